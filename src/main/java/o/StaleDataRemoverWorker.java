/*
 * Callable that prepares the handler held by the ResponseInfo, then fetches a byte array for the
 * stored request context and key.
 */
package o;

final class StaleDataRemoverWorker implements java.util.concurrent.Callable<byte[]> {
    private final ResponseInfo info;
    private final String key;
    private final RequestContext context;

    StaleDataRemoverWorker(ResponseInfo responseInfo, RequestContext requestContext, String str) {
        this.context = requestContext;
        this.key = str;
        this.info = responseInfo;
    }

    @Override // java.util.concurrent.Callable
    public final byte[] call() {
        ResponseInfo.getHandler(this.info).prepare();
        Object[] args = new Object[1];
        // The handler goes through CreateEquipmentFragment.dispatch, and the result must be a
        // DataFetcher or the cast throws.
        return (byte[]) ((DataFetcher) CreateEquipmentFragment.dispatch(args, -382615265, 382615270, System.identityHashCode(args[0] = ResponseInfo.getHandler(this.info)))).fetch(this.context, this.key);
    }
}
