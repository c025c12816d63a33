/*
 * Holds a server URL parsed from a string plus the headers map, kept as the same reference; a null
 * string, or one that cannot become a URL, is rejected with IllegalArgumentException.
 */
package o;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Map;

public final class ServerEndpoint {
    public final Map<String, String> headers;
    public final URL url;

    public ServerEndpoint(String str, Map<String, String> map) {
        if (str != null) {
            try {
                this.url = URI.create(str).toURL();
                this.headers = map;
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
            }
        } else {
            throw new IllegalArgumentException("url is required");
        }
    }
}
