/*
 * Firebase ObjectEncoder singleton for SsoUrlRepr objects that declares four protobuf fields:
 * supportedFormats as tag 1, durationMs as 2, errorCode as 3 and allowManualInput as 4. The
 * descriptors are built once when the class loads and are shared by every use of INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class MaterialTemplateReprCompanion implements ObjectEncoder {
    static final MaterialTemplateReprCompanion INSTANCE = new MaterialTemplateReprCompanion();
    private static final FieldDescriptor SUPPORTED_FORMATS;
    private static final FieldDescriptor DURATION_MS;
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor ALLOW_MANUAL_INPUT;

    static {
        // Each descriptor repeats the same three steps: name the field, attach an AtProtobuf tag,
        // then build. The tags must stay distinct, because the tag is what identifies a field on
        // the wire.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("supportedFormats");
        AtProtobuf fieldTag = new AtProtobuf();
        fieldTag.tag(1);
        SUPPORTED_FORMATS = builder.withProperty(fieldTag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("durationMs");
        AtProtobuf fieldTag2 = new AtProtobuf();
        fieldTag2.tag(2);
        DURATION_MS = builder2.withProperty(fieldTag2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
        AtProtobuf fieldTag3 = new AtProtobuf();
        fieldTag3.tag(3);
        ERROR_CODE = builder3.withProperty(fieldTag3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("allowManualInput");
        AtProtobuf fieldTag4 = new AtProtobuf();
        fieldTag4.tag(4);
        ALLOW_MANUAL_INPUT = builder4.withProperty(fieldTag4.build()).build();
    }

    /**
     * Private so INSTANCE is the only instance.
     */
    private MaterialTemplateReprCompanion() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Casts fail with ClassCastException unless obj is an SsoUrlRepr and obj2 an
        // ObjectEncoderContext.
        SsoUrlRepr ssoUrlRepr = (SsoUrlRepr) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
