/*
 * Returns the same stored object on every provide call and ignores the context passed in.
 */
package o;

public final class ConstantProvider implements ValueProvider
{
    private Object value;
    
    public ConstantProvider(final Object value) {
        this.value = value;
    }
    
    @Override
    public final Object provide(final ProviderContext providerContext) {
        return this.value;
    }
}
