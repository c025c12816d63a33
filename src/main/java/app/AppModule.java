/*
 * Empty class with no members; ProviderBuilder takes an instance in its constructor.
 */
package app;

public final class AppModule
{
}
