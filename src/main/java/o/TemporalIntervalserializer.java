/*
 * Abstract HostnameCompanion that forwards newCall and hostname to a wrapped instance. Both
 * methods are final, so subclasses can add behavior only through other members.
 */
package o;

abstract class TemporalIntervalserializer extends HostnameCompanion {
    private final HostnameCompanion delegate;

    TemporalIntervalserializer(HostnameCompanion hostnameCompanion) {
        this.delegate = hostnameCompanion;
    }

    @Override
    public final <RequestT, ResponseT> Call<RequestT, ResponseT> newCall(CallMethod<RequestT, ResponseT> method, CallOptions options) {
        return this.delegate.newCall(method, options);
    }

    @Override
    public final String hostname() {
        return this.delegate.hostname();
    }

    @Override
    public String toString() {
        // The output names the concrete subclass rather than this base class, together with the
        // delegate.
        return new ToStringFormat.Builder(getClass().getSimpleName(), (byte) 0).write("delegate", this.delegate).toString();
    }
}
