package bridges;

import androidx.work.Logger;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

/**
 * Members of work-runtime that Kotlin outside the library cannot name: WorkRequest.Builder's workSpec, the
 * NetworkRequestCompat class and the Constraints constructor that takes it are Kotlin-internal (public on
 * the JVM); WorkSpec's logging tag is private (it is this value).
 */
public final class WorkRequestBridge {
    private WorkRequestBridge() {
    }

    public static final String TAG = Logger.tagWithPrefix("WorkSpec");

    public static Object NetworkRequestCompat(Object wrapped) {
        return new androidx.work.impl.utils.NetworkRequestCompat(wrapped);
    }

    public static androidx.work.Constraints Constraints(Object requiredNetworkRequestCompat,
            androidx.work.NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, java.util.Set<androidx.work.Constraints.ContentUriTrigger> contentUriTriggers) {
        return new androidx.work.Constraints((androidx.work.impl.utils.NetworkRequestCompat) requiredNetworkRequestCompat,
                requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }

    public static WorkSpec getWorkSpec(WorkRequest.Builder<?, ?> builder) {
        return builder.getWorkSpec$work_runtime_release();
    }
}
