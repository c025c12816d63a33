/*
 * Transition listener whose five callbacks do nothing, so a subclass can override only the events
 * it handles.
 */
package app;

import androidx.transition.Transition;

public class NoOpListener implements Transition.TransitionListener {
    @Override // app.SceneTransition.Listener
    public void onTransitionStart(Transition transition) {
    }

    @Override // app.SceneTransition.Listener
    public void onTransitionEnd(Transition transition) {
    }

    @Override // app.SceneTransition.Listener
    public void onTransitionCancel(Transition transition) {
    }

    @Override // app.SceneTransition.Listener
    public void onTransitionPause(Transition transition) {
    }

    @Override // app.SceneTransition.Listener
    public void onTransitionResume(Transition transition) {
    }
}
