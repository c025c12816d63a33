/*
 * Runnable that performs one HTTP request on the dispatcher's worker thread and reports the
 * outcome to a CustomSnack callback. The constructor checks the tag, the URL and the callback. run
 * opens the connection, sets timeouts and headers, writes an optional body, and reads the status,
 * the headers and the body. It then disconnects and hands everything to deliverResult, which posts
 * the callback to the dispatcher's scheduler. Once the connection attempt starts, each outcome,
 * whether success, IOException or another Throwable, disconnects and delivers.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

final class LinearLayoutManagerWrapper implements Runnable {
    private final NetworkService dispatcher;
    private final CustomSnack callback;
    private final Map<String, String> headers;
    private final byte[] requestBody;
    private final String tag;
    private final URL url;

    public LinearLayoutManagerWrapper(NetworkService dispatcher, String tag, URL url, byte[] body, Map map, CustomSnack customSnack) {
        this.dispatcher = dispatcher;
        // The tag must be non-empty, and the URL and callback non-null. The body and headers may
        // be null, which means none.
        Checks.checkNotEmpty(tag);
        Checks.checkNotNull(url);
        Checks.checkNotNull(customSnack);
        this.url = url;
        this.requestBody = body;
        this.callback = customSnack;
        this.tag = tag;
        this.headers = map;
    }

    private final void deliverResult(int responseCode, Exception exc, byte[] responseBody, Map<String, List<String>> map) {
        // The result is posted rather than called directly, so the callback runs on the
        // scheduler's thread instead of this worker thread.
        this.dispatcher.getScheduler().post(() -> this.callback.onResponse(this.tag, responseCode, exc, responseBody, map));
    }

    @Override
    public final void run() {
        this.dispatcher.ensureWorkerThread();
        // This stays 0, and headerFields stays null, if the failure comes before the status is
        // read. For example, a timeout on connect delivers code 0 with the exception.
        int responseCode = 0;
        Map<String, List<String>> headerFields = null;
        HttpURLConnection httpURLConnection = null;
        byte[] responseBody;
        try {
            URLConnection urlConnection = ConnectionFactory.getInstance().openConnection(this.url, "client-measurement");
            // For example, a non-HTTP URL scheme gives another connection type. It is rejected as
            // an IOException, so it follows the normal failure path.
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpURLConnection = (HttpURLConnection) urlConnection;
            httpURLConnection.setDefaultUseCaches(false);
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status reaches the callback as responseCode.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            if (this.headers != null) {
                for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                    httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (this.requestBody != null) {
                // Turning on output makes HttpURLConnection send the body with POST in place of
                // its default GET.
                httpURLConnection.setDoOutput(true);
                OutputStream outputStream = httpURLConnection.getOutputStream();
                outputStream.write(this.requestBody);
                outputStream.close();
            }
            responseCode = httpURLConnection.getResponseCode();
            headerFields = httpURLConnection.getHeaderFields();
            responseBody = NetworkService.header(this.dispatcher, httpURLConnection);
        } catch (IOException e) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            deliverResult(responseCode, e, null, headerFields);
            return;
        } catch (Throwable th) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            deliverResult(responseCode, null, null, headerFields);
            throw th;
        }
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
        deliverResult(responseCode, null, responseBody, headerFields);
    }
}
