/*
 * Pairs a value with the thread that constructed the holder.
 */
package o;

final class ValueHolder<T> {
    final T value;
    final Thread creatorThread;

    ValueHolder(T t) {
        this.value = t;
        this.creatorThread = Thread.currentThread();
    }
}
