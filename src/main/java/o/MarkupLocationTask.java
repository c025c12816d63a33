/*
 * PropertyClient task that resolves the client's service when executed. It then sets a conditional
 * user property from the stored bundle, stamped with the task's timestamp.
 */
package o;

import android.os.Bundle;

final class MarkupLocationTask extends PropertyClient.Task {
    private final Bundle bundle;
    private final PropertyClient client;

    @Override
    final void execute() {
        ServiceResolver.resolve(PropertyClient.serviceOf(this.client)).setConditionalUserProperty(this.bundle, this.timestamp);
    }

    MarkupLocationTask(PropertyClient propertyClient, Bundle bundle) {
        propertyClient.super();
        this.bundle = bundle;
        this.client = propertyClient;
    }
}
