/*
 * A protocol-buffer message type holding an int version_ (field 1) and a ByteSequence keyValue_
 * (field 3). Its Builder edits a private instance. GeneratedProtoMessage uses the handleOperation
 * switch to obtain new instances, builders, schema info and the parser. A shared DEFAULT_INSTANCE,
 * registered in the static initializer, backs parsing, newBuilder and the default-message queries.
 * The fields are public, and the builder setters write them directly.
 */
package app;

public final class KeyMessage extends
        GeneratedProtoMessage<KeyMessage, KeyMessage.Builder>
        implements KeyMessageOrBuilder {
    private KeyMessage() {
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    public int version_;

    @Override
    public final ProtoMessage getDefaultMessage() {
        return super.defaultMessageForType();
    }

    @Override
    public final ProtoMessage.Builder builderForType() {
        return super.builderForTypeInstance();
    }

    @Override
    public final ProtoMessage.Builder toBuilder() {
        return super.toBuilderInstance();
    }

    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public ByteSequence keyValue_;
    {
        keyValue_ = ByteSequence.EMPTY;
    }

    /**
     * Parses against DEFAULT_INSTANCE, and malformed input is reported as InvalidMessageException.
     */
    public static KeyMessage parseFrom(
            ByteSequence data, ExtensionLookup extensions)
            throws InvalidMessageException {
        return GeneratedProtoMessage.parseFrom(
                DEFAULT_INSTANCE, data, extensions);
    }

    /**
     * The cast assumes that DEFAULT_INSTANCE.createBuilder yields a KeyMessage.Builder, as the
     * NEW_BUILDER case below does.
     */
    public static KeyMessage.Builder newBuilder() {
        return (KeyMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedProtoMessage.Builder
            implements KeyMessageOrBuilder {
        /**
         * The byte argument is ignored; this constructor gives handleOperation a way to create a
         * builder bound to DEFAULT_INSTANCE.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public final ProtoMessage getDefaultMessage() {
            return super.defaultMessage();
        }

        @Override
        public final ProtoMessage build() {
            return super.buildMessage();
        }

        @Override
        public final Object clone() {
            return super.cloneBuilder();
        }

        /**
         * Calls copyOnWrite before the assignment and returns this for chaining; the value is
         * stored as given, with no null check.
         */
        public final KeyMessage.Builder setKeyValue(ByteSequence value) {
            copyOnWrite();
            ((KeyMessage) instance).keyValue_ = value;
            return this;
        }

        @Override
        public final ProtoMessage buildPartial() {
            return super.buildPartialMessage();
        }

        @Override
        public final AbstractProtoMessage.Builder copy() {
            return super.cloneBuilder();
        }

        /**
         * Follows the same pattern as setKeyValue: copyOnWrite first, then the direct field write.
         */
        public final KeyMessage.Builder setVersion(int value) {
            copyOnWrite();
            ((KeyMessage) instance).version_ = value;
            return this;
        }
    }

    @Override
    public final Object handleOperation(GeneratedProtoMessage.Operation method) {
        // Any operation not matched below ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KeyMessage();
            }
            case NEW_BUILDER: {
                return new KeyMessage.Builder((byte) 0);
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are listed in declaration order, version_ then keyValue_, and are
                // passed with the info string to RawMessageInfo.
                Object[] objects = new Object[] {
                        "version_",
                        "keyValue_",
                };
                String info =
                        "";
                return new RawMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked lazy initialisation: the volatile PARSER is read once without a lock
            // and then read again under the class lock, so concurrent first callers all receive
            // one parser.
            case GET_PARSER: {
                MessageParser<KeyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedProtoMessage.DefaultParser<KeyMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Returns the constant 1 without checking any field, and SET_MEMOIZED_IS_INITIALIZED
            // below stores nothing.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * This is created before the static block registers it, so registration sees a non-null
     * instance.
     */
    private static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();
    static {
        GeneratedProtoMessage.registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE);
    }

    private static volatile MessageParser<KeyMessage> PARSER;
}
