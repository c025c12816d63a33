/*
 * Extendable protobuf-lite message with no fields of its own. Its default instance is registered
 * when the class loads. Unlike the other messages, it keeps a cached initialized flag that
 * dynamicMethod both reads and writes.
 */
package o;

public final class ExtensibleProto extends com.google.protobuf.GeneratedMessageLite.ExtendableMessage {
    static final ExtensibleProto INSTANCE = new ExtensibleProto();
    /**
     * Starts at 2, a value the default branch never writes, because that branch only stores 0 or
     * 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ExtensibleProto.class, INSTANCE);
    }

    private ExtensibleProto() {
    }

    // Handles the message operations selected by method number.
    @Override // o.LiteMessage
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 returns the cached flag, which is 2 until the default branch has run.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Passes null instead of an object array, since the message has no field entries.
                return newMessageInfo(INSTANCE, "", null);
            case 3:
                return new ExtensibleProto();
            case 4:
                return new ExtensibleProtoBuilder(null);
            case 5:
                return INSTANCE;
            default:
                // Any other ordinal, that is 1 or 6, stores 0 when argument is null and 1
                // otherwise, then returns null.
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Returns the shared default instance, not a new or parsed message.
     */
    public static ExtensibleProto read() {
        return INSTANCE;
    }
}
