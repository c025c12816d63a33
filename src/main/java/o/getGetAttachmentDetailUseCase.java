package o;

public final class getGetAttachmentDetailUseCase extends getWorkOrderAcknowledgeUseCase {
    static final getGetAttachmentDetailUseCase INSTANCE;
    private boolean enabled;
    private int status;
    private getGetDataSyncMonitor owner;

    // Generated message operations, selected by index
    @Override
    protected final Object dynamicMethod(int id, Object opcode, Object alreadyRunning) {
        int index = id - 1;
        if (index == 0) return (byte) 1;
        if (index != 2) {
            if (index == 3) return new getGetAttachmentDetailUseCase();
            if (index == 4) return new getGetBuildingListUseCase(null);
            if (index != 5) return null;
            return INSTANCE;
        }
        Object[] args = {"", "", ""};
        return getWorkOrderAcknowledgeUseCase.newMessageInfo(INSTANCE, "", args);
    }

    private getGetAttachmentDetailUseCase() {
    }

    static {
        getGetAttachmentDetailUseCase singleton = new getGetAttachmentDetailUseCase();
        INSTANCE = singleton;
        getWorkOrderAcknowledgeUseCase.registerDefaultInstance(getGetAttachmentDetailUseCase.class, singleton);
    }
}
