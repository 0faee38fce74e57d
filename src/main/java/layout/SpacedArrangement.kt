package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space.dp) (Arrangement#spacedBy-0680j_4, mangled; SpacedAligned's
 * constructors are private). Java: new SpacedArrangement(8) / new SpacedArrangement(8f); usable
 * wherever an Arrangement.Horizontal or Arrangement.Vertical is passed.
 */
class SpacedArrangement(space: Float) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
