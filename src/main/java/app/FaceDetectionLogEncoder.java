package app;

final class FaceDetectionLogEncoder implements ValueEncoder {
    static final FaceDetectionLogEncoder INSTANCE = new FaceDetectionLogEncoder();
    private static final FieldSpec INFERENCE_COMMON_LOG_EVENT;
    private static final FieldSpec DETECTOR_OPTIONS;
    private static final FieldSpec IMAGE_INFO;
    private static final FieldSpec DETECTED_FACES;

    // Field descriptors with their protobuf tags
    static {
        FieldSpec.Builder inferenceBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        ProtoTagBuilder inferenceTag = new ProtoTagBuilder();
        // Tags 1 to 4 follow declaration order. Here detectorOptions is tag 2 and imageInfo tag 3,
        // unlike the contour log. Each number must stay unique within this message, or readers map
        // fields wrongly.
        inferenceTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = inferenceBuilder.withProperty(inferenceTag.build())
                .build();
        FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
        ProtoTagBuilder detectorOptionsTag = new ProtoTagBuilder();
        detectorOptionsTag.tag(2);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
        imageInfoTag.tag(3);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldSpec.Builder detectedFacesBuilder = FieldSpec.builder("detectedFaces");
        ProtoTagBuilder detectedFacesTag = new ProtoTagBuilder();
        detectedFacesTag.tag(4);
        DETECTED_FACES = detectedFacesBuilder.withProperty(detectedFacesTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        FaceDetectionLog log = (FaceDetectionLog) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    /**
     * Private, so INSTANCE stays the only encoder.
     */
    private FaceDetectionLogEncoder() {
    }
}
