/*
 * Defines a protobuf-lite message with a shared default instance that is registered when the class
 * loads, and presence bits kept in flags. Fields start at the defaults set here, for example limit
 * 10 and size 320. The static access methods set a field and its presence bit together.
 * dynamicMethod answers the runtime's requests for initialization state, message info, new
 * instances, builders and the default instance.
 */
package o;

public final class ConfigHolder extends com.google.protobuf.GeneratedMessageLite {
    static final ConfigHolder DEFAULT_INSTANCE = new ConfigHolder();
    int flags;
    clearConditionalUserProperty settings;
    private ServiceProviderspecialinlinedinjectdefault34 options;
    private String label = "";
    com.google.protobuf.ByteString mode = com.google.protobuf.ByteString.EMPTY;
    private int limit = 10;
    private float threshold = 0.5F;
    private float tolerance = 0.05F;
    private com.google.protobuf.Internal.FloatList items = emptyFloatList();
    private int step = 1;
    private int size = 320;
    private int depth = 4;
    private int level = 2;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ConfigHolder.class, DEFAULT_INSTANCE);
    }

    private ConfigHolder() {
    }

    // Sets the mode and marks it as present.
    static void access$2300(ConfigHolder holder, com.google.protobuf.ByteString mode) {
        // Each field owns one bit; mode uses 2, so a holder whose flags were 0x20 ends with 0x22
        // and the settings bit stays set.
        holder.flags |= 2;
        holder.mode = mode;
    }

    // Sets the settings message and marks it as present.
    static void access$3300(ConfigHolder holder, clearConditionalUserProperty settings) {
        holder.settings = settings;
        holder.flags |= 0x20;
    }

    public static generateEventId newBuilder() {
        return (generateEventId) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinal 0 is the memoized-initialized query; returning 1 reports the message as
        // initialized.
        int method = methodToInvoke.ordinal();
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (method == 3) {
            return new ConfigHolder();
        }
        if (method == 4) {
            return new generateEventId((byte) 0);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        return null;
    }
}
