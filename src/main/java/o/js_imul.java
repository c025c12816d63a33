/*
 * An endCheckLoop whose RemoteActionCompatParcelizer hook always returns the Thread given at
 * construction.
 */
package o;

public final class js_imul extends endCheckLoop
{
    private final Thread thread;
    
    public js_imul(final Thread thread) {
        this.thread = thread;
    }
    
    @Override
    protected final Thread RemoteActionCompatParcelizer() {
        return this.thread;
    }
}
