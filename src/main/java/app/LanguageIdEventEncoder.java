/*
 * Encoder singleton for LanguageIdEvent with four field descriptors: inferenceCommonLogEvent,
 * options, identifyLanguageResult and identifyPossibleLanguagesResult, tagged 1 to 4 in that
 * order. Each descriptor pairs a field name with an annotation built to carry its tag. encode
 * casts both arguments and then throws NullPointerException, so no field is written.
 */
package app;

final class LanguageIdEventEncoder implements ObjectEncoder {

    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IDENTIFY_LANGUAGE_RESULT;
    private static final FieldDescriptor IDENTIFY_POSSIBLE_LANGUAGES_RESULT;
    /**
     * This instance is initialised before the static block below, because static initialisers run
     * in textual order. The private constructor is empty and reads no descriptor, so the
     * descriptors can still be null at that point.
     */
    static final LanguageIdEventEncoder INSTANCE = new LanguageIdEventEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.of("inferenceCommonLogEvent");
        AnnotationBuilder builder2 = new AnnotationBuilder();
        builder2.setTag(1);
        INFERENCE_COMMON_LOG_EVENT = builder.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.of("options");
        AnnotationBuilder builder4 = new AnnotationBuilder();
        builder4.setTag(2);
        OPTIONS = builder3.withProperty(builder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.of("identifyLanguageResult");
        AnnotationBuilder builder6 = new AnnotationBuilder();
        builder6.setTag(3);
        IDENTIFY_LANGUAGE_RESULT = builder5.withProperty(builder6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.of("identifyPossibleLanguagesResult");
        AnnotationBuilder builder8 = new AnnotationBuilder();
        builder8.setTag(4);
        IDENTIFY_POSSIBLE_LANGUAGES_RESULT = builder7.withProperty(builder8.build()).build();
    }

    private LanguageIdEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts run before the throw, so an argument of the wrong type surfaces as
        // ClassCastException instead.
        LanguageIdEvent event = (LanguageIdEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported here
        throw null;
    }
}
