/*
 * Shared stateless IntPredicate that accepts an int exactly when MessageAudience.decode maps it to
 * a non-zero value.
 */
package common;

final class AudienceDefaultPredicate implements IntPredicate
{
    static final IntPredicate INSTANCE;
    
    static {
        INSTANCE = (IntPredicate)new AudienceDefaultPredicate();
    }
    
    @Override
    public final boolean test(final int n) {
        return MessageAudience.decode(n) != 0;
    }

    private AudienceDefaultPredicate() {
    }
}
