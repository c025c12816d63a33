/*
 * Firebase ObjectEncoder for LaborMaterialsWrapperRepr, kept as one shared instance. A static
 * block builds four field descriptors, errorCode, imageInfo, isColdCall and params, each carrying
 * a protobuf tag from 1 to 4 in that order; they are built once when the class initializes.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class LaborMaterialsWrapperReprEncoder implements ObjectEncoder {
    /**
     * Sole instance; the private constructor keeps callers on this object.
     */
    static final LaborMaterialsWrapperReprEncoder INSTANCE = new LaborMaterialsWrapperReprEncoder();
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor PARAMS;

    static {
        // Each descriptor pairs the property name with an AtProtobuf tag; tag is set before build
        // so the built property carries that number.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("errorCode");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        ERROR_CODE = builder1.withProperty(tag1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        IMAGE_INFO = builder2.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isColdCall");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        IS_COLD_CALL = builder3.withProperty(tag3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("params");
        AtProtobuf tag4 = new AtProtobuf();
        tag4.tag(4);
        PARAMS = builder4.withProperty(tag4.build()).build();
    }

    // Always throws; encoding is not supported here.
    @Override
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast before the throw, so a wrong argument type surfaces as
        // ClassCastException rather than the NullPointerException raised by throw null.
        LaborMaterialsWrapperRepr laborMaterialsWrapperRepr = (LaborMaterialsWrapperRepr) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private LaborMaterialsWrapperReprEncoder() {
    }
}
