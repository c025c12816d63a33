/*
 * Checked exception recording the expected class and the actual class of a mismatched value, with
 * no message.
 */
package o;

public final class TypeMismatchException extends Exception {
    private Class<?> expected;
    private Class<?> actual;

    TypeMismatchException(Class<?> expectedType, Class<?> actualType) {
        expected = expectedType;
        actual = actualType;
    }
}
