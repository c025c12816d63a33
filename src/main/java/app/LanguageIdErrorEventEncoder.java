/*
 * Encoder singleton for LanguageIdErrorEvent. Its static block builds descriptors options,
 * errorCode and durationMs with tags 1, 2 and 3. encode casts its arguments and then throws
 * NullPointerException, so it writes no field.
 */
package app;

final class LanguageIdErrorEventEncoder implements ObjectEncoder {

    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor DURATION_MS;
    static final LanguageIdErrorEventEncoder INSTANCE = new LanguageIdErrorEventEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.of("options");
        AnnotationBuilder builder2 = new AnnotationBuilder();
        builder2.setTag(1);
        OPTIONS = builder.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.of("errorCode");
        AnnotationBuilder builder4 = new AnnotationBuilder();
        builder4.setTag(2);
        ERROR_CODE = builder3.withProperty(builder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.of("durationMs");
        AnnotationBuilder builder6 = new AnnotationBuilder();
        builder6.setTag(3);
        DURATION_MS = builder5.withProperty(builder6.build()).build();
    }

    private LanguageIdErrorEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null event passes this cast, while a non-null object of another type fails it with
        // ClassCastException before the throw is reached.
        LanguageIdErrorEvent event = (LanguageIdErrorEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported here
        throw null;
    }
}
