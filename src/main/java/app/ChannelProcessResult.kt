/*
 * A singleton three-argument function that forwards a channel, a value and a result to
 * BufferChannel.processResultSelectReceiveCatching and returns its result; the channel fills the
 * receiver slot.
 */
package app

import kotlin.jvm.internal.FunctionReferenceImpl

internal object ChannelProcessResult : FunctionReferenceImpl(
    3,
    BufferChannel::class.java,
    "processResultSelectReceiveCatching",
    "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
    0
), Function3<BufferChannel<*>, Any?, Any?, Any?> {
    fun process(channel: BufferChannel<*>, value: Any?, result: Any?): Any? {
        return BufferChannel.processResultSelectReceiveCatching(channel, value, result)
    }

    override operator fun invoke(p1: BufferChannel<*>, p2: Any?, p3: Any?): Any? {
        return process(p1, p2, p3)
    }
}
