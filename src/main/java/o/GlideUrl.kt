/*
 * Extension helpers that wrap a ByteBuffer as a ResourceUri, reset a ResourceUri's positions, and
 * copy a bounded byte range from a source buffer, then advance by that length.
 */
@file:JvmName("GlideUrl")

package o

import java.io.EOFException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

fun ByteBuffer.writeUtf8Lite(loader: HttpGlideUrlLoader<ResourceUri>?): ResourceUri {
    // Slicing makes the wrapped view start at this buffer's position and end at its limit.
    val buffer2 = this.slice().order(ByteOrder.BIG_ENDIAN)
    return ResourceUri(BufferMemory.wrap(buffer2), null, loader, null)
}


// Resets both positions to the start and takes the limit and position of the given buffer.
fun ResourceUri.processStream(buffer: ByteBuffer) {

    val bufferLimit = buffer.limit()
    val startPosition = this.startPosition

    this.readPosition = startPosition
    this.writePosition = startPosition
    this.capacity = bufferLimit
    this.processInitializedData(buffer.position())


}


fun FileLoaderStreamFactory.read(
    source: ByteBuffer,
    length: Int,
) {
    val context = this.context

    val position = this.position

    // E.g. limit 100, position 90 and length 16 throws, because only 10 bytes remain.
    if (this.limit - position < length) {
        throw EOFException("Not enough bytes to read a buffer content of size $length.")
    }
    val sourceLimit = source.limit()
    // The source limit is narrowed to exactly length bytes for the copy and restored in finally,
    // even if the copy throws.
    try {
        (source as Buffer).limit(source.position() + length)

        FileLoaderFileDescriptorFactory.copyInto(
            context,
            source,
            position,
        )
    } finally {
        (source as Buffer).limit(sourceLimit)
    }

    invokeSeek(
        length,
    )
}
