/*
 * Lite protobuf message with two string fields. dynamicMethod serves the runtime's operation
 * codes, and the schema array holds only strings, so no enum verifier is passed.
 */
package proto;

public final class StringPairMessage extends com.google.protobuf.GeneratedMessageLite<StringPairMessage, StringPairMessageBuilder> {
    private String firstText;
    private int presenceBits;
    private String secondText;
    static final StringPairMessage INSTANCE = new StringPairMessage();

    static {
        // Runs after INSTANCE is assigned because that field's initializer appears first, so a
        // constructed default is registered.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, INSTANCE);
    }

    private StringPairMessage() {
        super();
        // Both strings start empty instead of null, so the registered default never exposes null
        // text.
        this.firstText = "";
        this.secondText = "";
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object p, Object nValues) {
        // Dispatches on the operation code passed in by the message runtime.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new StringPairMessage();
            }
            case 4: {
                return new StringPairMessageBuilder(null);
            }
            case 5: {
                return INSTANCE;
            }
        }
        return null;
    }
}
