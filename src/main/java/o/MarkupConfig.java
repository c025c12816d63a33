/*
 * Protobuf-lite message with flags, mode and title fields and a registered default instance.
 * dynamicMethod dispatches on the ordinal of the requested method. Ordinal 0 returns byte 1, 2
 * returns message info built from INSTANCE, 3 a new empty message, 4 a new builder, 5 the default
 * instance, and any other ordinal returns null.
 */
package o;

public final class MarkupConfig extends com.google.protobuf.GeneratedMessageLite {
    static final MarkupConfig INSTANCE;
    private int flags;
    private int mode;
    private String title = "";

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        int i2 = method.ordinal();
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return INSTANCE;
                    }
                    return new MarkupConfigBuilder(null);
                }
                return new MarkupConfig();
            }
            Object[] objects = {"", "", MarkupModeVerifier.INSTANCE, ""};
            return newMessageInfo(INSTANCE,
                    "", objects);
        }
        return (byte) 1;
    }

    private MarkupConfig() {
    }

    public final int getMode() {
        // A converted value of 0 is reported as 1, and any other value passes through. For
        // example, 0 gives 1 and 3 gives 3.
        int value = MarkupModeNumbers.toMode(this.mode);
        return value == 0 ? 1 : value;
    }

    public final String getTitle() {
        return this.title;
    }

    public static MarkupConfig getInstance() {
        return INSTANCE;
    }

    static {
        MarkupConfig markupConfig = new MarkupConfig();
        INSTANCE = markupConfig;
        // Registration lets the protobuf runtime look up this default instance by class.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(MarkupConfig.class, markupConfig);
    }
}
