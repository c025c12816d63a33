package app

/**
 * Completes a write of [written] bytes: a [SessionWriteChannel] finishes it itself,
 * any other channel writes [closable] out.
 */
internal suspend fun WriteChannel.handle(
    closable: DataBuffer,
    written: Int,
) {
    // A SessionWriteChannel commits the count itself; closable is neither written nor released on
    // this path.
    if (this is SessionWriteChannel) {
        finishWrite(written)
        return
    }
    writeTo(closable = closable)
}

private suspend fun WriteChannel.writeTo(closable: DataBuffer) {

    if (closable !is PooledChunk) {
        throw UnsupportedOperationException("Only ChunkBuffer instance is supported.")
    }

    writeFully(closable)

    // Released only after writeFully returns, so the chunk does not go back to the pool mid-write.
    closable.release(PooledChunk.defaultPool())
}

/**
 * Waits for room for [index] bytes in this [WriteSession] and returns a buffer for them,
 * or one for a single byte when none is available.
 */
internal suspend fun WriteSession.fetchChunk(index: Int): DataBuffer? {
    awaitCapacity(index)
    // Falls back to a single byte; null only when even that is unavailable.
    return request(index) ?: request(1)
}
