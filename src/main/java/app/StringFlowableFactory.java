/*
 * Dagger factory that returns the ConnectableFlowable held by the FlowableHolder from the
 * provider. It asks the provider for the holder again on every get call.
 */
package app;

import javax.inject.Provider;
import dagger.internal.Factory;

import io.reactivex.flowables.ConnectableFlowable;

public final class StringFlowableFactory implements Factory {
    private final ProviderModule source;
    private final Provider<FlowableHolder> holder;

    public StringFlowableFactory(ProviderModule module, Provider<FlowableHolder> holder) {
        this.source = module;
        this.holder = holder;
    }

    /**
     * 返回持有者中的 ConnectableFlowable
     */
    @Override
    public final Object get() {
        ConnectableFlowable<String> flowable = holder.get().flowable;
        // A null flowable becomes a NullPointerException when the value is requested, instead of
        // being handed to whoever injects it.
        if (flowable == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return flowable;
        }
    }
}
