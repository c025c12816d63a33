package app;

/**
 * Every callback does nothing; subclass it and override only the transition events you care about.
 */
public class NoOpListener implements SceneTransition.Listener {
    @Override // app.SceneTransition.Listener
    public void onTransitionStart(SceneTransition transition) {
    }

    @Override // app.SceneTransition.Listener
    public void onTransitionEnd(SceneTransition transition) {
    }

    @Override // app.SceneTransition.Listener
    public void onTransitionCancel(SceneTransition transition) {
    }

    @Override // app.SceneTransition.Listener
    public void onTransitionPause(SceneTransition transition) {
    }

    @Override // app.SceneTransition.Listener
    public void onTransitionResume(SceneTransition transition) {
    }
}
