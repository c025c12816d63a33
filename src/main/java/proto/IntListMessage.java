package proto;

public final class IntListMessage extends ProtoMessage {
    private int presenceBits;
    private int firstNumber;
    private int secondNumber;
    private int thirdNumber;
    private ProtoIntList numbers;
    static final IntListMessage INSTANCE = new IntListMessage();

    static {
        ProtoMessage.registerDefaultInstance(IntListMessage.class, INSTANCE);
    }

    private IntListMessage() {
        super();
        this.numbers = ProtoMessage.emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(int n, Object p, Object nValues) {
        // Dispatches on the operation code passed in by the message runtime.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", IntListEnumVerifier.INSTANCE, "", "", ""};
                return newMessageInfo(INSTANCE, "", objectArray);
            }
            case 3: {
                return new IntListMessage();
            }
            case 4: {
                return new IntListMessageBuilder(null);
            }
            case 5: {
                return INSTANCE;
            }
        }
        return null;
    }
}
