package o;

/**
 * Stateless singleton holding six named specs tagged 1 through 6 in declaration order. They are
 * built once, at class load.
 */
final class getStatusClosedannotations implements removeOnShrinkAnimationListener {
    static final getStatusClosedannotations INSTANCE;

    private static final setExtendMotionSpec inferenceCommonLogEventSpec;
    private static final setExtendMotionSpec imageInfoSpec;
    private static final setExtendMotionSpec detectorOptionsSpec;
    private static final setExtendMotionSpec loadDurationMsSpec;
    private static final setExtendMotionSpec sessionDurationMsSpec;
    private static final setExtendMotionSpec sessionTotalInferenceDurationMsSpec;

    static {
        INSTANCE = new getStatusClosedannotations();
        // Each spec follows the same three steps. A builder is made from the field name, a tag is
        // given the number, and the tag is attached before the spec is finished. Renaming a field
        // or changing its number changes its key.
        setExtendMotionSpec.read builder = setExtendMotionSpec.IconCompatParcelizer("inferenceCommonLogEvent");
        getUpdatedByannotations tag = new getUpdatedByannotations();
        tag.MediaBrowserCompatCustomActionResultReceiver(1);
        inferenceCommonLogEventSpec = builder.RemoteActionCompatParcelizer(tag.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder2 = setExtendMotionSpec.IconCompatParcelizer("imageInfo");
        getUpdatedByannotations tag2 = new getUpdatedByannotations();
        tag2.MediaBrowserCompatCustomActionResultReceiver(2);
        imageInfoSpec = builder2.RemoteActionCompatParcelizer(tag2.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder3 = setExtendMotionSpec.IconCompatParcelizer("detectorOptions");
        getUpdatedByannotations tag3 = new getUpdatedByannotations();
        tag3.MediaBrowserCompatCustomActionResultReceiver(3);
        detectorOptionsSpec = builder3.RemoteActionCompatParcelizer(tag3.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder4 = setExtendMotionSpec.IconCompatParcelizer("loadDurationMs");
        getUpdatedByannotations tag4 = new getUpdatedByannotations();
        tag4.MediaBrowserCompatCustomActionResultReceiver(4);
        loadDurationMsSpec = builder4.RemoteActionCompatParcelizer(tag4.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder5 = setExtendMotionSpec.IconCompatParcelizer("sessionDurationMs");
        getUpdatedByannotations tag5 = new getUpdatedByannotations();
        tag5.MediaBrowserCompatCustomActionResultReceiver(5);
        sessionDurationMsSpec = builder5.RemoteActionCompatParcelizer(tag5.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder6 = setExtendMotionSpec.IconCompatParcelizer("sessionTotalInferenceDurationMs");
        getUpdatedByannotations tag6 = new getUpdatedByannotations();
        tag6.MediaBrowserCompatCustomActionResultReceiver(6);
        sessionTotalInferenceDurationMsSpec = builder6.RemoteActionCompatParcelizer(tag6.write()).IconCompatParcelizer();
    }

    private void encode(setHttpStatusCode value, setShrinkMotionSpec context) {
        throw null;
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object obj, Object obj2) {
        encode((setHttpStatusCode) obj, (setShrinkMotionSpec) obj2);
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private getStatusClosedannotations() {
    }
}
