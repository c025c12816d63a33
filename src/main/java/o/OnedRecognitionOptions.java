/*
 * Reflective field lookup: forField finds a field declared on the class by name and wraps it with
 * access turned on, and a missing field becomes an AssertionError.
 */
package o;

import java.lang.reflect.Field;

final class OnedRecognitionOptions {
    static <T> FieldRef<T> forField(Class<T> cls, String str) {
        try {
            return new FieldRef(cls.getDeclaredField(str));
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    static final class FieldRef<T> {
        final Field field;

        private FieldRef(Field field2) {
            this.field = field2;
            field2.setAccessible(true);
        }
    }
}
