package o;

/**
 * Adds and removes listeners for multi-window mode changes.
 */
public interface MultiWindowModeListenerRegistry {
    void addOnMultiWindowModeChangedListener(final ChangeListener<MultiWindowModeChange> p0);
    
    void removeOnMultiWindowModeChangedListener(final ChangeListener<MultiWindowModeChange> p0);
}
