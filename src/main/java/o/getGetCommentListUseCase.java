/*
 * Protobuf-lite builder for getGetEquipmentListUseCase that starts from its default instance; the
 * argument to the package constructor is not used.
 */
package o;

public final class getGetCommentListUseCase extends com.google.protobuf.GeneratedMessageLite.Builder {
    private getGetCommentListUseCase() {
        super(getGetEquipmentListUseCase.INSTANCE);
    }

    getGetCommentListUseCase(getGetBuildingObjectListUseCase marker) {
        super(getGetEquipmentListUseCase.INSTANCE);
    }
}
