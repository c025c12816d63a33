/*
 * Connects callers to a remote measurement service and queues their requests until a binding
 * exists. Each request method builds a TaskHandle with createFragment and passes a Runnable to
 * runTask. runTask runs the task at once when serviceInterface is set; otherwise it queues the
 * task in pendingTasks, schedules disconnectHandler and calls bindService. When a binding arrives,
 * setServiceInterface stores the interface, restarts the idle timer in flushIfReady, then runs and
 * clears the queue. isVersionOk decides once whether the remote service may be used and caches the
 * answer, which bindService and the readiness checks read; most methods first assert the main
 * thread, which is where serviceInterface and pendingTasks change.
 */
package measurement;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementConnector extends BaseConnector {

    /**
     * Armed for 60000 ms each time runTask queues a task, and cancelled once flushPendingTasks has
     * emptied the queue.
     */
    private final ScheduledTask disconnectHandler;
    private final ConnectionStore connectionStore;
    /**
     * Tasks waiting for a binding, run in insertion order by flushPendingTasks and then cleared;
     * runTask stops adding at 1000 entries.
     */
    private final List<Runnable> pendingTasks = new ArrayList();
    /**
     * Rescheduled by flushIfReady with the IDLE_DISCONNECT_DELAY flag after a binding or a
     * successful consent fetch.
     */
    private final ScheduledTask uploadHelper;
    /**
     * Non-null means connected; isReady reads only this field, and unbindService,
     * onServiceDisconnected and clearServiceInterface set it back to null.
     */
    IMeasurementService serviceInterface;
    /**
     * Null until isVersionOk first runs, then holds its cached answer for the rest of this
     * instance's life.
     */
    private volatile Boolean serviceAvailable;
    private final ServiceConnectionListener connection;

    /**
     * Unlike the other requests, this calls the service synchronously instead of going through
     * runTask. It returns null when not yet connected (binding is started but not awaited) or when
     * the remote call throws.
     */
    protected final ServiceResult fetchConsents() {
        checkMainThread();
        checkInitialized();
        IMeasurementService service = serviceInterface;
        if (service == null) {
            bindService();
            getLogger().getWarningLogger().log("Failed to get consents; not connected to service yet.");
            return null;
        }
        // false means no logger task token is attached to the handle.
        TaskHandle taskHandle = createFragment(false);
        ConnectionLog.track(taskHandle);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ServiceResult serviceResult = service.fetchConsents(taskHandle);
            // A successful call restarts the idle timer, so an active connection is not dropped as
            // inactive.
            flushIfReady();
            return serviceResult;
        } catch (RemoteException e) {
            Object[] os = new Object[1];
            ((LogWriter) LogDispatch.dispatch(os, 1223614933, -1223614929,
                    System.identityHashCode(os[0] = getLogger())))
                    .log("Failed to get consents; remote exception", e);
            return null;
        }
    }

    final Boolean getServiceAvailable() {
        return this.serviceAvailable;
    }

    /**
     * Does nothing unless currently connected, so a timer firing after an explicit unbind has no
     * effect.
     */
    static void disconnectIfIdle(MeasurementConnector m) {
        m.checkMainThread();
        if (m.isReady()) {
            Object[] os = new Object[1];
            ((LogWriter) LogDispatch.dispatch(os, -1046283250, 1046283250,
                    System.identityHashCode(os[0] = m.getLogger())))
                    .log("Inactivity, disconnecting from the service");
            m.unbindService();
        }
    }

    /**
     * Only a connection that was still set is cleared and rebound at once. After unbindService the
     * field is already null, so a deliberate unbind is not undone here.
     */
    static void onServiceDisconnected(MeasurementConnector m, ComponentName name) {
        m.checkMainThread();
        if (m.serviceInterface != null) {
            m.serviceInterface = null;
            Object[] os = new Object[1];
            ((LogWriter) LogDispatch.dispatch(os, -1046283250, 1046283250,
                    System.identityHashCode(os[0] = m.getLogger())))
                    .log("Disconnected from device MeasurementService", name);
            m.checkMainThread();
            m.bindService();
        }
    }

    protected MeasurementConnector(ConnectorHost connectorHost) {
        super(connectorHost);
        this.connectionStore = new ConnectionStore(connectorHost.getStore());
        this.connection = new ServiceConnectionListener(this);
        this.uploadHelper = new UploadHelperImpl(this, connectorHost);
        this.disconnectHandler = new DisconnectHandlerImpl(this, connectorHost);
    }

    /**
     * true attaches the logger's task token; the local store is prepared before the connect task
     * is run or queued.
     */
    protected final void connect() {
        checkMainThread();
        checkInitialized();
        TaskHandle createFragment = createFragment(true);
        getLocalStore().prepareConnect();
        runTask(new ConnectTask(this, createFragment));
    }

    /**
     * Returns early when already connected. When isVersionOk allows the remote service, the
     * connection listener is told to bind that way; otherwise the app's own manifest is searched
     * for the local measurement service.
     */
    final void bindService() {
        checkMainThread();
        checkInitialized();
        if (isReady()) {
            return;
        }
        if (isVersionOk()) {
            this.connection.onBound();
            return;
        }
        Object[] os = new Object[1];
        // When this flag is true, no local binding is attempted and nothing is logged, so queued
        // tasks stay queued.
        if (!(Boolean) FlagDispatch.dispatch(os, 107330921, -107330913,
                System.identityHashCode(os[0] = getAppContextName()))) {
            List<ResolveInfo> queryIntentServices = getContext().getPackageManager().queryIntentServices(new Intent().setClassName(getContext(), "com.google.android.gms.measurement.AppMeasurementService"), 65536);
            // A null or empty result means the service is not declared in the manifest, so only an
            // error is logged and queued tasks keep waiting.
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                Intent intent = new Intent("com.google.android.gms.measurement.START");
                intent.setComponent(new ComponentName(getContext(), "com.google.android.gms.measurement.AppMeasurementService"));

                this.connection.bindIntent(intent);
                return;
            }
            Object[] os1 = new Object[1];
            ((LogWriter) LogDispatch.dispatch(os1, 1223614933, -1223614929,
                    System.identityHashCode(os1[0] = getLogger())))
                    .log("Unable to use remote or local measurement implementation. Please register the AppMeasurementService service in the app manifest");
        }
    }

    /**
     * Unbinding errors are swallowed because the connection may never have been bound. The
     * interface is cleared regardless, so the next runTask call starts a fresh binding.
     */
    public final void unbindService() {
        checkMainThread();
        checkInitialized();
        this.connection.unbind();
        try {
            ConnectionManager.getInstance().unbind(getContext(), this.connection);
        } catch (IllegalStateException | IllegalArgumentException ignored) {
        }
        this.serviceInterface = null;
    }

    /**
     * Each task runs in order. A RuntimeException is logged and the loop moves on, so one failing
     * task does not drop the rest of the queue.
     */
    final void flushPendingTasks() {
        checkMainThread();
        Object[] os = new Object[1];
        ((LogWriter) LogDispatch.dispatch(os, -1046283250, 1046283250,
                System.identityHashCode(os[0] = getLogger())))
                .log("Processing queued up service tasks", pendingTasks.size());
        for (Runnable runnable : this.pendingTasks) {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                Object[] os1 = new Object[1];
                ((LogWriter) LogDispatch.dispatch(os1, 1223614933, -1223614929,
                        System.identityHashCode(os1[0] = getLogger())))
                        .log("Task exception while flushing queue", e);
            }
        }
        // Clearing after the loop, not per task, means the whole queue is dropped even if some
        // tasks threw.
        pendingTasks.clear();
        // With the queue empty there is nothing left to wait for, so the pending disconnect is
        // withdrawn.
        disconnectHandler.cancel();
    }

    /**
     * The callback is invoked by FetchTask, which runs now if connected or later from the queue.
     */
    public final void fetchUserProperties(ServiceCallback callback) {
        checkMainThread();
        checkInitialized();

        TaskHandle createFragment = createFragment(false);
        runTask(new FetchTask(this, createFragment, callback));
    }

    /**
     * The result is written into the reference by ReferenceTask, so the caller sees it only after
     * the task has actually run.
     */
    public final void fetchReferences(AtomicReference<String> atomicReference) {
        checkMainThread();
        checkInitialized();
        TaskHandle createFragment = createFragment(false);
        runTask(new ReferenceTask(this, atomicReference, createFragment));
    }

    protected final void sendEvent(ServiceCallback callback, String str, String str2) {
        checkMainThread();
        checkInitialized();
        TaskHandle createFragment = createFragment(false);
        runTask(new EventTask(this, str, str2, createFragment, callback));
    }

    /**
     * The list lands in the reference when ListTask runs, which may be long after this call
     * returns if binding is still pending.
     */
    protected final void fetchList(AtomicReference<List<WorkOrder>> atomicReference, String str, String str2, String str3) {
        checkMainThread();
        checkInitialized();
        TaskHandle createFragment = createFragment(false);
        runTask(new ListTask(this, atomicReference, str, str2, str3, createFragment));
    }

    protected final void fetchBundle(AtomicReference<List<BundleItem>> atomicReference, Bundle bundle) {
        checkMainThread();
        checkInitialized();
        TaskHandle createFragment = createFragment(false);
        runTask(new BundleTask(this, atomicReference, createFragment, bundle));
    }

    protected final void storeData(ServiceCallback callback, String str, String str2, boolean z) {
        checkMainThread();
        checkInitialized();
        TaskHandle createFragment = createFragment(false);
        runTask(new StoreTask(this, str, str2, createFragment, z, callback));
    }

    protected final void fetchFloors(AtomicReference<List<UserProperty>> atomicReference, String str, String str2, String str3, boolean z) {
        checkMainThread();
        checkInitialized();

        TaskHandle createFragment = createFragment(false);
        runTask(new FloorTask(this, atomicReference, str, str2, str3, createFragment, z));
    }

    /**
     * Whether the region is already bundled is read from the local store now, at call time, not
     * when the queued task later runs.
     */
    protected final void bundleRegion(Region batch, String str) {
        ConnectionLog.track(batch);
        checkMainThread();
        checkInitialized();
        boolean isRegionBundled = getLocalStore().isRegionBundled(batch);
        TaskHandle createFragment = createFragment(true);
        runTask(new BundleRegionTask(this, true, createFragment, isRegionBundled, batch, str));
    }

    /**
     * Any status other than 0, the value isVersionOk logs as "Service available", answers the
     * callback at once with an empty byte array and queues no task.
     */
    public final void bundleData(ServiceCallback callback, Region batch, String str) {
        checkMainThread();
        checkInitialized();
        if (((Integer) ServicesStatus.query(new Object[]{getPackageContextName(),
                Integer.valueOf(12451000)}, 2004842908, -2004842891, 12451000)).intValue() != 0) {
            getLogger().getCredentialsLogger().log("Not bundling data. Service unavailable or out of date");
            getPackageContextName().sendResult(callback, new byte[0]);
            return;
        }
        runTask(new BundleDataTask(this, batch, str, callback));
    }

    /**
     * Clears the connection store and restarts the idle timer; it runs after each binding and each
     * successful consent fetch.
     */
    final void flushIfReady() {
        checkMainThread();
        this.connectionStore.clearStore();
        this.uploadHelper.schedule(ServiceFlags.IDLE_DISCONNECT_DELAY.get(null).longValue());
    }

    /**
     * Local data is reset immediately, before the cancel task runs or is queued.
     */
    protected final void cancelRequest() {
        checkMainThread();
        checkInitialized();
        TaskHandle createFragment = createFragment(false);
        getLocalStore().resetData();
        runTask(new CancelTask(this, createFragment));
    }

    /**
     * With z true the logger's task token goes into the handle, otherwise null; the handle always
     * carries the current call context.
     */
    private final TaskHandle createFragment(boolean z) {
        CallContext callContext = getCallContext();
        Object token = z ? getLogger().getTaskToken() : null;
        return (TaskHandle) CallContext.dispatch(new Object[]{callContext, token}, -1806665854, 1806665859,
                System.identityHashCode(callContext));
    }

    // Runs the task at once when connected; otherwise queues it and starts binding to the service
    private final void runTask(Runnable runnable) {
        checkMainThread();
        if (isReady()) {
            runnable.run();
            return;
        }
        // For example, with 1000 tasks already queued, the 1001st is logged and dropped, and
        // bindService is not called for it.
        if (((long) pendingTasks.size()) >= 1000) {
            Object[] os = new Object[1];
            ((LogWriter) LogDispatch.dispatch(os, 1223614933, -1223614929,
                    System.identityHashCode(os[0] = getLogger())))
                    .log("Discarding data. Max runnable queue size reached");
            return;
        }
        pendingTasks.add(runnable);
        // Each new queued task restarts the 60-second window rather than extending a running one.
        disconnectHandler.schedule(60000L);
        bindService();
    }

    /**
     * A copy of the work order is taken before queuing, so the task receives both the snapshot and
     * the original object. The bundled flag is also read at call time.
     */
    protected final void bundleWorkOrder(WorkOrder location) {
        ConnectionLog.track(location);
        checkMainThread();
        checkInitialized();
        boolean isWorkOrderBundled = getLocalStore().isWorkOrderBundled(location);
        WorkOrder reference = new WorkOrder(location);
        TaskHandle createFragment = createFragment(true);
        runTask(new WorkOrderTask(this, true, createFragment, isWorkOrderBundled, reference, location));
    }

    /**
     * Passing true wipes local data first. The drain task is only run or queued when
     * isServiceReady passes; otherwise nothing is sent.
     */
    protected final void setConnected(boolean z) {
        checkMainThread();
        checkInitialized();
        if (z) {
            getLocalStore().resetData();
        }
        if (isServiceReady()) {
            TaskHandle createFragment = createFragment(false);
            runTask(new DrainTask(this, createFragment));
        }
    }

    /**
     * The callback runs inside a task, so it fires only once a service interface exists, either at
     * once or when the queue is flushed.
     */
    protected final void runOnConnect(ConnectCallback callback) {
        checkMainThread();
        checkInitialized();
        runTask(new ConnectCallbackTask(this, callback));
    }

    /**
     * Drains the local store in batches of up to 100 parcels and sends each parcel by type. A pass
     * continues the loop only when it returned exactly 100, for at most 1001 passes. The extra
     * parcel joins only a pass with fewer than 100, which is always the final one. For example,
     * 250 stored parcels give passes of 100, 100 and 50, and the extra parcel goes with the 50.
     */
    final void dispatchParcels(IMeasurementService measurementService, RequestParam abstractSafeParcelable, TaskHandle taskHandle) {
        int i = 0;
        checkMainThread();
        checkInitialized();
        int i2 = 100;
        while (i < 1001 && i2 == 100) {
            List arrayList = new ArrayList();
            List fetchBatch = getLocalStore().fetchBatch(100);
            i2 = 0;
            // A null batch counts as zero, which ends the loop after this pass and lets the extra
            // parcel be sent.
            if (fetchBatch != null) {
                arrayList.addAll(fetchBatch);
                i2 = fetchBatch.size();
            }
            if (!(abstractSafeParcelable == null || i2 >= 100)) {
                arrayList.add(abstractSafeParcelable);
            }
            // A send failure is logged and the loop continues with the next parcel; anything other
            // than the three known types is logged and dropped.
            for (Object abstractSafeParcelable2 : arrayList) {
                if (abstractSafeParcelable2 instanceof Region) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        measurementService.sendRegion((Region) abstractSafeParcelable2, taskHandle);
                    } catch (RemoteException e) {
                        Object[] os = new Object[1];
                        ((LogWriter) LogDispatch.dispatch(os, 1223614933, -1223614929,
                                System.identityHashCode(os[0] = getLogger())))
                                .log("Failed to send event to the service", e);
                    }
                } else if (abstractSafeParcelable2 instanceof UserProperty) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        measurementService.sendUserProperty((UserProperty) abstractSafeParcelable2, taskHandle);
                    } catch (RemoteException e2) {
                        Object[] os = new Object[1];
                        ((LogWriter) LogDispatch.dispatch(os, 1223614933, -1223614929,
                                System.identityHashCode(os[0] = getLogger())))
                                .log("Failed to send user property to the service", e2);
                    }
                } else if (abstractSafeParcelable2 instanceof WorkOrder) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        measurementService.sendConditionalUserProperty((WorkOrder) abstractSafeParcelable2, taskHandle);
                    } catch (RemoteException e22) {
                        Object[] os = new Object[1];
                        ((LogWriter) LogDispatch.dispatch(os, 1223614933, -1223614929,
                                System.identityHashCode(os[0] = getLogger())))
                                .log("Failed to send conditional user property to the service", e22);
                    }
                } else {
                    Object[] os = new Object[1];
                    ((LogWriter) LogDispatch.dispatch(os, 1223614933, -1223614929,
                            System.identityHashCode(os[0] = getLogger())))
                            .log("Discarding data. Unrecognized parcel type.");
                }
            }
            i++;
        }
    }

    public final void setupBundle(Bundle bundle) {
        checkMainThread();
        checkInitialized();
        TaskHandle createFragment = createFragment(false);
        runTask(new SetupBundleTask(this, createFragment, bundle));
    }

    /**
     * Like connect, this attaches the logger's task token to the handle.
     */
    protected final void configure() {
        checkMainThread();
        checkInitialized();
        TaskHandle createFragment = createFragment(true);
        runTask(new ConfigureTask(this, createFragment));
    }

    /**
     * The interface is stored before the queue is flushed, so isReady is true while tasks run. Any
     * runTask call made by a task then executes directly instead of re-queuing.
     */
    final void setServiceInterface(IMeasurementService measurementService) {
        checkMainThread();
        ConnectionLog.track(measurementService);
        this.serviceInterface = measurementService;
        flushIfReady();
        flushPendingTasks();
    }

    /**
     * The flag passed to CheckTask is computed from the local store and the property at call time.
     */
    protected final void checkState(UserProperty userProperty) {
        checkMainThread();
        checkInitialized();
        Object[] os = new Object[2];
        LocalStore localStore = (LocalStore) (os[0] = getLocalStore());
        os[1] = userProperty;
        boolean z = (Boolean) LocalStore.dispatch(os, 70929550, -70929549,
                System.identityHashCode(localStore));
        TaskHandle createFragment = createFragment(true);
        runTask(new CheckTask(this, createFragment, z, userProperty));
    }

    public final boolean isReady() {
        checkMainThread();
        checkInitialized();
        return serviceInterface != null;
    }

    /**
     * When isVersionOk rejects the remote service, this reports true without querying. Otherwise
     * it compares the version from ServicesStatus with a fixed threshold.
     */
    final boolean isConnectionBound() {
        checkMainThread();
        checkInitialized();
        if (!isVersionOk()) {
            return true;
        }
        Object[] os = new Object[1];
        return ((Integer) ServicesStatus.query(os, 1187029798, -1187029795,
                System.identityHashCode(os[0] = getPackageContextName()))).intValue() >= 200900;
    }

    /**
     * The same rule as isConnectionBound, except the threshold comes from the MIN_SERVICE_VERSION
     * flag.
     */
    final boolean isServiceReady() {
        checkMainThread();
        checkInitialized();
        if (!isVersionOk()) {
            return true;
        }
        Object[] os = new Object[1];
        return ((Integer) ServicesStatus.query(os, 1187029798, -1187029795,
                System.identityHashCode(os[0] = getPackageContextName()))).intValue()
                >= ServiceFlags.MIN_SERVICE_VERSION.get(null).intValue();
    }

    // Decides once whether the remote service can be used and caches the answer
    final boolean isVersionOk() {
        checkMainThread();
        checkInitialized();
        if (this.serviceAvailable == null) {
            checkMainThread();
            checkInitialized();
            // A stored true skips every check and the answer stays true; null or false leads to a
            // fresh check below.
            Boolean forceUpdate = getVersionCheck().getForceUpdate();
            boolean z = true;
            if (forceUpdate == null || !forceUpdate) {
                boolean persist;
                // Mode 1 skips the status query entirely: the answer stays true and is persisted.
                if (getCallContext().getMode() != 1) {
                    Object[] os = new Object[1];
                    ((LogWriter) LogDispatch.dispatch(os, -1046283250, 1046283250,
                            System.identityHashCode(os[0] = getLogger())))
                            .log("Checking service availability");
                    int isGooglePlayServicesAvailable = ((Integer) ServicesStatus.query(new Object[]{getPackageContextName(),
                            Integer.valueOf(12451000)}, 2004842908, -2004842891, 12451000)).intValue();
                    persist = false;
                    // The "persist" flag decides whether the answer is written back through
                    // setForceUpdate. Missing and too-old containers are persisted as unusable, an
                    // updating service is persisted as usable, while disabled, invalid and
                    // unexpected statuses are rejected without persisting.
                    switch (isGooglePlayServicesAvailable) {
                        case 0: {
                            Object[] os1 = new Object[1];
                            ((LogWriter) LogDispatch.dispatch(os1, -1046283250, 1046283250,
                                    System.identityHashCode(os1[0] = getLogger())))
                                    .log("Service available");
                            persist = true;
                            break;
                        }
                        case 1: {
                            Object[] os1 = new Object[1];
                            ((LogWriter) LogDispatch.dispatch(os1, -1046283250, 1046283250,
                                    System.identityHashCode(os1[0] = getLogger())))
                                    .log("Service missing");
                            persist = true;
                            z = false;
                            break;
                        }
                        // Below version 17443 the service is treated as missing. At or above it, a
                        // stored false keeps it unusable without persisting, while no stored value
                        // leaves it usable.
                        case 2: {
                            getLogger().getWarningLogger().log("Service container out of date");
                            Object[] os1 = new Object[1];
                            if (((Integer) ServicesStatus.query(os1, 1187029798, -1187029795,
                                    System.identityHashCode(os1[0] = getPackageContextName()))).intValue() < 17443) {
                                persist = true;
                                z = false;
                            } else if (forceUpdate != null) {
                                z = false;
                            }
                            break;
                        }
                        case 3:
                            getLogger().getCredentialsLogger().log("Service disabled");
                            z = false;
                            break;
                        case 9:
                            getLogger().getCredentialsLogger().log("Service invalid");
                            z = false;
                            break;
                        case 18:
                            getLogger().getCredentialsLogger().log("Service updating");
                            persist = true;
                            break;
                        default:
                            getLogger().getCredentialsLogger().log("Unexpected service status", Integer.valueOf(isGooglePlayServicesAvailable));
                            z = false;
                            break;
                    }
                } else {
                    persist = true;
                }
                Object[] os;
                // When the service is unusable and this flag is true, only the warning is logged
                // and nothing is persisted.
                if (!z && (Boolean) FlagDispatch.dispatch(os = new Object[1], 107330921,
                        -107330913, System.identityHashCode(os[0] = getAppContextName()))) {
                    Object[] os1 = new Object[1];
                    ((LogWriter) LogDispatch.dispatch(os1, 1223614933, -1223614929,
                            System.identityHashCode(os1[0] = getLogger())))
                            .log("No way to upload. Consider using the full version of Analytics");
                } else if (persist) {
                    getVersionCheck().setForceUpdate(z);
                }
            }
            // Cached for the life of this instance; later calls return it without querying the
            // status again.
            this.serviceAvailable = Boolean.valueOf(z);
        }
        return this.serviceAvailable.booleanValue();
    }

    static ServiceConnectionListener getConnection(MeasurementConnector m) {
        return m.connection;
    }

    /**
     * Clears the connection so isReady reports not connected until the next binding.
     */
    static void clearServiceInterface(MeasurementConnector m, IMeasurementService measurementService) {
        m.serviceInterface = null;
    }

    static IMeasurementService getServiceInterface(MeasurementConnector m) {
        return m.serviceInterface;
    }

    @Override
    protected final boolean isInitialized() {
        return false;
    }
}
