package o;

final class RequestStatsEncoder implements ValueEncoder {
    static final RequestStatsEncoder INSTANCE = new RequestStatsEncoder();
    private static final FieldDescriptor UNHANDLED_ERRORS_DESCRIPTOR;
    private static final FieldDescriptor PARTIALLY_HANDLED_ERRORS_DESCRIPTOR;
    private static final FieldDescriptor HTTP_RESPONSE_CODE_DESCRIPTOR;
    private static final FieldDescriptor HANDLED_ERRORS_DESCRIPTOR;
    private static final FieldDescriptor DURATION_MS_DESCRIPTOR;

    @Override
    public final void encode(Object value, Object context) {
        RequestStats stats = (RequestStats) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        AssetRestApiImpl durationMsTag = new AssetRestApiImpl();
        durationMsTag.tag(1);
        DURATION_MS_DESCRIPTOR = durationMsBuilder.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder handledErrorsBuilder = FieldDescriptor.builder("handledErrors");
        AssetRestApiImpl handledErrorsTag = new AssetRestApiImpl();
        handledErrorsTag.tag(2);
        HANDLED_ERRORS_DESCRIPTOR = handledErrorsBuilder.withProperty(handledErrorsTag.build()).build();
        FieldDescriptor.Builder partiallyHandledErrorsBuilder = FieldDescriptor.builder("partiallyHandledErrors");
        AssetRestApiImpl partiallyHandledErrorsTag = new AssetRestApiImpl();
        partiallyHandledErrorsTag.tag(3);
        PARTIALLY_HANDLED_ERRORS_DESCRIPTOR = partiallyHandledErrorsBuilder.withProperty(partiallyHandledErrorsTag.build()).build();
        FieldDescriptor.Builder unhandledErrorsBuilder = FieldDescriptor.builder("unhandledErrors");
        AssetRestApiImpl unhandledErrorsTag = new AssetRestApiImpl();
        unhandledErrorsTag.tag(4);
        UNHANDLED_ERRORS_DESCRIPTOR = unhandledErrorsBuilder.withProperty(unhandledErrorsTag.build()).build();
        FieldDescriptor.Builder httpResponseCodeBuilder = FieldDescriptor.builder("httpResponseCode");
        AssetRestApiImpl httpResponseCodeTag = new AssetRestApiImpl();
        httpResponseCodeTag.tag(5);
        HTTP_RESPONSE_CODE_DESCRIPTOR = httpResponseCodeBuilder.withProperty(httpResponseCodeTag.build()).build();
    }

    private RequestStatsEncoder() {
    }
}
