/*
 * A mutable holder for one public boolean flag, default false.
 */
package o;

public final class ChipDrawable {
    public boolean enabled;
}
