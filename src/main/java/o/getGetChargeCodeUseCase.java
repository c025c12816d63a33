/*
 * Protobuf-lite builder for getGetDataSyncMonitor, built from that class's shared default
 * instance; the package constructor ignores its argument.
 */
package o;

public final class getGetChargeCodeUseCase extends com.google.protobuf.GeneratedMessageLite.Builder {
    private getGetChargeCodeUseCase() {
        super(getGetDataSyncMonitor.INSTANCE);
    }

    getGetChargeCodeUseCase(getGetAllTasksUseCase marker) {
        super(getGetDataSyncMonitor.INSTANCE);
    }
}
