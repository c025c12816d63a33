/*
 * Lite protobuf message combining ints, two strings, an int list, a nested IntListMessage and a
 * list of entries; dynamicMethod answers the runtime's requests for schema, instances, builders
 * and the default. Its schema array hands the runtime two enum verifiers defined in this package,
 * LongEnumVerifier and LongEnumMessage.class.
 */
package proto;

public final class CompositeMessage extends com.google.protobuf.GeneratedMessageLite {
    private int presenceBits;
    private int signedNumber;
    private int firstNumber;
    private IntListMessage intListMessage;
    private com.google.protobuf.Internal.IntList numbers;
    private int secondNumber;
    private int thirdNumber;
    private String firstText;
    private com.google.protobuf.Internal.ProtobufList entries;
    private String secondText;
    static final CompositeMessage INSTANCE = new CompositeMessage();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(CompositeMessage.class, INSTANCE);
    }

    /**
     * Sets non-zero defaults: signedNumber -1, empty lists and empty strings. INSTANCE and case 3
     * both run this constructor, so every fresh instance starts out identical.
     */
    private CompositeMessage() {
        super();
        this.numbers = emptyIntList();
        this.signedNumber = -1;
        this.firstText = "";
        this.entries = emptyProtobufList();
        this.secondText = "";
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object p, Object nValues) {
        // Dispatches on the operation code passed in by the message runtime.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Verifiers come from their INSTANCE singletons, so each call allocates only this
                // array.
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
        // Ordinals without a case, such as 1, reach this null.
        return null;
    }
}
