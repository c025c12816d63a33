package o;

/**
 * Singleton encoder for BuildingRestApi values, with five descriptors fixed at class load.
 */
final class EquipmentRestApiImplgetItemsCore1 implements removeOnShrinkAnimationListener {
    static final EquipmentRestApiImplgetItemsCore1 INSTANCE = new EquipmentRestApiImplgetItemsCore1();
    private static final setExtendMotionSpec ERROR_CODE_DESCRIPTOR;
    private static final setExtendMotionSpec IS_COLD_CALL_DESCRIPTOR;
    private static final setExtendMotionSpec INPUTS_FORMATS_DESCRIPTOR;
    private static final setExtendMotionSpec OUTPUT_FORMATS_DESCRIPTOR;
    private static final setExtendMotionSpec OPTIONS_DESCRIPTOR;

    @Override
    public final void RemoteActionCompatParcelizer(Object obj, Object context) {
        // Casts without checking, so any other value type throws ClassCastException.
        BuildingRestApi value = (BuildingRestApi) obj;
        setShrinkMotionSpec encoderContext = (setShrinkMotionSpec) context;
        throw null;
    }

    private EquipmentRestApiImplgetItemsCore1() {
    }

    // One descriptor per encoded field, numbered in declaration order.
    static {
        // Here isColdCall is 2 and options is 5. The same names carry different numbers in the
        // sibling encoders, so do not copy numbers between classes.
        setExtendMotionSpec.read builder = setExtendMotionSpec.IconCompatParcelizer("errorCode");
        // Each field gets its own AssetRestApiImpl, so a number set for one field cannot carry
        // over to another.
        AssetRestApiImpl assetRestApiImpl = new AssetRestApiImpl();
        assetRestApiImpl.write(1);
        ERROR_CODE_DESCRIPTOR = builder.RemoteActionCompatParcelizer(assetRestApiImpl.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder2 = setExtendMotionSpec.IconCompatParcelizer("isColdCall");
        AssetRestApiImpl assetRestApiImpl2 = new AssetRestApiImpl();
        assetRestApiImpl2.write(2);
        IS_COLD_CALL_DESCRIPTOR = builder2.RemoteActionCompatParcelizer(assetRestApiImpl2.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder3 = setExtendMotionSpec.IconCompatParcelizer("inputsFormats");
        AssetRestApiImpl assetRestApiImpl3 = new AssetRestApiImpl();
        assetRestApiImpl3.write(3);
        INPUTS_FORMATS_DESCRIPTOR = builder3.RemoteActionCompatParcelizer(assetRestApiImpl3.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder4 = setExtendMotionSpec.IconCompatParcelizer("outputFormats");
        AssetRestApiImpl assetRestApiImpl4 = new AssetRestApiImpl();
        assetRestApiImpl4.write(4);
        OUTPUT_FORMATS_DESCRIPTOR = builder4.RemoteActionCompatParcelizer(assetRestApiImpl4.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder5 = setExtendMotionSpec.IconCompatParcelizer("options");
        AssetRestApiImpl assetRestApiImpl5 = new AssetRestApiImpl();
        assetRestApiImpl5.write(5);
        OPTIONS_DESCRIPTOR = builder5.RemoteActionCompatParcelizer(assetRestApiImpl5.IconCompatParcelizer()).IconCompatParcelizer();
    }
}
