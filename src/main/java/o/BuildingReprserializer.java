/*
 * Singleton converter that returns its input cast to byte[]; a non-byte-array input throws
 * ClassCastException.
 */
package o;

public final class BuildingReprserializer implements Converter
{
    public static final BuildingReprserializer INSTANCE;
    
    @Override
    public final Object convert(final Object value) {
        return (byte[])value;
    }
    
    private BuildingReprserializer() {
    }
    
    static {
        INSTANCE = new BuildingReprserializer();
    }
}
