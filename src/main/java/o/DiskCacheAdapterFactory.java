/*
 * Creates a DiskCacheAdapter suited to the given defaultObjectToSource format.
 */
package o;

public interface DiskCacheAdapterFactory {
    DiskCacheAdapter IconCompatParcelizer(defaultObjectToSource format);
}
