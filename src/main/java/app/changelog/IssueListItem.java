package app.changelog;

import app.api.Feedback;
import app.update.compose.UpdateUiHelpers;

import java.util.List;

public final class IssueListItem extends h2.j_2 implements g2.g {
    public final List issues;
    public final UpdateViewModel viewState;

    public IssueListItem(List issues, UpdateViewModel viewState) {
        super(4);
        this.issues = issues;
        this.viewState = viewState;
    }

    @Override
    public final Object c(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        t.c_2 itemScope = (t.c_2) receiver;
        int index = ((Number) indexArg).intValue();
        K.p_2 composer = (K.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // The changed/dirty bits follow the same rules as in VersionListItem. 146 after masking
        // with 0x93 is the only case that can reach L.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            // index must be within issues, otherwise get throws.
            Feedback issue = (Feedback) this.issues.get(index);
            composer.Q(1624503479);
            UpdateUiHelpers.feedbackItem(issue, this.viewState, composer, 64);
            composer.p(false);
        }
        return T1.n_2.a;
    }
}
