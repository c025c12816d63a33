/*
 * Protobuf-lite message with a single string field and a presence bit field. Its default instance
 * is registered when the class loads. The library creates instances and builders through
 * dynamicMethod.
 */
package o;

public final class TextProto extends com.google.protobuf.GeneratedMessageLite {
    static final TextProto INSTANCE = new TextProto();
    /**
     * Defaults to the empty string, so an unset text reads as empty rather than null.
     */
    private String text_ = "";
    private int bitField0_ = 0;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TextProto.class, INSTANCE);
    }

    private TextProto() {
    }

    // Handles the message operations selected by method number.
    @Override // o.LiteMessage
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                // A constant 1 always reports the message as initialized.
                return (byte) 1;
            case 2:
                // Two entries, matching the single field plus its presence bits.
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TextProto();
            case 4:
                return new TextProtoBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
