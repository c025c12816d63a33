/*
 * Turns any Object value into a String through a single method.
 */
package o;

public interface StringConverter {
    String convert(Object value);
}
