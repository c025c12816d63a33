/*
 * Protobuf-lite message with a text string, a label string, two ByteString alignment fields, four
 * float ratios and an int mode, each starting at a fixed default. The runtime drives it through
 * dynamicMethod and the registered DEFAULT_INSTANCE. Builders come from newBuilder, and each of
 * the two static setters stores a ByteString and sets its presence bit in bitField0.
 */
package common;

public final class LayoutSettings extends com.google.protobuf.GeneratedMessageLite<LayoutSettings, LayoutSettingsBuilder> {
    static final LayoutSettings DEFAULT_INSTANCE;
    /**
     * Presence bits: 2 marks horizontalAlignment_ and 8 marks verticalAlignment_; no other bit is
     * set in this class.
     */
    int bitField0;
    private String text_ = "";
    com.google.protobuf.ByteString horizontalAlignment_;
    private String label_;
    private float leftRatio_ = 0.25f;
    private float rightRatio_ = 0.25f;
    private float middleRatio_ = 0.5f;
    private float bottomRatio_ = 0.85f;
    private int mode_ = 1;
    com.google.protobuf.ByteString verticalAlignment_;

    private LayoutSettings() {
        com.google.protobuf.ByteString empty = com.google.protobuf.ByteString.EMPTY;
        this.horizontalAlignment_ = empty;
        this.label_ = "";
        this.verticalAlignment_ = empty;
    }

    static {
        // Registering the instance lets the protobuf runtime look up the default instance by class
        // when it parses or builds.
        LayoutSettings defaultInstance = new LayoutSettings();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LayoutSettings.class, defaultInstance);
    }

    static void setHorizontalAlignment(LayoutSettings settings, com.google.protobuf.ByteString horizontalAlignment) {
        settings.bitField0 |= 2;
        settings.horizontalAlignment_ = horizontalAlignment;
    }

    static void setVerticalAlignment(LayoutSettings settings, com.google.protobuf.ByteString verticalAlignment) {
        settings.bitField0 |= 8;
        settings.verticalAlignment_ = verticalAlignment;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The message runtime asks for its parts by method kind.
        switch (method.ordinal()) {
            // Case 0 answers the memoized isInitialized query with the constant 1, so the message
            // counts as initialized.
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Builds the schema from DEFAULT_INSTANCE and the given info string and object
                // array.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new LayoutSettings();
            case 4:
                return new LayoutSettingsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static LayoutSettingsBuilder newBuilder() {
        // createBuilder goes back through dynamicMethod case 4, which creates the
        // LayoutSettingsBuilder.
        return (LayoutSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
