/*
 * Generic single-method interface that consumes a value of type T through write.
 */
package o;

public interface ValueWriter<T> {
    void write(T src);
}
