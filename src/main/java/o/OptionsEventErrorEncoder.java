/*
 * Singleton Firebase ObjectEncoder for OptionsEventError, with three protobuf descriptors built in
 * the static initializer: options as field 1, eventType as field 2 and errorCode as field 3. The
 * layout matches DetectorEventErrorEncoder except that field 1 is named options. The private
 * constructor keeps INSTANCE the only instance.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionsEventErrorEncoder implements ObjectEncoder {
    static final OptionsEventErrorEncoder INSTANCE;
    private static final FieldDescriptor options;
    private static final FieldDescriptor eventType;
    private static final FieldDescriptor errorCode;

    @Override
    public final void encode(Object obj, Object obj2) {
        OptionsEventError value = (OptionsEventError) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new OptionsEventErrorEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        options = builder.withProperty(tagBuilder.build()).build();
        // The first builder and tag variables are reused for eventType, while errorCode gets
        // separate variables. Either way, each descriptor is built before the next one is started.
        builder = FieldDescriptor.builder("eventType");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        eventType = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(3);
        errorCode = builder2.withProperty(tagBuilder2.build()).build();
    }

    private OptionsEventErrorEncoder() {}
}
