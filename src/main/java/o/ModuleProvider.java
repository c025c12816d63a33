/*
 * Provider that returns the module's dependency field and fails fast with a NullPointerException
 * when that field is null, matching the non-nullable provides contract.
 */
package o;

import javax.inject.Provider;

public final class ModuleProvider implements Provider {
    private final ProviderModule module;

    public ModuleProvider(ProviderModule providerModule) {
        this.module = providerModule;
    }

    @Override
    public final Object get() {
        // The field is read again on every get call, not cached here.
        ObjectReplacement provideObjectReplacement = this.module.dependency;
        if (provideObjectReplacement != null) {
            return provideObjectReplacement;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
