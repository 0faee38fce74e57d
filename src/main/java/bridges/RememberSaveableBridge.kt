@file:JvmName("RememberSaveableBridge")

package bridges

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

/**
 * runtime-saveable `rememberSaveable(Object[], Saver, String, Function0)`: Java cannot pick it, because the
 * MutableState overload has the same parameter types. Same parameters and defaults as the real one.
 */
@Composable
fun rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<Any, out Any> = autoSaver(),
    key: String? = null,
    init: () -> Any,
): Any = androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver, key = key, init = init)
