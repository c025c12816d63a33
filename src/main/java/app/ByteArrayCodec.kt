/*
 * Converts byte arrays for ArrayCodec, using ByteCodec for single bytes. Decoding reads one byte
 * per index and appends it to a GrowableByteArray. Encoding writes the first size bytes, each with
 * its index.
 */
package app

object ByteArrayCodec : ArrayCodec<Byte, ByteArray, GrowableByteArray>(ByteCodec as ElementCodec<Byte>) {

    override fun empty(): ByteArray = ByteArray(0)

    override fun getLength(where: ByteArray): Int = where.size

    override fun appendElement(where: ElementReader, at: Int, from: GrowableByteArray, to: Boolean) {
        val byte = where.read(getDescriptor(), at)
        from.ensureCapacity(from.size() + 1)
        from.buffer[from.length++] = byte
    }

    override fun appendElements(encoder: ElementWriter, content: ByteArray, size: Int) {
        for (element in 0 until size) {
            encoder.encodeByteElement(getDescriptor(), element, content[element])
        }
    }

    override fun toBuilder(content: ByteArray): GrowableByteArray = GrowableByteArray(content)
}
