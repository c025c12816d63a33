/*
 * Client for a platform telemetry service connected through the APIPaths base class. It gives the
 * base its start action, interface descriptor, minimum service version, supported features and
 * account requirement. It builds connection extras from the injected ArgumentsProvider.
 * createServiceInterface turns the binder it receives into a TelemetryService and reuses an
 * in-process object when one exists.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends APIPaths {
    private final ArgumentsProvider argumentsProvider;

    public TelemetryServiceClient(final Context context, final Looper looper,
                                  final ClientArgumentsShared clientArgumentsShared, final ArgumentsProvider arguments, final ConnectionCallbacks callbacks,
                                  final ConnectionFailed onConnectionFailedListener) {
        super(context, looper, 270, clientArgumentsShared, callbacks, onConnectionFailedListener);
        argumentsProvider = arguments;
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final IInterface createServiceInterface(final IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // The descriptor here must match getServiceDescriptor. queryLocalInterface returns an
        // object only when the binder's implementation lives in this process.
        final IInterface local = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // Otherwise a new TelemetryService wraps the remote binder.
        return local instanceof TelemetryService ? (TelemetryService) local : new TelemetryService(iBinder);
    }

    @Override
    public final Bundle buildExtras() {
        // Delegates to the provider on every call; this class caches nothing.
        return argumentsProvider.toBundle();
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final boolean requiresAccount() {
        return true;
    }
}
