/*
 * Manages a client's binding to a remote service as a numbered state machine. connect and
 * checkAvailabilityAndConnect move the client into a binding state, and setConnectionState does
 * the matching unbind or bind for each state under stateLock; state 4 holds the bound interface.
 * Results come back as messages posted to a handler on the supplied looper, each tagged with the
 * current connectionCounter value, which disconnect and re-binding increase. Once bound,
 * getRemoteService builds a GetServiceRequest and sends it through the service broker guarded by
 * brokerLock. Static helpers give collaborating classes access to private state such as the
 * broker, listeners, releasables and connection info.
 */
package o;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ServiceClient<T extends IInterface> {
    private static final Feature[] EMPTY_FEATURES = new Feature[0];
    public static final String[] SERVICE_NAMES = {"service_esmobile", "service_googleme"};
    /**
     * Holds the constructor's sourceType, which getRemoteService copies into each
     * GetServiceRequest.
     */
    private final int clientId;
    private final android.content.Context context;
    private final Looper looper;
    private final ConnectionSupervisor connectionSupervisor;
    private final ConnectionCallbacks connectionCallbacks;
    private final ApiAvailabilityLight apiAvailability;
    final Handler handler;
    private final String serviceNameOverride;
    private final OnConnectionFailedListener connectionFailedListener;
    /**
     * The precondition in setConnectionState keeps this non-null only while connectionState is 4.
     */
    private IInterface serviceInterface;
    /**
     * Created when binding starts and handed back to the supervisor when the client returns to
     * state 1, then cleared.
     */
    private ServiceConnectionImpl serviceConnection;
    private volatile String connectionName = null;
    private volatile String tokenName;
    protected ConnectionProgressCallbacks connectionProgress;
    private ServiceBroker serviceBroker;
    /**
     * Guards connectionState and serviceInterface; compareAndSetConnectionState holds it around
     * setConnectionState, which takes it again reentrantly.
     */
    final Object stateLock = new Object();
    private final Object brokerLock = new Object();
    /**
     * Raw list of Releasable entries; disconnect releases each one and empties the list while
     * holding the list's own monitor.
     */
    private final ArrayList releasables = new ArrayList();
    /**
     * Starts at 1, the same state disconnect returns to, so a new client counts as neither
     * connecting nor connected.
     */
    int connectionState = 1;
    private ConnectionResult connectionResult = null;
    /**
     * Set by postServiceDisconnected when a disconnect arrives in state 3; once true,
     * isServiceClassPresent returns false.
     */
    boolean restartRequested = false;
    private int lastResultCode;
    private long lastResultTime;
    private int lastFailedStatus;
    private long lastFailedTime;
    private long lastConnectedTime;
    /**
     * Generation number attached to posted messages and callbacks; disconnect and re-binding over
     * a live connection increase it.
     */
    protected AtomicInteger connectionCounter = new AtomicInteger(0);
    /**
     * Volatile and read once into a local by getAvailableFeatures and getAccountAccessor, so each
     * getter sees one consistent object.
     */
    volatile ConnectionInfo connectionInfo = null;
    /**
     * Remembers what was bound, so the unbind in state 1 can pass the same package, action, flags
     * and lookup mode.
     */
    ConnectionTarget connectionTarget;

    public ServiceClient(android.content.Context context, Looper looper, int sourceType, ConnectionCallbacks connectionCallbacks,
                         OnConnectionFailedListener connectionFailedListener, String str) {
        // Supplies the shared supervisor and availability instances and rejects null callbacks or
        // listener; the protected constructor accepts null for both.
        this(context, looper, ConnectionSupervisor.getInstance(context), ApiAvailabilityLight.getInstance(), sourceType, Preconditions.checkNotNull(connectionCallbacks),
                Preconditions.checkNotNull(connectionFailedListener), str);
    }

    protected ServiceClient(android.content.Context context, Looper looper, ConnectionSupervisor supervisor, ApiAvailabilityLight apiAvailability, int sourceType,
                            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, String str) {
        Preconditions.checkNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions.checkNotNull(looper, "Looper must not be null");
        this.looper = looper;
        Preconditions.checkNotNull(supervisor, "Supervisor must not be null");
        this.connectionSupervisor = supervisor;
        Preconditions.checkNotNull(apiAvailability, "API availability must not be null");
        this.apiAvailability = apiAvailability;
        // Messages posted by the post* methods are handled on this looper's thread, not on the
        // caller's.
        this.handler = new CallbackHandler(this, looper);
        this.clientId = sourceType;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        // May be null, in which case getStartServiceName falls back to the context's class name.
        this.serviceNameOverride = str;
    }

    /**
     * Returns a new Bundle on each call; getRemoteService stores it as the request extras.
     */
    protected Bundle createExtras() {
        return new Bundle();
    }

    public interface ConnectionProgressCallbacks {
        void onProgress(ConnectionResult result);
    }


    /**
     * The default progress callback that checkAvailabilityAndConnect installs.
     */
    public final class ConnectionProgressAdapter implements ConnectionProgressCallbacks {
        @Override
        public final void onProgress(ConnectionResult result) {
            // The dispatch result chooses the path: when true, request the remote service with no
            // callbacks and the subclass scopes; otherwise report the result to the failure
            // listener.
            if ((Boolean) ConnectionResult.dispatch(new Object[]{result}, 897611794, -897611794,
                    System.identityHashCode(result))) {
                ServiceClient<T> client = ServiceClient.this;
                client.getRemoteService(null, client.getScopes());
                return;
            }
            // The listener can be null when the protected constructor was used; in that case the
            // failure is dropped.
            if (getConnectionFailedListener(ServiceClient.this) != null) {
                getConnectionFailedListener(ServiceClient.this).onConnectionFailed(result);
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is unchecked because of erasure, so getService can throw DeadObjectException
        // without declaring it.
        throw (T) th;
    }

    final void setConnectionState(int connectionState, IInterface serviceInterface) {
        // State 4 requires a non-null interface, and every other state requires null. For example,
        // setConnectionState(4, null) throws before the lock is taken.
        Preconditions.checkState((connectionState == 4) == (serviceInterface != null));
        synchronized (this.stateLock) {
            this.connectionState = connectionState;
            this.serviceInterface = serviceInterface;
            switch (connectionState) {
                case 1:
                    // If a binding exists, it is handed back through the supervisor with the
                    // remembered target and then cleared, so a second call to state 1 does
                    // nothing.
                    if (this.serviceConnection != null) {
                        ConnectionSupervisor connectionSupervisor = this.connectionSupervisor;
                        String packageName = this.connectionTarget.getPackageName();
                        Preconditions.checkNotNull(packageName);
                        connectionSupervisor.connect(packageName, this.connectionTarget.getAction(), this.connectionTarget.getBindingFlags(), this.serviceConnection, getStartServiceName(), this.connectionTarget.usesDynamicLookup());
                        this.serviceConnection = null;
                        break;
                    }
                    break;
                case 2:
                case 3:
                    // Connecting while still bound logs the error, releases the old binding and
                    // increases the counter, so messages from the old binding carry an older
                    // generation.
                    if (!(this.serviceConnection == null || this.connectionTarget == null)) {
                        String valueOf = String.valueOf(this.connectionTarget.getPackageName());
                        String valueOf2 = String.valueOf(this.connectionTarget.getAction());
                        StringBuilder stringBuilder = new StringBuilder(((70 + valueOf.length()) + valueOf2.length()));
                        stringBuilder.append("Calling connect() while still connected, missing disconnect() for ");
                        stringBuilder.append(valueOf);
                        stringBuilder.append(" on ");
                        stringBuilder.append(valueOf2);
                        Log.e("GmsClient", stringBuilder.toString());
                        String packageName2 = this.connectionTarget.getPackageName();
                        Preconditions.checkNotNull(packageName2);
                        this.connectionSupervisor.connect(packageName2, this.connectionTarget.getAction(), this.connectionTarget.getBindingFlags(), this.serviceConnection, getStartServiceName(), this.connectionTarget.usesDynamicLookup());
                        this.connectionCounter.incrementAndGet();
                    }
                    // The new connection records the current generation. When an old binding was
                    // just released, this is the value that was increased above.
                    this.serviceConnection = new ServiceConnectionImpl(this, this.connectionCounter.get());
                    // State 3 with a start action binds to this app's own package and that action,
                    // with the flag set and no dynamic lookup. Any other case uses
                    // getServicePackageName and the service descriptor. connect() always passes 2,
                    // so it always takes the default target.
                    if (this.connectionState != 3 || getStartServiceAction() == null) {
                        this.connectionTarget = new ConnectionTarget(getServicePackageName(), getServiceDescriptor(), false, ConnectionSupervisor.getDefaultFlags(), supportsDynamicLookup());
                    } else {
                        this.connectionTarget = new ConnectionTarget(getContext().getPackageName(), getStartServiceAction(), true, ConnectionSupervisor.getDefaultFlags(), false);
                    }
                    // The default supportsDynamicLookup returns true only for versions of at least
                    // 211700000, which is above 17895000. This check can therefore fail only when
                    // a subclass overrides either method.
                    if (this.connectionTarget.usesDynamicLookup() && getMinApkVersion() < 17895000) {
                        String startAction = String.valueOf(this.connectionTarget.getPackageName());
                        throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ".concat(startAction));
                    }
                    String targetPackage = this.connectionTarget.getPackageName();
                    Preconditions.checkNotNull(targetPackage);
                    // A refused bind does not throw. It posts error 16 with the current
                    // generation, and the state stays at 2 or 3.
                    if (!this.connectionSupervisor.bindInternalWithExecutor(new ServiceLookupRequest(targetPackage, this.connectionTarget.getAction(), this.connectionTarget.getBindingFlags(), this.connectionTarget.usesDynamicLookup()), this.serviceConnection, getStartServiceName(), getBindExecutor())) {
                        String packageName3 = this.connectionTarget.getPackageName();
                        String action = this.connectionTarget.getAction();
                        StringBuilder stringBuilder2 = new StringBuilder(((34 + String.valueOf(packageName3).length()) + String.valueOf(action).length()));
                        stringBuilder2.append("unable to connect to service: ");
                        stringBuilder2.append(packageName3);
                        stringBuilder2.append(" on ");
                        stringBuilder2.append(action);
                        Log.w("GmsClient", stringBuilder2.toString());
                        postErrorMessage(16, null, this.connectionCounter.get());
                    }
                    break;
                // The precondition above already guarantees the interface is non-null here.
                // onServiceConnected runs while stateLock is still held.
                case 4:
                    Preconditions.checkNotNull(serviceInterface);
                    onServiceConnected((T) serviceInterface);
                    break;
                default:
                    break;
            }
        }
    }

    public void suspendConnection(int code) {
        // Message 6 carries the generation in arg1 and the cause code in arg2.
        this.handler.sendMessage(this.handler.obtainMessage(6, this.connectionCounter.get(), code));
    }

    /**
     * Works only in state 4 with a target and returns the bound action; for the default target,
     * that is the service descriptor.
     */
    public String getServiceAction() {
        if (!isConnected() || this.connectionTarget == null) {
            throw new RuntimeException("Failed to connect when checking package");
        }
        return this.connectionTarget.getAction();
    }

    /**
     * The callbacks are stored before binding starts, so results posted later can find them.
     */
    public void connect(ConnectionProgressCallbacks connectionProgressCallbacks) {
        Preconditions.checkNotNull(connectionProgressCallbacks, "Connection progress callbacks cannot be null.");
        this.connectionProgress = connectionProgressCallbacks;
        setConnectionState(2, null);
    }

    public boolean isConnecting() {
        boolean z;
        synchronized (this.stateLock) {
            z = this.connectionState == 2 || this.connectionState == 3;
        }
        return z;
    }

    /**
     * A nonzero availability code resets the client to state 1 (unbinding any live connection) and
     * posts that code as a resolution with no PendingIntent. A zero code connects normally.
     */
    public void checkAvailabilityAndConnect() {
        int isGooglePlayServicesAvailable = this.apiAvailability.checkAvailability(this.context, getMinApkVersion());
        if (isGooglePlayServicesAvailable != 0) {
            setConnectionState(1, null);
            postResolutionIntent(new ConnectionProgressAdapter(), isGooglePlayServicesAvailable, null);
            return;
        }
        connect(new ConnectionProgressAdapter());
    }

    public boolean isConnected() {
        boolean z;
        synchronized (this.stateLock) {
            z = this.connectionState == 4;
        }
        return z;
    }

    protected final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    /**
     * The default depends on getMinApkVersion, so overriding that method also changes which target
     * state 2 binds to.
     */
    protected boolean supportsDynamicLookup() {
        return getMinApkVersion() >= 211700000;
    }

    public void notifyListener(Notifier notifier) {
        notifier.notifyListener();
    }

    public int getMinApkVersion() {
        return ApiAvailabilityLight.versionCode;
    }

    /**
     * Both choices come from final fields, so bind and unbind pass the same name.
     */
    protected final String getStartServiceName() {
        return this.serviceNameOverride == null ? this.context.getClass().getName() : this.serviceNameOverride;
    }

    /**
     * State 5 throws DeadObjectException, and any other state except 4 throws
     * IllegalStateException from checkConnected. The checked exception leaves through rethrow.
     */
    public final T getService() {
        try {
            synchronized (this.stateLock) {
                if (this.connectionState == 5) {
                    throw new android.os.DeadObjectException();
                }
                checkConnected();
                IInterface service = this.serviceInterface;
                Preconditions.checkNotNull(service, "Client is connected but service is null");
                return (T) service;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * A subclass that overrides this without calling super no longer records lastConnectedTime.
     */
    protected void onServiceConnected(T iInterface) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    protected void postServiceCallback(int statusCode, IBinder iBinder, Bundle bundle, int i) {
        // Message 1 carries the generation in arg1 and a ConnectedTask holding the status, binder
        // and bundle.
        this.handler.sendMessage(this.handler.obtainMessage(1, i, -1, new ConnectedTask(this, statusCode, iBinder, bundle)));
    }

    protected void postResolutionIntent(ConnectionProgressCallbacks connectionProgressCallbacks, int i, PendingIntent pendingIntent) {
        Preconditions.checkNotNull(connectionProgressCallbacks, "Connection progress callbacks cannot be null.");
        this.connectionProgress = connectionProgressCallbacks;
        // The callbacks are replaced before message 3 is posted with the generation, the result
        // code and the intent.
        this.handler.sendMessage(this.handler.obtainMessage(3, this.connectionCounter.get(), i, pendingIntent));
    }

    protected final void postErrorMessage(int msg, Bundle args, int i) {
        // Message 7 carries the generation in arg1 and an ErrorTask built with msg as its code.
        this.handler.sendMessage(this.handler.obtainMessage(7, i, -1, new ErrorTask(this, msg, null)));
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    protected abstract T createServiceInterface(IBinder iBinder);

    protected abstract String getServiceClassName();

    protected abstract String getServiceDescriptor();

    public android.accounts.Account getAccount() {
        return null;
    }

    public Feature[] getApiFeatures() {
        return EMPTY_FEATURES;
    }

    protected Executor getBindExecutor() {
        return null;
    }

    public Bundle getServiceRequestExtras() {
        return null;
    }

    protected String getStartServiceAction() {
        return null;
    }

    protected Set<com.google.android.gms.common.api.Scope> getScopes() {
        return Collections.emptySet();
    }

    /**
     * The counter is increased first, so anything already queued carries an older generation. The
     * broker is cleared so getRemoteService only logs, and the unbind comes last through state 1.
     */
    public void disconnect() {
        this.connectionCounter.incrementAndGet();
        synchronized (this.releasables) {
            int size = this.releasables.size();
            for (int i = 0; i < size; i++) {
                ((Releasable) this.releasables.get(i)).release();
            }
            this.releasables.clear();
        }
        synchronized (this.brokerLock) {
            this.serviceBroker = null;
        }
        setConnectionState(1, null);
    }

    /**
     * Keeps only the latest failure code and the time it was recorded.
     */
    protected void recordFailure(int rawCode) {
        this.lastFailedStatus = rawCode;
        this.lastFailedTime = System.currentTimeMillis();
    }

    /**
     * Keeps only the latest result's error code and the time it was recorded.
     */
    protected void recordResult(ConnectionResult result) {
        this.lastResultCode = result.getErrorCode();
        this.lastResultTime = System.currentTimeMillis();
    }

    /**
     * Sends one request through the broker; nothing is sent if disconnect has cleared the broker.
     */
    public void getRemoteService(ServiceCallbacks serviceCallbacks, Set<com.google.android.gms.common.api.Scope> set) {

        Bundle bundle = createExtras();
        int i = this.clientId;
        String str = this.tokenName;
        int i2 = ApiAvailabilityLight.versionCode;
        Scope[] scopeArr = o.GetServiceRequest.defaultScopes;
        Bundle bundle2 = new Bundle();
        Feature[] featureArr = o.GetServiceRequest.defaultFeatures;
        Feature[] featureArr2 = o.GetServiceRequest.defaultFeatures;
        // Starts from the default scopes and features; the token name stays null unless
        // setTokenName was called.
        GetServiceRequest getServiceRequest = new GetServiceRequest(6, i, i2, null, null, scopeArr, bundle2, null, featureArr, (Feature[]) featureArr2, true, 0, false, str);
        getServiceRequest.packageName = this.context.getPackageName();
        getServiceRequest.extras = bundle;
        // A null set keeps the default scopes, while an empty set replaces them with an empty
        // array.
        if (set != null) {
            getServiceRequest.scopes = (Scope[]) set.toArray(new Scope[0]);
        }
        // When an account is required, a missing account is replaced with a placeholder, and only
        // this branch attaches the callback binder. Otherwise, usesClientDefaultAccount may set
        // the account to whatever getAccount returns, including null.
        if (requiresAccount()) {
            android.accounts.Account account = getAccount();
            if (account == null) {
                account = new android.accounts.Account("<<default account>>", "com.google");
            }
            getServiceRequest.account = account;
            if (serviceCallbacks != null) {
                getServiceRequest.callbackBinder = serviceCallbacks.asBinder();
            }
        } else if (usesClientDefaultAccount()) {
            getServiceRequest.account = getAccount();
        }
        getServiceRequest.optionalFeatures = EMPTY_FEATURES;
        getServiceRequest.apiFeatures = getApiFeatures();
        if (requiresConnectionInfo()) {
            getServiceRequest.useAccountAccessor = true;
        }

        try {

			// The broker is read and called under brokerLock, so disconnect cannot clear it
			// partway through. The BrokerCallback is tagged with the current generation.
			synchronized (brokerLock) {
				if (serviceBroker != null) {
					ServiceBroker serviceBroker = this.serviceBroker;
					BrokerCallback brokerCallback = new BrokerCallback(this, this.connectionCounter.get());
					serviceBroker.getService(brokerCallback, getServiceRequest);
				} else {
					Log.w("GmsClient", "mServiceBroker is null, client disconnected");
				}
			}
        } catch (DeadObjectException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            suspendConnection(3);
            return;
        } catch (SecurityException e) {
            // Security failures propagate to the caller instead of becoming a status message.
            throw e;
        } catch (RemoteException | RuntimeException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            // Other remote or runtime failures are posted back as status 8 with no binder.
            postServiceCallback(8, null, null, this.connectionCounter.get());
            return;
        }
    }

    protected String getServicePackageName() {
        return "com.google.android.gms";
    }

    public String getConnectionName() {
        return this.connectionName;
    }

    /**
     * Changing the name always disconnects, even when the value is unchanged.
     */
    public void setConnectionName(String str) {
        this.connectionName = str;
        disconnect();
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public final android.content.Context getContext() {
        return this.context;
    }

    public int getClientId() {
        return this.clientId;
    }

    /**
     * Returns null until setConnectionInfo has stored info.
     */
    public final Feature[] getAvailableFeatures() {
        ConnectionInfo info = this.connectionInfo;
        return info == null ? null : info.features;
    }

    protected boolean requiresWhitelistMatch() {
        return false;
    }

    public boolean requiresGooglePlayServices() {
        return true;
    }

    public boolean requiresConnectionInfo() {
        return false;
    }

    public boolean requiresAccount() {
        return false;
    }

    public boolean hasConnectionInfo() {
        return this.connectionInfo != null;
    }

    public IAccountAccessor getAccountAccessor() {
        ConnectionInfo info = this.connectionInfo;
        return info == null ? null : info.accountAccessor;
    }

    public boolean usesClientDefaultAccount() {
        return false;
    }

    // Posts a disconnect message; a client still in state 3 is marked for restart.
    static void postServiceDisconnected(ServiceClient c, int cause) {
        int state;
        // The state is read under the lock, but the decision below is made after the lock is
        // released.
        synchronized (c.stateLock) {
            state = c.connectionState;
        }
        int what;
        // State 3 posts message 5 and marks a restart; any other state posts message 4. Both carry
        // the generation and cause 16.
        if (state == 3) {
            c.restartRequested = true;
            what = 5;
        } else {
            what = 4;
        }
        c.handler.sendMessage(c.handler.obtainMessage(what, c.connectionCounter.get(), 16));
    }

    // True when the service class can be loaded locally and a local start action is set.
    static boolean isServiceClassPresent(ServiceClient c) {
        // This needs no restart pending and a non-empty class name and start action. Class.forName
        // then also initializes the class if it loads.
        if (!c.restartRequested
                && !TextUtils.isEmpty(c.getServiceClassName())
                && !TextUtils.isEmpty(c.getStartServiceAction())) {
            try {
                Class.forName(c.getServiceClassName());
                return true;
            } catch (ClassNotFoundException e) {
                // class not available, fall through
            }
        }
        return false;
    }

    /**
     * Checking the state and changing it happen under one hold of stateLock, so no other state
     * change can slip in between.
     */
    static boolean compareAndSetConnectionState(ServiceClient c, int expectedState, int newState, IInterface service) {
        synchronized (c.stateLock) {
            if (c.connectionState != expectedState) {
                return false;
            }
            c.setConnectionState(newState, service);
            return true;
        }
    }

    /**
     * Info must be non-null when requiresConnectionInfo is true, because its accessor is
     * dereferenced; a null accessor leads to update(null).
     */
    static void setConnectionInfo(ServiceClient c, ConnectionInfo info) {
        c.connectionInfo = info;
        if (c.requiresConnectionInfo()) {
            IAccountAccessor accessor = info.accountAccessor;
            ConfigurationRegistry.getInstance().update(accessor == null ? null : accessor.getConfiguration());
        }
    }

    static void resetConnectionState(ServiceClient c, int state, IInterface service) {
        // The interface is always passed as null, so state must not be 4 or the precondition in
        // setConnectionState throws.
        c.setConnectionState(state, null);
    }

    static boolean isRestartRequested(ServiceClient c) {
        return c.restartRequested;
    }

    static void setServiceBroker(ServiceClient c, ServiceBroker brokerProxy) {
        // Stores the broker that getRemoteService uses; disconnect sets it back to null under
        // brokerLock.
        c.serviceBroker = brokerProxy;
    }

    static void setConnectionResult(ServiceClient c, ConnectionResult connectionResult) {
        c.connectionResult = connectionResult;
    }

    static OnConnectionFailedListener getConnectionFailedListener(ServiceClient c) {
        return c.connectionFailedListener;
    }

    static Object getBrokerLock(ServiceClient c) {
        return c.brokerLock;
    }

    static ArrayList getReleasables(ServiceClient c) {
        return c.releasables;
    }

    static ConnectionResult getConnectionResult(ServiceClient c) {
        return c.connectionResult;
    }

    static ConnectionCallbacks getConnectionCallbacks(ServiceClient c) {
        return c.connectionCallbacks;
    }

    /**
     * Callback used by notifyListener, which calls it directly on the caller's thread.
     */
    public interface Notifier {
        void notifyListener();
    }
}
