/*
 * Formats log messages and passes them to every registered LinkedEntities sink, optionally
 * prefixed with the current thread name and followed by part of the caller's stack trace. log
 * resolves the tag and hands the text to logChunked, which splits anything over maxChunkLength
 * UTF-8 bytes. logLines then splits each piece on the platform line separator and gives every line
 * to each sink. When depth is positive, logStack finds the first frame outside this class and
 * MessageStatus and prints up to depth frames from there. The companion's decode and decodeName
 * build, through cached reflective calls, the separator strings that formatElement and
 * shortenClassName use.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

class MarkupType {
    private var tag: String = "PrismTenantLogger"

    /**
     * Number of stack frames logged after each message; the default of 0 skips stack output
     * entirely.
     */
    private var depth = 0
    /**
     * When true, log prefixes each message with "[Thread: name] "; enableThreadName sets it back
     * to true.
     */
    private var includeThreadName = true
    /**
     * Limit for each piece logChunked passes on, measured in UTF-8 bytes rather than characters.
     */
    private val maxChunkLength = 4 * 1000
    private val indent = "   " // 3 spaces for indentation
    /**
     * Index where findCallerIndex starts scanning, so frames below it are never examined.
     */
    private val skipFrames = 4

    /**
     * Extra frames added to the caller index when walking the stack trace
     */
    private var frameOffset = 0

    /**
     * Set the depth for stack trace
     */
    fun setLogDepth(depth: Int) {
        this.depth = depth
    }

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun enableThreadName() {
        includeThreadName = true
    }

    /**
     * Sinks receive lines in the order they were added; a list allows duplicates, so an instance
     * added twice gets every line twice.
     */
    private val linkedEntities = mutableListOf<LinkedEntities>()

    fun addEntities(entities: LinkedEntities) {
        linkedEntities.add(entities)
    }

    /**
     * Log a message with optional tag
     */
    fun log(mode: MarkupMode, msg: String, tag: String) {
        val resolvedTag = resolveTag(tag)
        // listOfNotNull drops the null prefix when includeThreadName is false, so the message
        // passes through unchanged.
        logChunked(mode, listOfNotNull(
            "[Thread: ${Thread.currentThread().name}] ".takeIf { includeThreadName } ,
            msg
        ).joinToString(""), resolvedTag)
        // Frames are logged after the message, so sinks see the text first.
        if (depth > 0) {
            logStack(mode, resolvedTag, depth)
        }


    }

    /**
     * Removes every sink; later log calls still format output but deliver it nowhere.
     */
    fun reset() {
        linkedEntities.clear()
    }

    /**
     * If [tag] is not empty, replace the default implementation's tag
     */
    private fun resolveTag(tag: String) = if (tag.isEmpty()) this.tag else tag

    private fun logStack(mode: MarkupMode, tag: String, offset: Int) {
        val stackTrace = Thread.currentThread().stackTrace
        // Clamps the requested depth to the frames that exist. For example, with 20 frames, caller
        // index 5, frameOffset 0 and offset 18, the sum 23 exceeds 20, so actualOffset becomes 20
        // - 5 - 0 - 1 = 14.
        val actualOffset = if (offset + findCallerIndex(stackTrace) + frameOffset > stackTrace.size) {
            stackTrace.size - findCallerIndex(stackTrace) - frameOffset - 1
        } else {
            offset
        }
        // A depth of exactly 1 logs only the nearest frame outside the logger, on one "Method
        // Name:" line.
        if (actualOffset == 1) {
            val methodElement = stackTrace[findCallerIndex(stackTrace) + frameOffset + 1]
            val formattedMethod = formatElement(methodElement)
            logLines(mode, "Method Name:$formattedMethod", tag)
        } else {
            logLines(mode, "Stack Trace:", tag)
            // Log stack trace lines, indenting each deeper frame
            var prefix = " "
            // Walks from the farthest frame toward the caller and adds three spaces of indent per
            // line, so the outermost frame prints first with the least indent. If actualOffset is
            // 0 or less, only the header is logged.
            for (depth in actualOffset.downTo(1)) {
                val index: Int = depth + findCallerIndex(stackTrace) + frameOffset
                // Skips indices past the end of the trace instead of throwing.
                if (index < stackTrace.size) {
                    val element = stackTrace[index]
                    val formattedElement = formatElement(element)
                    val current = prefix + formattedElement
                    prefix += indent
                    logLines(mode, current, tag)
                }
            }
        }
    }

    private fun logChunked(mode: MarkupMode, message: String, tag: String) {
        val bytes = message.toByteArray(Charsets.UTF_8)
        val length = bytes.size

        // Messages up to 4000 bytes go out in a single call. A 9000-byte message is sent as chunks
        // of 4000, 4000 and 1000 bytes.
        if (length <= maxChunkLength) {
            logLines(mode, message, tag)
            return
        }

        for (i in 0 until length step maxChunkLength) {
            val count = minOf(length - i, maxChunkLength)
            logLines(mode, String(bytes, i, count, Charsets.UTF_8), tag)
        }
    }

    private fun logLines(mode: MarkupMode, msg: String, tag: String) {
        val lineSeparator = System.getProperty("line.separator")
        // If the line.separator property is null, nothing reaches the sinks.
        if (lineSeparator != null) {
            msg.split(lineSeparator).toTypedArray()
                .forEach { line ->
                    linkedEntities.forEach {
                        it.log(mode, line, tag)
                    }
                }
        }
    }

    /**
     * Returns the index just before the first frame that belongs to neither this logger nor [MessageStatus].
     */
    private fun findCallerIndex(stackTrace: Array<StackTraceElement>): Int {
        // The first frame from any other class ends the scan. For example, if frames 4 and 5 are
        // MarkupType and frame 6 is the app, the result is 5, so index + 1 points at the caller.
        for (i in skipFrames until stackTrace.size) {
            val className = stackTrace[i].className
            if(
                className != MessageStatus::class.java.name &&
                className != MarkupType::class.java.name ) {
                return i-1
            }
        }
        // Returned when every scanned frame belongs to the logger or MessageStatus.
        return -1
    }

    private fun formatElement(stackTraceElement: StackTraceElement): String {
        val className = shortenClassName(stackTraceElement.className)
        // decode writes its result into the one-element array; the interned string joins the class
        // name and method name.
        val separator = arrayOfNulls<Any>(1)
        decode(byteArrayOf(0), true, intArrayOf(), separator)
        return "$className${(separator[0] as String).intern()}${stackTraceElement.methodName} (${stackTraceElement.fileName}:${stackTraceElement.lineNumber})"
    }

    private fun shortenClassName(fullClassName: String): String {
        val separator = arrayOfNulls<Any>(1)
        decode(byteArrayOf(0), true, intArrayOf(), separator)
        // If the separator is absent, lastIndexOf gives -1 and substring(0) keeps the full name.
        val lastSeparatorIndex = fullClassName.lastIndexOf((separator[0] as String).intern())
        return fullClassName.substring(lastSeparatorIndex + 1)
    }

    companion object {
        /**
         * Increments that decodeName adds to its running value for each byte after the first.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameKey = 164
        /**
         * Source characters that decode maps, slices, masks, rotates, reverses and shifts.
         */
        private var encodedChars: CharArray? = charArrayOf('\udbb5')

        /**
         * Decodes [encodedChars] with the given mask and parameters and stores the result in out[0].
         */
        private fun decode(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // params must hold at least four ints: the start offset into the mapped characters,
            // the result length, the shift and the rotation.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    mapped[i] = try {
                        // The reflective method is looked up once under this key in
                        // ReflectionCache.methodCache and reused by later calls.
                        var method = ReflectionCache.methodCache[-480715033]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                Color.rgb(0, 0, 0) + 16777842,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                23 - TextUtils.getTrimmedLength("")
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(8, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-480715033] = method
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when there is one, so a failure inside the invoked
                        // method surfaces instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var decoded = CharArray(length)
            // Copies length characters starting at offset out of the mapped array.
            System.arraycopy(source, offset, decoded, 0, length)
            if (mask != null) {
                val result = CharArray(length)
                cursor.index = 0
                // Each output character is computed from the current input and the previous output
                // character, starting from the null character.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val index = cursor.index
                    val current = decoded[cursor.index]
                    // A mask byte of 1 selects one two-argument method; any other value selects
                    // the other.
                    if (mask[cursor.index].toInt() == 1) {
                        result[index] = try {
                            var method = ReflectionCache.methodCache[127792138]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 1160,
                                    (View.resolveSizeAndState(0, 0, 0) + 63950).toChar(),
                                    20 - KeyEvent.getDeadChar(0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(7, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[127792138] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[index] = try {
                            var method = ReflectionCache.methodCache[1678834727]
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val type = ReflectionCache.loadClass(
                                    1467 - TextUtils.lastIndexOf("", '0'),
                                    (38448 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 47
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(2, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[1678834727] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Stores this position's output as the previous value for the next position.
                    previous = result[cursor.index]
                    // Advances the cursor to the next position
                    try {
                        var method = ReflectionCache.methodCache[-649221221]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.getTrimmedLength("") + 452,
                                TextUtils.indexOf("", "").toChar(),
                                20 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-649221221] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = result
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 copies "ab" to
            // the end and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, decoded, split, rotation)
                System.arraycopy(copy, rotation, decoded, 0, split)
            }
            // Reverses the whole array, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = decoded[length - cursor.index - 1]
                    cursor.index++
                }
                decoded = reversed
            }
            // Subtracts shift from every character code; with shift 3, 'd' becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    decoded[cursor.index] = decoded[cursor.index] - shift
                    cursor.index++
                }
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a method name from [nameBytes] and stores it in out[0].
         */
        private fun decodeName(base: Byte, halfLength: Short, start: Byte, out: Array<Any?>) {
            // The result has an odd length of halfLength * 2 + 1. With halfLength 0, only the
            // starting value 106 - base is written and nameBytes is never read.
            val length = halfLength * 2 + 1
            var value = 106 - base
            var index = start * 3 + 4
            val source = nameBytes
            val result = ByteArray(length)
            // A null source moves the starting value and read position forward by the initial
            // index.
            if (source == null) {
                value += index
                index++
            }
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // Returns once every byte is written, decoding the bytes as ISO-8859-1 so each
                // byte maps to one character.
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value plus the next nameBytes entry.
                value += source!![index]
                index++
                position = next
            }
        }
    }


}
