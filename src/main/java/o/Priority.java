/*
 * Four levels whose ordinals run from 0 for IMMEDIATE to 3 for LOW, in declaration order.
 */
package o;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
