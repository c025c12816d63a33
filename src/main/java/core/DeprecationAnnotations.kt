/*
 * Builds a Deprecated annotation descriptor for built-ins, holding a message, a nested ReplaceWith
 * annotation and a level enum entry. The argument-name Identifiers are fixed once at object
 * initialization. The first of them comes from decodeString, which maps each character through
 * methods loaded reflectively via ReflectionCache, then rotates and optionally reverses the
 * characters. createError is the public entry and forwards to buildError. The private counters are
 * stepped modulo 128 along the way, but they only feed each other and the guard check in
 * buildError, never the returned descriptor.
 */
package core

import o.ReflectionCache

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

object DeprecationAnnotations {
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * Passed as the second argument to the per-character reflective method in decodeString; it is
     * assigned by initDecodeKey.
     */
    private var itemReceiverKey: Int = 0
    private var decodeCounter: Int = 0
    private var decodeStep: Int = 1
    private var buildCounter: Int = 0
    private var createCounter: Int = 1

    private val firstKey: Identifier
    private val keyReplaceWith: Identifier
    private val keyLevel: Identifier
    private val keyExpression: Identifier
    private val keyImports: Identifier

    private val keyMask: Int = 57

    init {
        // This must run before decodeString, because decodeString reads itemReceiverKey for every
        // character.
        initDecodeKey()
        val key = 191 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val length = 6 - TextUtils.indexOf("", '0', 0, 0)
        val shift = ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1
        val reverse = false
        val key2 = CharArray(0)
        val out = arrayOfNulls<Any>(1)
        decodeString(key, length, reverse, shift, key2, out)
        // The decoded name is handed back through out[0] and interned; buildError uses it as the
        // key of the message argument.
        firstKey = Identifier.of((out[0] as String).intern())

        keyReplaceWith = Identifier.of("replaceWith")
        keyLevel = Identifier.of("level")
        keyExpression = Identifier.of("expression")
        keyImports = Identifier.of("imports")
        buildCounter = (createCounter + 9) % 128
    }

    /**
     * Returns a deprecation annotation with the given message, an empty ReplaceWith expression and
     * the WARNING level; the counter updates around the call do not affect the result.
     */
    @JvmStatic
    fun createError(value: BuiltIns, message: String): AnnotationDescriptor {
        createCounter = (buildCounter + 5) % 128
        val error = buildError(value, message, "", "WARNING")
        createCounter = (buildCounter + 19) % 128
        return error
    }

    private fun buildError(value: BuiltIns, message: String, extra: String, severity: String): AnnotationDescriptor {
        // ReplaceWith is built first because the Deprecated annotation below embeds it as an
        // AnnotationConstant argument.
        val replaceWith = BuiltInAnnotation(
            value,
            StandardNames.fqNames.replaceWith,
            MapUtils.mapOf(
                keyExpression to StringConstant(extra),
                // The imports value is typed as an array of String.
                keyImports to ArrayConstant(DefaultImports.LIST as List<*>) { module: ModuleDescriptor ->
                    val builtIns = module.builtIns()
                    // The element type is looked up from the BuiltIns argument, but the array type
                    // is made by the module's builtIns; a null String type is passed to
                    // BuiltIns.reportNull before the cast.
                    val stringType = value.classByName("String").defaultType()
                    if (stringType == null) {
                        BuiltIns.reportNull(65)
                    }
                    // INVARIANT variance gives a plain array of String for the imports argument.
                    builtIns.arrayType(Variance.INVARIANT, stringType as SimpleTypeRef?) as SimpleTypeRef
                }
            )
        )
        // Three arguments are set: the message under firstKey, the nested ReplaceWith, and a level
        // entry named by severity in the deprecationLevel class obtained from
        // ClassIdentifier.dispatch.
        val error = BuiltInAnnotation(
            value,
            StandardNames.fqNames.deprecated,
            MapUtils.mapOf(
                firstKey to StringConstant(message),
                keyReplaceWith to AnnotationConstant(replaceWith as AnnotationDescriptor),
                keyLevel to EnumConstant(
                    ClassIdentifier.dispatch(
                        arrayOf<Any>(StandardNames.fqNames.deprecationLevel),
                        -1275574809,
                        1275574810,
                        System.currentTimeMillis().toInt()
                    ) as ClassIdentifier,
                    Identifier.of(severity)
                )
            )
        ) as AnnotationDescriptor
        val next = createCounter + 95
        buildCounter = next % 128
        // Guard counter; the value stays even, so this branch is not taken.
        if (next % 2 != 0) {
            val trap = 87 / 0
        }
        return error
    }

