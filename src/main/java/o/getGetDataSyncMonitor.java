/*
 * Protobuf-lite message holding a sync count, a token string and a mode. dynamicMethod serves the
 * runtime's requests for the default instance, new instances, a builder getGetChargeCodeUseCase
 * and schema info. The static initializer creates and registers the default instance.
 */
package o;

public final class getGetDataSyncMonitor extends com.google.protobuf.GeneratedMessageLite {
    static final getGetDataSyncMonitor INSTANCE;
    private int syncCount;
    private String syncToken;
    private int syncMode;

    // Generated message operations, selected by index
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object param1, Object param2) {
        // Ordinal 0 gives the byte 1, 3 a new message, 4 a builder and 5 the default instance.
        // Ordinal 2 gives the schema info, and 1 or any other ordinal gives null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // updateItemsuspendImpl.VERIFIER goes into the schema objects next to the field
                // names.
                Object[] args = {"", "", updateItemsuspendImpl.VERIFIER, ""};
                return newMessageInfo(INSTANCE, "", args);
            case 3:
                return new getGetDataSyncMonitor();
            case 4:
                return new getGetChargeCodeUseCase(null);
            case 5:
                return INSTANCE;
        }
    }

    private getGetDataSyncMonitor() {
        // The defaults are not protobuf zeros. Every fresh instance, including INSTANCE, starts
        // with syncMode 4369 and an empty token, not null.
        syncMode = 4369;
        syncToken = "";
    }

    static {
        getGetDataSyncMonitor singleton = new getGetDataSyncMonitor();
        INSTANCE = singleton;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(getGetDataSyncMonitor.class, singleton);
    }
}
