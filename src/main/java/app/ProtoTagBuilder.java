/*
 * Builds a ProtoTag from the set type number, always with the default number encoding; type is 0
 * unless set.
 */
package app;

public final class ProtoTagBuilder {
    private int type;
    private final NumberEncoding defaultFormat = NumberEncoding.DEFAULT;

    public final ProtoTag build() {
        return new ProtoTagImpl(this.type, this.defaultFormat);
    }

    public final ProtoTagBuilder setType(int type) {
        this.type = type;
        return this;
    }
}
