/*
 * Singleton Firebase ObjectEncoder for GpuInfo values, describing seven protobuf fields that are
 * built once in the static initializer. Field numbers follow the order of the builder calls:
 * renderer 1, vendor 2, version 3, maxImages 4, maxSsbo 5, workGroupSizes 6 and errorCode 7. The
 * static fields are declared in a different, alphabetical order. The private constructor keeps
 * INSTANCE the only instance.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class GpuInfoEncoder implements ObjectEncoder {
    static final GpuInfoEncoder INSTANCE;
    private static final FieldDescriptor errorCode;
    private static final FieldDescriptor maxImages;
    private static final FieldDescriptor maxSsbo;
    private static final FieldDescriptor renderer;
    private static final FieldDescriptor vendor;
    private static final FieldDescriptor version;
    private static final FieldDescriptor workGroupSizes;

    @Override
    public final void encode(Object obj, Object obj2) {
        GpuInfo value = (GpuInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new GpuInfoEncoder();
        // Two builder variables and one AtProtobuf variable are reused across fields. Each
        // descriptor is built before its variables are reassigned, and every field gets a new
        // AtProtobuf.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("renderer");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        renderer = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("vendor");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        vendor = builder2.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("version");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(3);
        version = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("maxImages");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(4);
        maxImages = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("maxSsbo");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(5);
        maxSsbo = builder.withProperty(tagBuilder.build()).build();
        builder2 = FieldDescriptor.builder("workGroupSizes");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(6);
        workGroupSizes = builder2.withProperty(tagBuilder.build()).build();
        // A field added later should take the next unused tag, here 8, because two descriptors
        // with the same tag would clash on the wire.
        builder2 = FieldDescriptor.builder("errorCode");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(7);
        errorCode = builder2.withProperty(tagBuilder.build()).build();
    }

    private GpuInfoEncoder() {}
}
