package o;

/**
 * Singleton with the same four field names and tags 1 through 4 as InspectionAnswerPatchRestApi.
 */
final class InspectionAnswerPatchRestApiImpl implements removeOnShrinkAnimationListener {
    private static final setExtendMotionSpec COLD_CALL;
    private static final setExtendMotionSpec IMAGE_INFO;
    private static final setExtendMotionSpec DETECTOR_OPTIONS;
    private static final setExtendMotionSpec ERROR_CODE;
    /**
     * Initialized before the static block runs. The empty constructor reads no descriptor, so the
     * nulls at that point do no harm.
     */
    static final InspectionAnswerPatchRestApiImpl INSTANCE = new InspectionAnswerPatchRestApiImpl();

    @Override
    public final void RemoteActionCompatParcelizer(Object mappingsValue, Object motionSpec) {
        // The arguments must be CommentRestApiImplWhenMappings and setShrinkMotionSpec, or the
        // casts throw first.
        CommentRestApiImplWhenMappings mappings = (CommentRestApiImplWhenMappings) mappingsValue;
        setShrinkMotionSpec spec = (setShrinkMotionSpec) motionSpec;
        throw null;
    }
    private InspectionAnswerPatchRestApiImpl() {
    }

    static {
        setExtendMotionSpec.read errorCodeBuilder = setExtendMotionSpec.IconCompatParcelizer("errorCode");
        AssetRestApiImpl errorCodeTag = new AssetRestApiImpl();
        // Tags must stay distinct per field and match InspectionAnswerPatchRestApi, for example
        // errorCode is 1 in both.
        errorCodeTag.write(1);
        ERROR_CODE = errorCodeBuilder.RemoteActionCompatParcelizer(errorCodeTag.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read coldCallBuilder = setExtendMotionSpec.IconCompatParcelizer("isColdCall");
        AssetRestApiImpl coldCallTag = new AssetRestApiImpl();
        coldCallTag.write(2);
        COLD_CALL = coldCallBuilder.RemoteActionCompatParcelizer(coldCallTag.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read imageInfoBuilder = setExtendMotionSpec.IconCompatParcelizer("imageInfo");
        AssetRestApiImpl imageInfoTag = new AssetRestApiImpl();
        imageInfoTag.write(3);
        IMAGE_INFO = imageInfoBuilder.RemoteActionCompatParcelizer(imageInfoTag.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read detectorOptionsBuilder = setExtendMotionSpec.IconCompatParcelizer("detectorOptions");
        AssetRestApiImpl detectorOptionsTag = new AssetRestApiImpl();
        detectorOptionsTag.write(4);
        DETECTOR_OPTIONS = detectorOptionsBuilder.RemoteActionCompatParcelizer(detectorOptionsTag.IconCompatParcelizer()).IconCompatParcelizer();
    }
}
