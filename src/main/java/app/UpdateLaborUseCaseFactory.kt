/*
 * Registers a dependency-injection definition that builds an UpdateLaborUseCase from three objects
 * resolved by class and a CoroutineDispatcher resolved by a string qualifier. The qualifier's name
 * is not written out. Instead, the typed invoke asks decode to rebuild it from an encoded array, a
 * shift, and the companion's table and seed. Decode passes the table characters and the seed
 * through static methods found by reflection, whose names come from decodeName, and caches each
 * Method in ReflectionCache. The companion's init block runs initKeys before creating the shared
 * instance, so the table, seed and mode flags are set before any decode call.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import o.ReflectionCache

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.Qualifier
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.branedex.kmm.core.domain.usecase.attachment.UpdateAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.attachment.inspection.DeleteInspAttachmentuseCaseImpl
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class UpdateLaborUseCaseFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val unusedRemainder = 2 % 2
        val step = invokeCounter + 123
        // Taking the counters modulo 128 keeps invokeToggle and invokeCounter within 0 to 127.
        invokeToggle = step % 128
        val stepParity = step % 2
        val result = invoke(o1 as Scope, o2 as ParametersHolder)
        val nextStep = invokeToggle + 63
        invokeCounter = nextStep % 128
        val nextParity = nextStep % 2
        return result
    }

    fun invoke(inst: Scope, scope: ParametersHolder): UpdateLaborUseCase {
        val unusedRemainder = 2 % 2
        val impl = inst.resolve(
            Reflection.getOrCreateKotlinClass(DeleteInspAttachmentuseCaseImpl::class.java), null, null) as DeleteInspAttachmentuseCaseImpl
        val impl2 = inst.resolve(
            Reflection.getOrCreateKotlinClass(UpdateAttachmentUseCase::class.java), null, null) as UpdateAttachmentUseCase
        val module = inst.resolve(
            Reflection.getOrCreateKotlinClass(EquipmentUseCaseModuleKt::class.java), null, null) as EquipmentUseCaseModuleKt
        // Color.alpha(0) is 0, so shift is 127. Decode adds this to, or subtracts it from, each
        // encoded value before indexing the table.
        val shift = 127 - Color.alpha(0)
        val encoded = byteArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        // Decode writes its result into decoded[0] instead of returning it, and the cast below
        // expects a String in that slot.
        decode(null, shift, encoded, null, decoded)
        // Interning returns the canonical String instance, so equal qualifier names share one
        // object.
        val name = (decoded[0] as String).intern()
        val qualifier = StringQualifier(name) as Qualifier
        // Unlike the three lookups above, this one passes the qualifier. It therefore selects the
        // dispatcher registered under that name, not an unqualified one.
        val module2 = inst.resolve(
            Reflection.getOrCreateKotlinClass(CoroutineDispatcher::class.java), qualifier, null) as CoroutineDispatcher
        val result = UpdateLaborUseCase(impl, impl2, module, module2)
        val step = invokeToggle + 13
        invokeCounter = step % 128
        val stepParity = step % 2
        return result
    }

    companion object {
        /**
         * The character table that shifted encoded values index into. When it is null, decode
         * skips the reflective remapping step.
         */
        private var alphabet: CharArray? = null
        /**
         * Together with byteMode, this chooses the decode branch. byteMode is checked first, then
         * charMode, and the int branch runs when both are false.
         */
        private var charMode = false
        /**
         * Passed through a reflective Int-to-Int method; decode subtracts the result from every
         * table character it picks.
         */
        private var seed = 0
        private var byteMode = false
        /**
         * Supplies the values that decodeName subtracts, one byte at a time.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 114
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var invokeToggle = 0
        private var invokeCounter = 1

        @JvmField
        val `$instance`: UpdateLaborUseCaseFactory

        /**
         * This block must stay after the field declarations. Their initializers run in textual
         * order, so moving it above them would let them overwrite what initKeys sets.
         */
        init {
            initKeys()
            `$instance` = UpdateLaborUseCaseFactory()
            // Starting from invokeCounter 1, step is 82, which is even, so no exception is thrown
            // and invokeToggle becomes 82.
            val step = invokeCounter + 81
            invokeToggle = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Rebuilds an obfuscated string; the character table and the seed are mapped through reflectively loaded helpers.
        private fun decode(chars: CharArray?, shift: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            // Holds length and index for the loops below, and is also handed to the reflective
            // helper in the byte and char branches.
            val state = DecodeState()
            var table = alphabet
            // Each table character is replaced by the Char returned from a static method that
            // takes its code as an Int. The mapped copy is used from here on, and the alphabet
            // field keeps its original contents.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up in ReflectionCache under a fixed key and is
                        // loaded and stored only on a miss. Later calls therefore skip both class
                        // loading and name building.
                        var method = ReflectionCache.methods.get(-1317867712)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                311 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (26240 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                21 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            // The method name is built by decodeName rather than written as a
                            // literal.
                            decodeName(first.toInt(), second.toInt(), second.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1317867712, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so an exception raised inside the target method
                        // reaches the caller instead of the reflection wrapper around it. A
                        // throwable with no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }
            val seedArg = seed
            // The seed goes through a separate cached method, and every decoded character
            // subtracts the resulting value.
            val seedValue: Int = try {
                val args = arrayOf<Any?>(seedArg)
                var method = ReflectionCache.methods.get(-1101133625)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val cls = ReflectionCache.loadClass(
                        1289 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                            + 13147).toChar(),
                        Color.alpha(0) + 21) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    // This differs from the table lookup only in the third argument, which changes
                    // the starting value that decodeName computes and so yields a different name.
                    decodeName(first.toInt(), second.toInt(), (second + 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1101133625, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Every branch dereferences table with !!, so alphabet must be non-null by this point.
            // byteMode is tested before charMode, so when initKeys sets both, this branch is
            // taken.
            if (byteMode) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeCounter + 97
                    decodeToggle = step % 128
                    val stepParity = step % 2
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + shift].code - seedValue).toChar()
                    // This loop has no increment of its own. state.index changes only if the
                    // reflective call that receives state changes it, and the while condition
                    // depends on that to end.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(2051617730)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                229 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (14984 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                AndroidCharacter.getMirror('0').code - 23) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val nextStep = decodeCounter + 45
                    decodeToggle = nextStep % 128
                    val nextParity = nextStep % 2
                }
                out[0] = String(result)
                return
            }
            // This branch uses the same reversal as the byte branch, but the index into the table
            // is the character's code minus shift.
            if (charMode) {
                val step = decodeCounter + 99
                decodeToggle = step % 128
                val stepParity = step % 2
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - shift].code - seedValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(2051617730)
                        if (method == null) {
                            // The class arguments are computed differently here, but the cache key
                            // matches the byte branch. Whichever branch loads first fills the
                            // entry for both.
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val classIndex = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 227
                            val classKey = (14984 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(classIndex, classKey,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 24) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val nextStep = decodeCounter + 119
                    decodeToggle = nextStep % 128
                    val nextParity = nextStep % 2
                }
                out[0] = String(result)
                return
            }
            // This branch runs when neither flag is set. The ints are read in reverse and reduced
            // by shift, and unlike the other branches the index is advanced directly, with no
            // reflective call.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![ints[state.length - 1 - state.index] - shift].code - seedValue).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        @JvmStatic
        internal fun initKeys() {
            // Setting both flags true sends every decode call through the byte branch for as long
            // as these values hold.
            alphabet = charArrayOf()
            seed = -855985531
            charMode = true
            byteMode = true
        }

        /**
         * Builds first*2+1 bytes. The first byte is third*3+112, and each later byte is the
         * previous value minus the next nameBytes entry, read starting at position 4 - second*4.
         * For example, first 1 gives a three-byte result that consumes two source bytes.
         */
        private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            val source = nameBytes
            var value = third * 3 + 112
            val last = first * 2
            var position = 4 - second * 4
            val result = ByteArray(last + 1)
            var index: Int
            // With no source, the start value becomes last minus the original position and reading
            // starts one place later. Only a one-byte result avoids dereferencing source.
            if (source == null) {
                var next = position
                next++
                index = 0
                value = -position + last
                position = next
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val nextIndex = index + 1
                // The check comes after the store, so the byte at index last is written before the
                // loop returns.
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has one char per
                    // byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = source!![position]
                position++
                index = nextIndex
                // The source byte is signed, so a byte of -2 turns a value of 10 into 12.
                value = -b + value
            }
        }
    }
}
