package lifecycles

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The producer collectAsStateWithLifecycle hands to produceState (FlowExtKt$collectAsStateWithLifecycle$1$1,
 * a synthetic suspend lambda): while lifecycle is at least minActiveState, flow is collected into the state,
 * in context unless that is empty. completion is the lambda's unused creation continuation.
 */
class RepeatOnLifecycleBlock<T>(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<T>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProduceStateScope<T>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<T>) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            if (context == EmptyCoroutineContext) {
                flow.collect { scope.value = it }
            } else {
                withContext(context) {
                    flow.collect { scope.value = it }
                }
            }
        }
    }
}
