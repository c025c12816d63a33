/*
 * Creates the service client for an API that takes no options, forwarding the context, looper,
 * settings and both listeners.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ServiceClientBuilder extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client createService(
            Context context,
            Looper looper,
            ClientSettings settings,
            Object apiConfig,
            ConnectionListener connectionListener,
            FailureListener failureListener) {
        // The cast throws ClassCastException if apiConfig is not NoOptions.
        ApiDefinition.ApiOptions.NoOptions
                options = (ApiDefinition.ApiOptions.NoOptions) apiConfig;
        return new ServiceClient(context, looper, settings,
                connectionListener, failureListener);
    }
}
