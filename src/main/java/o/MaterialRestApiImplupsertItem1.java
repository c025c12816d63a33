package o;

final class MaterialRestApiImplupsertItem1 implements removeOnShrinkAnimationListener {
    private static final setExtendMotionSpec errorCode;
    static final MaterialRestApiImplupsertItem1 INSTANCE;

    static {
        INSTANCE = new MaterialRestApiImplupsertItem1();
        setExtendMotionSpec.read read = setExtendMotionSpec.IconCompatParcelizer("errorCode");
        AssetRestApiImpl writer = new AssetRestApiImpl();
        writer.write(1);
        errorCode = read.RemoteActionCompatParcelizer(writer.IconCompatParcelizer()).IconCompatParcelizer();
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object holder, Object mapper) {
        KtorNetworkingUtilsKtexecuteRequesthttpResponse61 dHolder = (KtorNetworkingUtilsKtexecuteRequesthttpResponse61) holder;
        setShrinkMotionSpec spec = (setShrinkMotionSpec) mapper;
        throw null;
    }

    private MaterialRestApiImplupsertItem1() {}
}
