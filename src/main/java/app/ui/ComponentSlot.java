/*
 * Surface content that draws one text in either a badge style or an icon-letter style, picked by
 * the kind fixed at construction. It reads the theme typography on every run and skips when
 * Compose reports no change.
 */
package app.ui;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

import bridges.PaddingBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import bridges.TextBridge;

/**
 * Surface content of the small components, chosen by kind: 0 is a Badge's label (labelSmall, padded
 * 8 by 2), any other value is AppIcon's letter (titleMedium, centred in the surface).
 */
public final class ComponentSlot implements Function2 {
    public final int kind;
    public final String text;

    public ComponentSlot(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With the low change bits at 2 and a skipping composer, the text already drawn is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Typography typography = composer.consume(TypographyKt.getLocalTypography());
        switch (this.kind) {
            case 0:
                TextBridge.Text(this.text, PaddingBridge.padding(Modifier.Companion, 8, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, typography.getLabelSmall(), composer, 0, 3072, 57340);
                break;
            default:
                // wrapContentSize with centre alignment lets the letter take its natural size and
                // sit in the middle of the surface, whatever size AppIcon gives that surface.
                TextBridge.Text(this.text, SizeKt.wrapContentSize(Modifier.Companion, Alignment.Companion.getCenter(), false), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getTitleMedium(), composer, 0, 0, 65532);
                break;
        }
        return Unit.INSTANCE;
    }
}
