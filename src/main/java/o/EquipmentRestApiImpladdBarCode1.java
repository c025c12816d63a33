package o;

/**
 * Singleton encoder for BillToRestApi values. Its seven descriptors are fixed when the class
 * loads.
 */
final class EquipmentRestApiImpladdBarCode1 implements removeOnShrinkAnimationListener {
    static final EquipmentRestApiImpladdBarCode1 INSTANCE = new EquipmentRestApiImpladdBarCode1();
    private static final setExtendMotionSpec ERROR_CODE_DESCRIPTOR;
    private static final setExtendMotionSpec HAS_RESULT_DESCRIPTOR;
    private static final setExtendMotionSpec IS_COLD_CALL_DESCRIPTOR;
    private static final setExtendMotionSpec IMAGE_INFO_DESCRIPTOR;
    private static final setExtendMotionSpec OPTIONS_DESCRIPTOR;
    private static final setExtendMotionSpec DETECTED_BARCODE_FORMATS_DESCRIPTOR;
    private static final setExtendMotionSpec DETECTED_BARCODE_VALUE_TYPES_DESCRIPTOR;

    @Override
    public final void RemoteActionCompatParcelizer(Object obj, Object context) {
        // Casts without checking, so a value of any other type fails here with ClassCastException.
        // The same applies to context.
        BillToRestApi value = (BillToRestApi) obj;
        setShrinkMotionSpec encoderContext = (setShrinkMotionSpec) context;
        throw null;
    }

    /**
     * The constructor is private, so INSTANCE is the only object of this type.
     */
    private EquipmentRestApiImpladdBarCode1() {
    }

    // One descriptor per encoded field, numbered in declaration order.
    static {
        // errorCode takes 1 and detectedBarcodeValueTypes takes 7. These names are the same
        // strings other encoders here use for errorCode, isColdCall, imageInfo and options, but
        // the numbers are set separately for each class.
        setExtendMotionSpec.read builder = setExtendMotionSpec.IconCompatParcelizer("errorCode");
        // A fresh AssetRestApiImpl is built for each field so that numbers are never shared
        // between descriptors.
        AssetRestApiImpl assetRestApiImpl = new AssetRestApiImpl();
        assetRestApiImpl.write(1);
        ERROR_CODE_DESCRIPTOR = builder.RemoteActionCompatParcelizer(assetRestApiImpl.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder2 = setExtendMotionSpec.IconCompatParcelizer("hasResult");
        AssetRestApiImpl assetRestApiImpl2 = new AssetRestApiImpl();
        assetRestApiImpl2.write(2);
        HAS_RESULT_DESCRIPTOR = builder2.RemoteActionCompatParcelizer(assetRestApiImpl2.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder3 = setExtendMotionSpec.IconCompatParcelizer("isColdCall");
        AssetRestApiImpl assetRestApiImpl3 = new AssetRestApiImpl();
        assetRestApiImpl3.write(3);
        IS_COLD_CALL_DESCRIPTOR = builder3.RemoteActionCompatParcelizer(assetRestApiImpl3.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder4 = setExtendMotionSpec.IconCompatParcelizer("imageInfo");
        AssetRestApiImpl assetRestApiImpl4 = new AssetRestApiImpl();
        assetRestApiImpl4.write(4);
        IMAGE_INFO_DESCRIPTOR = builder4.RemoteActionCompatParcelizer(assetRestApiImpl4.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder5 = setExtendMotionSpec.IconCompatParcelizer("options");
        AssetRestApiImpl assetRestApiImpl5 = new AssetRestApiImpl();
        assetRestApiImpl5.write(5);
        OPTIONS_DESCRIPTOR = builder5.RemoteActionCompatParcelizer(assetRestApiImpl5.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder6 = setExtendMotionSpec.IconCompatParcelizer("detectedBarcodeFormats");
        AssetRestApiImpl assetRestApiImpl6 = new AssetRestApiImpl();
        assetRestApiImpl6.write(6);
        DETECTED_BARCODE_FORMATS_DESCRIPTOR = builder6.RemoteActionCompatParcelizer(assetRestApiImpl6.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder7 = setExtendMotionSpec.IconCompatParcelizer("detectedBarcodeValueTypes");
        AssetRestApiImpl assetRestApiImpl7 = new AssetRestApiImpl();
        assetRestApiImpl7.write(7);
        DETECTED_BARCODE_VALUE_TYPES_DESCRIPTOR = builder7.RemoteActionCompatParcelizer(assetRestApiImpl7.IconCompatParcelizer()).IconCompatParcelizer();
    }
}
