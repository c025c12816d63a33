/*
 * Finds the public getType and getAccessor methods on an object's runtime class by reflection and
 * returns them together in a Methods pair.
 */
package app;

import java.lang.reflect.Method;

final class TypeAccessors {
    static Methods cached;
    public static final TypeAccessors INSTANCE = new TypeAccessors();

    private TypeAccessors() {
    }

    /**
     * If either method is missing, both come back null instead of an exception; a null target
     * throws NullPointerException.
     */
    static Methods resolve(Object target) {
        Class<?> cls = target.getClass();
        try {
            return new Methods(cls.getMethod("getType"), cls.getMethod("getAccessor"));
        } catch (NoSuchMethodException e) {
            return new Methods(null, null);
        }
    }

    public static final class Methods {
        final Method typeGetter;
        final Method accessorGetter;

        public Methods(Method typeGetter, Method accessorGetter) {
            this.typeGetter = typeGetter;
            this.accessorGetter = accessorGetter;
        }
    }
}
