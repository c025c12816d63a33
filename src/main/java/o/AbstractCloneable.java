/*
 * Gives each instance enabled state and an index of -1, and routes clone() through
 * cloneInternal(), which is final here and throws UnsupportedOperationException.
 */
package o;

public abstract class AbstractCloneable implements Copyable
{
    private boolean mEnabled;
    private int mIndex;
    
    @Override
    public final Copyable cloneInternal() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }
    
    @Override
    public Object clone() {
        return this.cloneInternal();
    }
    
    {
        // An instance initializer runs before any constructor body, so every subclass starts from
        // these values.
        this.mEnabled = true;
        this.mIndex = -1;
    }
}
