/*
 * Implements BundleFactory by copying a held ValueBundle and putting the given value into that
 * copy under a key fixed at construction.
 */
package o;

final class AssigneeCallbackRepo implements BundleFactory {
    private final ValueBundle callbacks;
    private final String key;

    public AssigneeCallbackRepo(ValueBundle valueBundle, String str) {
        this.callbacks = valueBundle;
        this.key = str;
    }

    @Override // o.BundleFactory
    public final ValueBundle create(BundleValue bundleValue) {
        ValueBundle copy = this.callbacks.copy();
        // The value goes into the result of copy(), not into the held bundle.
        copy.put(this.key, bundleValue);
        return copy;
    }
}
