/*
 * Declares a factory that dispatches a Callback on a given Executor. It also creates a
 * StateQualified from a call descriptor, headers, settings and hooks.
 */
package o;

import java.util.concurrent.Executor;

public interface StateDispatcherFactory extends InstrumentedComponent<Object> {
    void dispatch(Callback callback, Executor executor);

    StateQualified create(CallDescriptor<?, ?> descriptor, CallHeaders headers, CallSettings settings, StreamHook[] hooks);

    public interface Callback {
        void run();
    }
}
