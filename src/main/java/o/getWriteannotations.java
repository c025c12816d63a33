package o;

final class getWriteannotations implements removeOnShrinkAnimationListener {
    /**
     * The single shared instance; the private constructor keeps it the only one.
     */
    static final getWriteannotations RemoteActionCompatParcelizer = new getWriteannotations();
    /**
     * The field names do not match the descriptor names. IconCompatParcelizer is
     * inferenceCommonLogEvent, read is options, write is inputLength,
     * MediaBrowserCompatCustomActionResultReceiver is outputLength, MediaMetadataCompat is
     * loadDictionaryErrorCode, MediaDescriptionCompat is translateResultStatusCode,
     * MediaBrowserCompatItemReceiver is status, and MediaBrowserCompatSearchResultReceiver is
     * downloadHttpResponseCode.
     */
    private static final setExtendMotionSpec IconCompatParcelizer;
    private static final setExtendMotionSpec MediaBrowserCompatCustomActionResultReceiver;
    private static final setExtendMotionSpec MediaBrowserCompatItemReceiver;
    private static final setExtendMotionSpec MediaBrowserCompatSearchResultReceiver;
    private static final setExtendMotionSpec MediaDescriptionCompat;
    private static final setExtendMotionSpec MediaMetadataCompat;
    private static final setExtendMotionSpec read;
    private static final setExtendMotionSpec write;

    @Override // o.removeOnShrinkAnimationListener
    public final void RemoteActionCompatParcelizer(Object value, Object output) {
        PagedResponse pagedResponse = (PagedResponse) value;
        setShrinkMotionSpec spec = (setShrinkMotionSpec) output;
        throw null;
    }

    private getWriteannotations() {
    }

    static {
        // Each descriptor pairs a name with the number passed to getUpdatedByannotations, running
        // from 1 to 8 in the order built. When adding a descriptor, give it a number that is not
        // already used here.
        setExtendMotionSpec.read builder = setExtendMotionSpec.IconCompatParcelizer("inferenceCommonLogEvent");
        getUpdatedByannotations annotations = new getUpdatedByannotations();
        annotations.MediaBrowserCompatCustomActionResultReceiver(1);
        IconCompatParcelizer = builder.RemoteActionCompatParcelizer(annotations.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder2 = setExtendMotionSpec.IconCompatParcelizer("options");
        getUpdatedByannotations annotations2 = new getUpdatedByannotations();
        annotations2.MediaBrowserCompatCustomActionResultReceiver(2);
        read = builder2.RemoteActionCompatParcelizer(annotations2.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder3 = setExtendMotionSpec.IconCompatParcelizer("inputLength");
        getUpdatedByannotations annotations3 = new getUpdatedByannotations();
        annotations3.MediaBrowserCompatCustomActionResultReceiver(3);
        write = builder3.RemoteActionCompatParcelizer(annotations3.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder4 = setExtendMotionSpec.IconCompatParcelizer("outputLength");
        getUpdatedByannotations annotations4 = new getUpdatedByannotations();
        annotations4.MediaBrowserCompatCustomActionResultReceiver(4);
        MediaBrowserCompatCustomActionResultReceiver = builder4.RemoteActionCompatParcelizer(annotations4.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder5 = setExtendMotionSpec.IconCompatParcelizer("loadDictionaryErrorCode");
        getUpdatedByannotations annotations5 = new getUpdatedByannotations();
        annotations5.MediaBrowserCompatCustomActionResultReceiver(5);
        MediaMetadataCompat = builder5.RemoteActionCompatParcelizer(annotations5.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder6 = setExtendMotionSpec.IconCompatParcelizer("translateResultStatusCode");
        getUpdatedByannotations annotations6 = new getUpdatedByannotations();
        annotations6.MediaBrowserCompatCustomActionResultReceiver(6);
        MediaDescriptionCompat = builder6.RemoteActionCompatParcelizer(annotations6.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder7 = setExtendMotionSpec.IconCompatParcelizer("status");
        getUpdatedByannotations annotations7 = new getUpdatedByannotations();
        annotations7.MediaBrowserCompatCustomActionResultReceiver(7);
        MediaBrowserCompatItemReceiver = builder7.RemoteActionCompatParcelizer(annotations7.write()).IconCompatParcelizer();
        setExtendMotionSpec.read builder8 = setExtendMotionSpec.IconCompatParcelizer("downloadHttpResponseCode");
        getUpdatedByannotations annotations8 = new getUpdatedByannotations();
        annotations8.MediaBrowserCompatCustomActionResultReceiver(8);
        MediaBrowserCompatSearchResultReceiver = builder8.RemoteActionCompatParcelizer(annotations8.write()).IconCompatParcelizer();
    }
}
