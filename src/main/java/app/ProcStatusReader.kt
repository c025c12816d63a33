/*
 * Reads a process status file line by line and returns, as a Double times 1000, the first value
 * captured by a line pattern. provide checks through FileAccess that the file exists and is
 * readable, reads every line via readSafely, and collects capture group 1 from each fully matching
 * line. An absent or unreadable file, a null read result, no matching line or an unparsable value
 * all give null.
 */
package app

import java.io.File
import java.nio.charset.Charset

/**
 * file defaults to /proc/self/status and can be reassigned; attachments is passed to every
 * FileAccess call.
 */
class ProcStatusReader(
    @JvmField var file: File = defaultFile,
    @JvmField var attachments: HasAttachments
) : DoubleProvider {

    override fun provide(): Double? {
        val readable = FileAccess.exists(file, attachments)
        var result: Double? = null
        if (readable && FileAccess.canRead(file, attachments)) {
            val statusFile = file
            val logger = attachments
            val charset: Charset = CharsetDefaults.defaultCharset
            val lines: List<String>? =
                if (FileAccess.exists(statusFile, logger) && FileAccess.canRead(statusFile, logger)) {
                    FileAccess.readSafely(statusFile, null, logger) { source: File -> source.readLines(charset) }
                } else {
                    null
                }
            val number: Number?
            if (lines != null) {
                val values = ArrayList<String>()
                for (line in lines) {
                    val statusPattern = pattern
                    val sequence: CharSequence = line
                    val matcher = statusPattern.compiled.matcher(sequence)
                    // matches() requires the whole line to fit the pattern, not just a substring
                    // of it.
                    val match: LineMatch? = if (!matcher.matches()) {
                        null
                    } else {
                        MatcherLineMatch(matcher, sequence)
                    }
                    val groups: List<String>? = match?.groups()
                    // A match without a group 1 contributes nothing to values.
                    val value: String? = if (groups != null) ListAccess.elementOrNull(groups, 1) else null
                    if (value != null) {
                        values.add(value)
                    }
                }
                // Only the first matching line counts; later matches are collected but never read.
                val first: String? = if (values.isEmpty()) null else values[0]
                number = if (first != null) StringHelpers.parseNumber(first) else null
            } else {
                number = null
            }
            if (number != null) {
                // For example, a captured "12" becomes 12000.0.
                result = number.toDouble() * 1000.0
            }
        }
        return result
    }

    companion object {
        @JvmField
        var defaultFile: File = File("/proc/self/status")

        private val pattern: TextPattern = TextPattern("")
    }
}
