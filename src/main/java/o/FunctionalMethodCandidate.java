/*
 * Enumerates three options: ALL, ONLY_NON_SYNTHESIZED and NONE.
 */
package o;

public enum FunctionalMethodCandidate {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}
