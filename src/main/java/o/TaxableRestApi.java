/*
 * A Firebase ObjectEncoder for getFirstDayOfNextMonth values, shared through the INSTANCE
 * singleton. The private constructor keeps any other instances from being made.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TaxableRestApi
implements ObjectEncoder {
    static final TaxableRestApi INSTANCE = new TaxableRestApi();
    private static final FieldDescriptor confidenceSpec;

    private TaxableRestApi() {
    }

    @Override
    public final void encode(Object valueObject, Object specObject) {
        getFirstDayOfNextMonth value = (getFirstDayOfNextMonth)valueObject;
        ObjectEncoderContext spec = (ObjectEncoderContext)specObject;
        throw null;
    }

    static {
        // Builds the descriptor for the "confidence" field and attaches an AtProtobuf annotation
        // that tags it with protobuf field number 1.
        FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("confidence");
        AtProtobuf confidenceTag = new AtProtobuf();
        confidenceTag.tag(1);
        confidenceSpec = fieldBuilder.withProperty(confidenceTag.build()).build();
    }
}
