/*
 * Reflection helpers that turn the checked exceptions from class loading, method lookup and
 * invocation into ZipOperationException, so callers need no try blocks.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ModuleScript {
    static <T> Class<? extends T> loadSubclass(String className, Class<T> superType) {
        try {
            // asSubclass throws ClassCastException when the loaded class does not extend
            // superType, and that case is wrapped the same way as a missing class.
            return Class.forName(className).asSubclass(superType);
        } catch (ClassNotFoundException e) {
            throw new ZipOperationException(e);
        } catch (ClassCastException e) {
            throw new ZipOperationException(e);
        }
    }

    static Method findDeclaredMethod(Class<?> owner, String methodName, Class<?>... parameterTypes) {
        try {
            // getDeclaredMethod searches only the owner class itself, not inherited methods.
            return owner.getDeclaredMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new ZipOperationException(e);
        }
    }

    static Object invoke(Method method, Object target, Object... args) {
        try {
            // InvocationTargetException wraps an exception thrown by the invoked method, which is
            // wrapped again here.
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new ZipOperationException(e);
        } catch (InvocationTargetException e) {
            throw new ZipOperationException(e);
        } catch (IllegalArgumentException e) {
            throw new ZipOperationException(e);
        }
    }
}
