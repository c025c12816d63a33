/*
 * A value type that names a member by a dotted primary name, an optional secondary name, a symbol
 * token and an optional tertiary name. toString renders it as a slash path, and equals and
 * hashCode both cover all four fields, so two refs match only when every field matches. Every
 * method also advances two counters in the companion, always reduced modulo 128 and shared by all
 * instances. The companion's decode turns a seed into a string through helper methods that are
 * loaded by reflection and cached by numeric id.
 */
package app

import o.ReflectionCache

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Only the two-argument constructor is public, so code outside the class cannot set the secondary
 * or tertiary name.
 */
class MemberRef private constructor(
    private val primary: QualifiedName,
    private val secondary: QualifiedName?,
    private val token: SymbolName,
    private val tertiary: QualifiedName?
) {

    /**
     * Both optional fields stay null, so toString prints only the primary path and the token, and
     * each null field adds 0 to the hash.
     */
    constructor(tree: QualifiedName, code: SymbolName) : this(tree, null, code, null)

    override fun toString(): String = buildString {
        // Dots become slashes, so a primary of a.b.C starts the output as a/b/C/.
        append(primary.asString().replace('.', '/'))
        append("/")
        secondary?.let {
            // Both branches append the secondary name and then a separator from decode seeded with
            // the process id. The counter's parity only changes whether that id is shifted right
            // by 22 first.
            val step = stateSteps + 119
            stateTicks = step % 128
            val separator: Any?
            if (step % 2 == 0) {
                append(it)
                val decoded = arrayOfNulls<Any>(1)
                decode(android.os.Process.myPid(), charArrayOf(), decoded)
                separator = decoded[0]
            } else {
                append(it)
                val decoded = arrayOfNulls<Any>(1)
                decode(android.os.Process.myPid() shr 22, charArrayOf(), decoded)
                separator = decoded[0]
            }
            // decode must store a String in out[0], or this cast throws. Interning returns the
            // pooled instance.
            append((separator as String).intern())
            val after = stateSteps + 1
            stateTicks = after % 128
        }
        append(token)
    }.also {
        val step = stateSteps + 115
        stateTicks = step % 128
        if (step % 2 == 0) {
            68 / 0
        }
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 fold over the fields in declaration order, and a null
        // optional field counts as 0. For example, with both optional fields null the result is
        // 31*(31*(31*h(primary)) + h(token)).
        var result = primary.hashCode()
        result = 31 * result + (secondary?.hashCode() ?: run {
            val step = stateTicks + 51
            stateSteps = step % 128
            0
        })
        result = 31 * result + token.hashCode()
        result = 31 * result + (tertiary?.let {
            val step = stateTicks + 35
            stateSteps = step % 128
            if (step % 2 != 0) {
                it.hashCode()
                throw NullPointerException()
            }
            it.hashCode()
        } ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Checks identity first, then type, then primary, secondary, token and tertiary, and
        // returns false at the first field that differs. The shared counters change along the way.
        val step = stateSteps + 101
        stateTicks = step % 128
        return when {
            this === other -> {
                stateSteps = (step % 128 + 19) % 128
                true
            }
            other !is MemberRef -> false
            primary != other.primary -> {
                val mismatch = stateSteps + 93
                stateTicks = mismatch % 128
                false
            }
            secondary != other.secondary -> false
            token != other.token -> false
            tertiary != other.tertiary -> {
                val mismatch = stateTicks + 69
                stateSteps = mismatch % 128
                if (mismatch % 2 != 0) {
                    46 / 0
                }
                false
            }
            else -> true
        }
    }

    companion object {
        /**
         * Starts at 0 and is set by initKey in the companion's init block, before decode reads it.
         */
        private var key: Long = 0
        private val encodedNames = byteArrayOf()
        private const val NAME_BASE = 219
        private var decodeSteps = 0
        private var decodeTicks = 1
        /**
         * Step counters shared by all instances and always kept in 0..127. Their parity chooses
         * the branch in toString, hashCode and equals.
         */
        private var stateSteps = 0
        private var stateTicks = 1

        init {
            // Must run before anything calls decode, because decode mixes key into its buffer
            // preparation and passes it to the first helper.
            initKey()
            QualifiedName.topLevel(ReservedNames.BASE)
            val step = stateSteps + 19
            stateTicks = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initKey() {
            key = -3249956391994345167L
        }

        // Decodes an obfuscated string through helpers that are resolved by reflection and cached.
        private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
            val state = CipherState()
            // The first four chars of the buffer serve as a rotating mask. The decoded text is
            // written over the chars after them.
            val buffer = CipherState.prepare(key xor 0xea0fe37a34b88a35uL.toLong(), chars, seed)
            state.position = 4
            // The loop ends only if the second helper moves state.position forward, because the
            // loop body never changes it directly.
            while (state.position < buffer.size) {
                val step = decodeTicks + 67
                decodeSteps = step % 128
                state.offset = state.position - 4
                val index = state.position
                // For example, at position 6 the char is xored with buffer[2] (6 % 4), and
                // state.offset is 2.
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val currentKey = key
                val decoded = try {
                    // Each helper is resolved once by its numeric id and then reused from
                    // methodCache, so later passes and calls skip class loading.
                    var method = ReflectionCache.methodCache[1243873976]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            99 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            18 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1243873976] = method
                    }
                    (method as Method).invoke(null, mixed, offset, currentKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                buffer[index] = decoded
                try {
                    var method = ReflectionCache.methodCache[-794985922]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0') + 1745,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        // Gets the second helper's method name from decodeName. With length 0 that
                        // name is a single char.
                        decodeName(0, 0, 0, names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-794985922] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four mask chars, and returns the rest through out[0] for the caller to
            // cast.
            val text = String(buffer, 4, buffer.size - 4)
            val step = decodeTicks + 91
            decodeSteps = step % 128
            out[0] = text
        }

        // Rebuilds a short name from the encoded byte table; each byte becomes one char.
        private fun decodeName(first: Short, second: Short, length: Byte, out: Array<Any?>) {
            val source = encodedNames
            // Builds a name of 2*length+1 chars. The first char comes from value, and each
            // following char subtracts the next table byte from the running value. With length 0,
            // size is 1, so the loop returns before reading the table.
            val size = length * 2 + 1
            var value = 107 - first * 2
            var position = 4 - second * 3
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                position++
                value = -value + size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Each byte is masked to 0..255 before it becomes a char, so negative bytes
                    // map to code points 128..255 instead of being sign-extended.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Reading starts at index 4 - second*3, and a name of size n reads n-1 table
                // bytes.
                val b = source[position]
                position++
                value = -b + value
                index = next
            }
        }
    }
}
