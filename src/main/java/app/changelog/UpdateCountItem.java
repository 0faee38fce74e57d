package app.changelog;

import androidx.compose.foundation.layout.a_2;

import checks.Intrinsics;

import functions.ComposeBlock3;

import lazy.ItemScope;

import material.LocalThemeTokens;
import material.TextComponent;
import material.TextStyles;
import material.ThemeTokens;
import material.TypographyTokens;

import runtime.ComposeContext;

import stdlib.Unit;

import text.TextAppearance;

import ui.BaseModifier;

/**
 * This list item shows how many updates are available. The count is fixed per instance, so a new
 * count needs a new instance.
 */
public final class UpdateCountItem implements ComposeBlock3 {
    public final int updateCount;

    /**
     * Any int is accepted: 0 and negative counts are not rejected.
     */
    public UpdateCountItem(int i) {
        this.updateCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope;
        ComposeContext composer;
        String str;
        itemScope = (ItemScope) obj;
        composer = (ComposeContext) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i = updateCount;
            // Only exactly 1 takes the singular form. For example, 1 gives "1 update available", 3
            // gives "3 updates available", 0 gives "0 updates available", and -2 gives "-2 updates
            // available".
            if (i == 1) {
                str = "1 update available";
            } else {
                str = i + " updates available";
            }
            TextAppearance style = ((TypographyTokens) composer.consume(TextStyles.local)).sectionHeaderStyle;
            long color = ((ThemeTokens) composer.consume(LocalThemeTokens.local)).accentColor;
            // Only the first padding value is non-zero. The label draws in the section header
            // style and the theme accent color.
            TextComponent.emit(str, a_2.k(BaseModifier.instance, 4, 0.0f, 0.0f, 0.0f, 14), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
