package o;

final class MaterialRestApiImpl implements removeOnShrinkAnimationListener {
    private static final setExtendMotionSpec modelType;
    private static final setExtendMotionSpec isSuccessful;
    private static final setExtendMotionSpec modelName;
    static final MaterialRestApiImpl INSTANCE;

    static {
        INSTANCE = new MaterialRestApiImpl();
        setExtendMotionSpec.read modelTypeRead = setExtendMotionSpec.IconCompatParcelizer("modelType");
        AssetRestApiImpl modelTypeEntry = new AssetRestApiImpl();
        modelTypeEntry.write(1);
        modelType = modelTypeRead.RemoteActionCompatParcelizer(modelTypeEntry.IconCompatParcelizer()).IconCompatParcelizer();

        setExtendMotionSpec.read successRead = setExtendMotionSpec.IconCompatParcelizer("isSuccessful");
        AssetRestApiImpl successEntry = new AssetRestApiImpl();
        successEntry.write(2);
        isSuccessful = successRead.RemoteActionCompatParcelizer(successEntry.IconCompatParcelizer()).IconCompatParcelizer();

        setExtendMotionSpec.read modelNameRead = setExtendMotionSpec.IconCompatParcelizer("modelName");
        AssetRestApiImpl modelNameEntry = new AssetRestApiImpl();
        modelNameEntry.write(3);
        modelName = modelNameRead.RemoteActionCompatParcelizer(modelNameEntry.IconCompatParcelizer()).IconCompatParcelizer();
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object holder, Object mapper) {
        KtorNetworkingUtilsKtexecuteRequesthttpResponse71 hHolder = (KtorNetworkingUtilsKtexecuteRequesthttpResponse71) holder;
        setShrinkMotionSpec spec = (setShrinkMotionSpec) mapper;
        throw null;
    }

    private MaterialRestApiImpl() {}
}
