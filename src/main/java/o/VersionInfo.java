/*
 * A protocol-buffer lite message with one int field, version_, which is field number 1. One shared
 * default instance is built when the class loads and is registered with the runtime. dynamicMethod
 * answers the runtime's requests for new instances, builders, schema info, the parser and the
 * initialization flag. The nested Builder starts from that default instance, and parseFrom reads
 * input with it as the prototype.
 */
package o;

public final class VersionInfo extends GeneratedMessageLite<VersionInfo, VersionInfo.Builder> implements o.VersionInfoOrBuilder {
    private static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Volatile, so a parser published under the class lock in dynamicMethod is fully visible to
     * other threads.
     */
    private static volatile Parser<VersionInfo> PARSER;
    private int version_;

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return super.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI();
    }

    @Override
    public final MessageLite.Builder RemoteActionCompatParcelizer() {
        return super.ParcelableVolumeInfo();
    }

    @Override
    public final MessageLite.Builder read() {
        return super.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8();
    }

    private VersionInfo() {}

    public static final class Builder extends GeneratedMessageLite.Builder<VersionInfo, Builder> implements VersionInfoOrBuilder {
        /**
         * The byte argument is unused and only selects this package-visible constructor, so
         * dynamicMethod can create builders while the no-argument constructor stays private.
         */
        Builder(byte b) {
            this();
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return super.MediaSessionCompatResultReceiverWrapper();
        }

        @Override
        public final MessageLite RemoteActionCompatParcelizer() {
            return super.MediaBrowserCompatSearchResultReceiver();
        }

        @Override
        public final Object clone() {
            return super.MediaBrowserCompatMediaItem();
        }

        @Override
        public final MessageLite read() {
            return super.MediaDescriptionCompat();
        }

        @Override
        public final AbstractMessageLite.Builder write() {
            return super.MediaBrowserCompatMediaItem();
        }

        private Builder() {
            super(VersionInfo.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionInfo();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // Lists the backing field of the single message field for the runtime's schema.
                Object[] objArr = new Object[]{"version_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking. The unlocked read skips synchronizing once the parser
                // exists, and the second read under the lock stops two threads from each building
                // one.
                Parser<VersionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1), so no memoized state is kept.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, which matches the constant answer above.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registers the default instance at class load so the runtime can find it by class.
        registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Malformed input surfaces as InvalidProtocolBufferException.
     */
    public static VersionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
