/*
 * Account entity that accepts listeners and by default is neither pending nor complete.
 */
package app;

public interface ObservableEntity extends AccountEntity {
    default boolean isPending() {
        return false;
    }

    default boolean isComplete() {
        return false;
    }

    void addListener(EntityListener listener);
}
