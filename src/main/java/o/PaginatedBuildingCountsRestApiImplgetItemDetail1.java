package o;

final class PaginatedBuildingCountsRestApiImplgetItemDetail1 implements removeOnShrinkAnimationListener {
    private static final setExtendMotionSpec deviceInfosField;
    static final PaginatedBuildingCountsRestApiImplgetItemDetail1 INSTANCE = new PaginatedBuildingCountsRestApiImplgetItemDetail1();
    private static final setExtendMotionSpec errorInfoField;

    static {
        setExtendMotionSpec.read builder = setExtendMotionSpec.IconCompatParcelizer("deviceInfos");
        AssetRestApiImpl tag = new AssetRestApiImpl();
        tag.write(1);
        deviceInfosField = builder.RemoteActionCompatParcelizer(tag.IconCompatParcelizer()).IconCompatParcelizer();
        builder = setExtendMotionSpec.IconCompatParcelizer("errorInfo");
        AssetRestApiImpl errorTag = new AssetRestApiImpl();
        errorTag.write(2);
        errorInfoField = builder.RemoteActionCompatParcelizer(errorTag.IconCompatParcelizer()).IconCompatParcelizer();
    }

    private PaginatedBuildingCountsRestApiImplgetItemDetail1() {
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object value, Object context) {
        wrap info = (wrap) value;
        setShrinkMotionSpec encoderContext = (setShrinkMotionSpec) context;
        throw null;
    }
}
