/*
 * Singleton Ktor engine capability for WebSocket support, carrying no configuration.
 */
package o


import io.ktor.client.engine.HttpClientEngineCapability
object WebSocketCapability : HttpClientEngineCapability<Unit> {
    override fun toString(): String = "WebSocketCapability"
}
