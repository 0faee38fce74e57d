@file:JvmName("AppBarBridge")

package bridges

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * material3 TopAppBar-GHTll3U with the parameters the callers pass: (title, modifier,
 * navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default);
 * scrollBehavior, which no caller sets, is null. The slots take any Function2/Function3 (a
 * ComposableLambda or a Java lambda class), as Java passes them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("TopAppBar")
fun TopAppBar(
    title: Function2<Composer, Int, Any?>,
    modifier: Modifier = Modifier,
    navigationIcon: Function2<Composer, Int, Any?>? = null,
    actions: Function3<RowScope, Composer, Int, Any?>? = null,
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
) {
    val navigation: @Composable () -> Unit =
        if (navigationIcon != null) uncheckedCast<@Composable () -> Unit>(navigationIcon) else ({})
    val actionRow: @Composable RowScope.() -> Unit =
        if (actions != null) uncheckedCast<@Composable RowScope.() -> Unit>(actions) else ({})
    androidx.compose.material3.TopAppBar(
        uncheckedCast<@Composable () -> Unit>(title),
        modifier,
        navigation,
        actionRow,
        expandedHeight,
        windowInsets,
        colors,
        null,
    )
}

/** A cast that skips Kotlin's function-arity check, which a ComposableLambda does not pass for a receiver slot. */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
