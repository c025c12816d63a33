/*
 * Sends outbound content into a write channel according to the kind of content. Byte content is
 * written in one call and the sink is closed. Readable and writable content are copied both to the
 * sink and to a fresh buffer channel, and that buffer is returned inside ForwardedContent. Any
 * other kind only closes the sink and is returned unchanged.
 */
package app

suspend fun OutboundContent.pump(sink: WriteChannel): OutboundContent {
    return when (val bridge = this) {
        is OutboundContent.Bytes -> {
            val data = bridge.bytes()
            sink.write(data, 0, data.size)
            sink.close(null)
            bridge
        }
        is OutboundContent.Readable -> {
            val message = BufferChannel(false)
            // The second target holds a copy of what reached the sink, and the returned
            // ForwardedContent pairs that copy with the original content.
            bridge.readChannel().copyToBoth(sink, message)
            ForwardedContent(bridge, message)
        }
        is OutboundContent.Writable -> {
            val message = BufferChannel(false)
            bridge.readerSource().copyToBoth(sink, message)
            ForwardedContent(bridge, message)
        }
        else -> {
            sink.close(null)
            bridge
        }
    }
}

// Runs the content's writer on a detached, unconfined coroutine and exposes its output as a readable channel.
private fun OutboundContent.Writable.readerSource(): ReadChannel {
    // The writer runs in its own launched job, so the read side can be handed out before writing
    // finishes.
    return DetachedScope.launchWriter(DispatcherSource.unconfined(), false) {
        this@readerSource.writeTo(channel())
    }.channel()
}
