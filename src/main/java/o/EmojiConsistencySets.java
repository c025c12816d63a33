/*
 * Fetches the platform emoji consistency set by reflection and returns it as a set of int arrays.
 * Loader only delegates to Reflector. When the class or method is missing, the result is null, any
 * element is not an int[], or anything throws, the caller gets an empty set instead.
 */
package o;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

final class EmojiConsistencySets {
    static class Loader {
        static Set<int[]> load() {
            return Reflector.reflectSet();
        }
    }

    static final class Reflector {
        // Returns the platform set only when every element is an int[]; otherwise an empty set.
        static Set<int[]> reflectSet() {
            try {
                Class<?> clazz = Class.forName("android.text.EmojiConsistency");
                Method method = clazz.getMethod("getEmojiConsistencySet");

                // A null receiver works only for a static method; any other outcome throws and
                // ends in the catch below.
                Object wrapper = method.invoke(null);
                if (wrapper == null) {
                    return Collections.emptySet();
                }

                Set<?> inner = (Set<?>) wrapper;
                for (Object element : inner) {
                    if (!(element instanceof int[])) {
                        return Collections.emptySet();
                    }
                }

                // This unchecked cast is backed by the element scan above, which rejected the set
                // if any element was not an int[].
                return (Set<int[]>) inner;
            } catch (Throwable e) {
                return Collections.emptySet();
            }
        }
    }
}
