/*
 * Builds a ComponentBundle on demand for the Dagger graph. It keeps one Provider per bundle field
 * and, when get is called, asks each for a value and passes the eight results to the bundle
 * constructor in its parameter order. Whether the parts are fresh or shared depends on the
 * providers' own scoping, not on this class.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ComponentProvider implements Factory {
    private final Provider<HorizontalComponent> horizontalProvider;
    private final Provider<TextAppearanceFontCallback> callbackProvider;
    private final Provider<NavigationRailItemView> viewProvider;
    private final Provider<PaddingComponent> paddingProvider;
    private final Provider<ListComponent> listProvider;
    private final Provider<SpacerComponent> spacerProvider;
    private final Provider<ScrimComponent> scrimProvider;
    private final Provider<BackgroundComponent> backgroundProvider;

    /**
     * Providers are stored, not resolved, so nothing is built until get runs.
     */
    public ComponentProvider(Provider<HorizontalComponent> horizontalProvider, Provider<TextAppearanceFontCallback> callbackProvider, Provider<NavigationRailItemView> viewProvider, Provider<PaddingComponent> paddingProvider, Provider<ListComponent> listProvider, Provider<SpacerComponent> spacerProvider, Provider<ScrimComponent> scrimProvider, Provider<BackgroundComponent> backgroundProvider) {
        this.horizontalProvider = horizontalProvider;
        this.callbackProvider = callbackProvider;
        this.viewProvider = viewProvider;
        this.paddingProvider = paddingProvider;
        this.listProvider = listProvider;
        this.spacerProvider = spacerProvider;
        this.scrimProvider = scrimProvider;
        this.backgroundProvider = backgroundProvider;
    }

    /**
     * Each call creates a new ComponentBundle, querying the providers left to right from
     * horizontal through background, so any side effect of one provider happens before the next.
     */
    @Override
    public final Object get() {
        return new ComponentBundle(horizontalProvider.get(), callbackProvider.get(), viewProvider.get(), paddingProvider.get(), listProvider.get(), spacerProvider.get(), scrimProvider.get(), backgroundProvider.get());
    }
}
