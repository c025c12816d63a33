/*
 * Stack contract with push, pop, replace, swap and reset; onEmpty defaults to doing nothing.
 */
package app;

public interface StackOperations<N> {
    N getCurrent();

    void pop();

    void push(N n);

    void replace(int i, N n);

    default void onEmpty() {
    }

    void replace(int i, int i2, int i3);

    void reset();

    void swap(int i, int i2);
}
