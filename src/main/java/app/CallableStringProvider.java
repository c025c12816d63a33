/*
 * Supplies a string by running the given Callable and casting its result; any exception, including
 * a failed cast, is rethrown wrapped in a RuntimeException.
 */
package app;

import java.util.concurrent.Callable;

final class CallableStringProvider extends StringProvider {
    private final Callable callable;

    CallableStringProvider(Callable callable, ProviderOptions options) {
        super(false, 1, 5, null, null, null);
        this.callable = callable;
    }

    @Override // app.StringProvider
    final String loadValue() {
        try {
            return (String) this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
