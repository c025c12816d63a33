package proto;

public final class StringEnumMessage extends ProtoMessage {
    private int presenceBits;
    private String text;
    private int number;
    private boolean flag;
    private int enumValue;
    static final StringEnumMessage INSTANCE = new StringEnumMessage();

    static {
        ProtoMessage.registerDefaultInstance(StringEnumMessage.class, INSTANCE);
    }

    private StringEnumMessage() {
        super();
        this.text = "";
        this.enumValue = 1;
    }

    @Override
    protected final Object dynamicMethod(int n, Object p, Object nValues) {
        // Dispatches on the operation code passed in by the message runtime.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", StringEnumVerifier.INSTANCE, "", ""};
                return newMessageInfo(INSTANCE, "", objectArray);
            }
            case 3: {
                return new StringEnumMessage();
            }
            case 4: {
                return new StringEnumMessageBuilder(null);
            }
            case 5: {
                return INSTANCE;
            }
        }
        return null;
    }
}
