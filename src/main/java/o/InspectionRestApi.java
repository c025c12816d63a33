package o;

/**
 * Only INSTANCE exists, because the constructor is private.
 */
final class InspectionRestApi implements ValueEncoder {
    static final InspectionRestApi INSTANCE;

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object context) {
        // These casts run before the throw. A value of the wrong type therefore raises
        // ClassCastException rather than NullPointerException.
        BuildingCountsRestApi api = (BuildingCountsRestApi) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Each FieldSpec gets its own tag, numbered 1 to 6 in the order built here. The field
        // declarations below may follow this block, because it only assigns them and never reads
        // them.
        INSTANCE = new InspectionRestApi();
        FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        AssetRestApiImpl errorCodeTag = new AssetRestApiImpl();
        errorCodeTag.setTag(1);
        ERROR_CODE = errorCode.withAnnotation(errorCodeTag.build()).build();
        FieldSpec.Builder isColdCall = FieldSpec.builder("isColdCall");
        AssetRestApiImpl isColdCallTag = new AssetRestApiImpl();
        isColdCallTag.setTag(2);
        IS_COLD_CALL = isColdCall.withAnnotation(isColdCallTag.build()).build();
        FieldSpec.Builder imageInfo = FieldSpec.builder("imageInfo");
        AssetRestApiImpl imageInfoTag = new AssetRestApiImpl();
        imageInfoTag.setTag(3);
        IMAGE_INFO = imageInfo.withAnnotation(imageInfoTag.build()).build();
        FieldSpec.Builder detectorOptions = FieldSpec.builder("detectorOptions");
        AssetRestApiImpl detectorOptionsTag = new AssetRestApiImpl();
        detectorOptionsTag.setTag(4);
        DETECTOR_OPTIONS = detectorOptions.withAnnotation(detectorOptionsTag.build()).build();
        FieldSpec.Builder contourDetectedFaces = FieldSpec.builder("contourDetectedFaces");
        AssetRestApiImpl contourDetectedFacesTag = new AssetRestApiImpl();
        contourDetectedFacesTag.setTag(5);
        CONTOUR_DETECTED_FACES = contourDetectedFaces.withAnnotation(contourDetectedFacesTag.build()).build();
        FieldSpec.Builder nonContourDetectedFaces = FieldSpec.builder("nonContourDetectedFaces");
        AssetRestApiImpl nonContourDetectedFacesTag = new AssetRestApiImpl();
        nonContourDetectedFacesTag.setTag(6);
        NON_CONTOUR_DETECTED_FACES = nonContourDetectedFaces.withAnnotation(nonContourDetectedFacesTag.build()).build();
    }

    private InspectionRestApi() {
    }

    private static final FieldSpec CONTOUR_DETECTED_FACES;
    private static final FieldSpec DETECTOR_OPTIONS;
    private static final FieldSpec ERROR_CODE;

    private static final FieldSpec IMAGE_INFO;

    private static final FieldSpec IS_COLD_CALL;
    private static final FieldSpec NON_CONTOUR_DETECTED_FACES;
}
