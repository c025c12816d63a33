package o;

/**
 * Singleton encoder for BillToRestApiImplgetItemsCore1 values, with three descriptors fixed at
 * class load.
 */
final class EquipmentRestApiImplupsertItem1 implements removeOnShrinkAnimationListener {
    static final EquipmentRestApiImplupsertItem1 INSTANCE = new EquipmentRestApiImplupsertItem1();
    private static final setExtendMotionSpec ERROR_CODE_DESCRIPTOR;
    private static final setExtendMotionSpec IMAGE_INFO_DESCRIPTOR;
    private static final setExtendMotionSpec IS_COLD_CALL_DESCRIPTOR;

    @Override
    public final void RemoteActionCompatParcelizer(Object obj, Object context) {
        // Casts without checking, so any other value type throws ClassCastException.
        BillToRestApiImplgetItemsCore1 value = (BillToRestApiImplgetItemsCore1) obj;
        setShrinkMotionSpec encoderContext = (setShrinkMotionSpec) context;
        throw null;
    }

    private EquipmentRestApiImplupsertItem1() {
    }

    // One descriptor per encoded field, numbered in declaration order.
    static {
        // In this class imageInfo is 2 and isColdCall is 3, which is the reverse of their order
        // elsewhere. The numbers belong to each class.
        setExtendMotionSpec.read builder = setExtendMotionSpec.IconCompatParcelizer("errorCode");
        AssetRestApiImpl assetRestApiImpl = new AssetRestApiImpl();
        assetRestApiImpl.write(1);
        ERROR_CODE_DESCRIPTOR = builder.RemoteActionCompatParcelizer(assetRestApiImpl.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder2 = setExtendMotionSpec.IconCompatParcelizer("imageInfo");
        AssetRestApiImpl assetRestApiImpl2 = new AssetRestApiImpl();
        assetRestApiImpl2.write(2);
        IMAGE_INFO_DESCRIPTOR = builder2.RemoteActionCompatParcelizer(assetRestApiImpl2.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder3 = setExtendMotionSpec.IconCompatParcelizer("isColdCall");
        AssetRestApiImpl assetRestApiImpl3 = new AssetRestApiImpl();
        assetRestApiImpl3.write(3);
        IS_COLD_CALL_DESCRIPTOR = builder3.RemoteActionCompatParcelizer(assetRestApiImpl3.IconCompatParcelizer()).IconCompatParcelizer();
    }
}
