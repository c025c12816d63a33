/*
 * Captures one response's URL, status code, error, body and headers. When run, it passes them
 * unchanged to a ResponseListener in a single onResponse call, so the delivery can be posted
 * elsewhere as a Runnable.
 */
package internal;

import java.util.List;
import java.util.Map;

final class ResponseDispatcher implements Runnable {
    private final String url;
    private final ResponseListener listener;
    private final int responseCode;
    private final Throwable exception;
    private final byte[] body;
    private final Map<String, List<String>> headers;

    /**
     * The body array and header map are kept by reference, so later changes by the caller are
     * visible when run delivers them.
     */
    ResponseDispatcher(String url, ResponseListener listener, int responseCode, Throwable exception, byte[] body,Map<String, List<String>> headers) {
        super();
        Checks.verify(listener);
        this.listener = listener;
        this.responseCode = responseCode;
        this.exception = exception;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.listener.onResponse(this.url, this.responseCode, this.exception, this.body,headers);
    }
}
