package o;

public final class getGetBuildingListUseCase extends getUpdateNteLimitUseCase {
    private getGetBuildingListUseCase() {
        super(getGetAttachmentDetailUseCase.INSTANCE);
    }

    getGetBuildingListUseCase(AllTaskRestApi marker) {
        super(getGetAttachmentDetailUseCase.INSTANCE);
    }
}
