/*
 * Closeable contract over a T with getInstance, accept and start operations.
 */
package o;

import java.io.Closeable;

public interface HttpGlideUrlLoader<T> extends Closeable {
    T getInstance();

    void accept(T t);

    void start();
}
