/*
 * Firebase proto ObjectEncoder singleton for OptionsErrorEvent with two fields: options under tag
 * 1 and errorCode under tag 2.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PMTaskStepsSectionReprCompanion implements ObjectEncoder {
    static final PMTaskStepsSectionReprCompanion INSTANCE;
    private final static FieldDescriptor OPTIONS;
    private final static FieldDescriptor ERROR_CODE;

    static {
        // The private constructor makes this the only instance.
        INSTANCE = new PMTaskStepsSectionReprCompanion();
        FieldDescriptor.Builder optionsKey = FieldDescriptor.builder("options");
        AtProtobuf builder = new AtProtobuf();
        // Tags are protobuf field numbers in the encoded output, so they stay distinct and fixed.
        builder.tag(1);
        OPTIONS = optionsKey.withProperty(builder.build()).build();
        FieldDescriptor.Builder errorCodeKey = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeBuilder = new AtProtobuf();
        errorCodeBuilder.tag(2);
        ERROR_CODE = errorCodeKey.withProperty(errorCodeBuilder.build()).build();
    }

    private PMTaskStepsSectionReprCompanion() {
    }

    @Override
    public final void encode(Object logoutRepr, Object spec) {
        // Arguments of the wrong type fail these casts with ClassCastException.
        OptionsErrorEvent logoutRepr2 = (OptionsErrorEvent) logoutRepr;
        ObjectEncoderContext sink = (ObjectEncoderContext) spec; {
            // Always throws a NullPointerException.
            throw null;
        }
    }
}
