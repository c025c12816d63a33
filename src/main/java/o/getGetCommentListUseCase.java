package o;

public final class getGetCommentListUseCase extends getUpdateNteLimitUseCase {
    private getGetCommentListUseCase() {
        super(getGetEquipmentListUseCase.INSTANCE);
    }

    getGetCommentListUseCase(getGetBuildingObjectListUseCase marker) {
        super(getGetEquipmentListUseCase.INSTANCE);
    }
}
