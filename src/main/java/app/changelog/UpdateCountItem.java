/*
 * Emits one lazy-list item stating how many updates are available, using a count fixed when the
 * instance is built. invoke casts its three arguments and checks the item scope. It then either
 * skips the group or builds the text and draws it with the theme's titleSmall style and primary
 * color.
 */
package app.changelog;

import bridges.PaddingBridge;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material3.ColorSchemeKt;
import bridges.TextBridge;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import bridges.ColorSchemeBridge;

public final class UpdateCountItem implements Function3 {
    /**
     * Read only when the body runs; a skipped pass never looks at it.
     */
    public final int updateCount;

    public UpdateCountItem(int updateCount) {
        this.updateCount = updateCount;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        LazyItemScope itemScope;
        Composer composer;
        String text;
        itemScope = (LazyItemScope) receiver;
        composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int count = updateCount;
            // Only exactly 1 takes the singular. A count of 0 gives "0 updates available", and a
            // negative count such as -2 gives "-2 updates available", since nothing checks the
            // range.
            if (count == 1) {
                text = "1 update available";
            } else {
                text = count + " updates available";
            }
            TextStyle style = composer.consume(TypographyKt.getLocalTypography()).getTitleSmall();
            long color = ColorSchemeBridge.getPrimary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // The padding helper receives 4 and zeros on a plain Modifier, and the color and style
            // consumed above fill the Text call's color and style slots.
            TextBridge.Text(text, PaddingBridge.padding(Modifier.Companion, 4, 0.0f, 0.0f, 0.0f, 14), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
