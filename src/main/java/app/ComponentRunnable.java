/*
 * A Runnable that, when run, passes the owner's service field and the stored ComponentName to the
 * static ServiceHost.access$3300.
 */
package app;

import android.content.ComponentName;

final class ComponentRunnable implements Runnable {
    private final ComponentName componentName;
    private final ServiceOwner owner;

    ComponentRunnable(ServiceOwner owner, ComponentName componentName) {
        this.componentName = componentName;
        this.owner = owner;
    }

    public final void run() {
        ServiceHost.access$3300(this.owner.service, this.componentName);
    }
}
