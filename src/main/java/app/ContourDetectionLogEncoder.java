package app;

final class ContourDetectionLogEncoder implements ValueEncoder {
    static final ContourDetectionLogEncoder INSTANCE = new ContourDetectionLogEncoder();
    private static final FieldSpec INFERENCE_COMMON_LOG_EVENT;
    private static final FieldSpec OPTIONS;
    private static final FieldSpec IMAGE_INFO;
    private static final FieldSpec DETECTOR_OPTIONS;
    private static final FieldSpec CONTOUR_DETECTED_FACES;
    private static final FieldSpec NON_CONTOUR_DETECTED_FACES;

    // Field descriptors with their protobuf tags
    static {
        FieldSpec.Builder inferenceBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        ProtoTagBuilder inferenceTag = new ProtoTagBuilder();
        // Tags 1 to 6 follow declaration order: inferenceCommonLogEvent, options, imageInfo,
        // detectorOptions, contourDetectedFaces, nonContourDetectedFaces. Each number must stay
        // unique within this message. Reordering or reusing one changes how readers map the
        // encoded fields.
        inferenceTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = inferenceBuilder.withProperty(inferenceTag.build())
                .build();
        FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
        ProtoTagBuilder optionsTag = new ProtoTagBuilder();
        optionsTag.tag(2);
        OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
        // imageInfo is tag 3 here but tag 2 in InferenceImageLogEncoder. Numbers are chosen per
        // message and need not agree across encoders.
        imageInfoTag.tag(3);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
        ProtoTagBuilder detectorOptionsTag = new ProtoTagBuilder();
        detectorOptionsTag.tag(4);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build())
                .build();
        FieldSpec.Builder contourFacesBuilder = FieldSpec.builder("contourDetectedFaces");
        ProtoTagBuilder contourFacesTag = new ProtoTagBuilder();
        contourFacesTag.tag(5);
        CONTOUR_DETECTED_FACES = contourFacesBuilder.withProperty(contourFacesTag.build())
                .build();
        FieldSpec.Builder nonContourFacesBuilder = FieldSpec.builder("nonContourDetectedFaces");
        ProtoTagBuilder nonContourFacesTag = new ProtoTagBuilder();
        nonContourFacesTag.tag(6);
        NON_CONTOUR_DETECTED_FACES = nonContourFacesBuilder.withProperty(nonContourFacesTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        ContourDetectionLog log = (ContourDetectionLog) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    /**
     * Private, so INSTANCE stays the only encoder.
     */
    private ContourDetectionLogEncoder() {
    }
}
