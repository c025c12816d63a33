package o;

public final class DescribedTextProto extends LiteMessage {
    static final DescribedTextProto INSTANCE = new DescribedTextProto();
    private String text_ = "";
    private int bitField0_ = 0;
    private String description_ = "";

    static {
        LiteMessage.registerDefaultInstance(DescribedTextProto.class, INSTANCE);
    }

    private DescribedTextProto() {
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
                return new DescribedTextProto();
            case 4:
                return new DescribedTextProtoBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
