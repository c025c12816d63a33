/*
 * Runnable that, when run, stores the captured duration as the session timeout on the fragment's
 * view model and then logs that value through the fragment's tracker.
 */
package o;

public final class BuildingListSelectorActivity implements Runnable
{
    private final QuestionMultiSelectFragment fragment;
    private final long durationMillis;
    
    public BuildingListSelectorActivity(final QuestionMultiSelectFragment fragment, final long durationMillis) {
        this.durationMillis = durationMillis;
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        // The timeout is set before logging, so the logged value is already in effect.
        this.fragment.getViewModel().sessionTimeout.set(durationMillis);
        this.fragment.getTracker()
                .getLogger()
                .log("Session timeout duration set", durationMillis);
    }
}
