package o;

/**
 * Singleton holding one shared descriptor, identifiedLanguage, which is paired with number 1.
 */
final class ReadingRestApiImplgetItemsCore1 implements removeOnShrinkAnimationListener {
    static final ReadingRestApiImplgetItemsCore1 INSTANCE = new ReadingRestApiImplgetItemsCore1();
    private static final setExtendMotionSpec identifiedLanguage;

    static {
        final setExtendMotionSpec.read identifiedLanguageBuilder = setExtendMotionSpec.IconCompatParcelizer("identifiedLanguage");
        final AssetRestApiImpl assetRestApiImpl = new AssetRestApiImpl();
        assetRestApiImpl.write(1);
        identifiedLanguage = identifiedLanguageBuilder.RemoteActionCompatParcelizer(assetRestApiImpl.IconCompatParcelizer()).IconCompatParcelizer();
    }

    @Override
    public final void RemoteActionCompatParcelizer(final Object o, final Object o2) {
        // o must be an ApiCacheProxyServiceDefaultImpls and o2 a setShrinkMotionSpec, or the cast
        // throws ClassCastException.
        final ApiCacheProxyServiceDefaultImpls apiCacheProxyServiceDefaultImpls = (ApiCacheProxyServiceDefaultImpls)o;
        final setShrinkMotionSpec setShrinkMotionSpec = (setShrinkMotionSpec)o2;
        throw null;
    }

    private ReadingRestApiImplgetItemsCore1() {}
}
