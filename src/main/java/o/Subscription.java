/*
 * Subscribes a ValueObserver of T, and unsubscribe takes no arguments.
 */
package o;

public interface Subscription<T> {
    void subscribe(ValueObserver<T> observer);

    void unsubscribe();
}
