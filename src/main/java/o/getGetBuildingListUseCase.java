/*
 * Protobuf-lite builder for getGetAttachmentDetailUseCase that starts from that message's shared
 * default instance.
 */
package o;

public final class getGetBuildingListUseCase extends com.google.protobuf.GeneratedMessageLite.Builder {
    private getGetBuildingListUseCase() {
        super(getGetAttachmentDetailUseCase.INSTANCE);
    }

    getGetBuildingListUseCase(AllTaskRestApi marker) {
        super(getGetAttachmentDetailUseCase.INSTANCE);
    }
}
