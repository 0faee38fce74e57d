/*
 * Keeps the arguments of one AppUtils.Image call so that, when Compose restarts that scope, invoke
 * repeats the call with the same values and the composer it is handed.
 */
package image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppUtils.Image with the same arguments (foundation ImageKt$Image$2, a synthetic restart lambda). */
public final class ImageRestart implements Function2 {
    public final Painter painter;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    /**
     * changed and defaults are the original call's change and default bitmasks, kept exactly as
     * passed in.
     */
    public final int changed;
    public final int defaults;

    public ImageRestart(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha,
            ColorFilter colorFilter, int changed, int defaults) {
        this.painter = painter;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them for the repeated
        // call.
        AppUtils.Image(this.painter, this.modifier, this.alignment, this.contentScale, this.alpha,
                this.colorFilter, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
