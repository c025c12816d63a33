/*
 * Protobuf-lite message with a presence bit field, a repeated values list and a string field. The
 * default instance is registered when the class loads. The library creates instances and builders,
 * and reads field layout, through dynamicMethod.
 */
package o;

public final class ListedTextProto extends com.google.protobuf.GeneratedMessageLite {
    static final ListedTextProto INSTANCE = new ListedTextProto();
    private int bitField0_ = 0;
    /**
     * Starts as the library's shared empty protobuf list rather than null, so an unset list reads
     * as zero elements.
     */
    private com.google.protobuf.Internal.ProtobufList values_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    /**
     * Defaults to the empty string, so an unset field reads as empty rather than null.
     */
    private String params_ = "";

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ListedTextProto.class, INSTANCE);
    }

    private ListedTextProto() {
    }

    // Handles the message operations selected by method number.
    @Override // o.LiteMessage
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 returns the constant 1, so the message always counts as initialized.
                return (byte) 1;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ListedTextProto();
            case 4:
                return new ListedTextProtoBuilder(null);
            case 5:
                return INSTANCE;
            // Ordinals 1 and 6 return null.
            default:
                return null;
        }
    }
}
