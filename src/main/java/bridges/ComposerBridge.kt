@file:JvmName("ComposerBridge")

package bridges

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/**
 * Composer members as the compiled-style Kotlin of UpdateUiHelpers calls them. `end(isNode)` stands for the
 * private ComposerImpl.end(Boolean): true closes a node (endNode), false a replace group (endReplaceGroup /
 * endReplaceableGroup, both end the current group). The two getters are the JVM names of the properties.
 */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

fun Composer.getSkipping(): Boolean = skipping

fun Composer.getCurrentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/**
 * RecomposeScopeImpl.block, private: `scope.block = f` is ScopeUpdateScope.updateScope(f).
 * Write-only; reading it is an error.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Function2<*, *, *>
    get() = throw UnsupportedOperationException("ScopeUpdateScope.block is write-only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
