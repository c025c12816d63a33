/*
 * Protobuf-lite message with two string fields; its single default instance is built and
 * registered in the static block, and framework operations are served through dynamicMethod.
 */
package o;

public final class LeftLabelMessage extends com.google.protobuf.GeneratedMessageLite {
    static final LeftLabelMessage INSTANCE;
    private byte initialized;
    private int counter;
    public String prefix;
    public String suffix;

    private LeftLabelMessage() {
        // 2 means the initialized state is not yet recorded; the default branch of dynamicMethod
        // replaces it with 1 or 0.
        this.initialized = (byte) 2;
        this.prefix = "";
        this.suffix = "";
    }

    static {
        LeftLabelMessage instance = new LeftLabelMessage();
        INSTANCE = instance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(LeftLabelMessage.class, instance);
    }

    // Operation codes are dispatched by the message base class.
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Codes are the enum ordinal plus one: 1 reads the memoized byte, 3 builds message info, 4
        // a new instance, 5 a builder, 6 returns the default instance and 7 a parser.
        int operation = method.ordinal() + 1;
        switch (operation) {
            case 1:
                return this.initialized;
            case 3:
                return newMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return new LeftLabelMessage();
            case 5:
                return new LeftLabelMessageBuilder((byte) 0);
            case 6:
                return INSTANCE;
            case 7:
                return new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(INSTANCE);
            default:
                // Any other code records arg1: a non-null value stores 1 and null stores 0.
                this.initialized = arg1 != null ? (byte) 1 : 0;
                return null;
        }
    }

    public static LeftLabelMessage getInstance() {
        return INSTANCE;
    }
}
