package o;

public final class getGetDataSyncMonitor extends getWorkOrderAcknowledgeUseCase {
    static final getGetDataSyncMonitor INSTANCE;
    private int syncCount;
    private String syncToken;
    private int syncMode;

    // Generated message operations, selected by index
    @Override
    protected final Object dynamicMethod(int op, Object param1, Object param2) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] args = {"", "", updateItemsuspendImpl.VERIFIER, ""};
                return getWorkOrderAcknowledgeUseCase.newMessageInfo(INSTANCE, "", args);
            case 3:
                return new getGetDataSyncMonitor();
            case 4:
                return new getGetChargeCodeUseCase(null);
            case 5:
                return INSTANCE;
        }
    }

    private getGetDataSyncMonitor() {
        syncMode = 4369;
        syncToken = "";
    }

    static {
        getGetDataSyncMonitor singleton = new getGetDataSyncMonitor();
        INSTANCE = singleton;
        getWorkOrderAcknowledgeUseCase.registerDefaultInstance(getGetDataSyncMonitor.class, singleton);
    }
}
