/*
 * Ties a set of API key references to an activity's lifecycle so an ApiKeyManager sees them while
 * the activity runs. attach looks up the helper stored on the activity's LifecycleHost under the
 * tag "ConnectionlessLifecycleHelper", creates one if absent, adds the key and registers the
 * helper. onStart and onResume register it again while keys remain, onStop hands it to the
 * manager's write, and clearing and result reads go to the same manager.
 */
package o;

import android.app.Activity;

public final class ConnectionlessLifecycleHelper extends LifecycleHelper {
    private final ApiKeyManager writer;
    private final CompactSet<ApiKeyRef> lines = new CompactSet<>();

    ConnectionlessLifecycleHelper(LifecycleHost lifecycleHost, ApiKeyManager apiKeyManager, ServiceAvailability serviceAvailability) {
        super(lifecycleHost, serviceAvailability);
        this.writer = apiKeyManager;
        // Storing itself on the host under the tag that attach queries lets later attach calls for
        // the activity reuse this helper.
        host.addCallback("ConnectionlessLifecycleHelper", this);
    }

    // Registers with the manager only while there are keys to serve.
    private final void flushLines() {
        if (this.lines.isEmpty()) {
            return;
        }
        this.writer.register(this);
    }

    public static void attach(Activity activity, ApiKeyManager apiKeyManager, ApiKeyRef apiKeyRef) {
        LifecycleHost lifecycleHost = getHost(activity);
        ConnectionlessLifecycleHelper helper = lifecycleHost.getCallback("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
        if (helper == null) {
            helper = new ConnectionlessLifecycleHelper(lifecycleHost, apiKeyManager, ServiceAvailability.getInstance());
        }
        Checks.requireNonNull(apiKeyRef, "ApiKey cannot be null");
        helper.lines.add(apiKeyRef);
        apiKeyManager.register(helper);
    }

    /**
     * Returns the field itself, not a copy, so callers see keys added later.
     */
    final CompactSet getLines() {
        return this.lines;
    }

    @Override // app.LifecycleHelper
    public final void onStart() {
        super.onStart();
        flushLines();
    }

    @Override // app.LifecycleHelper
    public final void onResume() {
        super.onResume();
        flushLines();
    }

    @Override // app.LifecycleHelper
    protected final void onCleared() {
        this.writer.notifyCleared();
    }

    @Override // app.LifecycleHelper
    public final void onStop() {
        super.onStop();
        // Unlike onStart and onResume, this hands the helper to the manager on every stop, even
        // when no keys are held.
        this.writer.write(this);
    }

    @Override // app.LifecycleHelper
    protected final void read(ResultStatus resultStatus, int i) {
        this.writer.read(resultStatus, i);
    }
}
