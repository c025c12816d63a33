/*
 * Protobuf-lite message like the left-label one, but with an extra field-info default in its
 * schema table; its default instance is built and registered statically, and dynamicMethod serves
 * framework operations.
 */
package o;

public final class RightLabelMessage extends com.google.protobuf.GeneratedMessageLite {
    static final RightLabelMessage INSTANCE;
    public int offset;
    private boolean enabled;
    private byte initialized;
    private int counter;
    public String prefix;
    public String suffix;

    private RightLabelMessage() {
        this.initialized = (byte) 2;
        this.prefix = "";
        this.suffix = "";
    }

    static {
        RightLabelMessage instance = new RightLabelMessage();
        INSTANCE = instance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RightLabelMessage.class, instance);
    }

    // Operation codes are dispatched by the message base class.
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Codes are the enum ordinal plus one; this switch answers 1, 3, 4, 5 and 6.
        int operation = method.ordinal() + 1;
        switch (operation) {
            case 1:
                return this.initialized;
            case 3:
                // The object table carries six entries, with RightLabelFieldInfo.DEFAULT fourth.
                Object[] emptyArgs = new Object[]{"", "", "", RightLabelFieldInfo.DEFAULT, "", ""};
                return newMessageInfo(INSTANCE, "", emptyArgs);
            case 4:
                return new RightLabelMessage();
            case 5:
                return new RightLabelMessageBuilder((byte) 0);
            case 6:
                return INSTANCE;
            default:
                // Any other code stores 1 when arg1 is non-null and 0 otherwise, replacing the
                // initial 2.
                this.initialized = arg1 != null ? (byte) 1 : 0;
                return null;
        }
    }

    public static RightLabelMessage getInstance() {
        return INSTANCE;
    }
}
