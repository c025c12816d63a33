/*
 * Builds a ServiceClient for an API, casting the untyped options argument to ClientOptions and
 * passing the other arguments through unchanged.
 */
package app;

import android.os.Looper;

final class ServiceClientBuilder extends ApiSpec.ClientBuilder
{

    @Override
    public final ApiSpec.Client buildClient(android.content.Context context, Looper looper, ClientConfig config, Object obj, ClientCallbacks callbacks, ClientFailureListener failureListener)
    {
        ClientOptions options = (ClientOptions) obj;
        return new ServiceClient(context, looper, config, options, callbacks, failureListener);
    }
}
