/*
 * Protobuf-lite builder for getGetEquipmentDetailUseCase that starts from that message's default
 * instance.
 */
package o;

public final class getGetEquipmentWithBarcodeUseCase extends com.google.protobuf.GeneratedMessageLite.Builder {
    private getGetEquipmentWithBarcodeUseCase() {
        super(getGetEquipmentDetailUseCase.INSTANCE);
    }

    getGetEquipmentWithBarcodeUseCase(getGetFavBuildingSkipUseCaseImpl marker) {
        super(getGetEquipmentDetailUseCase.INSTANCE);
    }
}
