/*
 * Describes a client API by a name, a builder and a key, and declares what a built client must
 * support: connecting, disconnecting, signing out, service requests, scopes and features. The
 * constructor rejects a null builder or key through Checks.notNull. Options types mark whether a
 * client is bound to an account. NO_OPTIONS is one shared instance for clients that take no
 * options.
 */
package app;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ClientApi<O extends ClientApi.ClientOptions> {

    public static abstract class ClientBuilder<T extends Client, O> extends ClientBase<T, O> {
        /**
         * Kept for older callers: it hands its connect and failure callbacks straight to
         * buildClient, so a builder only needs to override buildClient.
         */
        @Deprecated
        public T buildClientLegacy(Context context, Looper looper, ClientConfig clientConfig, O o, LegacyCallbacks.OnConnected onConnected, LegacyCallbacks.OnFailed onFailed) {
            return buildClient(context, looper, clientConfig, o, onConnected, onFailed);
        }

        /**
         * Throws unless a subclass overrides it, so a builder that overrides neither method fails
         * on both build paths.
         */
        public T buildClient(Context context, Looper looper, ClientConfig clientConfig, O o, ConnectionListener connectionListener, FailureListener failureListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public static class ClientKey<C extends Options> {
    }

    public static final class ClientKeyImpl<C extends Client> extends ClientKey<C> {
    }

    public static abstract class ClientBase<T extends Options, O> {
    }

    public interface Client extends Options {
        String getEndpointName();

        void disconnect(String reason);

        String getDisconnectReason();

        boolean isConnecting();

        void connect(ClientCallbacks.ConnectionProgress progress);

        void signOut(ClientCallbacks.SignOutCallback callback);

        void disconnect();

        void requestService(AccountAccessor accountAccessor, Set<Scope> scopes);

        boolean requiresSignIn();

        int getMinVersion();

        boolean isConnected();

        ClientFeature[] getFeatures();

        Set<Scope> getScopes();

        boolean providesSignIn();
    }

    public interface Options {
    }

    public interface ClientOptions {
        /**
         * A single shared instance, created through the package-visible constructor because the
         * no-argument one is private.
         */
        public static final NoOptions NO_OPTIONS = new NoOptions((byte) 0);

        public interface AccountOptions extends AccountBoundOptions, OptionalOptions {
            Account getAccount();
        }

        public interface GoogleOptions extends AccountBoundOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        public static final class NoOptions implements OptionalOptions {
            /**
             * The byte argument only sets this constructor apart from the private one it delegates
             * to.
             */
            NoOptions(byte b) {
                this();
            }

            private NoOptions() {
            }
        }
    }

    /**
     * Stored without type arguments; the constructor's type parameter C is what ties the key's
     * client type to the builder's.
     */
    private final ClientKeyImpl clientKey;

    private final ClientBuilder<?, O> clientBuilder;

    public final String name;

    /**
     * The shared type parameter C means the builder and the key must be declared for the same
     * client type, or the call does not compile.
     */
    public <C extends Client> ClientApi(String name, ClientBuilder<C, O> clientBuilder, ClientKeyImpl<C> clientKey) {
        Checks.notNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        Checks.notNull(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /**
     * Returns the builder as a raw type, so callers lose the client and options type arguments.
     */
    public final ClientBuilder getClientBuilder() {
        return this.clientBuilder;
    }
}
