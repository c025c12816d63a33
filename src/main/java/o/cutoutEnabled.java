/*
 * Protobuf-lite message holding a name string, a repeated list, two int fields and a bytes field.
 * The static block creates and registers a single DEFAULT_INSTANCE. The protobuf runtime calls
 * dynamicMethod to get the schema, new instances, a builder and the memoized initialization flag.
 */
package o;

public final class cutoutEnabled extends com.google.protobuf.GeneratedMessageLite<cutoutEnabled, lambdanew0> {
    static final cutoutEnabled DEFAULT_INSTANCE;
    /**
     * Starts at 2; the default branch of dynamicMethod overwrites it with 1 when obj is non-null
     * and with 0 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    public com.google.protobuf.Internal.ProtobufList mergeFrom_ = emptyProtobufList();
    private int readOnly_ = 0;
    private int cachingData_ = 0;
    private com.google.protobuf.ByteString mode_ = com.google.protobuf.ByteString.EMPTY;

    public static cutoutEnabled RemoteActionCompatParcelizer(byte[] bArr, com.google.protobuf.ExtensionRegistryLite getsetfavbuildingskipusecase) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses against DEFAULT_INSTANCE, so malformed bytes raise InvalidProtocolBufferException
        // instead of returning a partial message.
        return (cutoutEnabled) parseFrom(DEFAULT_INSTANCE, bArr, getsetfavbuildingskipusecase);
    }

    static {
        cutoutEnabled cutoutenabled = new cutoutEnabled();
        DEFAULT_INSTANCE = cutoutenabled;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(cutoutEnabled.class, cutoutenabled);
    }

    private cutoutEnabled() {
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", isOnError.class, "", dispatchOnEditTextAttached.MediaBrowserCompatCustomActionResultReceiver, "", ""});
            case 3:
                return new cutoutEnabled();
            case 4:
                return new lambdanew0((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            // Every unlisted ordinal lands here: it stores 1 for a non-null obj, else 0, and
            // returns null.
            default:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : 0;
                return null;
        }
    }
}
