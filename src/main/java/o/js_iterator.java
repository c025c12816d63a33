/*
 * Abstract coroutine base that is both the Continuation and the CoroutineScope of its own body,
 * built on getIntProp. The constructor can link to the parent element found in the given context,
 * then adds itself to that context, so getContext and getCoroutineContext return a context that
 * contains this object. resumeWith passes the finished result through
 * getIntProp.IconCompatParcelizer and, unless that call returns the getJsDoc.IconCompatParcelizer
 * marker, hands the state to write. RemoteActionCompatParcelizer then routes a NativeScript state
 * to the failure hook and any other state to read.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class js_iterator<T> extends getIntProp implements Continuation<T>, CoroutineScope
{
    private final CoroutineContext context;
    
    public js_iterator(final CoroutineContext context, final boolean attachToParent, final boolean active) {
        super(active);
        if (attachToParent) {
            // Looks up the element under addChildToFront.IconCompatParcelizer. The lookup yields
            // null when the context has no such element, and that null is passed on as is.
            this.IconCompatParcelizer((addChildToFront)context.get((CoroutineContext.Key)addChildToFront.IconCompatParcelizer));
        }
        // plus lets this object replace any element with the same key from the given context. It
        // runs after the parent lookup, so that lookup sees the original context.
        this.context = context.plus((CoroutineContext)this);
    }
    
    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }
    
    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
    
    @Override
    public boolean an_() {
        return super.an_();
    }
    
    @Override
    protected final String al_() {
        return new StringBuilder().append(js_constructor.IconCompatParcelizer(this)).append(" was cancelled").toString();
    }
    
    @Override
    protected final void RemoteActionCompatParcelizer(Object state) {
        if (state instanceof NativeScript) {
            final NativeScript nativeScript = (NativeScript)state;
            // A NativeScript state is treated as a failure. Its write field goes to
            // MediaBrowserCompatCustomActionResultReceiver, with a flag that is true when the int
            // read through NativeScript.MediaBrowserCompatCustomActionResultReceiver is non-zero.
            this.MediaBrowserCompatCustomActionResultReceiver(nativeScript.write, NativeScript.MediaBrowserCompatCustomActionResultReceiver.get(nativeScript) != 0);
            return;
        }
        // Any other state is taken as the successful value; the cast to T is unchecked.
        this.read((T)state);
    }
    
    @Override
    public final void resumeWith(final Object result) {
        // The result is wrapped by js_pad.RemoteActionCompatParcelizer before it is passed on
        // together with this object.
        final Object state = getIntProp.IconCompatParcelizer(new Object[] { this, js_pad.RemoteActionCompatParcelizer(result, null) }, 1800915164, -1800915156, System.identityHashCode(this));
        if (state == getJsDoc.IconCompatParcelizer) {
            return;
        }
        this.write(state);
    }
    
    /**
     * Subclasses override this to change what happens with the state; the default forwards it to
     * b_.
     */
    protected void write(final Object state) {
        this.b_(state);
    }
    
    @Override
    public final void IconCompatParcelizer(final Throwable t) {
        // Forwards the Throwable together with this coroutine's context to
        // createStandardSymbol.MediaBrowserCompatCustomActionResultReceiver.
        createStandardSymbol.MediaBrowserCompatCustomActionResultReceiver(this.context, t);
    }
    
    protected void MediaBrowserCompatCustomActionResultReceiver(final Throwable error, final boolean handled) {
    }
    
    @Override
    public String MediaBrowserCompatItemReceiver() {
        final CoroutineContext context = this.context;
        String label = null;
        // A label is added only when getGlobalMap.IconCompatParcelizer is true and the context
        // holds a NativeSymbol. With no toCharSequence element and id 5, the result is
        // "coroutine#5" in quotes, then a colon, then the superclass string.
        if (getGlobalMap.IconCompatParcelizer()) {
            final NativeSymbol idElement = (NativeSymbol)context.get((CoroutineContext.Key)NativeSymbol.IconCompatParcelizer);
            if (idElement != null) {
                final toCharSequence nameElement = (toCharSequence)context.get((CoroutineContext.Key)toCharSequence.write);
                String name;
                if (nameElement == null || (name = nameElement.read) == null) {
                    name = "coroutine";
                }
                label = new StringBuilder().append(name).append('#').append(idElement.read).toString();
            }
        }
        if (label == null) {
            return super.MediaBrowserCompatItemReceiver();
        }
        return new StringBuilder("\"").append(label).append("\":").append(super.MediaBrowserCompatItemReceiver()).toString();
    }
    
    protected void read(final T value) {
    }
}
