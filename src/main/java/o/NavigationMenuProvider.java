package o;

public final class NavigationMenuProvider implements NavigationMenu<NavigationMenuView> {
    private final InstanceProvider<RequesterUserId> provider;

    public NavigationMenuProvider(InstanceProvider<RequesterUserId> provider) {
        this.provider = provider;
    }

    @Override
    public final Object write() {
        // The provider is queried on every write, and each call builds a new view.
        RequesterUserId id = this.provider.get();
        return new NavigationMenuView(id);
    }
}
