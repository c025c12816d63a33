/*
 * Client factory whose createClient casts the raw options, reads the client version constant and
 * then throws a NullPointerException.
 */
package app;

import android.content.Context;
import android.os.Looper;

final class OptionsClientFactory extends ApiDescriptor.ClientFactory {

	@Override
	public final ApiDescriptor.ApiClient createClient(Context context, Looper looper, ClientConfig config, Object rawOptions, ConnectionListeners.ConnectedCallback connectedCallback, ConnectionListeners.FailedListener failedListener) {
		// Options that are not ClientOptions throw ClassCastException here.
		ClientOptions options = (ClientOptions) rawOptions;
		int version = ApiConstants.CLIENT_VERSION;
		// no client is built here; the call always fails
		throw null;
	}
}
