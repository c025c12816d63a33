/*
 * Extends msFromTime with accessors for a boolean, a js_concat and a NativeBoolean, plus
 * write(value), which returns a jsGet_length.
 */
package o;

public interface jsGet_length extends msFromTime
{
    boolean read();
    
    js_concat MediaBrowserCompatCustomActionResultReceiver();
    
    NativeBoolean write();
    
    jsGet_length write(final NativeCollectionIterator1 value);
}
