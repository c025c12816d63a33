/*
 * Builds the analytics event for a period of offline use by mapping the constructor values onto
 * fixed keys. The platform value is not passed in. decodeString produces it when the event is
 * built, running each character through two methods that are looked up by reflection and cached in
 * ReflectionCache.methodCache. The companion holds the key, which initKey sets during companion
 * initialisation, together with counters that each decoding step advances.
 */
package app

import o.ReflectionCache

import android.graphics.drawable.Drawable
import android.os.Process
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * A null timestamp is sent as the text "null", because toString on a null String? returns that.
 */
internal class UserOfflineUsageEvent(
    userInfo: String,
    name: String,
    email: String,
    buildVersion: String,
    offlineTimestamp: String?,
    onlineTimestamp: String?,
    offlineDuration: String,
    connectionType: String
) : com.branedex.kmm.data.analytics.AnalyticsEvents(
    "[Android-info]: User Offline Usage",
    mutableMapOf(
        Pair("UserID", userInfo),
        Pair("Name", name),
        Pair("Email", email),
        Pair("AppVersion", buildVersion),
        Pair("Platform", run {
            /**
             * This one-slot array is an out parameter that decodeString fills with the decoded
             * text.
             */
            val result = arrayOfNulls<Any>(1)
            decodeString(1 - KeyEvent.normalizeMetaState(0), charArrayOf(), result)
            (result[0] as String).intern()
        }),
        Pair("OfflineTimestamp", offlineTimestamp.toString()),
        Pair("OnlineTimestamp", onlineTimestamp.toString()),
        Pair("OfflineDuration", offlineDuration),
        Pair("ConnectionType", connectionType),
        Pair("AppBuildNumber", 20443)
    )
) {
    companion object {
        private var cipherKey: Long = 0
        private val nameBytes = byteArrayOf()
        private val nameSeed = 72
        /**
         * Every decoding call shares these counters, and each loop step rewrites them modulo 128.
         */
        private var branchState = 0
        private var branchStep = 1
        private var initState = 0
        private var initStep = 1

        /**
         * decodeString reads cipherKey, so the key must be set here before any constructor call
         * decodes.
         */
        init {
            initKey()
            val step = initStep + 65
            initState = step % 128
            val parity = step % 2
        }

        internal fun initKey() {
            cipherKey = 5029414854095898376L
        }

        // Decodes an encoded character array and stores the resulting string in result[0].
        private fun decodeString(length: Int, chars: CharArray, result: Array<Any?>) {
            val remainder = 2 % 2
            val state = CipherState()
            // CipherState.decode turns the input characters into the working char array, starting
            // from the stored key masked by a constant.
            val decoded = CipherState.decode(cipherKey xor 0xea0fe37a34b88a35uL.toLong(), chars, length)
            // Starting at 4 keeps the first four characters as the mixing prefix. Each later
            // character is XORed with the prefix character at index % 4, so index 6 mixes with
            // index 2.
            state.index = 4
            while (state.index < decoded.size) {
                val step = branchStep + 5
                branchState = step % 128
                val parity = step % 2
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decodedChar = try {
                    // The transform takes the mixed value, the position past the prefix and the
                    // key. It is loaded once and then reused from the cache under the same key.
                    var method = ReflectionCache.methodCache.get(1243873976)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0) + 99,
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 19
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1243873976, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps the target's exception, so rethrowing the cause
                    // surfaces the real failure.
                    throw e.cause ?: e
                }
                // The transformed character overwrites the mixed input in place before the next
                // position is read.
                decoded[position] = decodedChar
                try {
                    // The same CipherState object is passed as both arguments.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-794985922)
                    if (method == null) {
                        val classId = 1743 - KeyEvent.getModifierMetaStateMask().toByte()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = ReflectionCache.loadClass(
                            classId,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 22
                        ) as Class<*>
                        val seed: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        // The method name is built at runtime by buildName, not written out.
                        buildName(seed.toInt(), seed.toShort(), seed.toShort(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-794985922, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = branchState + 17
                branchStep = nextStep % 128
                val nextParity = nextStep % 2
            }
            // The four prefix characters are dropped, so a working array of n characters yields a
            // string of n - 4.
            result[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a method name from the encoded name bytes and stores it in result[0].
        private fun buildName(length: Int, offset: Short, start: Short, result: Array<Any?>) {
            // Emits length * 2 + 1 bytes. The first byte is offset * 3 + 107, and each later byte
            // adds the next nameBytes entry to the running value, reading from index 4 - start * 2
            // onward.
            val bytes = nameBytes
            val last = length * 2
            var value = offset * 3 + 107
            var index = 3 - start * 2
            val out = ByteArray(last + 1)
            var position = -1
            if (bytes == null) {
                value = last + index
                position = -1
            }
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has as many
                    // characters as there are bytes.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += bytes[index]
            }
        }
    }
}
