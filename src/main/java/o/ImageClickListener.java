/*
 * Runnable that keeps a CirclePageIndicator's iconActive flag in step with whether its dropdown
 * popup is showing, touching the animators only when that state changes.
 */
package o;

public final class ImageClickListener implements Runnable {
    private CirclePageIndicator indicator;

    @Override // java.lang.Runnable
    public final void run() {
        CirclePageIndicator indicator = this.indicator;
        boolean isPopupShowing = indicator.dropdownView.isPopupShowing();
        if (indicator.iconActive != isPopupShowing) {
            indicator.iconActive = isPopupShowing;
            indicator.fadeInAnimator.cancel();
            indicator.fadeOutAnimator.start();
        }
        // popupWasShowing is updated on every run, even when iconActive was already in step.
        indicator.popupWasShowing = isPopupShowing;
    }

    public ImageClickListener(CirclePageIndicator indicator) {
        this.indicator = indicator;
    }
}
