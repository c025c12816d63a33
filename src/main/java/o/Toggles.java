/*
 * Contract exposing two separate boolean flags with no default implementations.
 */
package o;

public interface Toggles {
    boolean isPrimary();

    boolean isSecondary();
}
