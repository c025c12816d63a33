package o;

public final class ListedTextProto extends LiteMessage {
    static final ListedTextProto INSTANCE = new ListedTextProto();
    private int bitField0_ = 0;
    private ProtoList values_ = LiteMessage.emptyList();
    private String params_ = "";

    static {
        LiteMessage.registerDefaultInstance(ListedTextProto.class, INSTANCE);
    }

    private ListedTextProto() {
    }

    // Handles the message operations selected by method number.
    @Override // o.LiteMessage
    protected final Object dynamicMethod(int method, Object argument, Object secondArgument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return LiteMessage.newMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ListedTextProto();
            case 4:
                return new ListedTextProtoBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
