/*
 * A factory whose every call returns a new DelimiterSupport built with false.
 */
package o

internal object ThumbFetcherFactory : () -> MessageHandler {

    override fun invoke(): MessageHandler = create()

    fun create(): MessageHandler = DelimiterSupport(false)
}
