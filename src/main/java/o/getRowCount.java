/*
 * Null guard: write throws IllegalStateException when obj is null and otherwise returns without
 * effect.
 */
package o;

public final class getRowCount {
    public static <T> void write(T obj, Class<T> clazz) {
        if (obj == null) {
            // With String.class the message is "java.lang.String must be set"; a class without a
            // canonical name yields "null must be set".
            String canonicalName = clazz.getCanonicalName();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(canonicalName);
            stringBuilder.append(" must be set");
            throw new IllegalStateException(stringBuilder.toString());
        }
    }
}
