package bridges;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

/** work-runtime's launchFuture is Kotlin-internal; its JVM method is public. */
public final class ListenableFutureBridge {
    private ListenableFutureBridge() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ListenableFuture<Object> launchFuture(CoroutineContext context, CoroutineStart start, Object block) {
        // A Kotlin suspend lambda is a Function2 of (receiver, Continuation) at run time.
        return androidx.work.ListenableFutureKt.launchFuture(context, start, (Function2) block);
    }
}
