package platform;

/**
 * The Android SDK version as the stdlib reads it (kotlin.internal.jdk7.JDK7PlatformImplementations
 * ReflectSdkVersion.sdkVersion, package-private): android.os.Build.VERSION.SDK_INT by reflection, or null
 * off Android or when it is not positive.
 */
public final class ReflectSdkVersion {
    public static final Integer sdkVersion = read();

    private ReflectSdkVersion() {
    }

    private static Integer read() {
        Integer version;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            version = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            version = null;
        }
        return version != null && version.intValue() > 0 ? version : null;
    }
}
