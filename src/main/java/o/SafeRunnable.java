package o;

public abstract class SafeRunnable implements Runnable {
    public final CustomCircularProgressBar owner;

    protected abstract void doRun();

    // Runs the task and hands any exception to the owner instead of letting it escape.
    @Override
    public final void run() {
        try {
            doRun();
        } catch (Exception e) {
            CustomCircularProgressBar customCircularProgressBar = this.owner;
            if (customCircularProgressBar != null) {
                customCircularProgressBar.errorReporter.report(e);
            }
        }
    }

    public SafeRunnable(CustomCircularProgressBar owner) {
        this.owner = owner;
    }

    /**
     * With a null owner, failures in doRun are swallowed silently.
     */
    SafeRunnable() {
        this.owner = null;
    }
}
