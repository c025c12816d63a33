/*
 * Immutable holder bundling a StatusSupport, a retry count and a RequestHandler so they travel as
 * one value.
 */
package o;

public final class RequestParams
{
    public final StatusSupport meta;
    public final int retryCount;
    public final RequestHandler handler;
    
    public RequestParams(final StatusSupport meta, final int retryCount, final RequestHandler handler) {
        this.meta = meta;
        this.retryCount = retryCount;
        this.handler = handler;
    }
}
