/*
 * Describes how a DocumentDetectionEvent is laid out for the Firebase protobuf encoder. The static
 * block builds one FieldDescriptor per event field, each pairing a field name with a protobuf
 * field number through AtProtobuf. The descriptors are built once at class load and never change
 * afterwards, and the private constructor leaves the shared INSTANCE as the only encoder object.
 * The encoder therefore keeps no state that differs between calls.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DocumentDetectionEventEncoder implements ObjectEncoder {
    /**
     * The single shared encoder, since no other instance can be constructed.
     */
    static final DocumentDetectionEventEncoder INSTANCE = new DocumentDetectionEventEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor DOCUMENT_PRESENCE_CONFIDENCE;
    private static final FieldDescriptor DOCUMENT_CORNER_CONFIDENCE;
    private static final FieldDescriptor DOCUMENT_ROTATION_SUGGESTION_DEGREES;
    private static final FieldDescriptor DOCUMENT_ROTATION_SUGGESTION_CONFIDENCE;

    static {
        // Tags 1 to 7 follow the declaration order and are the wire field numbers. Changing a tag
        // stops data written under the old number from decoding into the same field.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        INFERENCE_COMMON_LOG_EVENT = builder1.withProperty(tag1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        OPTIONS = builder2.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        IMAGE_INFO = builder3.withProperty(tag3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("documentPresenceConfidence");
        AtProtobuf tag4 = new AtProtobuf();
        tag4.tag(4);
        DOCUMENT_PRESENCE_CONFIDENCE = builder4.withProperty(tag4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("documentCornerConfidence");
        AtProtobuf tag5 = new AtProtobuf();
        tag5.tag(5);
        DOCUMENT_CORNER_CONFIDENCE = builder5.withProperty(tag5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("documentRotationSuggestionDegrees");
        AtProtobuf tag6 = new AtProtobuf();
        tag6.tag(6);
        DOCUMENT_ROTATION_SUGGESTION_DEGREES = builder6.withProperty(tag6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("documentRotationSuggestionConfidence");
        AtProtobuf tag7 = new AtProtobuf();
        tag7.tag(7);
        DOCUMENT_ROTATION_SUGGESTION_CONFIDENCE = builder7.withProperty(tag7.build()).build();
    }

    private DocumentDetectionEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object ctx) {
        DocumentDetectionEvent event = (DocumentDetectionEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
