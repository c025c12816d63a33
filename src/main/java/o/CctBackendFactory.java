/*
 * Reacts to focus changes by updating the state of the CirclePageIndicator it was given.
 */
package o;

import android.view.View;

public final class CctBackendFactory implements View.OnFocusChangeListener {
    private CirclePageIndicator indicator;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CirclePageIndicator circlePageIndicator = this.indicator;
        // Every focus change records the new focus state and calls
        // MediaBrowserCompatSearchResultReceiver.write(false). A null indicator would fail here on
        // the first event.
        circlePageIndicator.write = hasFocus;
        circlePageIndicator.MediaBrowserCompatSearchResultReceiver.write(false);
        if (!hasFocus) {
            // On focus loss with MediaDescriptionCompat set, clears the flag, cancels
            // IconCompatParcelizer and then starts MediaBrowserCompatMediaItem, in that order.
            if (circlePageIndicator.MediaDescriptionCompat) {
                circlePageIndicator.MediaDescriptionCompat = false;
                circlePageIndicator.IconCompatParcelizer.cancel();
                circlePageIndicator.MediaBrowserCompatMediaItem.start();
            }
            circlePageIndicator.RemoteActionCompatParcelizer = false;
        }
    }

    public CctBackendFactory(CirclePageIndicator circlePageIndicator) {
        this.indicator = circlePageIndicator;
    }
}
