package o;

/**
 * Singleton encoder for BillingSettingsRestApi values. The field descriptors are built once, when
 * the class loads, and are shared by every call.
 */
final class EquipmentRestApiImpl implements removeOnShrinkAnimationListener {
    static final EquipmentRestApiImpl INSTANCE = new EquipmentRestApiImpl();
    private static final setExtendMotionSpec DURATION_MS_DESCRIPTOR;
    private static final setExtendMotionSpec HANDLED_ERRORS_DESCRIPTOR;
    private static final setExtendMotionSpec PARTIALLY_HANDLED_ERRORS_DESCRIPTOR;
    private static final setExtendMotionSpec UNHANDLED_ERRORS_DESCRIPTOR;
    private static final setExtendMotionSpec MODEL_NAMESPACE_DESCRIPTOR;
    private static final setExtendMotionSpec DELEGATE_FILTER_DESCRIPTOR;
    private static final setExtendMotionSpec HTTP_RESPONSE_CODE_DESCRIPTOR;

    @Override
    public final void RemoteActionCompatParcelizer(Object obj, Object context) {
        // Casts without checking the type, so a value that is not a BillingSettingsRestApi throws
        // ClassCastException before anything is encoded.
        BillingSettingsRestApi value = (BillingSettingsRestApi) obj;
        setShrinkMotionSpec encoderContext = (setShrinkMotionSpec) context;
        throw null;
    }

    /**
     * The constructor is private, so INSTANCE is the only object of this type.
     */
    private EquipmentRestApiImpl() {
    }

    // One descriptor per encoded field, numbered in declaration order.
    static {
        // The seven numbers run 1 to 7, from durationMs through httpResponseCode. A new field must
        // take the next free number, 8, and no existing number may be reused or reordered.
        setExtendMotionSpec.read builder = setExtendMotionSpec.IconCompatParcelizer("durationMs");
        // Each field gets its own fresh AssetRestApiImpl, so a number set for one field never
        // leaks into the next descriptor.
        AssetRestApiImpl assetRestApiImpl = new AssetRestApiImpl();
        assetRestApiImpl.write(1);
        DURATION_MS_DESCRIPTOR = builder.RemoteActionCompatParcelizer(assetRestApiImpl.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder2 = setExtendMotionSpec.IconCompatParcelizer("handledErrors");
        AssetRestApiImpl assetRestApiImpl2 = new AssetRestApiImpl();
        assetRestApiImpl2.write(2);
        HANDLED_ERRORS_DESCRIPTOR = builder2.RemoteActionCompatParcelizer(assetRestApiImpl2.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder3 = setExtendMotionSpec.IconCompatParcelizer("partiallyHandledErrors");
        AssetRestApiImpl assetRestApiImpl3 = new AssetRestApiImpl();
        assetRestApiImpl3.write(3);
        PARTIALLY_HANDLED_ERRORS_DESCRIPTOR = builder3.RemoteActionCompatParcelizer(assetRestApiImpl3.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder4 = setExtendMotionSpec.IconCompatParcelizer("unhandledErrors");
        AssetRestApiImpl assetRestApiImpl4 = new AssetRestApiImpl();
        assetRestApiImpl4.write(4);
        UNHANDLED_ERRORS_DESCRIPTOR = builder4.RemoteActionCompatParcelizer(assetRestApiImpl4.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder5 = setExtendMotionSpec.IconCompatParcelizer("modelNamespace");
        AssetRestApiImpl assetRestApiImpl5 = new AssetRestApiImpl();
        assetRestApiImpl5.write(5);
        MODEL_NAMESPACE_DESCRIPTOR = builder5.RemoteActionCompatParcelizer(assetRestApiImpl5.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder6 = setExtendMotionSpec.IconCompatParcelizer("delegateFilter");
        AssetRestApiImpl assetRestApiImpl6 = new AssetRestApiImpl();
        assetRestApiImpl6.write(6);
        DELEGATE_FILTER_DESCRIPTOR = builder6.RemoteActionCompatParcelizer(assetRestApiImpl6.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read builder7 = setExtendMotionSpec.IconCompatParcelizer("httpResponseCode");
        AssetRestApiImpl assetRestApiImpl7 = new AssetRestApiImpl();
        assetRestApiImpl7.write(7);
        HTTP_RESPONSE_CODE_DESCRIPTOR = builder7.RemoteActionCompatParcelizer(assetRestApiImpl7.IconCompatParcelizer()).IconCompatParcelizer();
    }
}
