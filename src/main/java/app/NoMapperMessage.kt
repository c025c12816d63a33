/*
 * Builds, on each call, the message naming a view with no mapper.
 */
package app

internal class NoMapperMessage(private val viewName: String): () -> String {
    override fun invoke(): String {
        return "No mapper found for view $viewName"
    }
}
