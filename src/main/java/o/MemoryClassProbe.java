/*
 * When the class loads, it checks whether the libcore Memory class can be loaded and whether
 * Robolectric is on the classpath. Memory is reported usable only when the first check succeeds
 * and the second fails.
 */
package o;

final class MemoryClassProbe {
    private static final boolean ROBOLECTRIC_PRESENT;
    private static final Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");

    /**
     * Any failure while loading, including linkage errors, yields null instead of propagating, so
     * callers test for null.
     */
    private static <T> Class<T> loadClass(String str) {
        try {
            return (Class<T>) Class.forName(str);
        } catch (Throwable unused) {
            return null;
        }
    }

    static {
        boolean present = false;
        if (loadClass("org.robolectric.Robolectric") != null) {
            present = true;
        }
        ROBOLECTRIC_PRESENT = present;
    }

    // libcore's Memory class is only usable on a real Android runtime, not under Robolectric.
    static boolean isAvailable() {
        return MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
    }

    static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }
}
