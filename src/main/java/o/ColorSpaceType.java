/*
 * Two colour-space choices; declaration order fixes ordinals, SRGB first.
 */
package o;

public enum ColorSpaceType {
    SRGB,
    DISPLAY_P3
}
