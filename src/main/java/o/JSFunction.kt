/*
 * Byte sink that throws away every write by skipping that many bytes, with no time limit.
 */
package o

class JSFunction : ByteSink {
    override fun flush() {}
    override fun write(buffer: DataBuffer, byteCount: Long) {
        buffer.discard(byteCount)
    }

    override fun timeLimit(): TimeLimit {
        return TimeLimit.NONE
    }

    override fun close() {}
}
