/*
 * Sets up data sources for a representation on the default transport target: it initialises the
 * sync monitor, gets a channel factory for that target, and wraps factory-backed sources in
 * MaterialDatePicker.
 */
package o;

import android.content.Context;

public final class BuildingReprCompanion implements ReprSender
{
    private final SearchViewBehavior source;
    private final BuildingRepr repr;
    private SearchViewBehavior jsonSource;
    
    public BuildingReprCompanion(final Context context, final BuildingRepr repr) {
        this.repr = repr;
        final TransportTarget target = TransportTarget.DEFAULT;
        DataSyncMonitor.initialize(context);
        final ChannelFactory factory = DataSyncMonitor.getInstance().createFactory(target);
        // The JSON source only exists when the target supports that format
        if (target.getSupportedFormats().contains(DataFormat.of("json"))) {
            this.jsonSource = new MaterialDatePicker<>(new BuildingReprSource(factory));
        }
        // source is created on every construction, unlike jsonSource, which stays null when the
        // target lacks the json format.
        this.source = new MaterialDatePicker<>(new BuildingTagRepr(factory));
    }
}
