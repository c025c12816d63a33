/*
 * Three levels: none, integrity alone, or privacy together with integrity.
 */
package o;

public enum IntegrityLevel {
    NONE,
    INTEGRITY,
    PRIVACY_AND_INTEGRITY
}
