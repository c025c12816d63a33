/*
 * Encoder singleton for IdentifiedLanguage. The static block builds two field descriptors:
 * confidence with tag 1 and languageCode with tag 2. encode casts both arguments and then executes
 * throw null, which raises NullPointerException.
 */
package app;

final class IdentifiedLanguageEncoder implements ObjectEncoder {

    private static final FieldDescriptor LANGUAGE_CODE;
    private static final FieldDescriptor CONFIDENCE;
    /**
     * Static initialisers run in textual order, so this instance is built before the descriptors
     * are set. The empty constructor reads none of them.
     */
    static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.of("confidence");
        AnnotationBuilder builder2 = new AnnotationBuilder();
        builder2.setTag(1);
        CONFIDENCE = builder.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.of("languageCode");
        AnnotationBuilder builder4 = new AnnotationBuilder();
        builder4.setTag(2);
        LANGUAGE_CODE = builder3.withProperty(builder4.build()).build();
    }

    private IdentifiedLanguageEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        IdentifiedLanguage language = (IdentifiedLanguage) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported here
        throw null;
    }
}
