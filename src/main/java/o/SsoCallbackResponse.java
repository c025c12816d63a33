/*
 * Callback contract for a load that yields a result of type R: it is told when loading starts,
 * succeeds, fails or is cleared, and it stores the request it belongs to.
 */
package o;

import android.graphics.drawable.Drawable;

public interface SsoCallbackResponse<R> extends LoadLifecycleListener {
    void getSize(SimpleVisitorCompanion simpleVisitorCompanion);

    void onResourceReady(R r);

    void onLoadStarted(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadCleared(Drawable drawable);

    void setRequest(ReadingCompanion readingCompanion);

    void removeCallback(SimpleVisitorCompanion simpleVisitorCompanion);

    ReadingCompanion getRequest();
}
