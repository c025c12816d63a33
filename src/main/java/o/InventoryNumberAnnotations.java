/*
 * Describes camera event records for the Firebase encoders library, with six fields: camera
 * source, event type, and the requested and actual preview height and width. The static block
 * builds one FieldDescriptor for each field and attaches a protobuf tag to it, numbered 1 through
 * 6 in declaration order. The encoded layout therefore depends on these numbers, not on the field
 * names. The constructor is private, so the shared INSTANCE is the only object.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InventoryNumberAnnotations implements ObjectEncoder {
    static final InventoryNumberAnnotations INSTANCE = new InventoryNumberAnnotations();
    private static final FieldDescriptor CAMERA_SOURCE;
    private static final FieldDescriptor EVENT_TYPE;
    private static final FieldDescriptor REQUESTED_PREVIEW_HEIGHT;
    private static final FieldDescriptor REQUESTED_PREVIEW_WIDTH;
    private static final FieldDescriptor ACTUAL_PREVIEW_HEIGHT;
    private static final FieldDescriptor ACTUAL_PREVIEW_WIDTH;

    static {
        // Each descriptor is built in the same three steps: name the field, build an AtProtobuf
        // holding its tag number, then attach it as the descriptor's property. Changing a tag
        // number would make data encoded earlier decode into a different field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("cameraSource");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        CAMERA_SOURCE = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventType");
        AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        EVENT_TYPE = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("requestedPreviewHeight");
        AtProtobuf tagBuilder3 = new AtProtobuf();
        tagBuilder3.tag(3);
        REQUESTED_PREVIEW_HEIGHT = builder3.withProperty(tagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("requestedPreviewWidth");
        AtProtobuf tagBuilder4 = new AtProtobuf();
        tagBuilder4.tag(4);
        REQUESTED_PREVIEW_WIDTH = builder4.withProperty(tagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("actualPreviewHeight");
        AtProtobuf tagBuilder5 = new AtProtobuf();
        tagBuilder5.tag(5);
        ACTUAL_PREVIEW_HEIGHT = builder5.withProperty(tagBuilder5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("actualPreviewWidth");
        AtProtobuf tagBuilder6 = new AtProtobuf();
        tagBuilder6.tag(6);
        ACTUAL_PREVIEW_WIDTH = builder6.withProperty(tagBuilder6.build()).build();
    }

    @Override // o.ObjectEncoder
    public final void encode(Object value, Object context) {
        // The value and the context are cast to the record type and the encoder context type, so
        // an argument of any other type throws ClassCastException before anything else runs.
        CameraEventRecord record = (CameraEventRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    private InventoryNumberAnnotations() {
    }
}
