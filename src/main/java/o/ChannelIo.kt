/*
 * Supplies the CRLF bytes and copies a LazyHeaders source into a teardown sink. A buildHeaderValue
 * source goes over in one write. Any other source is moved chunk by chunk: each chunk is drawn
 * from a buffer, filled from the source and handed back to the sink.
 */
package o

private val CRLF_BYTES: ByteArray = if (!isWithValidIndex.read.run { this == isWithValidIndex.read }) FileLoadera.IconCompatParcelizer(
    isWithValidIndex.read.newEncoder(),
    "\r\n",
    0,
    2
) else "\r\n".toByteArray(isWithValidIndex.read)

fun crlfBytes(): ByteArray = CRLF_BYTES

suspend fun copyTo(headers: LazyHeaders, output: teardown) = copyToImpl(headers, output)

private suspend fun copyToImpl(headers: LazyHeaders, output: teardown) {
    if (headers is buildHeaderValue) {
        output.write(headers)
    } else {
        val source = headers
        val sink = output
        while (!source.write()) {
            // Only a ByteArrayLoadera sink can offer a write session; any other sink, or a null
            // session, takes the pooled path.
            val writeSession: DataUrlLoadera? = (sink as? ByteArrayLoadera)?.read()
            val buffer = (if (writeSession != null) {
                writeSession.write(1) ?: DataUrlLoaderStreamFactory.IconCompatParcelizer(writeSession, 1)
            } else {
                val pooled = getResourceUri.read_.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer()
                // Reset the borrowed buffer so that it is empty and ready for writing.
                val limit = pooled.IconCompatParcelizer - pooled.MediaBrowserCompatItemReceiver
                pooled.RemoteActionCompatParcelizer_4 = pooled.MediaBrowserCompatItemReceiver
                pooled.MediaMetadataCompat = pooled.MediaBrowserCompatItemReceiver
                pooled.MediaBrowserCompatCustomActionResultReceiver = limit
                pooled.write()
                pooled
            }) ?: FileLoaderStreamFactory.read.read()
            var count = 0
            try {
                val byteBuffer = buffer.write
                val start = buffer.MediaMetadataCompat.toLong()
                count = generateHeaders.RemoteActionCompatParcelizer(
                    source, byteBuffer, start, buffer.MediaBrowserCompatCustomActionResultReceiver - start
                ).toInt()
                buffer.IconCompatParcelizer(count)
            } finally {
                // Runs even if the read throws, so the buffer always goes back to the sink, with
                // count still 0 after a failed read.
                DataUrlLoaderStreamFactory.MediaBrowserCompatCustomActionResultReceiver(sink, buffer, count)
            }
        }
    }

}
/**
 * Joins the base-16 text of 32 ints from N.Default_2, then passes it with 70 to
 * scriptSignature.RemoteActionCompatParcelizer.
 */
fun randomHexString(): String {
    val builder = StringBuilder()
    for (i in 0 until 32) {
        builder.append(N.Default_2.nextInt().toString(16))
    }

    return scriptSignature.RemoteActionCompatParcelizer(builder.toString(), 70)
}
