/*
 * Mutable holder for one nullable Integer in a package-visible field.
 */
package o;

public final class GutterDrag {
    Integer value;

    public GutterDrag() {
    }
}
