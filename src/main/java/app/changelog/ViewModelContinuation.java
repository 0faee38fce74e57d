/*
 * Resumes UpdateViewModel.loadAppIcon: invokeSuspend stores the resume value, flags the state and
 * calls loadAppIcon again with this object as its continuation.
 */
package app.changelog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
                  public UpdateViewModel L$0;

                  public String L$1;

                  public Object result;

                  public int stateBits;

                  public final UpdateViewModel owner;

                  public ViewModelContinuation(UpdateViewModel updateViewModel, ContinuationImpl completion) {
                                    super(completion);
                                    this.owner = updateViewModel;
                  }

                  @Override
                  public final Object invokeSuspend(final Object value) {
                                    this.result = value;
                                    // OR-ing in the sign bit keeps the lower bits; in the usual
                                    // Kotlin pattern the callee checks and clears it to know it is
                                    // resuming.
                                    this.stateBits |= Integer.MIN_VALUE;
                                    return this.owner.loadAppIcon(null, this);
                  }

}
