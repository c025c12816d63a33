/*
 * Message type with two fields, an int version (number 1) and a getCloseIconStartPadding keyValue
 * (number 2), built on the isCloseIconEnabled base. read(method) dispatches on an
 * isCloseIconEnabled.MediaDescriptionCompat constant to create instances and builders, return the
 * default instance and lazily build the parser, while parseFrom passes input to the base with
 * DEFAULT_INSTANCE as prototype. Builder wraps a message started from DEFAULT_INSTANCE, and each
 * setter calls MediaBrowserCompatItemReceiver() before writing into the instance held in
 * RemoteActionCompatParcelizer. The static block creates and registers DEFAULT_INSTANCE at class
 * initialization, before any of these paths can use it.
 */
package o;

public final class KeyValueMessage extends isCloseIconEnabled<KeyValueMessage, KeyValueMessage.Builder> implements Chip {
    private KeyValueMessage() {
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    public int version_;

    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Starts at getCloseIconStartPadding.write rather than null.
     */
    public getCloseIconStartPadding keyValue_ = getCloseIconStartPadding.write;

    public static KeyValueMessage parseFrom(
            getCloseIconStartPadding data, getIconEndPadding extensionRegistry)
            throws onRtlPropertiesChanged {
        return isCloseIconEnabled.read(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilderForType() {
        // The builder comes from the default instance through the base and is cast to this nested
        // type.
        return (Builder) DEFAULT_INSTANCE.BackEventCompat();
    }

    @Override
    public final setChipEndPaddingResource IconCompatParcelizer() {
        return super.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI();
    }

    @Override
    public final setChipEndPaddingResource.IconCompatParcelizer RemoteActionCompatParcelizer() {
        return super.ParcelableVolumeInfo();
    }

    @Override
    public final setChipEndPaddingResource.IconCompatParcelizer read() {
        return super.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8();
    }

    @Override
    public final Object read(
            isCloseIconEnabled.MediaDescriptionCompat method) {
        // Constants not handled here fall through to UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KeyValueMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in field-number order, handed with the info string to
                // setChipStartPaddingResource.
                Object[] objects = new Object[] {
                        "version_",
                        "keyValue_",
                };
                String info =
                        "";
                return new setChipStartPaddingResource(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the first thread's parser is
                // visible to others, and the second read inside the lock stops two threads from
                // each building one.
                setChipStartPadding<KeyValueMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new isCloseIconEnabled.write<KeyValueMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always 1, so the message is reported as initialized; the setter case below
                // stores nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends isCloseIconEnabled.read implements Chip {
        /**
         * The byte argument is ignored.
         */
        Builder(byte b) {
            this();
        }

        @Override
        public final setChipEndPaddingResource IconCompatParcelizer() {
            return super.MediaSessionCompatResultReceiverWrapper();
        }

        @Override
        public final setChipEndPaddingResource RemoteActionCompatParcelizer() {
            return super.MediaBrowserCompatSearchResultReceiver();
        }

        @Override
        public final Object clone() {
            return super.MediaBrowserCompatMediaItem();
        }

        @Override
        public final setChipEndPaddingResource read() {
            return super.MediaDescriptionCompat();
        }

        @Override
        public final getChipMinHeight.IconCompatParcelizer write() {
            return super.MediaBrowserCompatMediaItem();
        }

        private Builder() {
            super(KeyValueMessage.DEFAULT_INSTANCE);
        }

        public final Builder setVersion(int i) {
            // Runs before each write to the wrapped message.
            MediaBrowserCompatItemReceiver();
            ((KeyValueMessage) RemoteActionCompatParcelizer).version_ = i;
            return this;
        }

        public final Builder setKeyValue(getCloseIconStartPadding keyValue) {
            MediaBrowserCompatItemReceiver();
            ((KeyValueMessage) RemoteActionCompatParcelizer).keyValue_ = keyValue;
            return this;
        }
    }


    private static final KeyValueMessage DEFAULT_INSTANCE;
    static {
        KeyValueMessage defaultInstance = new KeyValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance with the base under this class.
        RemoteActionCompatParcelizer(
                KeyValueMessage.class, defaultInstance);
    }

    private static volatile setChipStartPadding<KeyValueMessage> PARSER;


}
