/*
 * Three modes a spec can carry; SpecBuilder always uses DEFAULT.
 */
package o;

public enum SpecMode {
    DEFAULT,
    SIGNED,
    FIXED;
}
