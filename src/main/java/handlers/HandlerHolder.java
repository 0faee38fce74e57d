package handlers;

import android.os.Handler;

/**
 * Holder of the Handler a delayed resume was posted to (kotlinx.coroutines.android.HandlerContext
 * keeps it private): its cancel callback removes the posted task from this handler.
 */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
