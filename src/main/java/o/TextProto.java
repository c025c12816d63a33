package o;

public final class TextProto extends LiteMessage {
    static final TextProto INSTANCE = new TextProto();
    private String text_ = "";
    private int bitField0_ = 0;

    static {
        LiteMessage.registerDefaultInstance(TextProto.class, INSTANCE);
    }

    private TextProto() {
    }

    // Handles the message operations selected by method number.
    @Override // o.LiteMessage
    protected final Object dynamicMethod(int method, Object argument, Object secondArgument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return LiteMessage.newMessageInfo(INSTANCE, "", new Object[]{"", ""});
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
