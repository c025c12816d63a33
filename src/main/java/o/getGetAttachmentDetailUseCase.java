/*
 * Protobuf-lite message with a boolean, an int and a nested getGetDataSyncMonitor field. A static
 * initializer builds and registers its shared default instance. dynamicMethod is the one entry
 * point the runtime calls to get that instance, fresh instances, a builder or the schema info.
 */
package o;

public final class getGetAttachmentDetailUseCase extends com.google.protobuf.GeneratedMessageLite {
    static final getGetAttachmentDetailUseCase INSTANCE;
    private boolean enabled;
    private int status;
    private getGetDataSyncMonitor owner;

    // Generated message operations, selected by index
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object opcode, Object alreadyRunning) {
        // Ordinal 0 always gives the byte 1, 3 a new empty message, 4 a new builder and 5 the
        // default instance. Ordinal 2 gives the schema info, and any other ordinal gives null.
        int index = method.ordinal();
        if (index == 0) return (byte) 1;
        if (index != 2) {
            if (index == 3) return new getGetAttachmentDetailUseCase();
            if (index == 4) return new getGetBuildingListUseCase(null);
            if (index != 5) return null;
            return INSTANCE;
        }
        Object[] args = {"", "", ""};
        return newMessageInfo(INSTANCE, "", args);
    }

    private getGetAttachmentDetailUseCase() {
    }

    static {
        // INSTANCE must be set before it is registered, because other code, such as the builder
        // constructors, reads INSTANCE.
        getGetAttachmentDetailUseCase singleton = new getGetAttachmentDetailUseCase();
        INSTANCE = singleton;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(getGetAttachmentDetailUseCase.class, singleton);
    }
}
