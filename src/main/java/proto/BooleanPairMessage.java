package proto;

public final class BooleanPairMessage extends ProtoMessage {
    private boolean firstFlag;
    private int presenceBits;
    private boolean secondFlag;
    static final BooleanPairMessage INSTANCE = new BooleanPairMessage();

    static {
        ProtoMessage.registerDefaultInstance(BooleanPairMessage.class, INSTANCE);
    }

    private BooleanPairMessage() {
        super();
    }

    @Override
    protected final Object dynamicMethod(int n, Object p, Object nValues) {
        // Dispatches on the operation code passed in by the message runtime.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", ""};
                return newMessageInfo(INSTANCE, "", objectArray);
            }
            case 3: {
                return new BooleanPairMessage();
            }
            case 4: {
                return new BooleanPairMessageBuilder(null);
            }
            case 5: {
                return INSTANCE;
            }
        }
        return null;
    }
}
