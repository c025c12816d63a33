/*
 * Defines a lite protobuf message with two boolean fields, whose behaviour is supplied through
 * dynamicMethod. The runtime asks that method for the initialization flag, schema info, fresh
 * instances, builders and the shared default instance. The static block registers that default
 * when the class loads.
 */
package proto;

public final class BooleanPairMessage extends com.google.protobuf.GeneratedMessageLite<BooleanPairMessage, BooleanPairMessageBuilder> {
    private boolean firstFlag;
    private int presenceBits;
    private boolean secondFlag;
    /**
     * Declared above the static block so it is already constructed when registered; with the order
     * reversed the block would register null.
     */
    static final BooleanPairMessage INSTANCE = new BooleanPairMessage();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(BooleanPairMessage.class, INSTANCE);
    }

    private BooleanPairMessage() {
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
                return newMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new BooleanPairMessage();
            }
            case 4: {
                // The null marker selects the package-private builder constructor, which ignores
                // it and seeds the builder from INSTANCE.
                return new BooleanPairMessageBuilder(null);
            }
            case 5: {
                return INSTANCE;
            }
        }
        return null;
    }
}
