/*
 * Singleton Firebase ObjectEncoder for SourceError, whose static initializer builds two protobuf
 * descriptors: source with field number 1 and errorCode with field number 2. The private
 * constructor keeps INSTANCE the only instance.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SourceErrorEncoder implements ObjectEncoder {
    static final SourceErrorEncoder INSTANCE;
    private static final FieldDescriptor source;
    private static final FieldDescriptor errorCode;

    @Override
    public final void encode(Object obj, Object obj2) {
        SourceError value = (SourceError) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new SourceErrorEncoder();
        // A new AtProtobuf is made for each field so that no tag is shared. A field added here
        // should take tag 3 to stay distinct.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("source");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        source = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        errorCode = builder2.withProperty(tagBuilder.build()).build();
    }

    private SourceErrorEncoder() {}
}
