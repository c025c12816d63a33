package o;

public final class getGetChargeCodeUseCase extends getUpdateNteLimitUseCase {
    private getGetChargeCodeUseCase() {
        super(getGetDataSyncMonitor.INSTANCE);
    }

    getGetChargeCodeUseCase(getGetAllTasksUseCase marker) {
        super(getGetDataSyncMonitor.INSTANCE);
    }
}
