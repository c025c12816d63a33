/*
 * When run, delivers one result to the ResponseInfo callback under the stored request id: either a
 * ResponseData built from the tag, key and timeout, or null when no key was supplied.
 */
package app;

final class DeliveryTask implements Runnable {
    private final String key;
    private final String requestId;
    private final String tag;
    private final long timeoutMillis;
    private final ResponseInfo responder;

    DeliveryTask(ResponseInfo info, String uuid, String requestId, String tag, long timeoutMillis) {
        this.key = uuid;
        this.requestId = requestId;
        this.tag = tag;
        this.timeoutMillis = timeoutMillis;
        this.responder = info;
    }

    @Override
    public final void run() {
        String uuid = this.key;
        // Without a key no ResponseData can be built, so the callback still hears about the
        // request but receives a null result.
        if (uuid == null) {
            ResponseInfo info = this.responder;
            ResponseInfo.getCallback(info).onResult(this.requestId, null);
            return;
        }
        ResponseData keystoreAuthorizationData = new ResponseData(this.tag, uuid, this.timeoutMillis);
        ResponseInfo info2 = this.responder;
        ResponseInfo.getCallback(info2).onResult(this.requestId, keystoreAuthorizationData);
    }
}
