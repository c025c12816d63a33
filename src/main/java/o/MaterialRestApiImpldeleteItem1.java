package o;

final class MaterialRestApiImpldeleteItem1 implements removeOnShrinkAnimationListener {
    private static final setExtendMotionSpec errorCode;
    private static final setExtendMotionSpec options;
    static final MaterialRestApiImpldeleteItem1 INSTANCE;

    static {
        INSTANCE = new MaterialRestApiImpldeleteItem1();
        setExtendMotionSpec.read errorCodeRead = setExtendMotionSpec.IconCompatParcelizer("errorCode");
        AssetRestApiImpl errorCodeEntry = new AssetRestApiImpl();
        errorCodeEntry.write(1);
        errorCode = errorCodeRead.RemoteActionCompatParcelizer(errorCodeEntry.IconCompatParcelizer()).IconCompatParcelizer();

        setExtendMotionSpec.read optionsRead = setExtendMotionSpec.IconCompatParcelizer("options");
        AssetRestApiImpl optionsEntry = new AssetRestApiImpl();
        optionsEntry.write(2);
        options = optionsRead.RemoteActionCompatParcelizer(optionsEntry.IconCompatParcelizer()).IconCompatParcelizer();
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object holder, Object mapper) {
        KtorNetworkingUtilsKtgetByteArray1 pHolder = (KtorNetworkingUtilsKtgetByteArray1) holder;
        setShrinkMotionSpec spec = (setShrinkMotionSpec) mapper;
        throw null;
    }

    private MaterialRestApiImpldeleteItem1() {}
}
