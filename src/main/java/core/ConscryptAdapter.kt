/*
 * Adapts TLS sockets made by the Conscrypt provider. Before the handshake it turns on session
 * tickets and sets the application protocols, and afterwards it reads back the protocol that was
 * negotiated. The companion factory lets a deferred adapter build one, but only for matching
 * sockets when Conscrypt support is available.
 */
package core

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

class ConscryptAdapter : TlsSocketAdapter {

    override fun matches(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun isSupported(): Boolean {
        return ConscryptSupport.isSupported()
    }

    /**
     * Returns null for any socket that is not a Conscrypt socket, so callers cannot tell this
     * apart from a handshake where no protocol was chosen.
     */
    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        if (Conscrypt.isConscrypt(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket)
        }
        return null
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<AppProtocol>) {
        if (Conscrypt.isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // The protocol list is turned into plain names by PlatformSupport and passed on as an
            // array, in the same order.
            Conscrypt.setApplicationProtocols(sslSocket, PlatformSupport.protocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        val factory: DeferredAdapter.Factory = object : DeferredAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // Unlike matches, this also checks ConscryptSupport, so no adapter is created
                // where Conscrypt is not supported.
                return ConscryptSupport.isSupported() && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): TlsSocketAdapter {
                return ConscryptAdapter()
            }
        }
    }
}
