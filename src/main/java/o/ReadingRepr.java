package o;

final class ReadingRepr implements removeOnShrinkAnimationListener {

    static final ReadingRepr INSTANCE = new ReadingRepr();
    private static final setExtendMotionSpec stageIdKey;
    private static final setExtendMotionSpec deviceKey;

    static {
        setExtendMotionSpec.read read = setExtendMotionSpec.IconCompatParcelizer("stageId");
        getUpdatedByannotations offset = new getUpdatedByannotations();
        offset.MediaBrowserCompatCustomActionResultReceiver(1);
        stageIdKey = read.RemoteActionCompatParcelizer(offset.write()).IconCompatParcelizer();
        read = setExtendMotionSpec.IconCompatParcelizer("device");
        offset = new getUpdatedByannotations();
        offset.MediaBrowserCompatCustomActionResultReceiver(2);
        deviceKey = read.RemoteActionCompatParcelizer(offset.write()).IconCompatParcelizer();
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object value, Object context) {
        RestApigetInspectionCountAssignedTo1 target = (RestApigetInspectionCountAssignedTo1) value;
        setShrinkMotionSpec encoderContext = (setShrinkMotionSpec) context;
        throw null;
    }

    private ReadingRepr() {

    }
}
