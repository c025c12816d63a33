package proto;

public final class CompositeMessage extends ProtoMessage {
    private int presenceBits;
    private int signedNumber;
    private int firstNumber;
    private IntListMessage intListMessage;
    private ProtoIntList numbers;
    private int secondNumber;
    private int thirdNumber;
    private String firstText;
    private ProtoList entries;
    private String secondText;
    static final CompositeMessage INSTANCE = new CompositeMessage();

    static {
        ProtoMessage.registerDefaultInstance(CompositeMessage.class, INSTANCE);
    }

    private CompositeMessage() {
        super();
        this.numbers = emptyIntList();
        this.signedNumber = -1;
        this.firstText = "";
        this.entries = emptyProtoList();
        this.secondText = "";
    }

    @Override
    protected final Object dynamicMethod(int n, Object p, Object nValues) {
        // Dispatches on the operation code passed in by the message runtime.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", LongEnumVerifier.INSTANCE, "", LongEnumMessage.class, "", "", "", "", CompositeFourValueVerifier.INSTANCE, "", CompositeThreeValueVerifier.INSTANCE, "", ""};
                return newMessageInfo(INSTANCE, "", objectArray);
            }
            case 3: {
                return new CompositeMessage();
            }
            case 4: {
                return new CompositeMessageBuilder(null);
            }
            case 5: {
                return INSTANCE;
            }
        }
        return null;
    }
}
