package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Firebase ObjectEncoder singleton with one field descriptor, modelLanguage, with protobuf tag 1.
 * encode casts its arguments and then executes throw null, so every call ends in
 * NullPointerException.
 */
final class ReadingReprCompanion implements ObjectEncoder {

    /**
     * Sole instance, because the constructor is private.
     */
    static final ReadingReprCompanion INSTANCE = new ReadingReprCompanion();
    private static final FieldDescriptor modelLanguageKey;

    static {
        FieldDescriptor.Builder modelLanguageBuilder = FieldDescriptor.builder("modelLanguage");
        AtProtobuf modelLanguageTag = new AtProtobuf();
        modelLanguageTag.tag(1);
        modelLanguageKey = modelLanguageBuilder.withProperty(modelLanguageTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of another type fails here with ClassCastException.
        getBuildingGroupsWithCallback target = (getBuildingGroupsWithCallback) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private ReadingReprCompanion() {

    }
}
