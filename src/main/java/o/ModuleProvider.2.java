/*
 * Provider contract that yields a ModuleDefinition from provideModule.
 */
package o;

public interface ModuleProvider extends ProviderBase
{
    ModuleDefinition provideModule();
}
