package app.changelog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Coroutine step that decodes bytes into a bitmap and wraps it in d0.g. The result is null when
 * BitmapFactory cannot decode the data.
 */
public final class DecodeBitmapContinuation extends Z1.i_2 implements g2.e_2 {
                  public final byte[] bytes;

                  public DecodeBitmapContinuation(byte[] bArr, X1.d_2 completion) {
                                    super(2, completion);
                                    this.bytes = bArr;
                  }

                  @Override
                  public final Object e(Object object, Object object2) {
                                    q2.v_2 scope = (q2.v_2) object;
                                    // Each call builds a fresh instance through i and runs it once
                                    // with T1.n_2.a, so no state carries between calls.
                                    return ((DecodeBitmapContinuation) i((X1.d_2) object2, scope)).k(T1.n_2.a);
                  }

                  @Override
                  public final X1.d_2 i(X1.d_2 completion, Object value) {
                                    // The value argument is ignored. The new instance holds the
                                    // same bytes array reference.
                                    return new DecodeBitmapContinuation(this.bytes, completion);
                  }

                  @Override
                  public final Object k(Object object) {
                                    Object image;
                                    n0.c_2.T(object);
                                    byte[] data = this.bytes;
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                                    // decodeByteArray returns null for data it cannot decode. That
                                    // yields a null result rather than an exception.
                                    if (bitmap != null) {
                                                      image = new d0.g(bitmap);
                                    } else {
                                                      image = null;
                                    }

                                    return image;
                  }

}
