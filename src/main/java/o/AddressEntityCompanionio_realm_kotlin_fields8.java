/*
 * CoroutineScope that reports the coroutine context of the scope it wraps, so work launched on it
 * runs under that scope's context.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;

public final class AddressEntityCompanionio_realm_kotlin_fields8 implements CoroutineScope {
    public AtomicReference reference;
    private CoroutineScope delegate;

    public AddressEntityCompanionio_realm_kotlin_fields8(CoroutineScope delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }
}
