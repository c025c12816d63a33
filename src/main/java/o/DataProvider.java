/*
 * Declares two getters, one returning a js_concat and one a NativeArrayIterator.
 */
package o;

public interface DataProvider {
    js_concat getPrimary();

    NativeArrayIterator getSecondary();
}
