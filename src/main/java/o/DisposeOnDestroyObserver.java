/*
 * Disposes a compose view's composition when its lifecycle owner reaches ON_DESTROY and ignores
 * every other event. The view given to the constructor is kept and its write_3 field is changed
 * directly.
 */
package o;

import androidx.compose.ui.platform.AbstractComposeView;

/**
 * Custom [LifecycleEventObserver] used to close the resources associated with a [AbstractComposeView] when
 * it is destroyed.
 */
public final class DisposeOnDestroyObserver implements LifecycleEventObserver
{
    public final AbstractComposeView composeView;

    public DisposeOnDestroyObserver(final AbstractComposeView composeView)
    {
        this.composeView = composeView;
    }

    @Override
    public void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event)
    {
        if (event == Lifecycle.Event.ON_DESTROY)
        {
            final CompositionDisposable listener = composeView.write_3;
            if (listener != null)
            {
                listener.dispose();
            }
            // Cleared after disposal, even when it was already null, so the field no longer points
            // at the disposed object before the relayout request.
            composeView.write_3 = null;
            composeView.requestLayout();
        }
    }
}
