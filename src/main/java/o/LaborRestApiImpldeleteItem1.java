/*
 * Holds a Firebase ObjectEncoder for KtorNetworkingUtilsKt requests, shared through INSTANCE. It
 * describes six protobuf fields that cover a camera source, an event type and two preview size
 * pairs. The static block builds every descriptor once when the class loads. After that, encode is
 * handed the request and an ObjectEncoderContext. Because no field changes after initialization,
 * the single instance can serve all callers.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class LaborRestApiImpldeleteItem1 implements ObjectEncoder {
    /**
     * Java runs static initializers in textual order, so this runs before the six descriptors
     * exist. That is safe only because the private constructor reads none of them.
     */
    static final LaborRestApiImpldeleteItem1 INSTANCE = new LaborRestApiImpldeleteItem1();

    private LaborRestApiImpldeleteItem1() {}

    /**
     * These six descriptors are set only by the static block below, each with a distinct protobuf
     * tag from 1 to 6.
     */
    private static final FieldDescriptor CALL_DESCRIPTOR_CAMERA_SOURCE;

    private static final FieldDescriptor CALL_DESCRIPTOR_EVENT_TYPE;

    private static final FieldDescriptor CALL_DESCRIPTOR_REQUESTED_PREVIEW_HEIGHT;

    private static final FieldDescriptor CALL_DESCRIPTOR_REQUESTED_PREVIEW_WIDTH;

    private static final FieldDescriptor CALL_DESCRIPTOR_ACTUAL_PREVIEW_HEIGHT;

    private static final FieldDescriptor CALL_DESCRIPTOR_ACTUAL_PREVIEW_WIDTH;

    static {
        // The two fields that come before the sizes get the lowest tags: cameraSource is 1 and
        // eventType is 2.
        FieldDescriptor.Builder cameraSourceBuilder = FieldDescriptor.builder("cameraSource");
        AtProtobuf cameraSourceTag = new AtProtobuf();
        cameraSourceTag.tag(1);
        CALL_DESCRIPTOR_CAMERA_SOURCE = cameraSourceBuilder.withProperty(cameraSourceTag.build()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(2);
        CALL_DESCRIPTOR_EVENT_TYPE = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        // The requested preview size takes tags 3 and 4, with height before width. Keeping this
        // order fixes where each value lands in the protobuf output.
        FieldDescriptor.Builder requestedPreviewHeightBuilder = FieldDescriptor.builder("requestedPreviewHeight");
        AtProtobuf requestedPreviewHeightTag = new AtProtobuf();
        requestedPreviewHeightTag.tag(3);
        CALL_DESCRIPTOR_REQUESTED_PREVIEW_HEIGHT = requestedPreviewHeightBuilder
                .withProperty(requestedPreviewHeightTag.build())
                .build();
        // Width follows height as tag 4, which completes the requested pair.
        FieldDescriptor.Builder requestedPreviewWidthBuilder = FieldDescriptor.builder("requestedPreviewWidth");
        AtProtobuf requestedPreviewWidthTag = new AtProtobuf();
        requestedPreviewWidthTag.tag(4);
        CALL_DESCRIPTOR_REQUESTED_PREVIEW_WIDTH = requestedPreviewWidthBuilder
                .withProperty(requestedPreviewWidthTag.build())
                .build();
        // The actual preview size mirrors the requested pair at tags 5 and 6, again with height
        // first. This keeps requested and actual values on parallel fields.
        FieldDescriptor.Builder actualPreviewHeightBuilder = FieldDescriptor.builder("actualPreviewHeight");
        AtProtobuf actualPreviewHeightTag = new AtProtobuf();
        actualPreviewHeightTag.tag(5);
        CALL_DESCRIPTOR_ACTUAL_PREVIEW_HEIGHT = actualPreviewHeightBuilder
                .withProperty(actualPreviewHeightTag.build())
                .build();
        // Tag 6 is the last and highest field number. Any new field would need a tag that no other
        // descriptor here uses.
        FieldDescriptor.Builder actualPreviewWidthBuilder = FieldDescriptor.builder("actualPreviewWidth");
        AtProtobuf actualPreviewWidthTag = new AtProtobuf();
        actualPreviewWidthTag.tag(6);
        CALL_DESCRIPTOR_ACTUAL_PREVIEW_WIDTH = actualPreviewWidthBuilder
                .withProperty(actualPreviewWidthTag.build())
                .build();
    }

    @Override
    public final void encode(Object request, Object responseObserver) {
        // A request that is not a KtorNetworkingUtilsKt triggers ClassCastException before the
        // throw below.
        KtorNetworkingUtilsKt kt = (KtorNetworkingUtilsKt) request;
        ObjectEncoderContext spec = (ObjectEncoderContext) responseObserver;
        // Always throws a NullPointerException.
        throw null;
    }

}
