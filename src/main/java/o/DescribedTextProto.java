/*
 * Protobuf-lite message with two string fields and an int of presence bits. Its single default
 * instance is registered with GeneratedMessageLite when the class loads. After that, the library
 * reaches the message's behaviour through dynamicMethod, keyed by the MethodToInvoke ordinal.
 */
package o;

public final class DescribedTextProto extends com.google.protobuf.GeneratedMessageLite {
    /**
     * Shared default instance, returned for ordinal 5 and used as the starting point for builders.
     */
    static final DescribedTextProto INSTANCE = new DescribedTextProto();
    private String text_ = "";
    private int bitField0_ = 0;
    private String description_ = "";

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DescribedTextProto.class, INSTANCE);
    }

    private DescribedTextProto() {
    }

    // Handles the message operations selected by method number.
    @Override // o.LiteMessage
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 asks for the cached initialized state; a constant 1 always reports the
                // message as initialized.
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new DescribedTextProto();
            case 4:
                return new DescribedTextProtoBuilder(null);
            case 5:
                return INSTANCE;
            // Ordinals 1 and 6 land here and get null.
            default:
                return null;
        }
    }
}
