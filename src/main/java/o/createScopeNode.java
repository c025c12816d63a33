/*
 * Abstract base that requires a write(Object) mapping; toString joins two js_constructor results
 * for this object with '@'.
 */
package o;

public abstract class createScopeNode {
    public abstract Object write(Object obj);

    @Override
    public String toString() {
        return js_constructor.IconCompatParcelizer(this) + '@' + js_constructor.MediaBrowserCompatCustomActionResultReceiver(this);
    }
}
