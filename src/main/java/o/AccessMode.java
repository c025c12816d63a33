/*
 * Two access modes that separate read-only use from mutable use.
 */
package o;

public enum AccessMode {
    READ_ONLY,

    MUTABLE,
}
