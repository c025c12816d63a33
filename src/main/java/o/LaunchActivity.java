/*
 * Runnable that, when run, calls QuestionMultiSelectFragment.access$3600 with its stored fragment,
 * its stored Boolean and true.
 */
package o;

final class LaunchActivity implements Runnable {
    private final QuestionMultiSelectFragment fragment;
    /**
     * Final and set once, so every run passes the same value, including null if that was given.
     */
    private final Boolean flag;

    LaunchActivity(QuestionMultiSelectFragment fragment, Boolean flag) {
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        QuestionMultiSelectFragment.access$3600(fragment, flag, true);
    }
}
