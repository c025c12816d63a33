/*
 * Implements AlertMessageDialog.read by forwarding the given Task to a static StatusFilterHost
 * accessor and returning its result.
 */
package o;

public final class TargetAdapter implements AlertMessageDialog {
    private StatusFilterHost host;

    @Override
    public final Object read(com.google.android.gms.tasks.Task statusFilterButton) {
        return StatusFilterHost.access$2300(statusFilterButton);
    }

    public TargetAdapter(StatusFilterHost host) {
        this.host = host;
    }
}
