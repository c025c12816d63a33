/*
 * An immutable message holding an int version_ and a ByteBlob keyValue_. MessageBase drives it
 * through dynamicMethod, which returns a new instance, a Builder, field info, the default instance
 * or the parser depending on the request. The static block registers the single DEFAULT_INSTANCE
 * with MessageBase, and newBuilder, parseFrom and the lazily made parser all start from that
 * instance. The nested Builder changes its instance only after copyOnWrite, which both of its
 * mutators call first.
 */
package o;

public final class MaterialCheckBox extends MessageBase<MaterialCheckBox, MaterialCheckBox.Builder> implements MessageOrBuilder {

    /**
     * Field number of keyValue_; VERSION_FIELD_NUMBER gives 1 for version_.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;

    /**
     * Created on first demand by the GET_PARSER branch; volatile so the unlocked first read there
     * sees a fully built parser.
     */
    private static volatile ParserType<MaterialCheckBox> PARSER;

    public static final int VERSION_FIELD_NUMBER = 1;

    private static final MaterialCheckBox DEFAULT_INSTANCE = new MaterialCheckBox();

    public int version_;

    public ByteBlob keyValue_;

    @Override
    public final MessageType getDefaultInstanceForType() {
        return super.defaultInstance();
    }

    @Override
    public final MessageType.Builder toBuilder() {
        return super.newBuilderFromThis();
    }

    @Override
    public final MessageType.Builder newBuilderForType() {
        return super.newEmptyBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageBase.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MaterialCheckBox();
            case NEW_BUILDER:
                return new Builder((byte)0);
            case BUILD_MESSAGE_INFO:
                // Lists the two fields by their Java names, version_ first, for StructuralInfo.
                Object[] objArr = {"version_", "keyValue_"};
                return new StructuralInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile once into a local, then checks again under the class lock, so
                // only one parser is ever stored even when threads race.
                ParserType<MaterialCheckBox> parserType = PARSER;
                if (parserType == null) {
                    synchronized (MaterialCheckBox.class) {
                        parserType = PARSER;
                        if (parserType == null) {
                            parserType = new MessageBase.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parserType;
                        }
                    }
                }
                return parserType;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized (1), so SET_MEMOIZED_IS_INITIALIZED
                // has nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any request not listed above is refused.
                throw new UnsupportedOperationException();
        }
    }

    private MaterialCheckBox() {
        // keyValue_ starts as ByteBlob.EMPTY rather than null; version_ keeps the int default 0.
        ByteBlob keyValue_ = ByteBlob.EMPTY;
        this.keyValue_ = keyValue_;
    }

    public static MaterialCheckBox parseFrom(ByteBlob byteBlob, ExtensionRegistry extensionRegistry) throws InvalidProtocolException {
        // Parsing starts from DEFAULT_INSTANCE; malformed input surfaces as
        // InvalidProtocolException.
        return MessageBase.parseFrom(DEFAULT_INSTANCE, byteBlob, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Runs at class load after DEFAULT_INSTANCE is assigned, because static initializers run
        // in source order.
        MessageBase.registerDefaultInstance(MaterialCheckBox.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends MessageBase.Builder<MaterialCheckBox, Builder> implements MessageOrBuilder {

        private Builder() {
            // Every Builder starts from the shared DEFAULT_INSTANCE.
            super(MaterialCheckBox.DEFAULT_INSTANCE);
        }

        // The argument is ignored; the version is always reset to 0.
        public final Builder clearVersion(int value) {
            copyOnWrite();
            ((MaterialCheckBox)instance).version_ = 0;
            return this;
        }

        public final Builder setKeyValue(ByteBlob byteBlob) {
            // No null check: the given ByteBlob is stored exactly as passed.
            copyOnWrite();
            ((MaterialCheckBox)instance).keyValue_ = byteBlob;
            return this;
        }

        @Override
        public final MessageType getDefaultInstanceForType() {
            return super.defaultMessage();
        }

        @Override
        public final MessageType build() {
            return super.buildMessage();
        }

        @Override
        public final Object clone() {
            return super.copy();
        }

        @Override
        public final MessageType buildPartial() {
            return super.buildPartialMessage();
        }

        @Override
        public final AbstractMessageBase.Builder asBuilder() {
            return super.copy();
        }

        /**
         * Package-visible entry used by the NEW_BUILDER branch; the byte argument only tells it
         * apart from the private constructor.
         */
        Builder(byte b) {
            this();
        }
    }
}
