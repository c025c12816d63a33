/*
 * Hands touch events to AddMaterialFragment.dispatch and returns its answer as the touch-consumed
 * flag.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.labormaterial.AddMaterialFragment;

public final class AddMaterialTouchListener implements View.OnTouchListener {
    private final AddMaterialFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The array carries fragment, view and event in that order; the Object result is cast to
        // Boolean and unboxed, so a null or non-Boolean result throws.
        return (Boolean) AddMaterialFragment.dispatch(new Object[]{this.fragment, view, motionEvent}, 1297235128, -1297235120, (int) System.currentTimeMillis());
    }

    public AddMaterialTouchListener(AddMaterialFragment f) {
        this.fragment = f;
    }
}
