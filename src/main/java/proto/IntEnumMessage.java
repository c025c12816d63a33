/*
 * Lite protobuf message with three ints and one enum field, whose runtime operations all go
 * through dynamicMethod. Its schema array supplies IntEnumVerifier, which accepts 0 to 2.
 */
package proto;

public final class IntEnumMessage extends com.google.protobuf.GeneratedMessageLite<IntEnumMessage, IntEnumMessageBuilder> {
    private int presenceBits;
    private int firstNumber;
    private int enumValue;
    private int secondNumber;
    private int thirdNumber;
    static final IntEnumMessage INSTANCE = new IntEnumMessage();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(IntEnumMessage.class, INSTANCE);
    }

    private IntEnumMessage() {
        super();
        // The enum default is 2, the highest value IntEnumVerifier accepts; without this line the
        // int field would start at 0.
        this.enumValue = 2;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object p, Object nValues) {
        // Dispatches on the operation code passed in by the message runtime.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", IntEnumVerifier.INSTANCE, "", "", ""};
                return newMessageInfo(INSTANCE, "", objectArray);
            }
            case 3: {
                return new IntEnumMessage();
            }
            case 4: {
                // The null marker selects the package-private builder constructor, which ignores
                // it and starts from INSTANCE.
                return new IntEnumMessageBuilder(null);
            }
            case 5: {
                return INSTANCE;
            }
        }
        return null;
    }
}
