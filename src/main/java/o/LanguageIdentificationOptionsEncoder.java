/*
 * Firebase proto encoder singleton for LanguageIdentificationOptions values. Its static
 * initializer builds, once at class load, a single field descriptor, optionsType, which carries
 * protobuf tag 1.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class LanguageIdentificationOptionsEncoder implements ObjectEncoder {

    /**
     * Shared single instance; the private constructor keeps other code from creating more.
     */
    static final LanguageIdentificationOptionsEncoder INSTANCE = new LanguageIdentificationOptionsEncoder();

    private static final FieldDescriptor optionsTypeSpec;

    private LanguageIdentificationOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        LanguageIdentificationOptions options = (LanguageIdentificationOptions) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each descriptor pairs a field name with an AtProtobuf property, and the tag sets the
        // field number used on the wire, here 1.
        FieldDescriptor.Builder optionsTypeBuilder = FieldDescriptor.builder("optionsType");
        AtProtobuf optionsTypeTag = new AtProtobuf();
        optionsTypeTag.tag(1);
        optionsTypeSpec = optionsTypeBuilder.withProperty(optionsTypeTag.build()).build();
    }
}
