package o;

final class ClassProbe {
    /**
     * Both probes run once, when this class is initialized.
     */
    private static final Class<?> libcoreClass = loadClass("libcore.io.Memory");
    private static final boolean robolectricPresent = loadClass("org.robolectric.Robolectric") != null;

    // True when libcore.io.Memory can be loaded and Robolectric is not on the classpath.
    static boolean isPlainJvm() {
        return libcoreClass != null && !robolectricPresent;
    }

    static Class<?> getLibcoreClass() {
        return libcoreClass;
    }

    private static <T> Class<T> loadClass(String className) {
        try {
            // Any Throwable, including linkage errors, means the class is treated as absent
            // (null).
            return (Class<T>) Class.forName(className);
        } catch (Throwable unused) {
            return null;
        }
    }
}
