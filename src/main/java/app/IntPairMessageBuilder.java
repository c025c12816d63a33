/*
 * Builds IntPairMessage values; the setters write into the wrapped instance and return this for
 * chaining.
 */
package app;

public final class IntPairMessageBuilder extends MessageBuilder {
    IntPairMessageBuilder(byte b) {
        this();
    }

    private IntPairMessageBuilder() {
        super(IntPairMessage.DEFAULT_INSTANCE);
    }

    public final IntPairMessageBuilder setSecond(int i) {
        // Each setter calls ensureMutable before it writes, so keep that order in any new setter.
        ensureMutable();
        IntPairMessage.access$3300((IntPairMessage) this.instance, i);
        return this;
    }

    public final IntPairMessageBuilder setFirst(int i) {
        ensureMutable();
        IntPairMessage.access$2300((IntPairMessage) this.instance, i);
        return this;
    }
}
