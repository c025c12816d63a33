package o;

/**
 * Singleton encoder for AttachmentRestApiImplsubmitMultiPartData1 values, with four descriptors
 * fixed at class load.
 */
final class EquipmentRestApiImplgetItemsCount1 implements removeOnShrinkAnimationListener {
    static final EquipmentRestApiImplgetItemsCount1 INSTANCE = new EquipmentRestApiImplgetItemsCount1();
    private static final setExtendMotionSpec ERROR_CODE_DESCRIPTOR;
    private static final setExtendMotionSpec IS_COLD_CALL_DESCRIPTOR;
    private static final setExtendMotionSpec IMAGE_INFO_DESCRIPTOR;
    private static final setExtendMotionSpec OPTIONS_DESCRIPTOR;

    @Override
    public final void RemoteActionCompatParcelizer(Object obj, Object context) {
        // Casts without checking, so any other value type throws ClassCastException.
        AttachmentRestApiImplsubmitMultiPartData1 value = (AttachmentRestApiImplsubmitMultiPartData1) obj;
        setShrinkMotionSpec encoderContext = (setShrinkMotionSpec) context;
        throw null;
    }

    private EquipmentRestApiImplgetItemsCount1() {
    }

    // One descriptor per encoded field, numbered in declaration order.
    static {
        // Numbers follow the field order: errorCode is 1, isColdCall 2, imageInfo 3, options 4.
        // Any added field takes 5.
        setExtendMotionSpec.read builder = setExtendMotionSpec.IconCompatParcelizer("errorCode");
        AssetRestApiImpl assetRestApiImpl = new AssetRestApiImpl();
        assetRestApiImpl.write(1);
        ERROR_CODE_DESCRIPTOR = builder.RemoteActionCompatParcelizer(assetRestApiImpl.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder2 = setExtendMotionSpec.IconCompatParcelizer("isColdCall");
        AssetRestApiImpl assetRestApiImpl2 = new AssetRestApiImpl();
        assetRestApiImpl2.write(2);
        IS_COLD_CALL_DESCRIPTOR = builder2.RemoteActionCompatParcelizer(assetRestApiImpl2.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder3 = setExtendMotionSpec.IconCompatParcelizer("imageInfo");
        AssetRestApiImpl assetRestApiImpl3 = new AssetRestApiImpl();
        assetRestApiImpl3.write(3);
        IMAGE_INFO_DESCRIPTOR = builder3.RemoteActionCompatParcelizer(assetRestApiImpl3.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder4 = setExtendMotionSpec.IconCompatParcelizer("options");
        AssetRestApiImpl assetRestApiImpl4 = new AssetRestApiImpl();
        assetRestApiImpl4.write(4);
        OPTIONS_DESCRIPTOR = builder4.RemoteActionCompatParcelizer(assetRestApiImpl4.IconCompatParcelizer()).IconCompatParcelizer();
    }
}
