/*
 * A click callback for the delete-feedback dialog's confirm button; it writes false to the
 * dialog's shared visibility state and then asks the view model to delete the captured entry.
 */
package app.changelog;

import androidx.compose.runtime.MutableState;

import app.api.Feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm button of the delete-feedback dialog: hides the dialog, then deletes the entry.
 */
public final class FeedbackClickAction implements Function0 {
    public final UpdateViewModel viewModel;
    public final Feedback feedback;
    public final MutableState showDialog;

    public FeedbackClickAction(UpdateViewModel updateViewModel, Feedback feedback, MutableState mutableState) {
        this.viewModel = updateViewModel;
        this.feedback = feedback;
        this.showDialog = mutableState;
    }

    @Override
    public final Object invoke() {
        // Hiding comes first, so the state is already false even if deleteFeedback throws.
        this.showDialog.setValue(Boolean.FALSE);
        this.viewModel.deleteFeedback(this.feedback);
        return Unit.INSTANCE;
    }
}
