/*
 * Message type with three text fields and four message lists, registered with the lite runtime
 * through a shared default instance that dynamicMethod also returns.
 */
package app;

public final class CompositeRecord extends com.google.protobuf.GeneratedMessageLite {
    static final CompositeRecord defaultInstance = new CompositeRecord();
    private int bitField0;
    public EmbeddedRecord unknownFields;
    /**
     * Starts at 2, a value the store branch never writes, since that branch writes only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public String label = "";

    public String description = "";

    public MessageList firstField = emptyList();

    public MessageList secondField = emptyList();

    public MessageList thirdField = MessageBase.emptyList();

    public MessageList fourthField = emptyList();

    private String extraText = "";

    static {
        // Runs at class load after defaultInstance is assigned, so registration receives a
        // non-null instance.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(CompositeRecord.class, defaultInstance);
    }

    private CompositeRecord() {
    }

    // Answers the message runtime's requests by index: initialization state, message info,
    // new instances, builders and the default instance; any other index stores the initialization state.
    @Override // app.MessageBase
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", ItemRecord.class, "", TypedEntry.class, "", "", DetailRecord.class, ""});
            case 3:
                return new CompositeRecord();
            case 4:
                return new CompositeRecordBuilder((byte) 0);
            case 5:
                return defaultInstance;
            default:
                // For example, a non-null obj stores 1 and the next index-0 request returns 1; a
                // null obj stores 0.
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    public static CompositeRecord getDefaultInstance() {
        return defaultInstance;
    }
}
