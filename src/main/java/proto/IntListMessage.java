/*
 * Lite protobuf message holding three ints and an int list. dynamicMethod serves the runtime's
 * requests for the initialization flag, schema, new instances, builders and the shared default.
 * The schema array passes IntListEnumVerifier, which admits 0 to 3.
 */
package proto;

public final class IntListMessage extends com.google.protobuf.GeneratedMessageLite<IntListMessage, IntListMessageBuilder> {
    private int presenceBits;
    private int firstNumber;
    private int secondNumber;
    private int thirdNumber;
    private com.google.protobuf.Internal.IntList numbers;
    static final IntListMessage INSTANCE = new IntListMessage();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(IntListMessage.class, INSTANCE);
    }

    private IntListMessage() {
        super();
        // Starts with an empty list rather than null, so the default INSTANCE and each case 3
        // instance have a usable list.
        this.numbers = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object p, Object nValues) {
        // Dispatches on the operation code passed in by the message runtime.
        switch (method.ordinal()) {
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
                // Returns the same registered object on every call, never a new one.
                return INSTANCE;
            }
        }
        return null;
    }
}
