package o;

import android.app.Application;

public final class MaterialCheckableOnCheckedChangeListener implements NavigationMenu<NavigationMenuItemView> {

    private final Provider<Application> provider;

    @Override
    public final Object get() {
        return new NavigationMenuItemView(provider.get());
    }

    public MaterialCheckableOnCheckedChangeListener(Provider<Application> provider) {
        this.provider = provider;
    }
}
