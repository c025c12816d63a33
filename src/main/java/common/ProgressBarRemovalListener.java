/*
 * When notified of completion, removes its bar from the collection that
 * LogConfigManagerDefaults.progressBars returns for the held defaults. The StatusFilterButton
 * argument is ignored.
 */
package common;

final class ProgressBarRemovalListener implements CompletionListener {
    final LogConfigManagerDefaults defaults;
    final CustomCircularProgressBar bar;

    ProgressBarRemovalListener(LogConfigManagerDefaults logConfigManagerDefaults, CustomCircularProgressBar customCircularProgressBar) {
        this.defaults = logConfigManagerDefaults;
        this.bar = customCircularProgressBar;
    }


    @Override
    public final void onComplete(StatusFilterButton statusFilterButton) {
        LogConfigManagerDefaults.progressBars(this.defaults).remove(this.bar);
    }
}
