/*
 * Abstract channel provider with a static lookup. getDefault takes the first provider in
 * Log.getInstance().getProviders() and throws ProviderNotFoundException when that list is empty.
 */
package o;

import java.util.List;

public abstract class Hostname {

    public static final class ProviderNotFoundException extends RuntimeException {
        public ProviderNotFoundException(String msg) {
            super(msg);
        }
    }

    public static Hostname getDefault() {
        List<Hostname> providers = Log.getInstance().getProviders();
        // Only the list's first entry is used; its availability and priority are not checked here.
        Hostname provider = providers.isEmpty() ? null : providers.get(0);
        if (provider != null) {
            return provider;
        }
        throw new ProviderNotFoundException("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact");
    }

    protected abstract boolean isAvailable();

    protected abstract int priority();

    protected abstract FinalTreeHeadserializer<?> newChannelBuilder(String errorStateCallback);
}
