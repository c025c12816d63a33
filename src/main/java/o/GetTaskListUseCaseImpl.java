/*
 * Runnable that, when run, passes a stored view and int to
 * CountTasksPlusUseCaseImpl.INSTANCE.expandTouchArea.
 */
package o;

import android.view.View;

public final class GetTaskListUseCaseImpl implements Runnable {
    private final int value;
    private final View view;

    @Override
    public final void run() {
        // The view and value are fixed at construction, so each run repeats the same call.
        CountTasksPlusUseCaseImpl.INSTANCE.expandTouchArea(this.view, this.value);
    }

    public GetTaskListUseCaseImpl(View view, int value) {
        this.view = view;
        this.value = value;
    }
}
