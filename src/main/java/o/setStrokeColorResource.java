/*
 * Holds four values fixed at construction. Through its overrides it exposes two of them: the
 * padding resource from write() and the listener, as a getCheckedIcon, from read(). The nested
 * builder starts with every field null.
 */
package o;

public final class setStrokeColorResource extends MaterialButtonToggleGroup {
    private final MaterialButtonOnPressedChangeListener MediaBrowserCompatCustomActionResultReceiver;
    private final setTextEndPadding RemoteActionCompatParcelizer;
    private final setTextEndPaddingResource read;
    private final Integer write;

    /**
     * The byte argument is ignored. It only selects this package-visible overload, which delegates
     * to the private constructor.
     */
    setStrokeColorResource(MaterialButtonOnPressedChangeListener listener, setTextEndPadding padding, setTextEndPaddingResource paddingResource, Integer value, byte b) {
        this(listener, padding, paddingResource, value);
    }

    private setStrokeColorResource(MaterialButtonOnPressedChangeListener listener, setTextEndPadding padding, setTextEndPaddingResource paddingResource, Integer value) {
        this.MediaBrowserCompatCustomActionResultReceiver = listener;
        this.RemoteActionCompatParcelizer = padding;
        this.read = paddingResource;
        this.write = value;
    }

    /**
     * Returns a new builder whose three fields are all null.
     */
    public static read IconCompatParcelizer() {
        return new read((byte) 0);
    }

    @Override
    public final setTextEndPaddingResource write() {
        return this.read;
    }

    @Override
    public final getCheckedIcon read() {
        return this.MediaBrowserCompatCustomActionResultReceiver;
    }

    public static final class read {
        MaterialButtonOnPressedChangeListener write;
        setTextEndPadding read;
        Integer MediaBrowserCompatCustomActionResultReceiver;

        read(byte b) {
            this();
        }

        private read() {
            this.write = null;
            this.read = null;
            this.MediaBrowserCompatCustomActionResultReceiver = null;
        }
    }
}
