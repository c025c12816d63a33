/*
 * Encodes and decodes LongArray values on the primitive-array codec base, with LongCodec as the
 * element codec. Decoding appends each long to a LongArrayBuffer builder through readElement, and
 * encoding writes elements 0 to size-1 in order through writeContent.
 */
package core

object LongArrayAdapter : PrimitiveArrayCodec(LongCodec as ValueCodec) {
    override fun toBuffer(`object`: Any): Any {
        val array = `object` as LongArray
        return LongArrayBuffer(array)
    }

    override fun sizeOf(`object`: Any): Int {
        val array = `object` as LongArray
        return array.size
    }

    override fun newEmptyArray(): Any {
        return LongArray(0)
    }

    /**
     * The index goes only to the decoder, the value always lands at the buffer's current size, and
     * checkIndex is not read.
     */
    override fun readElement(arguments: ElementDecoder, index: Int, builder: Any, checkIndex: Boolean) {
        val longBuffer = builder as LongArrayBuffer
        val value = arguments.decodeLongElement(descriptor, index)
        // append: make room for one more element, then store it
        longBuffer.ensureCapacity(longBuffer.count() + 1)
        longBuffer.data[longBuffer.size++] = value
    }

    override fun writeContent(elements: ElementEncoder, `object`: Any, size: Int) {
        val array = `object` as LongArray
        // An index past array.size throws, so size must not exceed the array length.
        for (i in 0 until size) elements.encodeLongElement(descriptor, i, array[i])
    }
}
