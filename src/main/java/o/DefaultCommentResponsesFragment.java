/*
 * Holds a URL, referer and option bundle captured at construction so that run, on whatever thread
 * executes it, submits them through the fragment's client request builder and hands the parsed
 * response back to that client with the same URL.
 */
package o;

import android.os.Bundle;

final class DefaultCommentResponsesFragment implements Runnable {
    private final Bundle options;
    private final CreateMessageFragment fragment;
    private final String url;
    private final String referer;

    DefaultCommentResponsesFragment(CreateMessageFragment fragment, String url, String referer, Bundle options) {
        this.url = url;
        this.referer = referer;
        this.options = options;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Response response = fragment.client.getRequestBuilder().submit(url, referer, options, "auto", fragment.client.getSettings().getLocale(), false, true);
        fragment.client.deliverResult(ResultParser.parse(response), url);
    }
}
