/*
 * Routes sign-in results for one API key. A successful sign-in stores the response and scopes and
 * tries delivery. The callback's onSignedIn fires only when deliverResponse runs after markReady
 * has set the flag and a response is stored. If the response arrives first, nothing is delivered
 * until deliver is called. Connection results are posted to the manager's handler as a
 * ConnectionResultTask, and failures go to the client entry registered for the key.
 */
package app;

import android.util.Log;

import java.util.Set;

final class SignInHandler implements BaseClient.ConnectionListener, SignInCallback {
    final ApiManager writer;
    private final ApiClient.Callback callback;
    private SignInResponse response;
    private Set scopes;
    private final ApiKey key;
    private boolean hasResponse;

    public SignInHandler(ApiManager writer, ApiClient.Callback callback, ApiKey key) {
        this.writer = writer;
        this.response = null;
        this.scopes = null;
        this.hasResponse = false;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void onConnectionResult(ApiConnectionResult result) {
        // The result is posted rather than handled inline, so ConnectionResultTask runs on the
        // handler's thread.
        ApiManager.getHandler(this.writer).post(new ConnectionResultTask(this, result));
    }

    @Override
    public final void onSignInSuccess(SignInResponse response, Set scopes) {
        // A null response or scope set is logged and handled as a failure with connection result
        // code 4.
        if (response == null || scopes == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            onSignInFailed(new ApiConnectionResult(4));
            return;
        }
        this.response = response;
        this.scopes = scopes;
        deliverResponse();
    }

    @Override
    public final void onSignInFailed(ApiConnectionResult result) {
        ClientEntry entry = (ClientEntry) ApiManager.getClients(this.writer).get(this.key);
        // If the key no longer has an entry, the failure is dropped.
        if (entry != null) {
            entry.handleFailure(result);
        }
    }

    static void deliver(SignInHandler handler) {
        handler.deliverResponse();
    }

    // Allows a stored response to be handed to the callback; the flag argument is not used.
    static void markReady(SignInHandler handler, boolean ready) {
        handler.hasResponse = true;
    }

    static ApiKey keyOf(SignInHandler handler) {
        return handler.key;
    }

    static ApiClient.Callback callbackOf(SignInHandler handler) {
        return handler.callback;
    }

    /**
     * Each run that finds the flag set and a response stored calls the callback again.
     */
    private final void deliverResponse() {
        if (this.hasResponse) {
            SignInResponse signInResponse = this.response;
            if (signInResponse != null) {
                this.callback.onSignedIn(signInResponse, this.scopes);
            }
        }
    }
}
