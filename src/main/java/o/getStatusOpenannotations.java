package o;

/**
 * Stateless singleton with three named specs. They are built once, when the class loads.
 */
final class getStatusOpenannotations implements removeOnShrinkAnimationListener {
    static final getStatusOpenannotations INSTANCE;

    private static final setExtendMotionSpec languageOptionSpec;
    private static final setExtendMotionSpec isUsingLegacyApiSpec;
    private static final setExtendMotionSpec sdkVersionSpec;

    static {
        INSTANCE = new getStatusOpenannotations();
        // Numbering starts at 3 here, giving 3, 4 and 5. Numbers 1 and 2 are not assigned in this
        // class.
        setExtendMotionSpec.read builder = setExtendMotionSpec.IconCompatParcelizer("languageOption");
        getUpdatedByannotations tag = new getUpdatedByannotations();
        tag.MediaBrowserCompatCustomActionResultReceiver(3);
        languageOptionSpec = builder.RemoteActionCompatParcelizer(tag.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder2 = setExtendMotionSpec.IconCompatParcelizer("isUsingLegacyApi");
        getUpdatedByannotations tag2 = new getUpdatedByannotations();
        tag2.MediaBrowserCompatCustomActionResultReceiver(4);
        isUsingLegacyApiSpec = builder2.RemoteActionCompatParcelizer(tag2.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder3 = setExtendMotionSpec.IconCompatParcelizer("sdkVersion");
        getUpdatedByannotations tag3 = new getUpdatedByannotations();
        tag3.MediaBrowserCompatCustomActionResultReceiver(5);
        sdkVersionSpec = builder3.RemoteActionCompatParcelizer(tag3.write()).IconCompatParcelizer();
    }

    private void encode(KmmDataResponseSuccess kmmDataResponseSuccess, setShrinkMotionSpec context) {
        throw null;
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object obj, Object obj2) {
        encode((KmmDataResponseSuccess) obj, (setShrinkMotionSpec) obj2);
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private getStatusOpenannotations() {
    }
}
