package o;

/**
 * Singleton with four field descriptors, errorCode, isColdCall, imageInfo and detectorOptions,
 * tagged 1 through 4.
 */
final class InspectionAnswerPatchRestApi implements removeOnShrinkAnimationListener {
    private static final setExtendMotionSpec ERROR_CODE;
    /**
     * INSTANCE is created before the static block fills the descriptors. The empty constructor
     * reads none of them.
     */
    static final InspectionAnswerPatchRestApi INSTANCE = new InspectionAnswerPatchRestApi();
    private static final setExtendMotionSpec DETECTOR_OPTIONS;
    private static final setExtendMotionSpec IMAGE_INFO;
    private static final setExtendMotionSpec IS_COLD_CALL;

    @Override
    public final void RemoteActionCompatParcelizer(Object countsApi, Object motionSpec) {
        // The arguments must be BuildingCountsRestApiImpl and setShrinkMotionSpec, or the casts
        // throw first.
        BuildingCountsRestApiImpl impl = (BuildingCountsRestApiImpl) countsApi;
        setShrinkMotionSpec spec = (setShrinkMotionSpec) motionSpec;
        throw null;
    }
    private InspectionAnswerPatchRestApi() {
    }

    static {
        setExtendMotionSpec.read errorCodeBuilder = setExtendMotionSpec.IconCompatParcelizer("errorCode");
        AssetRestApiImpl errorCodeTag = new AssetRestApiImpl();
        // Each field gets its own tag number, matching the tags used in
        // InspectionAnswerPatchRestApiImpl.
        errorCodeTag.write(1);
        ERROR_CODE = errorCodeBuilder.RemoteActionCompatParcelizer(errorCodeTag.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read coldCallBuilder = setExtendMotionSpec.IconCompatParcelizer("isColdCall");
        AssetRestApiImpl coldCallTag = new AssetRestApiImpl();
        coldCallTag.write(2);
        IS_COLD_CALL = coldCallBuilder.RemoteActionCompatParcelizer(coldCallTag.IconCompatParcelizer()).IconCompatParcelizer();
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
