/*
 * A callback for an asynchronous trigger registration. On success and on failure it runs the same
 * steps in the same order. It checks the fragment's thread, calls access$3500 with false, asks the
 * fragment to register its next trigger, and then logs the outcome. On success it logs the
 * trigger's uri, and on failure it logs the throwable. The fragment moves on to the next trigger
 * whatever the result.
 */
package o;

final class BaseCameraActivity implements setCollapsedTitleTypeface<Object> {
    private final BuildingsFragment trigger;
    private final QuestionMultiSelectFragment fragment;

    BaseCameraActivity(QuestionMultiSelectFragment questionMultiSelectFragment, BuildingsFragment buildingsFragment) {
        this.trigger = buildingsFragment;
        this.fragment = questionMultiSelectFragment;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.fragment.checkThread();
        QuestionMultiSelectFragment.access$3500(this.fragment, false);
        this.fragment.registerNextTrigger();
        Object[] objArr = new Object[1];
        // The logger is resolved through an indirect dispatch on the monitor
        ((infoDescription) emptyTitleErrorMessage.dispatch(objArr, 1223614933, -1223614929,
                System.identityHashCode(objArr[0] = this.fragment.getMonitor())))
                .log("registerTriggerAsync failed with throwable", th);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.fragment.checkThread();
        QuestionMultiSelectFragment.access$3500(this.fragment, false);
        this.fragment.registerNextTrigger();
        this.fragment.getMonitor().getLogger().log("registerTriggerAsync ran. uri", this.trigger.uri);
    }
}
