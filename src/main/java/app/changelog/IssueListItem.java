/*
 * Renders the lazy-list entry at one index of a feedback list by looking it up and passing it,
 * with the shared view model, to UpdateUiHelpers.feedbackItem. The previous output is reused only
 * when the scope and index flags show no change and the composer allows skipping.
 */
package app.changelog;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.api.Feedback;
import app.update.compose.UpdateUiHelpers;

import java.util.List;

public final class IssueListItem extends Lambda implements Function4 {
    public final List issues;
    public final UpdateViewModel viewModel;

    public IssueListItem(List issues, UpdateViewModel viewModel) {
        super(4);
        this.issues = issues;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) receiver;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // The changed/dirty bits follow the same rules as in VersionListItem. 146 after masking
        // with 0x93 is the only case that can reach skipToGroupEnd.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // get throws IndexOutOfBoundsException when the index is outside the list. The element
            // is cast to Feedback.
            Feedback issue = (Feedback) this.issues.get(index);
            composer.startReplaceGroup(1624503479);
            UpdateUiHelpers.feedbackItem(issue, this.viewModel, composer, 64);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
