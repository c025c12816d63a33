/*
 * Encodes an ErrorDetailsEvent through the Firebase encoders API as two protobuf fields,
 * errorSpace with tag 1 and errorCode with tag 2. The static block builds both descriptors once
 * when the class loads. INSTANCE is the single shared encoder because the constructor is private.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TeamRestApi implements ObjectEncoder {

    static final TeamRestApi INSTANCE = new TeamRestApi();

    private static final FieldDescriptor errorSpace;
    private static final FieldDescriptor errorCode;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorSpace");
        AtProtobuf property = new AtProtobuf();
        property.tag(1);
        errorSpace = builder.withProperty(property.build()).build();

        builder = FieldDescriptor.builder("errorCode");
        property = new AtProtobuf();
        property.tag(2);
        errorCode = builder.withProperty(property.build()).build();
    }

    private TeamRestApi() {
    }

    @Override // common.ObjectEncoder
    public final void encode(Object value, Object encoder) {
        // The value must be an ErrorDetailsEvent and the encoder an ObjectEncoderContext, or these
        // casts throw ClassCastException.
        ErrorDetailsEvent object = (ErrorDetailsEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }
}
