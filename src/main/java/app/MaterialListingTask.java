/*
 * Measurement bridge task that asks the bridge's service for the conditional user properties
 * matching a scope and name, passing the BundleReceiver through as the callback.
 */
package app;

final class MaterialListingTask extends MeasurementBridge.Task {
    private final String scope;
    private final String name;
    private final BundleReceiver listener;
    private final MeasurementBridge owner;

    MaterialListingTask(MeasurementBridge bridge, String scope, String name, BundleReceiver receiver) {
        // bridge.super() binds this inner Task subclass to its enclosing MeasurementBridge, and
        // owner keeps the same bridge for the service lookup.
        bridge.super();
        this.scope = scope;
        this.name = name;
        this.listener = receiver;
        this.owner = bridge;
    }

    @Override
    protected final void prepare() {
        // When the bridge calls prepare, the receiver gets a null Bundle.
        this.listener.send(null);
    }

    @Override
    final void run() {
        Checks.notNull(MeasurementBridge.getService(this.owner)).getConditionalUserProperties(this.scope, this.name, this.listener);
    }
}
