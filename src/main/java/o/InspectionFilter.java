/*
 * Shared EnumVerifier that accepts a number only when RecordMessage.Kind.forNumber returns a
 * constant for it rather than null.
 */
package o;

final class InspectionFilter implements EnumVerifier
{
    static final EnumVerifier INSTANCE;
    
    static {
        INSTANCE = new InspectionFilter();
    }
    
    private InspectionFilter() {
    }
    
    @Override
    public final boolean isInRange(final int n) {
        return ProtoDefinitions.RecordMessage.Kind.forNumber(n) != null;
    }
}
