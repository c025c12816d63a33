/*
 * Checks and cleans a server certificate chain for a hostname. The companion get returns null when
 * X509TrustManagerExtensions rejects the trust manager. Otherwise clean converts a
 * CertificateException into SSLPeerUnverifiedException and keeps the original as cause. Equality
 * and hashing depend only on the trust manager's identity.
 */
package o

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * A certificate chain cleaner that delegates to the platform's [X509TrustManagerExtensions].
 */
internal class CertificateChainCleaner
    (private val trustManager: X509TrustManager, private val extensions: X509TrustManagerExtensions) :
    CertificateCleaner() {

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        @Suppress("UNCHECKED_CAST")
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            // RSA is passed as the auth type, and the returned list is the chain the platform
            // built for hostname.
            return extensions.checkServerTrusted(
                certificates, "RSA", hostname
            )
        } catch (ce: CertificateException) {
            val ex = SSLPeerUnverifiedException(ce.message)
            ex.initCause(ce)
            throw ex
        }
    }

    override fun equals(other: Any?): Boolean {
        // Comparison is by reference, so two cleaners over the same trust manager are equal even
        // when they hold different extensions objects.
        return other is CertificateChainCleaner && other.trustManager === this.trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }

    companion object {
        operator fun get(trustManager: X509TrustManager): CertificateChainCleaner? {
            var extensions: X509TrustManagerExtensions? = null
            try {
                extensions = X509TrustManagerExtensions(trustManager)
            } catch (ignored: IllegalArgumentException) {
            }

            return if (extensions != null) CertificateChainCleaner(
                trustManager, extensions
            ) else null
        }
    }
}
