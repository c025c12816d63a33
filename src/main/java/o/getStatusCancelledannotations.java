package o;

/**
 * Stateless singleton. Each static spec pairs a field name with a tag number, 1 through 5 in
 * declaration order. All specs are built once, when the class loads.
 */
final class getStatusCancelledannotations implements removeOnShrinkAnimationListener {
    static final getStatusCancelledannotations INSTANCE;

    private static final setExtendMotionSpec inferenceCommonLogEventSpec;
    private static final setExtendMotionSpec smartRepliesSpec;
    private static final setExtendMotionSpec resultStatusSpec;
    private static final setExtendMotionSpec suggestionsCountSpec;
    private static final setExtendMotionSpec blacklistErrorCodeSpec;

    static {
        INSTANCE = new getStatusCancelledannotations();
        // Every spec is built the same way: start a builder with the name, set the number on a new
        // tag, then attach the finished tag. The name and number together are what each field is
        // keyed by.
        setExtendMotionSpec.read builder = setExtendMotionSpec.IconCompatParcelizer("inferenceCommonLogEvent");
        getUpdatedByannotations tag = new getUpdatedByannotations();
        tag.MediaBrowserCompatCustomActionResultReceiver(1);
        inferenceCommonLogEventSpec = builder.RemoteActionCompatParcelizer(tag.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder2 = setExtendMotionSpec.IconCompatParcelizer("smartReplies");
        getUpdatedByannotations tag2 = new getUpdatedByannotations();
        tag2.MediaBrowserCompatCustomActionResultReceiver(2);
        smartRepliesSpec = builder2.RemoteActionCompatParcelizer(tag2.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder3 = setExtendMotionSpec.IconCompatParcelizer("resultStatus");
        getUpdatedByannotations tag3 = new getUpdatedByannotations();
        tag3.MediaBrowserCompatCustomActionResultReceiver(3);
        resultStatusSpec = builder3.RemoteActionCompatParcelizer(tag3.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder4 = setExtendMotionSpec.IconCompatParcelizer("suggestionsCount");
        getUpdatedByannotations tag4 = new getUpdatedByannotations();
        tag4.MediaBrowserCompatCustomActionResultReceiver(4);
        suggestionsCountSpec = builder4.RemoteActionCompatParcelizer(tag4.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder5 = setExtendMotionSpec.IconCompatParcelizer("blacklistErrorCode");
        getUpdatedByannotations tag5 = new getUpdatedByannotations();
        tag5.MediaBrowserCompatCustomActionResultReceiver(5);
        blacklistErrorCodeSpec = builder5.RemoteActionCompatParcelizer(tag5.write()).IconCompatParcelizer();
    }

    private void encode(getData value, setShrinkMotionSpec context) {
        throw null;
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object obj, Object obj2) {
        encode((getData) obj, (setShrinkMotionSpec) obj2);
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private getStatusCancelledannotations() {
    }
}
