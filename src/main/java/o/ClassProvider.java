/*
 * Declares one accessor through which implementers report a runtime Class object.
 */
package o;

public interface ClassProvider {
    Class<?> getType();
}
