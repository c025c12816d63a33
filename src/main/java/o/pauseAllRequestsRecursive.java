/*
 * Forwards each overridden method of getTreeSize.MediaBrowserCompatMediaItem to the object
 * returned by delegate(), so a subclass supplies only delegate(). read, write,
 * MediaDescriptionCompat and the no-argument MediaBrowserCompatCustomActionResultReceiver are
 * final. The two IconCompatParcelizer methods, the receiver-taking
 * MediaBrowserCompatCustomActionResultReceiver and toString can still be overridden.
 */
package o;

import java.util.List;

public abstract class pauseAllRequestsRecursive extends getTreeSize.MediaBrowserCompatMediaItem {
    /**
     * Called afresh on every forwarded call, so each call goes to whatever object this returns at
     * that moment.
     */
    protected abstract getTreeSize.MediaBrowserCompatMediaItem delegate();

    @Override
    public final List<setDisableCircularTransformation> read() {
        return delegate().read();
    }

    @Override
    public void IconCompatParcelizer(List<setDisableCircularTransformation> list) {
        delegate().IconCompatParcelizer(list);
    }

    @Override
    public getWeekHeaderResource IconCompatParcelizer() {
        return delegate().IconCompatParcelizer();
    }

    @Override
    public final Object MediaBrowserCompatCustomActionResultReceiver() {
        return delegate().MediaBrowserCompatCustomActionResultReceiver();
    }

    @Override
    public final void MediaDescriptionCompat() {
        delegate().MediaDescriptionCompat();
    }

    @Override
    public final void write() {
        delegate().write();
    }

    @Override
    public void MediaBrowserCompatCustomActionResultReceiver(getTreeSize.MediaBrowserCompatSearchResultReceiver receiver) {
        delegate().MediaBrowserCompatCustomActionResultReceiver(receiver);
    }

    @Override
    public String toString() {
        // The description names the subclass by its simple name and adds the delegate under the
        // label delegate.
        return new getUserProperties.RemoteActionCompatParcelizer(getClass().getSimpleName(), (byte) 0).write("delegate", delegate()).toString();
    }
}
