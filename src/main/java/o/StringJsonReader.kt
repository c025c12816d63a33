/*
 * Lexes JSON from a CharReader through one reused char array. Reading methods first check how many
 * unread chars remain and, at or below bufferThreshold, call fillBuffer, which moves those chars
 * to the front, refills the rest and resets currentPosition to 0. At end of input the buffer
 * shrinks, refills stop, and the token and value checks set currentPosition to -1.
 */
package o

class StringJsonReader(
    private val source: CharReader,
    private val chars: CharArray
) : AbstractLexer() {
    /**
     * With -1 set at end of input, no remaining count of zero or more triggers a refill.
     */
    private var bufferThreshold = 128
    protected var buffer: CharArraySequence = CharArraySequence(chars)

    init {
        fillBuffer(0)
    }

    override fun sourceText(): CharSequence = buffer

    override fun tryConsumeComma(): Boolean {
        val pos = skipWhitespaces()
        return if (pos < buffer.length && pos != -1 && buffer[pos] == ',') {
            currentPosition++
            true
        } else false
    }

    override fun canConsumeValue(): Boolean {
        val remaining = buffer.length - currentPosition
        if (remaining <= bufferThreshold) {
            fillBuffer(remaining)
        }
        // Skips spaces, newlines, carriage returns and tabs via prefetch, leaving currentPosition
        // on the first other char, or -1 at end.
        var pos = currentPosition
        while (true) {
            pos = prefetch(pos)
            if (pos == -1) {
                currentPosition = pos
                return false
            }
            val ch = buffer[pos]
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                currentPosition = pos
                return isValueStart(ch)
            }
            pos += 1
        }
    }

    // Moves the unread chars to the front of the array, then fills the rest from the source.
    private fun fillBuffer(offset: Int) {
        val data = buffer.array
        if (offset != 0) {
            val src = currentPosition
            System.arraycopy(data, src, data, 0, src + offset - src)
        }
        var destLen = buffer.length
        var writePos = offset
        var writeLen = destLen
        // read may return fewer chars than asked: with a 256-char buffer and offset 100 it keeps
        // reading until writePos reaches 256 or the source ends.
        while (writePos != destLen) {
            writeLen = source.read(data, writePos, destLen - writePos)
            if (writeLen == -1) {
                buffer.size = Integer.min(buffer.array.size, writePos)
                bufferThreshold = -1
                break
            }
            writePos += writeLen
        }
        currentPosition = 0
    }

    override fun prefetch(pos: Int): Int {
        if (pos < buffer.length) return pos
        currentPosition = pos
        val remaining = buffer.length - currentPosition
        if (remaining <= bufferThreshold) fillBuffer(remaining)
        // Data starts at 0 after a refill, so a non-empty buffer yields index 0; otherwise -1
        // reports end of input.
        return if (currentPosition == 0 && buffer.length != 0) 0 else -1
    }

    override fun consumeNextToken(): Byte {
        val remaining = buffer.length - currentPosition
        if (remaining <= bufferThreshold) fillBuffer(remaining)
        val buf = buffer
        var pos = currentPosition
        while (true) {
            val idx = prefetch(pos)
            if (idx == -1) break
            pos = idx + 1
            val ch = buf[idx]
            // Chars of class 3 are skipped.
            val typeId = if (ch.code < 126) CharTokenTable.TOKENS[ch.code] else 0.toByte()
            if (typeId != 3.toByte()) {
                currentPosition = pos
                return typeId
            }
        }
        // The loop only ends when no input is left.
        currentPosition = -1
        return 10
    }

    override fun ensureBuffered() {
        val remaining = buffer.length - currentPosition
        if (remaining <= bufferThreshold) {
            fillBuffer(remaining)
        }
    }

    override fun consumeQuotedString(): String {
        consumeChar('"')
        val start = currentPosition
        var limit = buffer.length
        var pos = -1
        for (i in start until limit) {
            if (buffer[i] == '"') {
                pos = i
                break
            }
        }
        // With no closing quote buffered, prefetch returning -1 means input ended, which is
        // reported as an unexpected token.
        if (pos == -1) {
            pos = prefetch(start)
            if (pos == -1) {
                AbstractLexer.reportUnexpectedToken(this, 1.toByte())
                throw LexerException()
            }
            return consumeEscapedString(buffer, currentPosition, pos)
        }
        // A backslash means escapes must be decoded, so the raw substring path is skipped.
        for (i in start until pos) {
            if (buffer[i] == '\\') {
                return consumeEscapedString(buffer, currentPosition, i)
            }
        }
        // Opening quote at index 0 of "ab" gives start 1 and pos 3, so currentPosition becomes 4.
        currentPosition = pos + 1
        return buffer.substring(start, pos)
    }

    override fun substring(
        pos: Int,
        count: Int
    ): String = buffer.substring(pos, count)

    protected override fun appendRange(
        pos: Int,
        count: Int
    ) {
        // count is an end index, so the appended length is count - pos.
        escapeBuilder().append(buffer.array, pos, count - pos)
    }

    // Always returns null for this reader.
    override fun peekMatchingString(key: String, isLenient: Boolean): String? = null
}
