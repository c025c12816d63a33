package o;

public final class AdUnitConfig extends getWorkOrderAcknowledgeUseCase<AdUnitConfig, endAdUnitExposure> {
    static final AdUnitConfig INSTANCE = new AdUnitConfig();
    getAppInstanceId appInstanceId;
    int bitField0;
    getGmpAppId gmpAppId;

    static {
        getWorkOrderAcknowledgeUseCase.RemoteActionCompatParcelizer(AdUnitConfig.class, INSTANCE);
    }

    private AdUnitConfig() {
    }

    public static endAdUnitExposure MediaBrowserCompatCustomActionResultReceiver() {
        return (endAdUnitExposure) INSTANCE.BackEventCompat();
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
    public final Object MediaBrowserCompatCustomActionResultReceiver(int i, Object obj, Object obj2) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            return IconCompatParcelizer(INSTANCE, "", new Object[]{"", "", ""});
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
