/*
 * Contract for a named source whose connection state can be queried, with registered listeners
 * told when that state changes.
 */
package o;

public interface ConnectionSource {

    public enum State {
        UNKNOWN,
        CONNECTED,
        DISCONNECTED,
        NO_PERMISSION
    }

    public interface Listener {
        void onStateChanged();
    }

    boolean addListener(Listener listener);

    String getName();

    State getState();

    void removeListener(Listener listener);
}
