/*
 * Factory that turns a string from its provider into a HostnameSource.
 */
package app;

import javax.inject.Provider;

public final class ProviderBuilder implements InstanceFactory
{
    private final AppModule module;
    private final Provider<String> valueProvider;
    
    public ProviderBuilder(final AppModule module, final Provider<String> valueProvider) {
        this.module = module;
        this.valueProvider = valueProvider;
    }
    
    @Override
    public final Object get() {
        final HostnameCompanion companion = HostnameParser.parse(valueProvider.get()).build();
        if (companion != null) {
            return (HostnameSource) companion;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
