/*
 * Abstract request that exposes a state code, executor, error callback, listener and result
 * handler through plain getters. createCallback returns a new getMinHeight built around this
 * request on each call.
 */
package o;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class ExecutionRequest {
    /**
     * Fixed-size list from Arrays.asList holding the codes 1, 2, 3 and 7.
     */
    private static final List<Integer> SUPPORTED_STATES = Arrays.asList(new Integer[] { 1, 2, 3, 7 });
    private int state;
    private Executor executor;
    private EquipmentEntityCompanionio_realm_kotlin_fields22<Throwable> errorCallback;
    private getCardElevation listener;
    private onCaptureResult resultHandler;

    public int getState() {
        return this.state;
    }

    public Executor getExecutor() {
        return this.executor;
    }

    public EquipmentEntityCompanionio_realm_kotlin_fields22<Throwable> getErrorCallback() {
        return this.errorCallback;
    }

    public getCardElevation getListener() {
        return this.listener;
    }

    public onCaptureResult getResultHandler() {
        return this.resultHandler;
    }

    public getMaxWidth createCallback() {
        return new getMinHeight(this);
    }
}
