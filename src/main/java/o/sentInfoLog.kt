/*
 * Builds the HTTP request that uploads a batch of log entries as JSON. toCompliance creates a
 * random request id, then uses buildUrl to form the logs endpoint from either serviceOverride or
 * the site's intake URL. It uses buildHeaders to attach the API key, origin, origin version and
 * request id, and hands the entries' data bytes to ByteArrayJoiner with the shared decodedBytes
 * and bracket bytes. Those shared bytes are prepared once in the companion initializer, which must
 * call initDecodeKeys before decrypt because decrypt reads the keys and mode flags it sets.
 * decrypt and decodeString rebuild text at run time, resolving helper methods by reflection and
 * caching them in ReflectionLoader.methodCache.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Locale
import java.util.UUID

class sentInfoLog(
    @JvmField var serviceOverride: String?,
    private val attachments: HasAttachments
) : HasCoiComplianceCompanion {

    /**
     * Builds the request for one batch: a fresh random UUID serves as the request id both in the
     * request object and in the request-id header, so the two always match.
     */
    override fun toCompliance(users: HasAssignableUsers, list: List<HasCreatedAtCompanion>): HasCoiCompliance {
        val i = 2 % 2
        val uuid = UUID.randomUUID().toString()
        // Passes users.source as the ddsource query value; buildUrl decides the host part.
        val url = buildUrl(users.source, users)
        val headers = buildHeaders(uuid, users.apiKey, users.source, users.version)
        // Only each entry's data bytes reach the payload, in list order; other fields of the
        // entries are dropped, and an empty list gives an empty collection whose output rests on
        // ByteArrayJoiner.
        val collection = list.map {
            val i2 = queueIndex + 117
            ratingIndex = i2 % 128
            val i3 = i2 % 2
            it.data
        }
        // The decodedBytes and the "[" and "]" bytes are built once in the companion initializer
        // and shared by every call; attachments is the constructor value handed through unchanged.
        val payload =
            ByteArrayJoiner.join(
                collection,
                decodedBytes,
                openBracket,
                closeBracket,
                attachments
            )
        // The request is labelled "Logs Request" and typed as JSON, in line with the bracketed
        // payload.
        val compliance = HasCoiCompliance(uuid, "Logs Request", url, headers, payload, "application/json")
        val i4 = ratingIndex + 55
        queueIndex = i4 % 128
        val i5 = i4 % 2
        return compliance
    }

    private fun buildUrl(source: String, users: HasAssignableUsers): String {
        val i = 2 % 2
        val i2 = ratingIndex + 55
        queueIndex = i2 % 128
        val i3 = i2 % 2
        // Locale.US keeps the formatting independent of the device locale.
        val format = String.format(
            Locale.US,
            "%s/api/v2/logs?%s=%s",
            serviceOverride ?: run {
                val i5 = queueIndex + 43
                ratingIndex = i5 % 128
                val i6 = i5 % 2
                users.site.intakeUrl
            },
            "ddsource",
            source
        )
        return format
    }

    /**
     * Holds class-wide state: the keys and mode flags read by decrypt, the counters that the
     * methods advance, and the byte arrays reused in every payload.
     */
    companion object {

        /**
         * These four are set by initDecodeKeys and must be in place before decrypt runs.
         */
        private var useSimpleDecode = false
        private var useStringBuild = false
        private var offsetKey = 0
        private var keyChars: CharArray? = null
        private val data = byteArrayOf()
        private const val DATA_SEED = 150
        private var decodeRound = 0
        private var decodeStep = 1
        private var queueIndex = 0
        private var ratingIndex = 1
        /**
         * Filled once in init and read, never reassigned, by all instances.
         */
        private val decodedBytes: ByteArray
        private val openBracket: ByteArray
        private val closeBracket: ByteArray

        init {
            // Must run first: decrypt reads keyChars, offsetKey and both mode flags that this call
            // sets.
            initDecodeKeys()
            val i = -16777089 - Color.rgb(0, 0, 0)
            val bs = byteArrayOf(-127)
            val os = arrayOfNulls<Any>(1)
            // The decoded text comes back in os[0] rather than as a return value.
            decrypt(null, i, bs, null, os)
            // The text is interned and encoded with CharsetHolder.charset, the same charset as the
            // brackets, so the joined payload uses one encoding.
            decodedBytes = (os[0] as String).intern().toByteArray(CharsetHolder.charset)
            openBracket = "[".toByteArray(CharsetHolder.charset)
            closeBracket = "]".toByteArray(CharsetHolder.charset)
            val i1 = queueIndex + 11
            ratingIndex = i1 % 128
            val i2 = i1 % 2
        }

        /**
         * Builds the four request headers from the API key, the origin and its version, and the
         * per-request id passed in by toCompliance.
         */
        private fun buildHeaders(
            requestId: String,
            apiKey: String,
            origin: String,
            originVersion: String
        ): Map<String, String> {
            val i = 2 % 2
            val map = MapFactory.fromPairs(
                Pair("DD-API-KEY", apiKey),
                Pair("DD-EVP-ORIGIN", origin),
                Pair("DD-EVP-ORIGIN-VERSION", originVersion),
                Pair("DD-REQUEST-ID", requestId)
            )
            val i4 = ratingIndex + 101
            queueIndex = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return map
        }

        // Decodes an obfuscated string and stores it in output[0].
        private fun decrypt(chars: CharArray?, offset: Int, bytes: ByteArray, indexes: IntArray?, output: Array<Any?>) {
            val i = 2 % 2
            val cursor = DecodeCursor()
            // When keyChars is set, each character is replaced by the result of a reflectively
            // loaded method, giving a remapped copy cs; keyChars itself is left unchanged.
            var cs = keyChars
            if (cs != null) {
                val length = cs.size
                val cs2 = CharArray(length)
                for (i2 in 0 until length) {
                    val c = cs[i2]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Reflective lookups are cached in ReflectionLoader.methodCache under a
                        // fixed integer key, so the class load and the name lookup happen only on
                        // the first call.
                        var method = ReflectionLoader.methodCache.get(-1317867712)
                        if (method == null) {
                            val loaded = ReflectionLoader.loadClass(
                                311 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (26240 - TextUtils.indexOf("", "", 0)).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 21
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(b.toShort(), b1.toShort(), (b1 - 1).toByte(), name)
                            // The method name comes from decodeString, and the method takes a
                            // single primitive int.
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache.put(-1317867712, method)
                        }
                        // The int code of the key character goes in and a Char comes out, stored
                        // at the same index of cs2.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception, and e itself is
                        // rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    cs2[i2] = charValue
                }
                cs = cs2
            }
            // offsetKey is passed through a second reflective method, and the returned int is
            // subtracted from every output character.
            val key = offsetKey
            val intValue: Int
            try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionLoader.methodCache.get(-1101133625)
                if (method == null) {
                    val loaded = ReflectionLoader.loadClass(
                        1287 - TextUtils.indexOf("", '0', 0),
                        (13148 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeString(b.toShort(), b1.toShort(), b1, name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(-1101133625, method)
                }
                intValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // initDecodeKeys sets useStringBuild, so this branch is the one taken after
            // initialization. It walks bytes from the last to the first: output character p comes
            // from cs at index bytes[size-1-p] + offset, minus intValue. For a one-byte input,
            // position 0 reads bytes[0].
            if (useStringBuild) {
                cursor.size = bytes.size
                val charArray = CharArray(cursor.size)
                cursor.position = 0
                // position is not incremented in this loop; it advances only through the
                // reflective call that receives the cursor.
                while (cursor.position < cursor.size) {
                    val i3 = decodeRound + 47
                    decodeStep = i3 % 128
                    val i4 = i3 % 2
                    charArray[cursor.position] =
                        (cs!![bytes[cursor.size - 1 - cursor.position] + offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionLoader.methodCache.get(2051617730)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                227 - ExpandableListView.getPackedPositionChild(0L),
                                (Color.green(0) + 14984).toChar(),
                                25 - View.MeasureSpec.getSize(0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Storing the result and returning here skips the other two modes.
                output[0] = String(charArray)
                return
            }
            // With both flags clear, the input comes from indexes instead, again read from the
            // end, each index reduced by offset before it selects a key character.
            if (!useSimpleDecode) {
                cursor.size = indexes!!.size
                val charArray = CharArray(cursor.size)
                cursor.position = 0
                while (cursor.position < cursor.size) {
                    charArray[cursor.position] =
                        (cs!![indexes[cursor.size - 1 - cursor.position] - offset].code - intValue).toChar()
                    cursor.position++
                }
                output[0] = String(charArray)
                return
            }
            cursor.size = chars!!.size
            val charArray = CharArray(cursor.size)
            cursor.position = 0
            while (cursor.position < cursor.size) {
                val i3 = decodeStep + 13
                decodeRound = i3 % 128
                if (i3 % 2 != 0) {
                    charArray[cursor.position] =
                        (cs!![chars[cursor.size shl cursor.position].code shl offset].code ushr intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionLoader.methodCache.get(2051617730)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                227 - Process.getGidForName(""),
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 14984).toChar(),
                                25 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    charArray[cursor.position] =
                        (cs!![chars[cursor.size - 1 - cursor.position].code - offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionLoader.methodCache.get(2051617730)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionLoader.loadClass(
                                229 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                        + 14985).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 26
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val i4 = decodeRound + 87
                decodeStep = i4 % 128
                val i5 = i4 % 2
            }
            // The decoded text is handed back through output[0], as in the other modes.
            output[0] = String(charArray)
        }

        /**
         * Sets the key characters, the offset key and both mode flags; the companion initializer
         * calls this before its first decrypt.
         */
        internal fun initDecodeKeys() {
            keyChars = charArrayOf('\ub295')
            offsetKey = -855985479
            useSimpleDecode = true
            useStringBuild = true
        }

        /**
         * Produces an ISO-8859-1 string of s*2+1 bytes: the first byte is 115 - 3*s1, reading from
         * data starts at index 3*b+4, and each later byte is the previous one minus the next data
         * byte. With s = 0, as at both call sites, one byte is written and data is never read.
         */
        private fun decodeString(s: Short, s1: Short, b: Byte, output: Array<Any?>) {
            var i = b * 3 + 4
            var i1 = 115 - (s1 * 3)
            val i2 = s * 2
            val numArray: ByteArray? = data
            val str = ByteArray(i2 + 1)
            var i3 = 0
            if (numArray == null) {
                val i4 = i
                i++
                i1 = i4 - i2
            }
            while (true) {
                str[i3] = i1.toByte()
                // The check follows each write, so exactly i2 + 1 bytes are filled and str is
                // never indexed past its end.
                if (i3 == i2) {
                    output[0] = String(str, Charsets.ISO_8859_1)
                    return
                }
                i3++
                val b1 = numArray!![i]
                i++
                i1 -= b1
            }
        }
    }
}
