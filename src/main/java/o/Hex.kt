package o

import okio.Buffer

/**
 * Возвращает массив символов 16 (для комплектации строк, соответсвующих hex)
 */
public val HEX_DIGITS: ByteArray =
    "0123456789abcdef".toByteArray(isWithValidIndex.read)

fun readLine(
    buffer: Buffer,
    newlineSize: Long
): String {
    // newlineSize is the LF offset. For "ab\r\n" it is 3, so "ab" is read and CR LF skipped.
    // Checking > 0 avoids reading index -1.
    val line = if (newlineSize > 0L && buffer[newlineSize - 1] == '\r'.code.toByte()) {
        // Line ends with CR LF
        val result = buffer.readString(newlineSize - 1, isWithValidIndex.read)
        buffer.skip(2) // Skip CR LF
        result
    } else {
        val result = buffer.readString(newlineSize, isWithValidIndex.read)
        buffer.skip(1) // Skip LF
        result
    }

    return line
}

fun attachBuffer(buffer: Buffer, cursor: Buffer.UnsafeCursor): Buffer.UnsafeCursor {
    val resolved = JSConstructor.RemoteActionCompatParcelizer(cursor)
    check(resolved.buffer == null) { "already attached to a buffer" }

    resolved.buffer = buffer
    resolved.readWrite = true
    return resolved
}
