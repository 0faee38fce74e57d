package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * PaddingValues(start.dp, top.dp, end.dp, bottom.dp) (PaddingKt#PaddingValues-a9UjIt4, mangled;
 * PaddingValuesImpl's constructors are synthetic). Java: new PaddingSpec(start, top, end, bottom).
 */
class PaddingSpec(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
