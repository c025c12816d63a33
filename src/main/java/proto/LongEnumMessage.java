/*
 * Lite protobuf message with an enum field and a long. dynamicMethod answers the runtime's
 * requests, and its schema array references LongEnumVerifier's shared instance. It extends the raw
 * GeneratedMessageLite type rather than a parameterised one.
 */
package proto;

public final class LongEnumMessage extends com.google.protobuf.GeneratedMessageLite {
    private int presenceBits;
    private int enumValue;
    private long longValue;
    static final LongEnumMessage INSTANCE = new LongEnumMessage();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(LongEnumMessage.class, INSTANCE);
    }

    /**
     * No explicit defaults: enumValue and longValue stay 0 from Java field initialisation.
     */
    private LongEnumMessage() {
        super();
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object p, Object nValues) {
        // Dispatches on the operation code passed in by the message runtime.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", LongEnumVerifier.INSTANCE, ""};
                return newMessageInfo(INSTANCE, "", objectArray);
            }
            case 3: {
                return new LongEnumMessage();
            }
            case 4: {
                // The builder gets a null marker; its constructor ignores it and seeds itself from
                // INSTANCE.
                return new LongEnumMessageBuilder(null);
            }
            case 5: {
                return INSTANCE;
            }
        }
        return null;
    }
}
