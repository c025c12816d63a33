/*
 * Generic interface whose only member is a nested Callback that receives one result.
 */
package o;

public interface MockView<T> {
    public interface Callback<T> {
        void onResult(T result);
    }
}
