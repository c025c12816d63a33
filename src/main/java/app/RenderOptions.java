/*
 * Immutable set of seven flags and three links to other RenderOptions. The public constructor
 * takes a bit mask that swaps chosen arguments for defaults. It then hands the resolved values to
 * the private constructor, which only assigns fields. The static block builds DEFAULT from a fully
 * defaulted instance through this mask path.
 */
package app;

public final class RenderOptions {
    public static final RenderOptions DEFAULT;
    final boolean enabled;
    final boolean visible;
    final boolean checked;
    final boolean expanded;
    final boolean focused;
    final RenderOptions parent;
    final boolean pressed;
    final RenderOptions fallback;
    final RenderOptions next;
    final boolean sealed;

    static {
        new DefaultMarker((byte) 0);
        RenderOptions defaults = new RenderOptions(false, false, false, false, false, null, false, null, null, false, 1023);
        RenderOptions withSealed = new RenderOptions(false, false, false, false, false, null, false, null, null, true, 511);
        new RenderOptions(false, true, false, false, false, null, false, null, null, false, 1021);
        RenderOptions base;
        // Mask 988 sets bits 4, 8, 16, 64, 128, 256 and 512 but not 1, 2 or 32. DEFAULT therefore
        // has enabled and visible false and pressed true, and its parent, fallback and next all
        // point at the fully defaulted instance.
        DEFAULT = new RenderOptions(false, false, false, false, false, base = defaults, false, null, null, false, 988);
        new RenderOptions(false, false, false, false, false, withSealed, false, null, null, true, 476);
        new RenderOptions(false, true, false, false, false, base, false, null, null, false, 988);
        new RenderOptions(false, false, false, true, false, base, false, null, null, false, 983);
        new RenderOptions(false, false, false, true, false, base, false, null, null, false, 919);
        new RenderOptions(false, false, true, false, false, base, false, null, null, false, 984);
    }

    private RenderOptions(boolean enabled, boolean visible, boolean checked, boolean expanded, boolean focused, RenderOptions parent, boolean pressed, RenderOptions fallback, RenderOptions next, boolean sealed) {
        this.enabled = enabled;
        this.visible = visible;
        this.checked = checked;
        this.expanded = expanded;
        this.focused = focused;
        this.parent = parent;
        this.pressed = pressed;
        this.fallback = fallback;
        this.next = next;
        this.sealed = sealed;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RenderOptions(boolean enabled, boolean visible, boolean checked, boolean expanded, boolean focused, RenderOptions parent, boolean pressed, RenderOptions fallback, RenderOptions next, boolean sealed, int mask) {
        // Defaults are true for enabled, visible and pressed, false for the other flags, and null
        // for parent. A set fallback or next bit copies the resolved parent rather than null, so
        // mask 1023 leaves both null while 988 with a parent copies it into both.
        this(
                (mask & 1) != 0 ? true : enabled,
                (mask & 2) != 0 ? true : visible,
                (mask & 4) != 0 ? false : checked,
                (mask & 8) != 0 ? false : expanded,
                (mask & 16) != 0 ? false : focused,
                (mask & 32) != 0 ? null : parent,
                (mask & 64) != 0 ? true : pressed,
                (mask & 128) != 0 ? ((mask & 32) != 0 ? null : parent) : fallback,
                (mask & 256) != 0 ? ((mask & 32) != 0 ? null : parent) : next,
                (mask & 512) != 0 ? false : sealed
        );
    }

    public RenderOptions() {
        // Mask 1023 sets all ten bits, so every argument passed here is ignored.
        this(false, false, false, false, false, null, false, null, null, false, 1023);
    }

    /**
     * The byte argument is ignored, and both constructors build the same empty object.
     */
    public static final class DefaultMarker {
        private DefaultMarker() {
        }

        public DefaultMarker(byte marker) {
            this();
        }
    }
}
