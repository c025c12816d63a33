/*
 * Holds a public proxy setting and a private connection limit that the instance initializer sets
 * to 4.
 */
package o;

import java.net.Proxy;

public class ProxyConfig {
    public Proxy proxy;

    private int maxConnections;

    {
        maxConnections = 4;
    }
}
