package o;

/**
 * Does no caching: every call builds a new bundle.
 */
public final class ComponentProvider implements getMeasuredDimension {
    private final lock<HorizontalComponent> horizontalProvider;
    private final lock<TextAppearanceFontCallback> callbackProvider;
    private final lock<NavigationRailItemView> viewProvider;
    private final lock<PaddingComponent> paddingProvider;
    private final lock<ListComponent> listProvider;
    private final lock<SpacerComponent> spacerProvider;
    private final lock<ScrimComponent> scrimProvider;
    private final lock<BackgroundComponent> backgroundProvider;

    public ComponentProvider(lock<HorizontalComponent> horizontalProvider, lock<TextAppearanceFontCallback> callbackProvider, lock<NavigationRailItemView> viewProvider, lock<PaddingComponent> paddingProvider, lock<ListComponent> listProvider, lock<SpacerComponent> spacerProvider, lock<ScrimComponent> scrimProvider, lock<BackgroundComponent> backgroundProvider) {
        this.horizontalProvider = horizontalProvider;
        this.callbackProvider = callbackProvider;
        this.viewProvider = viewProvider;
        this.paddingProvider = paddingProvider;
        this.listProvider = listProvider;
        this.spacerProvider = spacerProvider;
        this.scrimProvider = scrimProvider;
        this.backgroundProvider = backgroundProvider;
    }

    @Override
    public final Object write() {
        // Each provider is asked once per call, in the order of the constructor arguments. Whether
        // the parts are shared between bundles depends on the providers.
        return new ComponentBundle(horizontalProvider.write(), callbackProvider.write(), viewProvider.write(), paddingProvider.write(), listProvider.write(), spacerProvider.write(), scrimProvider.write(), backgroundProvider.write());
    }
}
