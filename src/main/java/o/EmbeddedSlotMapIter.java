/*
 * Three constants: INFLEXIBLE, plus an upper-bound and a lower-bound flexible variant.
 */
package o;

public enum EmbeddedSlotMapIter {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
