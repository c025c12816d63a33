/*
 * Singleton Firebase ObjectEncoder for OptionsError with two protobuf field descriptors built once
 * when the class loads: options as field 1 and errorCode as field 2. The private constructor keeps
 * INSTANCE the only instance.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionsErrorEncoder implements ObjectEncoder {
    static final OptionsErrorEncoder INSTANCE;
    private static final FieldDescriptor options;
    private static final FieldDescriptor errorCode;

    @Override
    public final void encode(Object obj, Object obj2) {
        OptionsError value = (OptionsError) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new OptionsErrorEncoder();
        // Each field gets a fresh AtProtobuf, so its property holds only its own tag. The
        // withProperty(...).build() chain yields the finished descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        options = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        errorCode = builder2.withProperty(tagBuilder.build()).build();
    }

    private OptionsErrorEncoder() {}
}
