/*
 * Immutable holder of menu, padding, resource and integer specs. Outside callers go through the
 * package-private constructor, while builder() supplies a Builder whose menu, padding and value
 * start unset.
 */
package o;

public final class BottomAppBar extends SpecBase {
    private final MenuSpec menu;
    private final PaddingSpec padding;
    private final ResourceSpec resource;
    private final Integer value;

    /**
     * The byte argument is ignored; it only separates this overload from the private constructor.
     */
    BottomAppBar(MenuSpec menu, PaddingSpec padding, ResourceSpec resource, Integer value, byte b) {
        this(menu, padding, resource, value);
    }

    private BottomAppBar(MenuSpec menu, PaddingSpec padding, ResourceSpec resource, Integer value) {
        this.menu = menu;
        this.padding = padding;
        this.resource = resource;
        this.value = value;
    }

    public static Builder builder() {
        return new Builder((byte) 0);
    }

    public static final class Builder {
        MenuSpec menu;
        PaddingSpec padding;
        Integer value;

        Builder(byte b) {
            this();
        }

        private Builder() {
            this.menu = null;
            this.padding = null;
            this.value = null;
        }
    }
}
