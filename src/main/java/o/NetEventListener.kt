/*
 * Receives callbacks across a network call's lifetime. These cover call start and end, proxy
 * selection, DNS lookup, connect and secure connect, connection acquire and release, request and
 * response headers and bodies, cache outcomes, cancellation, and failures. Every hook is an open
 * method with an empty body, so a subclass overrides only the events it needs. NO_OP is a shared
 * instance that ignores all of them. A Factory creates a listener for a given NetCall, which lets
 * a listener hold state for that call alone.
 */
package o

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

abstract class NetEventListener {

  /**
   * Returning a new listener from create keeps state from being shared across calls. Returning the
   * same one shares it.
   */
  interface Factory {
    fun create(call: NetCall): NetEventListener
  }

  open fun onCallStarted(call: NetCall) {
  }

  open fun onSecureConnectFinished(call: NetCall, session: SecureSession?) {
  }

  open fun onResponseHeadersReceived(call: NetCall, response: NetResponse) {
  }

  open fun onSecureConnectStarted(call: NetCall) {
  }

  open fun onSatisfactionFailure(call: NetCall, response: NetResponse) {
  }

  open fun onRequestFailed(call: NetCall, error: IOException) {
  }

  open fun onRequestHeadersStarted(call: NetCall) {
  }

  open fun onRequestBodyFinished(call: NetCall, byteCount: Long) {
  }

  open fun onRequestBodyStarted(call: NetCall) {
  }

  open fun onRequestHeadersFinished(call: NetCall, request: NetRequest) {
  }

  open fun onResponseFailed(call: NetCall, error: IOException) {
  }

  open fun onResponseHeadersStarted(call: NetCall) {
  }

  open fun onResponseBodyFinished(call: NetCall, byteCount: Long) {
  }

  open fun onProxySelectStarted(call: NetCall, url: NetUrl) {
  }

  open fun onProxySelectFinished(call: NetCall, url: NetUrl, proxies: List<Proxy>) {
  }

  open fun onDnsStarted(call: NetCall, host: String) {
  }

  open fun onDnsFinished(call: NetCall, host: String, addresses: List<InetAddress>) {
  }

  open fun onConnectionAcquired(call: NetCall, connection: NetConnection) {
  }

  open fun onConnectionReleased(call: NetCall, connection: NetConnection) {
  }

  open fun onConnectStarted(call: NetCall, address: InetSocketAddress, proxy: Proxy) {
  }

  /**
   * Unlike onConnectFinished, this also receives the IOException that ended the attempt.
   */
  open fun onConnectFailed(call: NetCall, address: InetSocketAddress, proxy: Proxy, protocol: NetProtocol?, error: IOException) {
  }

  open fun onConnectFinished(call: NetCall, address: InetSocketAddress, proxy: Proxy, protocol: NetProtocol?) {
  }

  open fun onResponseBodyStarted(call: NetCall) {
  }

  open fun onCallFinished(call: NetCall) {
  }

  open fun onCallFailed(call: NetCall, error: IOException) {
  }

  open fun onCanceled(call: NetCall) {
  }

  open fun onCacheMiss(call: NetCall) {
  }

  open fun onCacheHit(call: NetCall, response: NetResponse) {
  }

  open fun onCacheConditionalHit(call: NetCall, response: NetResponse) {
  }

  companion object {
    @JvmField val NO_OP: NetEventListener = object : NetEventListener() {
    
    }
  }
}
