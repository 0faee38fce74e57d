/*
 * Runs a one-shot image decode as a Kotlin suspend lambda. create binds a new instance holding the
 * same byte array to a completion, invoke calls create and then invokeSuspend, and invokeSuspend
 * decodes the array with BitmapFactory and wraps the bitmap as a Compose ImageBitmap.
 */
package app.changelog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine step that decodes bytes into a bitmap and wraps it in an ImageBitmap. The result is null when
 * BitmapFactory cannot decode the data.
 */
public final class DecodeBitmapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
                  public final byte[] bytes;

                  public DecodeBitmapContinuation(byte[] bytes, Continuation completion) {
                                    // Arity 2 matches the two arguments invoke receives, a scope
                                    // and a completion.
                                    super(2, completion);
                                    this.bytes = bytes;
                  }

                  @Override
                  public final Object invoke(Object object, Object completion) {
                                    CoroutineScope scope = (CoroutineScope) object;
                                    // Each call builds a fresh instance through create and runs it once
                                    // with Unit, so no state carries between calls.
                                    return ((DecodeBitmapContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                  }

                  @Override
                  public final Continuation create(Object value, Continuation completion) {
                                    // Only the byte array carries over; the value argument is
                                    // ignored, and the same array object is shared with the new
                                    // instance, not copied.
                                    return new DecodeBitmapContinuation(this.bytes, completion);
                  }

                  @Override
                  public final Object invokeSuspend(Object object) {
                                    Object image;
                                    // Rethrows when the resume value is a failed Result, so no
                                    // decode starts after an upstream failure.
                                    ResultKt.throwOnFailure(object);
                                    byte[] data = this.bytes;
                                    // Offset 0 and length data.length decode the whole array; a
                                    // null array throws at data.length before BitmapFactory is
                                    // called.
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                                    if (bitmap != null) {
                                                      image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                                    } else {
                                                      image = null;
                                    }

                                    return image;
                  }

}
