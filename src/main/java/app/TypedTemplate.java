/*
 * Lite message carrying a string type URL, a byte value and an enum number for the output prefix,
 * built through its Builder. A single default instance is registered with LiteMessage at class
 * load, and it seeds every builder and the parser. The base class drives generic operations
 * through dynamicMethod. That method maps each requested operation to a new instance, a builder,
 * schema info, the default instance or a lazily created parser.
 */
package app;

/**
 * Generated message holding a type URL, a value and an output prefix type.
 */
public final class TypedTemplate
        extends LiteMessage<TypedTemplate, TypedTemplate.Builder>
        implements LiteMessageOrBuilder {
    public static final int OUTPUT_PREFIX_TYPE_FIELD_NUMBER = 3;
    /**
     * Created on the first GET_PARSER request. It is volatile so that a thread reading it outside
     * the lock sees a fully built parser.
     */
    private static volatile LiteParser<TypedTemplate> PARSER;
    public static final int TYPE_URL_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final TypedTemplate DEFAULT_INSTANCE = new TypedTemplate();
    /**
     * Unset fields keep these initial values, which the default instance also carries.
     */
    public int outputPrefixType_;
    public String typeUrl_ = "";
    public ByteData value_ = ByteData.EMPTY;

    static {
        // Registration runs once during class initialisation, after DEFAULT_INSTANCE is assigned,
        // because static initialisers run in textual order.
        LiteMessage.registerDefaultInstance(TypedTemplate.class, DEFAULT_INSTANCE);
    }

    @Override
    public final BaseMessage getDefaultInstanceForType() {
        return super.defaultInstanceForType();
    }

    @Override
    public final BaseMessage.Builder newBuilderForType() {
        return super.builderForType();
    }

    @Override
    public final BaseMessage.Builder toBuilder() {
        return super.builderFromThis();
    }

    private TypedTemplate() {
    }

    public static TypedTemplate.Builder newBuilder() {
        // Builders start from the shared default instance, and the cast fails at run time if
        // createBuilder returns any other type.
        return (TypedTemplate.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends LiteMessage.Builder implements LiteMessageOrBuilder {
        /**
         * Used by the NEW_BUILDER operation; the byte only selects this overload and is otherwise
         * ignored.
         */
        Builder(byte marker) {
            this();
        }

        @Override
        public final BaseMessage getDefaultInstanceForType() {
            return defaultMessage();
        }

        @Override
        public final BaseMessage build() {
            return buildMessage();
        }

        @Override
        public final Object clone() {
            return copy();
        }

        @Override
        public final BaseMessage buildPartial() {
            return buildPartialMessage();
        }

        @Override
        public final AbstractLiteMessage.Builder copyBuilder() {
            return copy();
        }

        private Builder() {
            super(TypedTemplate.DEFAULT_INSTANCE);
        }

        /**
         * Sets the type URL.
         *
         * @param value The typeUrl to set.
         * @return This builder for chaining.
         */
        public final TypedTemplate.Builder setTypeUrl(String value) {
            // Each setter calls copyOnWrite before reading message and writing the field directly.
            copyOnWrite();
            TypedTemplate instance = (TypedTemplate) message;
            instance.typeUrl_ = value;
            return this;
        }

        /**
         * Sets the value.
         *
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public final TypedTemplate.Builder setValue(ByteData value) {
            copyOnWrite();
            TypedTemplate instance = (TypedTemplate) message;
            instance.value_ = value;
            return this;
        }

        /**
         * Sets the output prefix type.
         *
         * @param value The outputPrefixType to set.
         * @return This builder for chaining.
         */
        public final TypedTemplate.Builder setOutputPrefixType(OutputPrefix value) {
            copyOnWrite();
            TypedTemplate instance = (TypedTemplate) message;
            // The check runs before the write, so an UNRECOGNIZED value leaves the field
            // unchanged. Otherwise the stored value is the enum's number, not the enum itself.
            if (value == OutputPrefix.UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            instance.outputPrefixType_ = value.number;
            return this;
        }
    }

    // Performs the generic message operations requested by the base class.
    @Override
    public final Object dynamicMethod(LiteMessage.Operation method) {
        // Any operation without a case here falls through the switch to
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TypedTemplate();
            }
            case NEW_BUILDER: {
                return new TypedTemplate.Builder((byte) 0);
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are listed in field-number order: typeUrl_ is 1, value_ is 2 and
                // outputPrefixType_ is 3.
                Object[] objects = new Object[]{"typeUrl_", "value_", "outputPrefixType_"};
                String info = "";
                return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: once the parser is set, the unsynchronised read skips
                // the lock. The second read inside the lock stops two threads from each creating a
                // parser.
                LiteParser<TypedTemplate> parser = PARSER;
                if (parser == null) {
                    synchronized (TypedTemplate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<TypedTemplate>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the message as initialised whatever its contents, while the matching set
                // request stores nothing and returns null.
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static TypedTemplate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
