package o;

final class ReadingReprCompanion implements removeOnShrinkAnimationListener {

    static final ReadingReprCompanion INSTANCE = new ReadingReprCompanion();
    private static final setExtendMotionSpec modelLanguageKey;

    static {
        setExtendMotionSpec.read read = setExtendMotionSpec.IconCompatParcelizer("modelLanguage");
        getUpdatedByannotations offset = new getUpdatedByannotations();
        offset.MediaBrowserCompatCustomActionResultReceiver(1);
        modelLanguageKey = read.RemoteActionCompatParcelizer(offset.write()).IconCompatParcelizer();
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object value, Object context) {
        getBuildingGroupsWithCallback target = (getBuildingGroupsWithCallback) value;
        setShrinkMotionSpec encoderContext = (setShrinkMotionSpec) context;
        throw null;
    }

    private ReadingReprCompanion() {

    }
}
