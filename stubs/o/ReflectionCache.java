// Stand-in for the protector's runtime (ReflectionCache), which is outside code that can't be had.
// It holds no hidden class: every lookup fails with ClassNotFoundException naming the id, so a path
// through the protected code stops there. The maps are the caches that the callers fill and read.
package o;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static final Map<Integer, Object> methods = methodCache;
    public static final Map<Integer, Object> METHODS = methodCache;
    public static final Map<Integer, Object> METHOD = methodCache;
    public static final Map<Integer, Object> cache = methodCache;

    private ReflectionCache() {
    }

    public static Object loadClass(int id, char key, int length) throws ClassNotFoundException {
        throw new ClassNotFoundException("protected class " + id + " (" + (int) key + ", " + length + ") is not in this build");
    }

    public static Object resolveClass(int id, char key, int length) throws ClassNotFoundException {
        return loadClass(id, key, length);
    }

    public static Object load(int id, char key, int length) throws ClassNotFoundException {
        return loadClass(id, key, length);
    }

    public static Object lookupClass(int id, char key, int length) throws ClassNotFoundException {
        return loadClass(id, key, length);
    }

    public static Object findClass(int id, char key, int length) throws ClassNotFoundException {
        return loadClass(id, key, length);
    }

    public static Object classFor(int id, char key, int length) throws ClassNotFoundException {
        return loadClass(id, key, length);
    }
}
