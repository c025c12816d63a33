/*
 * Adapts a stored LoadDataUseCaseImpl into a view touch listener. Every event goes to its static
 * handleTouch, and that result decides whether the touch is consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class LoadDataTouchListener implements View.OnTouchListener {
    private LoadDataUseCaseImpl loadData;

    public LoadDataTouchListener(LoadDataUseCaseImpl loadDataUseCaseImpl) {
        this.loadData = loadDataUseCaseImpl;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return LoadDataUseCaseImpl.handleTouch(this.loadData, motionEvent);
    }
}
