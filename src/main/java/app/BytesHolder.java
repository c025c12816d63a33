/*
 * Holds one ImmutableBytes value in a public final field.
 */
package app;

public final class BytesHolder {
    public final ImmutableBytes resource;

    public BytesHolder(ImmutableBytes resource) {
        this.resource = resource;
    }
}
