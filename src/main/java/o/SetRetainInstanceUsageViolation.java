/*
 * Memberless interface; implementing it only adds the type.
 */
package o;

public interface SetRetainInstanceUsageViolation {
}
