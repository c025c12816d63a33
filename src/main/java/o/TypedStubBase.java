/*
 * Self-typed stub base whose constructor only forwards channel and call options.
 */
package o;

public abstract class TypedStubBase<S extends TypedStubBase<S>> extends StubBase<S> {
    public TypedStubBase(StubChannel channel, StubCallOptions callOptions) {
        super(channel, callOptions);
    }
}
