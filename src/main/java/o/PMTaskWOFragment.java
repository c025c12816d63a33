/*
 * Extends the AppMeasurement base by forwarding each call to a ServiceRegistry or to the
 * QuestionMultiSelectFragment it supplies. The delegate is fetched once in the constructor and
 * used by most methods, while aIu_ asks the registry for it again on each call. Two single-string
 * methods pass the name, together with the registry clock's elapsed time, to the usage tracker's
 * begin and end.
 */
package o;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class PMTaskWOFragment extends com.google.android.gms.measurement.AppMeasurement.RemoteActionCompatParcelizer {
    private final ServiceRegistry dependencies;
    private final QuestionMultiSelectFragment delegate;

    public PMTaskWOFragment(ServiceRegistry dependencies) {
        super(null);
        // Checked before getDelegate is called on it.
        ArgumentChecks.checkNotNull(dependencies);
        this.dependencies = dependencies;
        this.delegate = dependencies.getDelegate();
    }

    @Override
    public final int read(String key) {
        // The key must be non-empty; the result is 25 for every accepted key.
        ArgumentChecks.checkNotEmpty(key);
        return 25;
    }

    @Override
    public final long RemoteActionCompatParcelizer() {
        return this.dependencies.getNumberSource().nextLong();
    }

    @Override
    public final String write() {
        // Returns the same value as MediaBrowserCompatCustomActionResultReceiver(), since both
        // come from getCurrentName.
        return this.delegate.getCurrentName();
    }

    @Override
    public final String IconCompatParcelizer() {
        return this.delegate.getCurrentClassName();
    }

    @Override
    public final String read() {
        return this.delegate.getInstanceName();
    }

    @Override
    public final String MediaBrowserCompatCustomActionResultReceiver() {
        return this.delegate.getCurrentName();
    }

    @Override
    public final List<Bundle> IconCompatParcelizer(String str, String str2) {
        return this.delegate.getBundles(str, str2);
    }

    @Override
    public final Map<String, Object> IconCompatParcelizer(String str, String str2, boolean z) {
        return this.delegate.getValues(str, str2, z);
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(String str) {
        this.dependencies.getUsageTracker().begin(str, this.dependencies.getClock().elapsedTime());
    }

    @Override
    public final void aIu_(String str, String str2, Bundle bundle) {
        // Fetches the delegate from the registry on each call instead of using the cached field.
        this.dependencies.getDelegate().clearEntry(str, str2, bundle);
    }

    @Override
    public final void write(String str) {
        this.dependencies.getUsageTracker().end(str, this.dependencies.getClock().elapsedTime());
    }

    @Override
    public final void aIv_(String str, String str2, Bundle bundle) {
        this.delegate.putEntry(str, str2, bundle);
    }

    @Override
    public final void aIt_(Bundle bundle) {
        this.delegate.applyBundle(bundle);
    }
}
