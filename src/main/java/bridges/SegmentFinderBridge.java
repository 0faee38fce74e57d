package bridges;

import androidx.compose.ui.text.android.selection.SegmentFinder;

/**
 * ui-text's SegmentFinder is Kotlin-internal, so Kotlin cannot name it as a supertype; Java can. The four
 * boundary lookups are redeclared so that a Kotlin class implementing this overrides them here.
 */
public interface SegmentFinderBridge extends SegmentFinder {
    @Override
    int previousStartBoundary(int offset);

    @Override
    int previousEndBoundary(int offset);

    @Override
    int nextStartBoundary(int offset);

    @Override
    int nextEndBoundary(int offset);
}
