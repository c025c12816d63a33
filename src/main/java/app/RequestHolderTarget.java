/*
 * Deprecated base target that only stores the request given to it. Its lifecycle and load
 * callbacks do nothing, and onStart is final so subclasses cannot override it.
 */
package app;

import android.graphics.drawable.Drawable;

@Deprecated
public abstract class RequestHolderTarget<Z> implements ResourceTarget<Z> {
    private Request request;

    @Override
    public final void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void setRequest(Request request) {
        // Replaces any earlier request; null is stored as given.
        this.request = request;
    }

    @Override
    public Request getRequest() {
        return this.request;
    }
}
