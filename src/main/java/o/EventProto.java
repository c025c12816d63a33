/*
 * Protobuf-lite message holding a presence bit field and two int fields, one of them guarded by an
 * enum range check. The default instance is registered when the class loads. The library then
 * drives creation, building and message info through dynamicMethod.
 */
package o;

public final class EventProto extends com.google.protobuf.GeneratedMessageLite {
    /**
     * Default instance, returned for ordinal 5 and used as the base for EventProtoBuilder.
     */
    static final EventProto INSTANCE = new EventProto();
    private int bitField0_ = 0;
    private int firstBootOfCompatReleaseTimestamp = 0;
    private int cndTest = 0;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(EventProto.class, INSTANCE);
    }

    private EventProto() {
    }

    // Handles the message operations selected by method number.
    @Override // o.LiteMessage
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // ZeroToFourVerifier is the fourth entry, so values of the enum field it guards
                // are checked against the range 0 to 4.
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(INSTANCE, "", new Object[]{"", "", "", ZeroToFourVerifier.INSTANCE});
            case 3:
                return new EventProto();
            case 4:
                // The null argument only selects the package-private constructor that takes a
                // MethodOrdinalMap marker.
                return new EventProtoBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
