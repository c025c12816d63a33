/*
 * Shared EnumVerifier that accepts a number only when Payload.Category.forNumber maps it to a
 * constant.
 */
package o;

final class LaborRateFilter implements EnumVerifier
{
    static final EnumVerifier INSTANCE;
    
    static {
        INSTANCE = new LaborRateFilter();
    }
    
    private LaborRateFilter() {
    }
    
    @Override
    public final boolean isInRange(final int n) {
        return ProtoMessages.Payload.Category.forNumber(n) != null;
    }
}
