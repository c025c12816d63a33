package o;

public final class getGetEquipmentWithBarcodeUseCase extends getUpdateNteLimitUseCase {
    private getGetEquipmentWithBarcodeUseCase() {
        super(getGetEquipmentDetailUseCase.INSTANCE);
    }

    getGetEquipmentWithBarcodeUseCase(getGetFavBuildingSkipUseCaseImpl marker) {
        super(getGetEquipmentDetailUseCase.INSTANCE);
    }
}
