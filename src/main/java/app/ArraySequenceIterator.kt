package app

/**
 * An iterator over a sequence of values decoded from the underlying [setter].
 */
public class ArraySequenceIterator<T : Any>(
    private val wb: Format,
    private val setter: Lexer,
    read: DeserializationStrategy<T>
) : Iterator<T> {

    private val read: DeserializationStrategy<T>
    private var first = true
    private var done = false

    init {
        this.read = read
    }

    override fun next(): T {
        if (first) {
            first = false
        } else {
            // Elements are separated by commas, so none is expected before the first element.
            setter.consume(',')
        }
        return ElementDecoder(wb, DecodeMode.OBJ, setter, read.descriptor, null).read(read)
    }

    override fun hasNext(): Boolean {
        // Once the closing token is consumed, later calls must not read past it again.
        if (done) return false
        // Token 9 closes the array; token 8 would open a new one
        if (setter.peek() == 9.toByte()) {
            done = true
            setter.consumeToken(9.toByte())
            // Check that there's no start of the next array
            if (setter.hasNext()) {
                if (setter.peek() == 8.toByte()) {
                    setter.fail("There is a start of the new array after the one parsed to sequence. ARRAY_WRAPPED mode doesn't merge consecutive arrays.\n" + "If you need to parse a stream of arrays, please use WHITESPACE_SEPARATED mode instead.")
                } else {
                    // Anything after the closed array that does not open a new array is skipped.
                    setter.skipArray()
                }
            }
            return false
        }
        // Input ended before the closing token, so the array is unterminated.
        if (!setter.hasNext() && !done) {
            setter.failExpecting(9.toByte())
        }
        return true
    }
}
