/*
 * On each change notification, fetches the held indicator's controller from ProgressIndicator
 * afresh and refreshes it.
 */
package o;

final class ProgressBarCallback implements ProgressCallback {
    final ProgressIndicator bar;

    ProgressBarCallback(ProgressIndicator bar) {
        this.bar = bar;
    }

    @Override
    public final void notifyChanged() {
        ProgressIndicator.getController(this.bar).refresh();
    }
}
