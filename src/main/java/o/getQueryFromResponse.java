package o;

/**
 * Stateless singleton. The three field descriptors are built once, in static initialisation.
 */
final class getQueryFromResponse implements removeOnShrinkAnimationListener {
    static final getQueryFromResponse INSTANCE = new getQueryFromResponse();
    private static final setExtendMotionSpec OPTIONS;
    private static final setExtendMotionSpec ERROR_CODE;
    private static final setExtendMotionSpec DURATION_MS;

    static {
        setExtendMotionSpec.read optionsBuilder = setExtendMotionSpec.IconCompatParcelizer("options");
        AssetRestApiImpl optionsTag = new AssetRestApiImpl();
        // Tags 1, 2 and 3 number the fields in declaration order (options, errorCode, durationMs)
        // and must stay distinct.
        optionsTag.write(1);
        OPTIONS = optionsBuilder.RemoteActionCompatParcelizer(optionsTag.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read errorCodeBuilder = setExtendMotionSpec.IconCompatParcelizer("errorCode");
        AssetRestApiImpl errorCodeTag = new AssetRestApiImpl();
        errorCodeTag.write(2);
        ERROR_CODE = errorCodeBuilder.RemoteActionCompatParcelizer(errorCodeTag.IconCompatParcelizer()).IconCompatParcelizer();
        setExtendMotionSpec.read durationBuilder = setExtendMotionSpec.IconCompatParcelizer("durationMs");
        AssetRestApiImpl durationTag = new AssetRestApiImpl();
        durationTag.write(3);
        DURATION_MS = durationBuilder.RemoteActionCompatParcelizer(durationTag.IconCompatParcelizer()).IconCompatParcelizer();
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object source, Object target) {
        ApiCacheProxyloadWorkOrdersonSuccessOuter1 outer = (ApiCacheProxyloadWorkOrdersonSuccessOuter1) source;
        setShrinkMotionSpec spec = (setShrinkMotionSpec) target;
        throw null;
    }

    private getQueryFromResponse() {
    }
}
