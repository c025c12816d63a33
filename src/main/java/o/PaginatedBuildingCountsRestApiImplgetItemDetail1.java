/*
 * Declares a Firebase ObjectEncoder singleton with two protobuf fields, deviceInfos under tag 1
 * and errorInfo under tag 2, whose descriptors are built once in the static initializer and shared
 * by every use of INSTANCE.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PaginatedBuildingCountsRestApiImplgetItemDetail1 implements ObjectEncoder {
    private static final FieldDescriptor deviceInfosField;
    /**
     * Only instance, because the constructor is private.
     */
    static final PaginatedBuildingCountsRestApiImplgetItemDetail1 INSTANCE = new PaginatedBuildingCountsRestApiImplgetItemDetail1();
    private static final FieldDescriptor errorInfoField;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("deviceInfos");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        deviceInfosField = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("errorInfo");
        AtProtobuf errorTag = new AtProtobuf();
        errorTag.tag(2);
        errorInfoField = builder.withProperty(errorTag.build()).build();
    }

    private PaginatedBuildingCountsRestApiImplgetItemDetail1() {
    }

    @Override
    public final void encode(Object value, Object context) {
        wrap info = (wrap) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
