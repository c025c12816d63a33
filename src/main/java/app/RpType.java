/*
 * Singleton type descriptor whose javaClass reports RpValue.class; INSTANCE is built once in the
 * static initializer.
 */
package app;

final class RpType extends BaseType implements ValueCheck, ValueWriter, ValueInitializer
{
    static final RpType INSTANCE;
    
    protected RpType() {
    }
    
    @Override
    public final Class<?> javaClass() {
        return RpValue.class;
    }
    
    static {
        INSTANCE = new RpType();
    }
}
