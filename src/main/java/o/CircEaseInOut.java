/*
 * A pick-first balancer. It keeps at most one subchannel, which covers all resolved addresses. On
 * the first non-empty resolution it creates and starts the subchannel, publishes CONNECTING and
 * asks for a connection. Later resolutions only update the subchannel's addresses. The
 * subchannel's state listener maps each state to a picker and hands it to the helper. A resolution
 * error drops the subchannel and publishes TRANSIENT_FAILURE.
 */
package o;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

final class CircEaseInOut extends Balancer {
    private final Balancer.Helper helper;
    private Balancer.Subchannel subchannel;

    /**
     * Gives the same fixed result for every pick. It serves the connecting, ready and failure
     * states.
     */
    static final class ResultPicker extends Balancer.Picker {
        private final Balancer.PickResult result;

        ResultPicker(Balancer.PickResult result) {
            if (result == null) {
                throw new NullPointerException("result");
            }
            this.result = result;
        }

        public final Balancer.PickResult pick(Balancer.PickArgs args) {
            return this.result;
        }

        public final String toString() {
            return new ToStrings.Helper(ResultPicker.class.getSimpleName(), (byte) 0).add("result", this.result).toString();
        }
    }

    /**
     * The picker for the IDLE state. Every pick returns no result, so callers wait for a later
     * picker. The first pick also schedules a connection request on the helper's executor.
     */
    final class SubchannelPicker extends Balancer.Picker {
        final Balancer.Subchannel subchannel;
        private final AtomicBoolean started = new AtomicBoolean(false);

        SubchannelPicker(Balancer.Subchannel subchannel) {
            if (subchannel == null) {
                throw new NullPointerException("subchannel");
            }
            this.subchannel = subchannel;
        }

        public final Balancer.PickResult pick(Balancer.PickArgs args) {
            // compareAndSet lets only one racing pick schedule requestConnection, however many
            // threads pick at once.
            if (this.started.compareAndSet(false, true)) {
                CircEaseInOut.this.helper.getExecutor().execute(new Runnable() {
                    public final void run() {
                        SubchannelPicker.this.subchannel.requestConnection();
                    }
                });
            }
            return Balancer.PickResult.withNoResult();
        }
    }

    CircEaseInOut(Balancer.Helper helper) {
        if (helper == null) {
            throw new NullPointerException("helper");
        }
        this.helper = helper;
    }

    public final boolean onAddressesResolved(Balancer.ResolvedAddresses resolvedAddresses) {
        List<AddressGroup> list = resolvedAddresses.addresses;
        // With no addresses, the balancer reports NOT_AVAILABLE through onResolutionError, which
        // shuts down any existing subchannel, and returns false.
        if (list.isEmpty()) {
            onResolutionError((CallStatus) CallStatus.dispatch(new Object[]{CallStatus.NOT_AVAILABLE, new StringBuilder("NameResolver returned no usable address. addrs=").append(resolvedAddresses.addresses).append(", attrs=").append(resolvedAddresses.attributes).toString()}, 143896089, -143896088, System.identityHashCode((CallStatus) CallStatus.NOT_AVAILABLE)));
            return false;
        }
        Balancer.Subchannel current = this.subchannel;
        // An existing subchannel is reused and just given the new address list.
        if (current != null) {
            current.updateAddresses(list);
        } else {
            Balancer.SubchannelArgs.Builder builder = new Balancer.SubchannelArgs.Builder().setAddresses(list);
            final Balancer.Subchannel newSubchannel = this.helper.createSubchannel(new Balancer.SubchannelArgs(builder.addresses, builder.attributes, builder.options, (byte) 0));
            newSubchannel.start(new Balancer.StateListener() {
                public final void onStateChange(StateInfo stateInfo) {
                    Balancer.Picker picker;
                    MonthCalendarLayoutManager state = stateInfo.state;
                    // SHUTDOWN updates are ignored, so no picker is published for them.
                    if (state != MonthCalendarLayoutManager.SHUTDOWN) {
                        // Both failure and idle ask the helper to re-resolve before the new picker
                        // goes out.
                        if (stateInfo.state == MonthCalendarLayoutManager.TRANSIENT_FAILURE || stateInfo.state == MonthCalendarLayoutManager.IDLE) {
                            CircEaseInOut.this.helper.refreshResolution();
                        }
                        // READY gives a picker that returns this subchannel. CONNECTING gives a
                        // no-result picker, so callers wait. TRANSIENT_FAILURE gives one that
                        // fails with the reported status.
                        switch (state) {
                            case IDLE:
                                picker = new SubchannelPicker(newSubchannel);
                                break;
                            case CONNECTING:
                                picker = new ResultPicker(Balancer.PickResult.withNoResult());
                                break;
                            case READY:
                                picker = new ResultPicker(Balancer.PickResult.withSubchannel(newSubchannel));
                                break;
                            case TRANSIENT_FAILURE:
                                picker = new ResultPicker(Balancer.PickResult.withError(stateInfo.status));
                                break;
                            // Any other state is rejected with an exception.
                            default:
                                StringBuilder stringBuilder = new StringBuilder("Unsupported state:");
                                stringBuilder.append(state);
                                throw new IllegalArgumentException(stringBuilder.toString());
                        }
                        CircEaseInOut.this.helper.updateState(state, picker);
                    }
                }
            });
            // The subchannel is stored before the state is published, so a later resolution
            // updates it instead of creating a second one.
            this.subchannel = newSubchannel;
            this.helper.updateState(MonthCalendarLayoutManager.CONNECTING, new ResultPicker(Balancer.PickResult.withSubchannel(newSubchannel)));
            newSubchannel.requestConnection();
        }
        return true;
    }

    /**
     * Clearing the field means the next non-empty resolution builds a fresh subchannel.
     */
    public final void onResolutionError(CallStatus status) {
        Balancer.Subchannel current = this.subchannel;
        if (current != null) {
            current.shutdown();
            this.subchannel = null;
        }
        this.helper.updateState(MonthCalendarLayoutManager.TRANSIENT_FAILURE, new ResultPicker(Balancer.PickResult.withError(status)));
    }

    /**
     * The subchannel is shut down but the field is kept, unlike in onResolutionError.
     */
    public final void shutdown() {
        Balancer.Subchannel current = this.subchannel;
        if (current != null) {
            current.shutdown();
        }
    }
}
