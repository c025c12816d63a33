/*
 * Holds a Firebase ObjectEncoder, shared as INSTANCE, for executeRequest objects. It describes two
 * protobuf fields. The static block fixes maxResults at tag 1 and modelType at tag 2 once, and
 * encode then receives the request with an ObjectEncoderContext. The class holds no mutable state.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class LaborRestApi implements ObjectEncoder {
    /**
     * This initializes ahead of the two descriptors, since static fields initialize in textual
     * order. The constructor does not read them.
     */
    static final LaborRestApi INSTANCE = new LaborRestApi();

    private LaborRestApi() {}

    private static final FieldDescriptor CALL_DESCRIPTOR_MAX_RESULTS;

    private static final FieldDescriptor CALL_DESCRIPTOR_MODEL_TYPE;

    static {
        // Each descriptor pairs a field name with its tag through a separate AtProtobuf builder:
        // maxResults is 1 and modelType is 2.
        FieldDescriptor.Builder maxResultsBuilder = FieldDescriptor.builder("maxResults");
        AtProtobuf maxResultsTag = new AtProtobuf();
        maxResultsTag.tag(1);
        CALL_DESCRIPTOR_MAX_RESULTS = maxResultsBuilder.withProperty(maxResultsTag.build()).build();
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        AtProtobuf modelTypeTag = new AtProtobuf();
        modelTypeTag.tag(2);
        CALL_DESCRIPTOR_MODEL_TYPE = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
    }

    @Override
    public final void encode(Object request, Object responseObserver) {
        // Casting first means an argument of the wrong type ends in ClassCastException.
        executeRequest executeRequest = (executeRequest) request;
        ObjectEncoderContext spec = (ObjectEncoderContext) responseObserver;
        // Always throws a NullPointerException.
        throw null;
    }

}
