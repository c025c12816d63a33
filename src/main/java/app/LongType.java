/*
 * Singleton type descriptor that reports Long.class and unboxes values to long.
 */
package app;

final class LongType extends BaseType implements TypeCheck, ValueReader, ValueWriter
{
    static final LongType INSTANCE;
    
    protected LongType() {
    }
    
    @Override
    public final Class<?> javaClass() {
        return Long.class;
    }
    
    @Override
    public final long convert(final Object o, final ReadContext readContext) {
        return (long)o;
    }
    
    static {
        INSTANCE = new LongType();
    }
}
