/*
 * Protobuf-lite message with two string fields, name and value, both starting empty; a shared
 * default instance is registered with GeneratedMessageLite when the class loads.
 */
package app;

public final class StringPairMessage extends com.google.protobuf.GeneratedMessageLite {
    /**
     * Single default instance, returned for ordinal 5 and by getDefaultInstance, and used to back
     * the parser.
     */
    static final StringPairMessage INSTANCE = new StringPairMessage();
    private int flags;
    private byte memoizedIsInitialized;
    public String name;
    public String value;

    private StringPairMessage() {
        this.memoizedIsInitialized = 2;
        this.name = "";
        this.value = "";
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, INSTANCE);
    }

    // Answers the request that method selects
    @Override // app.BaseMessage
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // Dispatch is on the MethodToInvoke ordinal: 0 returns the memoized flag, 2 builds message
        // info, 3 a fresh instance, 4 a builder, 5 the default instance and 6 a parser; any other
        // ordinal stores the flag.
        int kind = method.ordinal();
        if (kind != 0) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind == 4) {
                        return new StringPairMessageBuilder((byte) 0);
                    }
                    if (kind == 5) {
                        return INSTANCE;
                    }
                    if (kind == 6) {
                        return new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(INSTANCE);
                    }
                    // The flag becomes 1 when obj is non-null and 0 when it is null, and null is
                    // returned.
                    boolean initialized = false;
                    if (obj != null) {
                        initialized = true;
                    }
                    this.memoizedIsInitialized = initialized ? (byte) 1 : 0;
                    return null;
                }
                return new StringPairMessage();
            }
            return newMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public static StringPairMessage getDefaultInstance() {
        return INSTANCE;
    }
}
