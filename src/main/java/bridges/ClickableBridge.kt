@file:JvmName("ClickableBridge")

package bridges

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Modifier.clickable(enabled, onClickLabel, role, onClick) (ClickableKt#clickable-XHw0xAI$default)
 * as its caller passes it: (modifier, enabled, onClickLabel, onClick, mask), no role (= null);
 * mask bit 0 enabled (-> true), bit 1 onClickLabel (-> null), bit 2 role.
 */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
    modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = null,
        onClick = { onClick() },
    )
