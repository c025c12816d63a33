/*
 * Runnable that later looks up the target through CancelController.getTarget and calls setExpanded
 * with the flag captured at construction.
 */
package o;

final class ExpandAction implements Runnable {
    private final boolean expanded;
    private final CancelController cancel;

    ExpandAction(CancelController cancel, boolean z) {
        this.expanded = z;
        this.cancel = cancel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CancelController.getTarget(this.cancel).setExpanded(this.expanded);
    }
}
