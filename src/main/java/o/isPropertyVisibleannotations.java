package o;

final class isPropertyVisibleannotations implements removeOnShrinkAnimationListener {
    /**
     * Holds no state. The constructor is private, so INSTANCE is the only instance.
     */
    static final isPropertyVisibleannotations INSTANCE = new isPropertyVisibleannotations();

    private static final setExtendMotionSpec CALLING_SOURCE;
    private static final setExtendMotionSpec SUPPORTED_FORMATS;
    private static final setExtendMotionSpec DURATION_MS;
    private static final setExtendMotionSpec ERROR_CODE;

    static {
        // Each field is built from its name and a numeric tag: callingSource 1, supportedFormats
        // 2, durationMs 3, errorCode 4. The four tags must stay distinct so fields can be told
        // apart in the encoded form.
        setExtendMotionSpec.Builder callingSourceBuilder = setExtendMotionSpec.builder("callingSource");
        getUpdatedByannotations callingSourceTag = new getUpdatedByannotations();
        callingSourceTag.tag(1);
        CALLING_SOURCE = callingSourceBuilder.withProperty(callingSourceTag.build()).build();
        setExtendMotionSpec.Builder supportedFormatsBuilder = setExtendMotionSpec.builder("supportedFormats");
        getUpdatedByannotations supportedFormatsTag = new getUpdatedByannotations();
        supportedFormatsTag.tag(2);
        SUPPORTED_FORMATS = supportedFormatsBuilder.withProperty(supportedFormatsTag.build()).build();
        setExtendMotionSpec.Builder durationMsBuilder = setExtendMotionSpec.builder("durationMs");
        getUpdatedByannotations durationMsTag = new getUpdatedByannotations();
        durationMsTag.tag(3);
        DURATION_MS = durationMsBuilder.withProperty(durationMsTag.build()).build();
        setExtendMotionSpec.Builder errorCodeBuilder = setExtendMotionSpec.builder("errorCode");
        getUpdatedByannotations errorCodeTag = new getUpdatedByannotations();
        errorCodeTag.tag(4);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        SsoCallbackResponseRepr ev = (SsoCallbackResponseRepr) value;
        setShrinkMotionSpec c = (setShrinkMotionSpec) context;
        throw null;
    }

    private isPropertyVisibleannotations() {
    }
}
