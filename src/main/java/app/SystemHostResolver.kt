/*
 * Resolves host names with InetAddress.getByName, which throws UnknownHostException on failure.
 */
package app


import o.HostResolver
import java.net.InetAddress

internal class SystemHostResolver : HostResolver {

    override fun resolve(host: String): InetAddress {
        return InetAddress.getByName(host)
    }
}
