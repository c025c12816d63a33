/*
 * Single predicate deciding whether a string value is valid.
 */
package o;

public interface PhoneValidator {
    boolean isValid(String value);
}