    @JvmStatic
    internal fun initDecodeKey() {
        // With this fixed key in place, decodeString yields the same output on every run for the
        // same inputs.
        itemReceiverKey = -639442078
    }

    // Decodes a string; each character is transformed by a reflectively loaded method.
    private fun decodeString(key: Int, length: Int, reverse: Boolean, shift: Int, input: CharArray, out: Array<Any?>) {
        // The loop below never increments mode.index itself, so it only ends if the reflective
        // call on the state advances the index.
        val mode = DecoderState()
        var decoded = CharArray(length)
        mode.index = 0
        while (mode.index < length) {
            decodeStep = (decodeCounter + 105) % 128
            mode.current = input[mode.index]
            // First stage: each input character is offset by key. The reflective method then
            // replaces the result, taking the offset code and itemReceiverKey.
            decoded[mode.index] = (key + mode.current.code).toChar()
            val position = mode.index
            val c = decoded[position]
            val receiverKey = itemReceiverKey
            val charValue = try {
                ((ReflectionCache.methods[-398871381]
                    ?: (ReflectionCache.loadClass(
                        TextUtils.indexOf("", "", 0) + 1202,
                        (7755 - TextUtils.indexOf("", '0')).toChar(),
                        MotionEvent.axisFromString("") + 24
                    ) as Class<*>).getMethod(
                        decodeBytes(0, 0, 0),
                        Int::class.java,
                        Int::class.java
                    )
                        .also {
                            // The Method is cached under a fixed id, so later characters skip
                            // loadClass and getMethod; its name comes from decodeBytes(0, 0, 0).
                            ReflectionCache.methods[-398871381] = it
                        }) as Method).invoke(null, c.code, receiverKey) as Char
            } catch (e: Throwable) {
                // Reflective invoke wraps thrown exceptions, so the underlying cause is rethrown
                // when there is one.
                throw e.cause ?: e
            }
            decoded[position] = charValue
            // The reflective call advances the decoder state.
            try {
                ((ReflectionCache.methods[-468498406]
                    ?: (ReflectionCache.loadClass(
                        TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 3251,
                        (ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1).toChar(),
                        Color.alpha(0) + 20
                    ) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                        .also {
                            ReflectionCache.methods[-468498406] = it
                        }) as Method).invoke(null, mode, mode)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodeCounter = (decodeStep + 47) % 128
        }
        // Rotates left by shift, which must not exceed length. For example, with length 5 and
        // shift 2, "abcde" becomes "cdeab": copy[0..1] moves to the end and copy[2..4] to the
        // front.
        if (shift > 0) {
            decodeStep = (decodeCounter + 53) % 128
            mode.shift = shift
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(copy, 0, decoded, length - mode.shift, mode.shift)
            System.arraycopy(copy, mode.shift, decoded, 0, length - mode.shift)
        }
        // Mirrors the character order. At the only call, in init, reverse is false, so this branch
        // is skipped there.
        if (reverse) {
            val reversed = CharArray(length)
            mode.index = 0
            decodeCounter = (decodeStep + 99) % 128
            while (mode.index < length) {
                reversed[mode.index] = decoded[length - mode.index - 1]
                try {
                    ((ReflectionCache.methods[-468498406]
                        ?: (ReflectionCache.loadClass(
                            3251 - Color.argb(0, 0, 0, 0),
                            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 20
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                            .also {
                                ReflectionCache.methods[-468498406] = it
                            }) as Method).invoke(null, mode, mode)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            decoded = reversed
        }
        val str = String(decoded)
        decodeStep = (decodeCounter + 13) % 128
        // The result is returned through the caller's one-slot array rather than as a return
        // value.
        out[0] = str
    }

    /**
     * Produces count * 3 + 1 bytes. The first byte is 120 - start * 4, and each following byte is
     * the previous one minus encodedBytes[index], with index starting at offset * 4 + 4. The bytes
     * are read as ISO-8859-1. With count 0, one byte is stored and the method returns before
     * reading encodedBytes.
     */
    private fun decodeBytes(count: Short, start: Byte, offset: Byte): String {
        val bytes: ByteArray? = encodedBytes
        var value = 120 - start * 4
        val last = count * 3
        var index = offset * 4 + 4
        val result = ByteArray(last + 1)
        var position = -1
        if (bytes == null) {
            value = -value + index
            index++
            position = -1
        }
        while (true) {
            position++
            result[position] = value.toByte()
            if (position == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            value = -bytes!![index] + value
            index++
        }
    }
}
