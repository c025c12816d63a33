/*
 * Adapts a stored ScopeListener into a two-argument callback. The callback registers the listener
 * with a connection's service, then completes the given progress bar with a null result.
 */
package o;

public final class FloorIdArgumentDefault implements PairConsumer {
    public final ScopeListener listener;

    public FloorIdArgumentDefault(ScopeListener listener) {
        this.listener = listener;
    }

    /**
     * Both arguments are cast unchecked, so wrong types throw ClassCastException before anything
     * is registered.
     */
    @Override
    public final void accept(Object first, Object second) {
        ScopeListener listener = this.listener;
        ClientConnection connection = (ClientConnection) first;
        CustomCircularProgressBar progressBar = (CustomCircularProgressBar) second;
        int i = ClientFlags.DEFAULT;
        ((RemoteService) connection.getService()).register(listener);
        progressBar.setResult(null);
    }
}
