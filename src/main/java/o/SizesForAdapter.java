/*
 * Exposes the ArraySizes held by an implementor through a single getter.
 */
package o;

public interface SizesForAdapter {
    ArraySizes getSizes();
}
