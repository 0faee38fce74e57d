/*
 * Renders label as the text content of a button or list item, with variant choosing the receiver
 * scope: 0 a Button row, 1 a FilledTonalButton row, 2 a lazy list item drawn in the theme's error
 * color, and any other value a TextButton row. Every branch either emits one Text or, when Compose
 * allows, skips to the group end.
 */
package app.changelog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import bridges.ColorSchemeBridge;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import bridges.TextBridge;

public final class ButtonSlot implements Function3 {
    /**
     * Fixed at construction, it also fixes which scope type invoke casts its first argument to, so
     * passing a LazyItemScope to a RowScope variant fails with a ClassCastException.
     */
    public final int variant;
    public final String label;

    public ButtonSlot(String label, int variant) {
        this.variant = variant;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // Intrinsics.checkNotNullParameter throws a NullPointerException naming the
                // receiver if scope is null, before anything is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // With changed 16 the mask gives 16, and the Text is skipped if the composer is
                // skipping. With changed 1 or 17 the result differs from 16, and the Text is
                // emitted.
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    TextBridge.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Same arguments as variant 0, so the two button styles show identical text.
                    TextBridge.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Reading the color scheme through composer.consume ties this item to the
                    // nearest LocalColorScheme provider, so a theme change recomposes it with the
                    // new error color.
                    long contentColor = ColorSchemeBridge.getError((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    TextBridge.Text(this.label, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    TextBridge.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
