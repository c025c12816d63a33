package app;

public final class StringPairMessage extends BaseMessage {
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
        BaseMessage.registerDefault(StringPairMessage.class, INSTANCE);
    }

    // Answers the request selected by the one-based code in i
    @Override // app.BaseMessage
    public final Object dispatch(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        return new StringPairMessageBuilder((byte) 0);
                    }
                    if (i2 == 5) {
                        return INSTANCE;
                    }
                    boolean z = false;
                    if (obj != null) {
                        z = true;
                    }
                    this.memoizedIsInitialized = z ? (byte) 1 : 0;
                    return null;
                }
                return new StringPairMessage();
            }
            return messageInfo(INSTANCE, "", new Object[]{"", "", ""});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public static StringPairMessage getDefaultInstance() {
        return INSTANCE;
    }
}
