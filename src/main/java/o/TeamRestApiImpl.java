package o;

/**
 * Singleton listener that declares eight tagged field specs for an inference log event; accept
 * never completes normally.
 */
final class TeamRestApiImpl implements BiConsumerListener {

    /**
     * The only instance, because the constructor is private.
     */
    static final TeamRestApiImpl INSTANCE = new TeamRestApiImpl();
    private static final FieldSpec INFERENCE_COMMON_LOG_EVENT;
    private static final FieldSpec OPTIONS;
    private static final FieldSpec INPUT_LENGTH;
    private static final FieldSpec OUTPUT_LENGTH;
    private static final FieldSpec LOAD_DICTIONARY_ERROR_CODE;
    private static final FieldSpec TRANSLATE_RESULT_STATUS_CODE;
    private static final FieldSpec STATUS;
    private static final FieldSpec DOWNLOAD_HTTP_RESPONSE_CODE;

    private TeamRestApiImpl() {
    }

    static {
        // Each spec gets its field name and a tag numbered 1 to 8 in declaration order; keep the
        // numbers unique and unchanged so existing readers still match.
        FieldSpec.Reader reader = FieldSpec.builder("inferenceCommonLogEvent");
        AssetRestApiImpl tag = new AssetRestApiImpl();
        tag.write(1);
        INFERENCE_COMMON_LOG_EVENT = reader.withProperty(tag.build()).build();
        FieldSpec.Reader reader2 = FieldSpec.builder("options");
        AssetRestApiImpl tag2 = new AssetRestApiImpl();
        tag2.write(2);
        OPTIONS = reader2.withProperty(tag2.build()).build();
        FieldSpec.Reader reader3 = FieldSpec.builder("inputLength");
        AssetRestApiImpl tag3 = new AssetRestApiImpl();
        tag3.write(3);
        INPUT_LENGTH = reader3.withProperty(tag3.build()).build();
        FieldSpec.Reader reader4 = FieldSpec.builder("outputLength");
        AssetRestApiImpl tag4 = new AssetRestApiImpl();
        tag4.write(4);
        OUTPUT_LENGTH = reader4.withProperty(tag4.build()).build();
        FieldSpec.Reader reader5 = FieldSpec.builder("loadDictionaryErrorCode");
        AssetRestApiImpl tag5 = new AssetRestApiImpl();
        tag5.write(5);
        LOAD_DICTIONARY_ERROR_CODE = reader5.withProperty(tag5.build()).build();
        FieldSpec.Reader reader6 = FieldSpec.builder("translateResultStatusCode");
        AssetRestApiImpl tag6 = new AssetRestApiImpl();
        tag6.write(6);
        TRANSLATE_RESULT_STATUS_CODE = reader6.withProperty(tag6.build()).build();
        FieldSpec.Reader reader7 = FieldSpec.builder("status");
        AssetRestApiImpl tag7 = new AssetRestApiImpl();
        tag7.write(7);
        STATUS = reader7.withProperty(tag7.build()).build();
        FieldSpec.Reader reader8 = FieldSpec.builder("downloadHttpResponseCode");
        AssetRestApiImpl tag8 = new AssetRestApiImpl();
        tag8.write(8);
        DOWNLOAD_HTTP_RESPONSE_CODE = reader8.withProperty(tag8.build()).build();
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // These casts throw ClassCastException for arguments of other types, before the throw
        // below is reached.
        Entry entry = (Entry) obj;
        Spec spec = (Spec) obj2;
        // Always fails with a NullPointerException once both arguments passed the type checks.
        throw null;
    }
}
