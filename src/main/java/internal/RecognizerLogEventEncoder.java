/*
 * Maps a RecognizerLogEvent onto five protobuf fields for the Firebase encoders library. The
 * static block builds the descriptors once, each tagged with AtProtobuf. They are shared by the
 * single INSTANCE, whose encode receives the event and an ObjectEncoderContext as Objects and
 * casts them.
 */
package internal;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RecognizerLogEventEncoder implements ObjectEncoder {
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor HAS_RESULT;
    /**
     * Static initialisers run in text order, so INSTANCE is created while IMAGE_INFO and every
     * other descriptor is still null. The constructor must therefore not touch them.
     */
    static final RecognizerLogEventEncoder INSTANCE = new RecognizerLogEventEncoder();
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor RECOGNIZER_OPTIONS;
    private static final FieldDescriptor IS_COLD_CALL;

    private RecognizerLogEventEncoder() {
    }

    static {
        // Tags are errorCode 1, hasResult 2, isColdCall 3, imageInfo 4, recognizerOptions 5.
        // Because the tag identifies a field in the encoded bytes, changing one breaks
        // compatibility with existing data.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder hasResultBuilder = FieldDescriptor.builder("hasResult");
        AtProtobuf hasResultTag = new AtProtobuf();
        hasResultTag.tag(2);
        HAS_RESULT = hasResultBuilder.withProperty(hasResultTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(3);
        IS_COLD_CALL = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(4);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.builder("recognizerOptions");
        AtProtobuf recognizerOptionsTag = new AtProtobuf();
        recognizerOptionsTag.tag(5);
        RECOGNIZER_OPTIONS = recognizerOptionsBuilder.withProperty(recognizerOptionsTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object ctx) {
        RecognizerLogEvent event = (RecognizerLogEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
