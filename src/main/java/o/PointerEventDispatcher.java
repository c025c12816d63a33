/*
 * Runs a block on the platform MotionEvent behind a pointer event. While the block runs, the event
 * is shifted by a packed offset and, if requested, marked as cancelled. Afterwards its location
 * and action are restored.
 */
package o;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerEventDispatcher {
    static final void dispatchEvent(PointerEventData event, long offset, Function1<? super MotionEvent, Unit> function1, boolean cancel) {
        PointerEventSource source = event.source;
        MotionEvent motionEvent = source != null ? source.input.getMotionEvent() : null;
        if (motionEvent == null) {
            // Thrown when the event has no source or the source yields no MotionEvent.
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.".toString());
        } else {
            int action = motionEvent.getAction();
            if (cancel) {
                // Action 3 is MotionEvent.ACTION_CANCEL.
                motionEvent.setAction(3);
            }
            // Shift the event by the offset while the block runs, then restore it
            motionEvent.offsetLocation(-PackedOffsets.getX(offset), -PackedOffsets.getY(offset));
            function1.invoke(motionEvent);
            motionEvent.offsetLocation(PackedOffsets.getX(offset), PackedOffsets.getY(offset));
            // Restores the saved action so the cancel does not stay on the shared event.
            motionEvent.setAction(action);
        }
    }
}
