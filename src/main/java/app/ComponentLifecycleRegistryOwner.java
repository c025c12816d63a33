/*
 * Lets an implementer supply only a LifecycleRegistry, which getLifecycle then returns as the
 * owner's Lifecycle.
 */
package app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

@Deprecated
public interface ComponentLifecycleRegistryOwner extends LifecycleOwner {
    LifecycleRegistry getRegistry();

    @Override
    default Lifecycle getLifecycle() {
        return getRegistry();
    }
}
