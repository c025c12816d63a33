/*
 * Defines an immutable protobuf-lite message with two sub-message fields whose presence is tracked
 * in bitField0. The fields are set through the static access$ helpers. dynamicMethod answers the
 * runtime's requests for the default instance, a new instance and a builder.
 */
package o;

public final class AdUnitConfig extends com.google.protobuf.GeneratedMessageLite<AdUnitConfig, endAdUnitExposure> {
    static final AdUnitConfig INSTANCE = new AdUnitConfig();
    getAppInstanceId appInstanceId;
    /**
     * Presence bits: 1 marks appInstanceId as set and 2 marks gmpAppId as set.
     */
    int bitField0;
    getGmpAppId gmpAppId;

    static {
        // Registering the default instance lets the protobuf runtime find it by class.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AdUnitConfig.class, INSTANCE);
    }

    private AdUnitConfig() {
    }

    public static endAdUnitExposure MediaBrowserCompatCustomActionResultReceiver() {
        return (endAdUnitExposure) INSTANCE.createBuilder();
    }

    static void access$2300(AdUnitConfig config, getGmpAppId gmpAppId) {
        config.gmpAppId = gmpAppId;
        config.bitField0 |= 2;
    }

    static void access$3300(AdUnitConfig config, getAppInstanceId appInstanceId) {
        config.appInstanceId = appInstanceId;
        config.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // Shifts the MethodToInvoke ordinal by one so the case numbers start at 1; any value not
        // matched below, including 2, returns null.
        int i = method.ordinal() + 1;
        if (i == 1) {
            // Reports every instance as initialized by returning 1.
            return (byte) 1;
        }
        if (i == 3) {
            return newMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i == 4) {
            return new AdUnitConfig();
        }
        if (i == 5) {
            return new endAdUnitExposure((byte) 0);
        }
        if (i == 6) {
            return INSTANCE;
        }
        return null;
    }
}
