/*
 * Holds an app, a release and a block reason as one UpdateState value. equals compares app and
 * release with Intrinsics.areEqual and reason by reference, hashCode folds the three hashes with
 * multiplier 31, and toString prints each field in an UninstallFirst form.
 */
package app.changelog;

import app.api.AppSummary;
import app.api.Release;
import app.download.BlockReason;

import kotlin.jvm.internal.Intrinsics;

public final class UninstallFirstState implements UpdateState {
                  public final AppSummary app;

                  public final Release release;

                  /**
                   * Compared with == in equals, so two states match on reason only when they hold
                   * the very same object.
                   */
                  public final BlockReason reason;

                  public UninstallFirstState(AppSummary app, Release release, BlockReason reason) {
                                    // app and release each go through checkNotNullParameter with their
                                    // parameter name. reason does not.
                                    Intrinsics.checkNotNullParameter(app, "app");
                                    Intrinsics.checkNotNullParameter(release, "release");
                                    this.app = app;
                                    this.release = release;
                                    this.reason = reason;
                  }

                  @Override
                  public final boolean equals(Object other) {
                                    if (this == other) {
                                                      return true;
                                    }

                                    // instanceof also rejects null, so equals(null) returns false.
                                    if (!(other instanceof UninstallFirstState)) {
                                                      return false;
                                    }

                                    UninstallFirstState that = (UninstallFirstState) other;
                                    // Intrinsics.areEqual treats two nulls as equal and otherwise
                                    // calls equals on this.app.
                                    if (!Intrinsics.areEqual(this.app, that.app)) {
                                                      return false;
                                    }

                                    if (!Intrinsics.areEqual(this.release, that.release)) {
                                                      return false;
                                    }

                                    return this.reason == that.reason;
                  }

                  @Override
                  public final int hashCode() {
                                    // Fields feed the hash in the same order equals checks them.
                                    // Example: field hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3
                                    // = 1026.
                                    return (this.app.hashCode() * 31 + this.release.hashCode()) * 31 + this.reason.hashCode();
                  }

                  @Override
                  public final String toString() {
                                    AppSummary app = this.app;
                                    Release release = this.release;
                                    BlockReason reason = this.reason;
                                    // Example output: UninstallFirst(app=A, release=R, reason=B),
                                    // where each part is that object's toString; a null reason
                                    // prints as null.
                                    StringBuilder builder = new StringBuilder();
                                    builder.append("UninstallFirst(app=");
                                    builder.append(app);
                                    builder.append(", release=");
                                    builder.append(release);
                                    builder.append(", reason=");
                                    builder.append(reason);
                                    builder.append(")");
                                    return builder.toString();
                  }
}
