/*
 * Declares a generic supplier whose get returns a value of type K.
 */
package internal;

public interface ValueSupplier<K> {
    K get();
}
