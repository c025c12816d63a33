/*
 * Pairs an InterceptPolicy with a kind number: DEFAULT holds the default policy with kind 0, while
 * of wraps any given policy with kind 1. The private constructor means only nested classes such as
 * Value can extend it.
 */
package app;

public class InterceptSelection
{
    static final InterceptSelection DEFAULT;
    
    static {
        DEFAULT = new InterceptSelectionValue(InterceptPolicy.DEFAULT, 0);
    }
    
    private InterceptSelection() {
    }
    
    public static InterceptSelection of(final InterceptPolicy policy) {
        return new InterceptSelectionValue(policy, 1);
    }
    
    abstract static class Value extends InterceptSelection
    {
        Value() {
        }
        
        abstract InterceptPolicy policy();
        
        abstract int kind();
    }
}
