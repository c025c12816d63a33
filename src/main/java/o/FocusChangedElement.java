/*
 * Declares focus-related methods beyond those of onCaptureCompleted. It also provides a
 * null-object EMPTY, a FocusCallback listener and a FocusException that carries a
 * DrawWithCacheElement. EMPTY answers every future-returning method with an already completed
 * result, and it turns every other call into a no-op or a default value.
 */
package o;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

public interface FocusChangedElement extends onCaptureCompleted
{
    // No-op implementation that completes every request immediately.
    public static final FocusChangedElement EMPTY = new FocusChangedElement() {
        @Override
        public final setContentScrim<Void> setEnabled(boolean enabled) {
            return setWrapMode.immediateFuture(null);
        }

        @Override
        public final setContentScrim<List<Void>> findChildren(List<Owner> owners, int mode, int flags) {
            // The completed list is empty whatever owners, mode or flags are passed in.
            return setWrapMode.immediateFuture(Collections.emptyList());
        }

        @Override
        public final Rect getBounds() {
            // Returns a new all-zero Rect on each call, so a caller that changes it does not
            // affect later calls.
            return new Rect();
        }

        @Override
        public final setContentScrim<getParameters> startRequest(AdvancedSessionProcessorRequestProcessorImplAdapter adapter) {
            // Completes with getParameters.empty() rather than null.
            return setWrapMode.immediateFuture(getParameters.empty());
        }

        @Override
        public final setContentScrim<Void> setRatio(float ratio) {
            return setWrapMode.immediateFuture(null);
        }

        @Override
        public final setContentScrim<Void> setLinearRatio(float ratio) {
            return setWrapMode.immediateFuture(null);
        }

        @Override
        public final void resetFocus() {}

        @Override
        public final void setFocusDirection(int direction) {}

        @Override
        public final ForceUpdateElement getOwner() {
            // Callers that use EMPTY must cope with a null owner.
            return null;
        }

        @Override
        public final void addFocusListener(setUpdateBlock.Listener listener) {}

        @Override
        public final void setFocusedChild(ForceUpdateElement element) {}
    };

    /**
     * Receives the list of owners on a focus change, and a separate signal when focus is gained.
     */
    public interface FocusCallback
    {
        void onFocusChanged(List<Owner> owners);

        void onFocusGained();
    }

    public static final class FocusException extends Exception {
        /**
         * Keeps the element passed to the constructor; the exception has no message or cause.
         */
        private DrawWithCacheElement focusElement;

        public FocusException(final DrawWithCacheElement focusElement) {
            super();
            this.focusElement = focusElement;
        }
    }

    void addFocusListener(final setUpdateBlock.Listener listener);

    setContentScrim<List<Void>> findChildren(final List<Owner> owners, final int mode, final int flags);

    Rect getBounds();

    ForceUpdateElement getOwner();

    void resetFocus();

    void setFocusDirection(final int direction);

    void setFocusedChild(final ForceUpdateElement element);
}
