/*
 * Singleton Firebase ObjectEncoder for DetectorErrorEvent values, describing two protobuf fields:
 * detectorOptions as field 1 and errorCode as field 2. The descriptors are built once in the
 * static initializer, and the private constructor leaves INSTANCE as the only instance.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorErrorEventEncoder implements ObjectEncoder
{
    static final DetectorErrorEventEncoder INSTANCE;
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor ERROR_CODE;
    
    static {
        INSTANCE = new DetectorErrorEventEncoder();
        final FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        final AtProtobuf detectorOptionsTag = new AtProtobuf();
        // Protobuf identifies fields in encoded data by these tag numbers, so changing 1 or 2
        // breaks decoding of data already written.
        detectorOptionsTag.tag(1);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }
    
    @Override
    public final void encode(final Object object, final Object encoderContext) {
        final DetectorErrorEvent event = (DetectorErrorEvent)object;
        final ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        throw null;
    }
    
    private DetectorErrorEventEncoder() {
    }
}
