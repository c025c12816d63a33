/*
 * Declares reading, replacing and clearing a StoreState.Snapshot kept by an implementation.
 */
package o;

public interface StateStore {
    StoreState.Snapshot getState();

    void setState(StoreState.Snapshot snapshot);

    void clear();
}
