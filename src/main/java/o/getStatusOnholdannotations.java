package o;

/**
 * Stateless singleton with three named specs tagged 1 to 3 in declaration order. They are built
 * once, at class load.
 */
final class getStatusOnholdannotations implements removeOnShrinkAnimationListener {
    static final getStatusOnholdannotations INSTANCE;

    private static final setExtendMotionSpec detectorModeSpec;
    private static final setExtendMotionSpec streamModeSmoothingRatioSpec;
    private static final setExtendMotionSpec rawSizeMaskEnabledSpec;

    static {
        INSTANCE = new getStatusOnholdannotations();
        // Each spec is built from its field name plus a tag carrying its number. Changing either
        // one changes how that field is keyed.
        setExtendMotionSpec.read builder = setExtendMotionSpec.IconCompatParcelizer("detectorMode");
        getUpdatedByannotations tag = new getUpdatedByannotations();
        tag.MediaBrowserCompatCustomActionResultReceiver(1);
        detectorModeSpec = builder.RemoteActionCompatParcelizer(tag.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder2 = setExtendMotionSpec.IconCompatParcelizer("streamModeSmoothingRatio");
        getUpdatedByannotations tag2 = new getUpdatedByannotations();
        tag2.MediaBrowserCompatCustomActionResultReceiver(2);
        streamModeSmoothingRatioSpec = builder2.RemoteActionCompatParcelizer(tag2.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder3 = setExtendMotionSpec.IconCompatParcelizer("rawSizeMaskEnabled");
        getUpdatedByannotations tag3 = new getUpdatedByannotations();
        tag3.MediaBrowserCompatCustomActionResultReceiver(3);
        rawSizeMaskEnabledSpec = builder3.RemoteActionCompatParcelizer(tag3.write()).IconCompatParcelizer();
    }

    private void encode(getHttpStatusCode value, setShrinkMotionSpec context) {
        throw null;
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object obj, Object obj2) {
        encode((getHttpStatusCode) obj, (setShrinkMotionSpec) obj2);
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private getStatusOnholdannotations() {
    }
}
