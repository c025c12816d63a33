/*
 * Callbacks for the stages of a back gesture: start, progress updates, cancellation and
 * completion.
 */
package o;

public interface PhotoView {
        void cancelBackProgress();

        void handleBackInvoked();

        void startBackProgress(androidx.activity.BackEventCompat backEventCompat);

        void updateBackProgress(androidx.activity.BackEventCompat backEventCompat);
    }
