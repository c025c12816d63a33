/*
 * Maps a reflected Java field to the string name to use for it.
 */
package o;

public interface FieldNameFormatter {

    String format(java.lang.reflect.Field javaField);
}
