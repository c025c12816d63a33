/*
 * Three states: STABLE, FIR_UNSTABLE and IR_UNSTABLE.
 */
package o;

public enum Stability {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE
}
