package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The effect produceState launches (SnapshotStateKt__ProduceStateKt$produceState$N$1, a synthetic suspend
 * lambda): runs producer with result as its state, in the effect's scope. completion is the lambda's unused
 * creation continuation.
 */
class ProduceStateBlock<T>(
    private val producer: suspend ProduceStateScope<T>.() -> Unit,
    private val result: MutableState<T>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProduceScope(result, scope.coroutineContext).producer()
    }

    /** produceState's ProduceStateScopeImpl (internal to the runtime). */
    private class ProduceScope<T>(state: MutableState<T>, override val coroutineContext: CoroutineContext) :
        ProduceStateScope<T>, MutableState<T> by state {
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
            try {
                suspendCancellableCoroutine<Nothing> { }
            } finally {
                onDispose()
            }
        }
    }
}
