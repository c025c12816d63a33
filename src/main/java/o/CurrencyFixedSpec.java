/*
 * Singleton Firebase ObjectEncoder for ModelOptions values. Its static initializer builds two
 * protobuf field descriptors: maxResults carries tag 1 and modelType carries tag 2. Callers reach
 * it only through INSTANCE.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class CurrencyFixedSpec implements ObjectEncoder {
    /**
     * This is the only instance, because the constructor is private. It is assigned first in the
     * static block.
     */
    static final CurrencyFixedSpec INSTANCE;
    private static final FieldDescriptor MAX_RESULTS_DESCRIPTOR;
    private static final FieldDescriptor MODEL_TYPE_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts run before the throw, so an argument of another type fails with
        // ClassCastException instead.
        ModelOptions modelOptions = (ModelOptions) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not implemented for this type; always throws.
        throw null;
    }

    private CurrencyFixedSpec() {
    }

    static {
        CurrencyFixedSpec currencyFixedSpec = new CurrencyFixedSpec();
        INSTANCE = currencyFixedSpec;
        // Field descriptors, each tagged with its field number.
        FieldDescriptor.Builder maxResultsBuilder = FieldDescriptor.builder("maxResults");
        AtProtobuf maxResultsTag = new AtProtobuf();
        // A tag number must stay unique within the message, because protobuf identifies the field
        // on the wire by this number, not by its name.
        maxResultsTag.tag(1);
        MAX_RESULTS_DESCRIPTOR = maxResultsBuilder.withProperty(maxResultsTag.build()).build();
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        AtProtobuf modelTypeTag = new AtProtobuf();
        modelTypeTag.tag(2);
        MODEL_TYPE_DESCRIPTOR = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
    }
}
