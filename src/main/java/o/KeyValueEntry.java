/*
 * Defines a protobuf-style message with an int version field (number 1) and a bytes field (number
 * 2), plus its Builder. The generic message code reaches this type through dispatch. Dispatch
 * returns new instances, builders, field metadata, the shared default instance, and a parser built
 * on first request. The static initializer creates DEFAULT_INSTANCE and registers it with
 * ProtoMessage, and newBuilder, parseFrom and the Builder all start from that instance. The
 * Builder setters call copyOnWrite before writing into the wrapped instance.
 */
package o;

public final class KeyValueEntry extends ProtoMessage<KeyValueEntry, KeyValueEntry.Builder> implements ProtoMessageOrBuilder {
    private static final KeyValueEntry DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile MessageParser<KeyValueEntry> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int version_;
    public ProtoBytes keyValue_;

    @Override
    public final MessageContract defaultInstance() {
        return super.typedDefaultInstance();
    }

    @Override
    public final MessageContract.Builder newBuilderForType() {
        return super.typedNewBuilder();
    }

    @Override
    public final MessageContract.Builder toBuilder() {
        return super.typedToBuilder();
    }

    private KeyValueEntry() {
        // keyValue_ starts as ProtoBytes.EMPTY rather than null, so a fresh message has an empty
        // bytes field.
        this.keyValue_ = ProtoBytes.EMPTY;
    }

    @Override
    public final Object dispatch(ProtoMessage.Operation operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyValueEntry();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // Names the two fields in the order version_, keyValue_, matching their field
                // numbers 1 and 2.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<KeyValueEntry> parser = PARSER;
                if (parser == null) {
                    // PARSER is read a second time under the class lock. With the volatile field,
                    // this means only one parser is created even when threads race here.
                    synchronized (KeyValueEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 for every instance, so the memoized initialized check always passes;
                // the matching set operation does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation not listed above throws.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ProtoMessage.BaseBuilder<KeyValueEntry, Builder> implements ProtoMessageOrBuilder {
        Builder(byte b) {
            // The byte argument only selects this package-visible constructor, which delegates to
            // the private one.
            this();
        }

        @Override
        public final MessageContract defaultInstance() {
            return super.defaultMessage();
        }

        @Override
        public final MessageContract build() {
            return super.typedBuild();
        }

        @Override
        public final Object clone() {
            return super.typedClone();
        }

        @Override
        public final MessageContract buildPartial() {
            return super.typedBuildPartial();
        }

        @Override
        public final BaseMessage.Builder copy() {
            return super.typedClone();
        }

        private Builder() {
            super(KeyValueEntry.DEFAULT_INSTANCE);
        }

        public final Builder setVersion(int i) {
            copyOnWrite();
            ((KeyValueEntry) this.instance).version_ = i;
            return this;
        }

        public final Builder setKeyValue(ProtoBytes keyValue) {
            copyOnWrite();
            ((KeyValueEntry) this.instance).keyValue_ = keyValue;
            return this;
        }
    }

    public static KeyValueEntry parseFrom(ProtoBytes bytes, ProtoExtensions extensions) throws ProtoParseException {
        // Malformed input surfaces as ProtoParseException.
        return ProtoMessage.parseMessage(DEFAULT_INSTANCE, bytes, extensions);
    }

    public static Builder newBuilder() {
        // createBuilder is cast to Builder; it works from the default instance.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        KeyValueEntry keyValueEntry = new KeyValueEntry();
        DEFAULT_INSTANCE = keyValueEntry;
        ProtoMessage.registerDefaultInstance(KeyValueEntry.class, keyValueEntry);
    }
}
