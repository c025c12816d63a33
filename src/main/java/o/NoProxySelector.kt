/*
 * A ProxySelector that makes every connection go direct by returning only Proxy.NO_PROXY.
 */
package o

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections

object NoProxySelector : ProxySelector() {

    override fun select(uri: URI?): MutableList<Proxy> {
        // A null uri throws IllegalArgumentException.
        require(uri != null) { "uri must not be null" }

        return Collections.singletonList(Proxy.NO_PROXY)
    }


    /**
     * Connection failures are ignored.
     */
    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
    }
}
