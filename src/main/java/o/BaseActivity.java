/*
 * Adapts the held fragment's scheduler to the Executor interface: every runnable given to execute
 * is passed straight to that scheduler's schedule method.
 */
package o;

import java.util.concurrent.Executor;

final class BaseActivity implements Executor {
    private final QuestionMultiSelectFragment fragment;

    BaseActivity(QuestionMultiSelectFragment questionMultiSelectFragment) {
        this.fragment = questionMultiSelectFragment;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.fragment.getScheduler().schedule(runnable);
    }
}
