/*
 * Provides one shared, stateless ObjectEncoder for DetectionTypeRecord and declares its only
 * protobuf field, detectionType at tag 1.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectionTypeRecordEncoder implements ObjectEncoder {
    static final  DetectionTypeRecordEncoder INSTANCE = new DetectionTypeRecordEncoder();

    private static  final FieldDescriptor handle;

    private DetectionTypeRecordEncoder() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectionType");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        // The descriptor is built once at class load and shared by every use of INSTANCE.
        handle = builder.withProperty(tag.build()).build();
    }

    @Override
    public final void encode(Object target, Object content) {
        // Both arguments arrive untyped, so a mismatched target or context fails here with
        // ClassCastException.
        DetectionTypeRecord record = (DetectionTypeRecord) target;
        ObjectEncoderContext context = (ObjectEncoderContext) content;
        throw null;
    }
}
