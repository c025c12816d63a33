/*
 * Lets callers register request listeners and move to a transition target.
 */
package o;

public interface RequestListenerProvider {
    ListenerHandle addRequestListener(RequestListener listener);

    TransitionResult transitionTo(TransitionTarget target);
}
