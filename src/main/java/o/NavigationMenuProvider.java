package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NavigationMenuProvider implements Factory<NavigationMenuView> {
    private final Provider<RequesterUserId> provider;

    public NavigationMenuProvider(Provider<RequesterUserId> provider) {
        this.provider = provider;
    }

    @Override
    public final NavigationMenuView get() {
        // The provider is queried on every get, and each call builds a new view.
        RequesterUserId id = this.provider.get();
        return new NavigationMenuView(id);
    }
}
