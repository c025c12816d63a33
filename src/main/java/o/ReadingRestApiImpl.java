package o;

/**
 * Stateless singleton. The private constructor leaves INSTANCE as the only instance, and the three
 * descriptors are static state shared by every caller.
 */
final class ReadingRestApiImpl implements removeOnShrinkAnimationListener {
    static final ReadingRestApiImpl INSTANCE = new ReadingRestApiImpl();
    private static final setExtendMotionSpec inferenceCommonLogEvent;
    private static final setExtendMotionSpec options;
    private static final setExtendMotionSpec imageInfo;

    static {
        // Each name gets its own number through write before it is built: inferenceCommonLogEvent
        // 1, options 2, imageInfo 3.
        final setExtendMotionSpec.read inferenceBuilder = setExtendMotionSpec.IconCompatParcelizer("inferenceCommonLogEvent");
        final AssetRestApiImpl assetRestApiImpl = new AssetRestApiImpl();
        assetRestApiImpl.write(1);
        inferenceCommonLogEvent = inferenceBuilder.RemoteActionCompatParcelizer(assetRestApiImpl.IconCompatParcelizer()).IconCompatParcelizer();
        final setExtendMotionSpec.read optionsBuilder = setExtendMotionSpec.IconCompatParcelizer("options");
        final AssetRestApiImpl assetRestApiImpl2 = new AssetRestApiImpl();
        assetRestApiImpl2.write(2);
        options = optionsBuilder.RemoteActionCompatParcelizer(assetRestApiImpl2.IconCompatParcelizer()).IconCompatParcelizer();
        final setExtendMotionSpec.read imageInfoBuilder = setExtendMotionSpec.IconCompatParcelizer("imageInfo");
        final AssetRestApiImpl assetRestApiImpl3 = new AssetRestApiImpl();
        assetRestApiImpl3.write(3);
        imageInfo = imageInfoBuilder.RemoteActionCompatParcelizer(assetRestApiImpl3.IconCompatParcelizer()).IconCompatParcelizer();
    }

    @Override
    public final void RemoteActionCompatParcelizer(final Object o, final Object o2) {
        // o must be an ApiCacheProxyloadWorkOrdersonPartialResultOuter11 and o2 a
        // setShrinkMotionSpec, or the cast throws ClassCastException.
        final ApiCacheProxyloadWorkOrdersonPartialResultOuter11 apiCacheProxyloadWorkOrdersonPartialResultOuter11 = (ApiCacheProxyloadWorkOrdersonPartialResultOuter11)o;
        final setShrinkMotionSpec setShrinkMotionSpec = (setShrinkMotionSpec)o2;
        throw null;
    }

    private ReadingRestApiImpl() {}
}
