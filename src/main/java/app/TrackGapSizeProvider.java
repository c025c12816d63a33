/*
 * Factory that builds a ClientHolder.Client from a HostnameSource and a FinalTreeHeadCompanion.
 */
package app;

import javax.inject.Provider;

public final class TrackGapSizeProvider implements InstanceFactory
{
    private final ClientModule module;
    private final Provider<HostnameSource> first;
    private final Provider<FinalTreeHeadCompanion> second;
    
    public TrackGapSizeProvider(final ClientModule module, final Provider<HostnameSource> first, final Provider<FinalTreeHeadCompanion> second) {
        this.module = module;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object get() {
        final ClientHolder.Client client = ClientModule.provideClient(this.first.get(), this.second.get());
        if (client == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        final ClientHolder.Client o = client;
        return client;
    }
}
