/*
 * Client that registers an API named ClientTelemetry.API and sends a data object through it as a
 * Task. The static block builds the key and the builder, then builds the API from both. Every
 * instance passes that API, with its context and options, to DumpLogEventTypeCompanion. The
 * overridden method wraps the data in a configured builder and hands the result to the inherited
 * write.
 */
package o;

public final class TelemetryClient extends DumpLogEventTypeCompanion implements getDueDateParamdefault {
    private static final deleteFile api;
      private static final deleteFile.MediaBrowserCompatMediaItem clientKey;

    public static final int CODE = 0;

    private static final deleteFile.MediaBrowserCompatCustomActionResultReceiver clientBuilder;

    static {
        clientKey = new deleteFile.MediaBrowserCompatMediaItem<>();
        clientBuilder = new getFloorPlansByIdPath();
        // Must come after the two lines above, which supply its builder and key.
        api = new deleteFile<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(final android.content.Context context, final getFloorIdArgument options) {
        super(context, api, options, DumpLogEventTypeCompanion.read.read);
    }

    @Override
    public final com.google.android.gms.tasks.Task<Void> MediaBrowserCompatCustomActionResultReceiver(final getBuildingScopeArgumentsFromListdefault data) {
        final setLogPrefixFileName.MediaBrowserCompatCustomActionResultReceiver builder = setLogPrefixFileName.read();
        builder.write(getPmTaskStepPatchPath.RemoteActionCompatParcelizer);
        // Along with the constant above and the wrapped data, this false flag is all the builder
        // receives before it is built.
        builder.RemoteActionCompatParcelizer(false);
        builder.MediaBrowserCompatCustomActionResultReceiver(new getFloorIdArgumentdefault(data));
        // The build result goes to the inherited write, and its Task<Void> is returned unchanged.
        return write(builder.RemoteActionCompatParcelizer());
    }
}
