/*
 * A singleton three-argument function that passes a channel, a select instance and a value to
 * BufferChannel.registerSelectForReceive, so that method can be handed around as a plain function
 * value.
 */
package app

import kotlin.jvm.internal.FunctionReferenceImpl

internal object ChannelRegisterSelect : FunctionReferenceImpl(
    3,
    BufferChannel::class.java,
    "registerSelectForReceive",
    "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), Function3<BufferChannel<*>, ResolvedOverload<*>, Any?, Unit> {
    fun register(channel: BufferChannel<*>, select: ResolvedOverload<*>, value: Any?) {
        BufferChannel.registerSelectForReceive(channel, select, value)
    }

    override operator fun invoke(p1: BufferChannel<*>, p2: ResolvedOverload<*>, p3: Any?) {
        register(p1, p2, p3)
    }
}
