/*
 * Dagger factory that supplies a LayoutInflater taken from the object held in the injected menu.
 */
package o;

import dagger.internal.Factory;

import android.view.LayoutInflater;

public final class LayoutInflaterProvider implements Factory<LayoutInflater> {
    private final NavigationBarMenu source;

    @Override
    public final LayoutInflater get() {
        // The system service is looked up again on every get(), with no caching.
        Object systemService = this.source.MediaBrowserCompatCustomActionResultReceiver.getSystemService("layout_inflater");
        if (systemService != null) {
            LayoutInflater layoutInflater = (LayoutInflater) systemService;
            return layoutInflater;
        }
        // A null lookup fails here instead of returning null, because the factory's contract
        // forbids null from a provider not marked nullable.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public LayoutInflaterProvider(NavigationBarMenu navigationBarMenu) {
        this.source = navigationBarMenu;
    }
}
