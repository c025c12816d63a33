package o;

public final class ConfigHolder extends getWorkOrderAcknowledgeUseCase {
    static final ConfigHolder DEFAULT_INSTANCE = new ConfigHolder();
    int flags;
    clearConditionalUserProperty settings;
    private ServiceProviderspecialinlinedinjectdefault34 options;
    private String label = "";
    getPmTaskRepository mode = getPmTaskRepository.MediaBrowserCompatCustomActionResultReceiver;
    private int limit = 10;
    private float threshold = 0.5F;
    private float tolerance = 0.05F;
    private getWorkOrderDetailsUseCase items = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
    private int step = 1;
    private int size = 320;
    private int depth = 4;
    private int level = 2;

    static {
        getWorkOrderAcknowledgeUseCase.RemoteActionCompatParcelizer(ConfigHolder.class, DEFAULT_INSTANCE);
    }

    private ConfigHolder() {
    }

    // Sets the mode and marks it as present.
    static void access$2300(ConfigHolder holder, getPmTaskRepository mode) {
        holder.flags |= 2;
        holder.mode = mode;
    }

    // Sets the settings message and marks it as present.
    static void access$3300(ConfigHolder holder, clearConditionalUserProperty settings) {
        holder.settings = settings;
        holder.flags |= 0x20;
    }

    public static generateEventId newBuilder() {
        return (generateEventId) DEFAULT_INSTANCE.BackEventCompat();
    }

    @Override
    public final Object MediaBrowserCompatCustomActionResultReceiver(int i, Object obj, Object obj2) {
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
            return IconCompatParcelizer(DEFAULT_INSTANCE, "", objects);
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
