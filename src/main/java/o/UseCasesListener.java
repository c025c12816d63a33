/*
 * Singleton Firebase object encoder for UseCasesHolder values, with a protobuf field descriptor
 * named useCases.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class UseCasesListener implements ObjectEncoder {
    static final UseCasesListener INSTANCE;
    private static final FieldDescriptor useCasesKey;

    /**
     * Private so that INSTANCE is the only encoder.
     */
    private UseCasesListener() {
    }

    @Override
    public final void encode(Object initializedOption, Object options) {
        final UseCasesHolder holder = (UseCasesHolder) initializedOption;
        ObjectEncoderContext context = (ObjectEncoderContext) options;
        throw null;
    }

    static {
        INSTANCE = new UseCasesListener();

        // The descriptor pairs the name useCases with protobuf tag 1, so the field is written
        // under that number in protobuf output.
        FieldDescriptor.Builder keyBuilder = FieldDescriptor.builder("useCases");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        useCasesKey = keyBuilder.withProperty(tagBuilder.build())
                .build();
    }
}
