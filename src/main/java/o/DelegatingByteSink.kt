/*
 * Subclasses may override write, flush and close, but options is final and always comes from the
 * wrapped sink. toString shows the subclass name with the wrapped sink.
 */
package o

/**
 * A [ByteSink] that passes every call on to [destructuring].
 */
abstract class DelegatingByteSink(private val destructuring: ByteSink) : ByteSink {
    override fun write(buffer: SinkBuffer, count: Long) = destructuring.write(buffer, count)
    override fun flush() = destructuring.flush()
    final override fun options(): SinkOptions = destructuring.options()
    override fun close() = destructuring.close()
    override fun toString() = "${javaClass.simpleName}($destructuring)"
}
