/*
 * Lite protobuf message with a string, an int, a boolean and an enum field, with all runtime
 * operations routed through dynamicMethod. The schema array passes StringEnumVerifier, which
 * admits 0 to 4.
 */
package proto;

public final class StringEnumMessage extends com.google.protobuf.GeneratedMessageLite<StringEnumMessage, StringEnumMessageBuilder> {
    private int presenceBits;
    private String text;
    private int number;
    private boolean flag;
    private int enumValue;
    static final StringEnumMessage INSTANCE = new StringEnumMessage();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StringEnumMessage.class, INSTANCE);
    }

    private StringEnumMessage() {
        super();
        // Text starts empty rather than null, and the enum starts at 1, a value StringEnumVerifier
        // accepts; number and flag keep Java's 0 and false.
        this.text = "";
        this.enumValue = 1;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object p, Object nValues) {
        // Dispatches on the operation code passed in by the message runtime.
        switch (method.ordinal()) {
            // Returning 1 for ordinal 0 marks every instance as already initialized.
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
