/*
 * Singleton Firebase ObjectEncoder for TypeDimsInfo with two protobuf descriptors built in the
 * static initializer: type as field 1 and dims as field 2. The private constructor keeps INSTANCE
 * the only instance.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TypeDimsInfoEncoder implements ObjectEncoder {
    static final TypeDimsInfoEncoder INSTANCE;
    private static final FieldDescriptor type;
    private static final FieldDescriptor dims;

    @Override
    public final void encode(Object obj, Object obj2) {
        TypeDimsInfo value = (TypeDimsInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new TypeDimsInfoEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("type");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        type = builder.withProperty(tagBuilder.build()).build();
        // The builder and tag variables are reassigned for dims only after the type descriptor is
        // built, so each descriptor keeps its own name and tag.
        builder = FieldDescriptor.builder("dims");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        dims = builder.withProperty(tagBuilder.build()).build();
    }

    private TypeDimsInfoEncoder() {}
}
