/*
 * Dagger factory that builds a new NavigationMenuItemView on every get call, handing it the
 * Application the injected provider returns at that moment.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.app.Application;

public final class MaterialCheckableOnCheckedChangeListener implements Factory<NavigationMenuItemView> {

    private final Provider<Application> provider;

    @Override
    public final NavigationMenuItemView get() {
        return new NavigationMenuItemView(provider.get());
    }

    public MaterialCheckableOnCheckedChangeListener(Provider<Application> provider) {
        this.provider = provider;
    }
}
