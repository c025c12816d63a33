/*
 * Forwards every touch on the view to CameraXFragment.dispatchTouch, together with the stored
 * ScaleGestureDetector. Its boolean result becomes onTouch's return value, which tells Android
 * whether the event was consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.CameraXFragment;

public final class ScaleTouchListener implements View.OnTouchListener {

	private ScaleGestureDetector detector;

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		return CameraXFragment.dispatchTouch(detector, motionEvent);
	}

	public ScaleTouchListener(ScaleGestureDetector scaleGestureDetector) {
		detector = scaleGestureDetector;
	}
}
