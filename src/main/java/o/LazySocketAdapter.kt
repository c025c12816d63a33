/*
 * Stands in for a socket adapter whose creation waits until the factory accepts a socket, then
 * forwards TLS configuration and protocol queries to it.
 */
package o

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter

class LazySocketAdapter(private val factory: AdapterFactory) : SocketAdapter {
    private var adapter: SocketAdapter? = null

    interface AdapterFactory {
        fun isMatch(socket: SSLSocket): Boolean

        fun create(socket: SSLSocket): SocketAdapter
    }

    override fun isSupported() = true

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return factory.isMatch(socket)
    }

    override fun configureTlsExtensions(
        socket: SSLSocket,
        str: String?,
        protocols: List<Protocol>
    ) {
        // Without a created adapter, configuring is skipped, just as getSelectedProtocol yields
        // null.
        when (val id = adapterFor(socket)) {
            null -> return
            else -> id.configureTlsExtensions(socket, str, protocols)
        }
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return adapterFor(socket)?.getSelectedProtocol(socket)
    }

    // Creates the adapter on first use, once the factory accepts the socket.
    private fun adapterFor(sSLSocket: SSLSocket): SocketAdapter? {
        // Locks so only one adapter is ever created; once set, it is returned for every later
        // socket without checking isMatch again.
        synchronized(this) {
            if (this.adapter == null && factory.isMatch(sSLSocket)) {
                this.adapter = factory.create(sSLSocket)
            }
            return this.adapter
        }
    }
}
