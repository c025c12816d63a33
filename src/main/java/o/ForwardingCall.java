/*
 * Base for RPC calls that pass request, cancel and halfClose straight to the call from delegate(),
 * which subclasses supply; toString shows the class name and delegate.
 */
package o;

abstract class ForwardingCall<ReqT, RespT> extends RpcCall<ReqT, RespT> {
    protected abstract RpcCall<?, ?> delegate();

    @Override
    public void request(int i) {
        delegate().request(i);
    }

    @Override
    public void cancel(String str, Throwable th) {
        delegate().cancel(str, th);
    }

    @Override
    public void halfClose() {
        delegate().halfClose();
    }

    @Override
    public String toString() {
        return new ToStringSupport.Helper(getClass().getSimpleName(), (byte) 0).add("delegate", delegate()).toString();
    }
}
