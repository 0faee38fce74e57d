/*
 * Maps one value to a derived result chosen by kind. Kinds 0 and 1 format a byte as two hex
 * digits, 2 returns a release id, 3 builds a feedback key, 4 discards a Boolean, 5 returns an app
 * package name, and any other kind filters a coroutine context element.
 */
package app.download;

import app.api.AppSummary;
import app.api.Feedback;
import app.api.Release;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Several one-argument lambdas in one class; {@link #kind} selects which one runs. */
public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Byte b = (Byte) value;
                Object[] objArr = {b};
                b.byteValue();
                // %02x on a Byte formats its unsigned 8-bit value, so byte -1 gives "ff" and byte
                // 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            case 1:
                Byte b2 = (Byte) value;
                Object[] objArr2 = {b2};
                b2.byteValue();
                return String.format("%02x", Arrays.copyOf(objArr2, 1));
            case 2:
                Release release = (Release) value;
                Intrinsics.checkNotNullParameter(release, "it");
                return release.id;
            case 3:
                Feedback feedback = (Feedback) value;
                Intrinsics.checkNotNullParameter(feedback, "it");
                // Feedback keys carry an "fb-" prefix, so id 7 becomes "fb-7".
                return "fb-" + feedback.id;
            case 4:
                ((Boolean) value).getClass();
                return Unit.INSTANCE;
            case 5:
                AppSummary appSummary = (AppSummary) value;
                Intrinsics.checkNotNullParameter(appSummary, "it");
                return appSummary.packageName;
            default:
                // Returns the element only if it is a CoroutineDispatcher, and null for anything else.
                CoroutineContext.Element element = (CoroutineContext.Element) value;
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
        }
    }
}
