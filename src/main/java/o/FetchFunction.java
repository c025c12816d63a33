/*
 * Function-style adapter that ignores its Void input and returns setWindowCallback.read applied to
 * a constant, the stored fetcher's RemoteActionCompatParcelizer value and a method reference.
 */
package o;

public final class FetchFunction implements setPaddingRight
{
    public final setWindowCallback.MediaBrowserCompatItemReceiver fetcher;

    @Override
    public final setContentScrim IconCompatParcelizer(final Object o) {
        // Void has no instances, so only null passes this cast; anything else throws
        // ClassCastException.
        Void unused = (Void) o;
        return setWindowCallback.read(setWindowCallback.MediaBrowserCompatItemReceiver.IconCompatParcelizer,
                fetcher.RemoteActionCompatParcelizer, setWindowCallback.MediaBrowserCompatItemReceiver::access$2300);
    }

    public FetchFunction(final setWindowCallback.MediaBrowserCompatItemReceiver fetcher) {
        this.fetcher = fetcher;
    }
}
