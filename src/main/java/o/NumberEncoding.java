/*
 * Names three number encodings: DEFAULT, SIGNED and FIXED.
 */
package o;

public enum NumberEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
