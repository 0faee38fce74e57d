package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.util.AppUtils;

import com.daltenex.mtas.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

/**
 * The activity's content, chosen by kind: 0 the dialog host for the activity's view model, and
 * any other value the app theme around kind 0.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public ContentLambda(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Low bits 2: nothing changed, so the body is skipped when the composer allows it.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppUtils.DialogHost(this.activity.getViewModel(), composer, 0);
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppTheme.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-1405137613, true,
                            new ContentLambda(this.activity, 0), composer, 54), composer, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
