/*
 * Builds a SpecImpl from a settable version, with the mode fixed at DEFAULT.
 */
package o;

public final class SpecBuilder {
    private final SpecMode mode = SpecMode.DEFAULT;
    private int version;

    public final SpecBuilder setVersion(int i) {
        this.version = i;
        return this;
    }
    public final Spec build() {
        return new SpecImpl(this.version,   this.mode);
    }
}
