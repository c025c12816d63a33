/*
 * Holds a DelegateHolder that is created once from a DelegateSource at construction and returned
 * unchanged by every getDelegate call.
 */
package o;

public final class RegistryHolder {

    private final DelegateHolder delegate;

    public final DelegateHolder getDelegate() {
        return delegate;
    }

    // the second argument is not used
    RegistryHolder(DelegateSource source, RegistryContext context) {
        delegate = DelegateSource.createDelegate(source);
    }
}
