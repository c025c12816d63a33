/*
 * Two constants, LOW_POWER and HIGH_SPEED, with no fields or behavior.
 */
package o;

public enum PowerMode {
    LOW_POWER,
    HIGH_SPEED
}
