/*
 * Lite protobuf message with one int field, answering runtime requests through dynamicMethod. Its
 * schema array holds only strings, so no verifier is involved.
 */
package proto;

public final class SingleIntMessage extends com.google.protobuf.GeneratedMessageLite<SingleIntMessage, SingleIntMessageBuilder> {
    private int presenceBits;
    private int value;
    static final SingleIntMessage INSTANCE = new SingleIntMessage();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SingleIntMessage.class, INSTANCE);
    }

    private SingleIntMessage() {
        super();
        // The default is -1 rather than 0; because INSTANCE is built by this constructor, the
        // registered default carries -1 too.
        this.value = -1;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object p, Object nValues) {
        // Dispatches on the operation code passed in by the message runtime.
        switch (method.ordinal()) {
            // Ordinal 0 asks for the memoized initialization state; returning 1 reports the
            // message as initialized.
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new SingleIntMessage();
            }
            case 4: {
                return new SingleIntMessageBuilder(null);
            }
            case 5: {
                return INSTANCE;
            }
        }
        return null;
    }
}
