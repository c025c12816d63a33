/*
 * Immutable value holding an anchor mode, a padding, a padding resource and an Integer, with a
 * nested Builder whose fields start null.
 */
package o;

public final class setFabAnimationMode extends setNavigationIconTint {
    private final setFabAnchorMode anchorMode;
    private final Integer integer;
    private final setTextEndPadding padding;
    private final setTextEndPaddingResource resource;

    private setFabAnimationMode(setFabAnchorMode anchorMode, setTextEndPadding padding, setTextEndPaddingResource resource, Integer integer) {
        this.anchorMode = anchorMode;
        this.padding = padding;
        this.resource = resource;
        this.integer = integer;
    }

    /**
     * The byte argument is unused; this package-visible overload only forwards the other four
     * values to the private constructor.
     */
    setFabAnimationMode(setFabAnchorMode anchorMode, setTextEndPadding padding, setTextEndPaddingResource resource, Integer integer, byte marker) {
        this(anchorMode, padding, resource, integer);
    }

    public static Builder builder() {
        // The 0 passed here is ignored by the Builder constructor.
        return new Builder((byte)0);
    }

    public static final class Builder
    {

        setFabAnchorMode anchorMode;
        Integer integer;
        setTextEndPadding padding;

        Builder(byte marker)
        {
            this();
        }

        private Builder()
        {
        }
    }

}
