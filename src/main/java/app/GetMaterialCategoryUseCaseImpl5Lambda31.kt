/*
 * Builds a UserContextProvider for a Koin scope. invoke casts its two arguments and hands them to
 * create, which resolves the Application, the UserRepository, the SessionManager and a
 * CoroutineDispatcher. The dispatcher is looked up under a StringQualifier whose name decrypt
 * builds at run time from a char array: a grid substitution over the alphabet table, then an XOR
 * of every char. decrypt reaches its helper routines through methods loaded once by
 * ReflectionCache and cached under integer keys, and decodeName builds those methods' names. The
 * counter fields are stepped modulo 128 and are shared by all methods of the object.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import o.ReflectionCache

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Method

/**
 * Has the two-argument Function2 shape of a Koin definition lambda; both arguments arrive untyped
 * and are cast in invoke.
 */
internal object GetMaterialCategoryUseCaseImpl5Lambda31 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Grid table for decrypt, set by initAlphabet; decrypt maps each of its chars through a
     * reflective call before use and never writes back to it.
     */
    private var alphabet: CharArray? = null
    /**
     * Passed through the same reflective Int-to-Char call to give the grid width used by every row
     * and column computation in decrypt.
     */
    private var gridWidthKey: Char = '\u0000'
    /**
     * Byte table that decodeName walks, subtracting each byte it reads from a running value.
     */
    private val methodNameBytes: ByteArray = byteArrayOf()
    private const val methodNameSeed = 197
    /**
     * Each update of these four counters takes another counter plus a constant modulo 128, so they
     * stay in 0..127; decrypt writes the decrypt pair, while init, invoke and create write the
     * invoke pair.
     */
    private var decryptCounter = 0
    private var decryptMirror = 1
    private var invokeMirror = 0
    private var invokeCounter = 1

    /**
     * initAlphabet runs first so alphabet and gridWidthKey are set before create can reach
     * decrypt.
     */
    init {
        initAlphabet()
        val step = invokeMirror + 23
        invokeCounter = step % 128
        if (step % 2 == 0) {
            val crash = 6 / 0
        }
    }

    /**
     * Returns the provider built by create; the parameters holder is passed along but create never
     * reads it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val parity = 2 % 2
        val step = invokeCounter + 1
        invokeMirror = step % 128
        val stepParity = step % 2
        // These casts throw ClassCastException if Koin hands over anything other than a Scope and
        // a ParametersHolder.
        val scope = p1 as Scope
        val parameters = p2 as ParametersHolder
        val component: UserContextProvider
        if (stepParity != 0) {
            component = create(scope, parameters)
            val crash = 6 / 0
        } else {
            component = create(scope, parameters)
        }
        return component
    }

    fun create(scope: Scope, parameters: ParametersHolder): UserContextProvider {
        val parity = 2 % 2
        val application: Application = ScopeExtensions.applicationOf(scope)
        // These dependencies resolve without a qualifier, so Koin returns the default definition
        // of each type.
        val userRepository = scope.get(com.branedex.kmm.data.user.UserRepository::class, null, null) as com.branedex.kmm.data.user.UserRepository
        val sessionManager = scope.get(SessionManager::class, null, null) as SessionManager
        // When both arguments are equal, resolveOpacity returns that value, so 0 and 0 give 0 and
        // length is 12.
        val length = 12 - Drawable.resolveOpacity(0, 0)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // A positive friction maps to 1, giving 94 - 1 = 93; decrypt subtracts this offset from
        // chars that bypass the grid.
        val offset = (94 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
        val encoded = charArrayOf()
        // decrypt reports its string through slot 0 of this holder instead of a return value.
        val holder = arrayOfNulls<Any>(1)
        decrypt(length, offset, encoded, holder)
        val name = (holder[0] as String).intern()
        val qualifier: Qualifier = StringQualifier(name)
        // The named qualifier makes Koin pick the dispatcher registered under that name rather
        // than an unnamed one.
        val nativeStringIterator = scope.get(CoroutineDispatcher::class, qualifier, null) as CoroutineDispatcher
        val provider = UserContextProvider(application, userRepository, sessionManager, nativeStringIterator)
        val step = invokeCounter + 103
        invokeMirror = step % 128
        if (step % 2 != 0) {
            val crash = 40 / 0
        }
        return provider
    }

    // Decodes a string by digram substitution over the alphabet grid, then XORs each char.
    private fun decrypt(length: Int, offset: Byte, input: CharArray, out: Array<Any?>) {
        val parity = 2 % 2
        // One CipherState per call carries the pair index, the two current chars and their rows
        // and columns; the row and column fields are read after the reflective helper runs, so
        // that helper must fill them.
        val state = CipherState()
        var table = alphabet
        // With a null alphabet the mapping is skipped and table stays null.
        if (table != null) {
            val size = table.size
            val decoded = CharArray(size)
            // Each mapped char goes into a fresh array, so the grid used below is a copy and
            // alphabet is left as it is.
            for (index in 0 until size) {
                val step = decryptCounter + 31
                decryptMirror = step % 128
                val stepParity = step % 2
                val c = table[index]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(c.code)
                    // The Method is looked up under a fixed key and only loaded and stored on a
                    // miss; the grid-width lookup further down shares the same key.
                    var method = ReflectionCache.methods.get(1349265985)
                    if (method == null) {
                        val classIndex = 173 - (android.os.Process.getThreadPriority(0) + 20 shr 6)
                        val classKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(classIndex, classKey,
                                30 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1349265985, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[index] = charValue
            }
            table = decoded
        }
        val key = gridWidthKey
        val gridWidth: Char
        try {
            val args = arrayOf<Any?>(key.code)
            var method = ReflectionCache.methods.get(1349265985)
            if (method == null) {
                method = (ReflectionCache.loadClass(-16777043 - Color.rgb(0, 0, 0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        29 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1349265985, method)
            }
            gridWidth = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // result holds exactly length chars, so input must supply at least that many.
        val result = CharArray(length)
        val evenLength: Int
        // An odd length leaves the last char without a partner, so it is only shifted by offset:
        // with offset 93, input char 97 becomes char 4.
        if (length % 2 != 0) {
            evenLength = length - 1
            result[evenLength] = (input[evenLength].code - offset).toChar()
        } else {
            evenLength = length
        }
        if (evenLength > 1) {
            val step = decryptMirror + 29
            decryptCounter = step % 128
            if (step % 2 != 0) {
                state.index = 1
            } else {
                state.index = 0
            }
            // Walks two chars at a time; the loop condition and the even bound keep index + 1
            // inside the paired part.
            while (state.index < evenLength) {
                state.first = input[state.index]
                state.second = input[state.index + 1]
                // A doubled pair skips the grid, and both chars are shifted by offset just like
                // the odd trailing char.
                if (state.first == state.second) {
                    result[state.index] = (state.first.code - offset).toChar()
                    result[state.index + 1] = (state.second.code - offset).toChar()
                } else {
                    val computedColumn: Int
                    try {
                        // The argument order must match the parameter types passed to getMethod
                        // below: two objects then an int, repeated four times, then a final
                        // object.
                        val args = arrayOfNulls<Any>(13)
                        args[12] = state
                        args[11] = gridWidth.code
                        args[10] = state
                        args[9] = state
                        args[8] = gridWidth.code
                        args[7] = state
                        args[6] = state
                        args[5] = gridWidth.code
                        args[4] = state
                        args[3] = state
                        args[2] = gridWidth.code
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-743926803)
                        if (method == null) {
                            val classIndex = 1039 - Drawable.resolveOpacity(0, 0)
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.loadClass(classIndex,
                                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                                    KeyEvent.keyCodeFromString("") + 19) as Class<*>
                            val nameIndex: Byte = 0
                            val nameShift: Byte = nameIndex
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(nameIndex, nameShift.toShort(), (nameShift + 1).toByte(), nameHolder)
                            method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods.put(-743926803, method)
                        }
                        // The helper's column is compared with secondColumn to choose between the
                        // same-column, same-row and rectangle cases.
                        computedColumn = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Same column: the first index comes from a second helper call, and the second
                    // is row * width + column; for example width 5, row 2 and column 3 give index
                    // 13.
                    if (computedColumn == state.secondColumn) {
                        val columnStep = decryptMirror + 63
                        decryptCounter = columnStep % 128
                        val columnParity = columnStep % 2
                        val firstIndex: Int
                        try {
                            val args = arrayOfNulls<Any>(11)
                            args[10] = state
                            args[9] = gridWidth.code
                            args[8] = state
                            args[7] = gridWidth.code
                            args[6] = gridWidth.code
                            args[5] = state
                            args[4] = state
                            args[3] = gridWidth.code
                            args[2] = gridWidth.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods.get(-1282828918)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 741,
                                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 26) as Class<*>
                                val nameIndex: Byte = 0
                                val nameShift: Byte = nameIndex
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(nameIndex, nameShift.toShort(), nameShift, nameHolder)
                                method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(-1282828918, method)
                            }
                            firstIndex = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                        state.secondColumn = (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                        val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                        val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else {
                        val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                        val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                        val swapStep = decryptMirror + 1
                        decryptCounter = swapStep % 128
                        val swapParity = swapStep % 2
                    }
                }
                // Moves to the next pair; the odd trailing char was already written before the
                // loop.
                state.index += 2
            }
        }
        val step = decryptCounter + 121
        decryptMirror = step % 128
        val stepParity = step % 2
        // The XOR runs over every char, including the odd trailing one and any doubled pairs,
        // after the substitution is done.
        for (index in 0 until length) {
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        val s = String(result)
        val finalStep = decryptCounter + 33
        decryptMirror = finalStep % 128
        if (finalStep % 2 == 0) {
            throw NullPointerException()
        }
        // Callers read the decrypted string from out[0], as create does with its holder.
        out[0] = s
    }

    /**
     * Sets both fields that decrypt reads; init calls it before anything else.
     */
    internal fun initAlphabet() {
        alphabet = charArrayOf()
        gridWidthKey = '\u6e05'
    }

    // Builds a method name from the byte table.
    private fun decodeName(index: Byte, shift: Short, seed: Byte, out: Array<Any?>) {
        // The output buffer has 1 - index*4 bytes, and the loop stops once count reaches -index*4;
        // with index 0 it writes one byte, seed*2 + 114, and returns before reading the table.
        val scaled = index * 4
        val bytes = methodNameBytes
        var value = seed * 2 + 114
        var position = 3 - shift * 3
        val decoded = ByteArray(1 - scaled)
        val last = 0 - scaled
        var count: Int
        if (bytes == null) {
            count = 0
            value = -position + value
        } else {
            count = 0
        }
        while (true) {
            position++
            decoded[count] = value.toByte()
            val next = count + 1
            // The buffer is decoded as ISO-8859-1, so each byte maps to exactly one char of the
            // method name.
            if (count == last) {
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            // Otherwise the byte at the next position is subtracted from the running value, which
            // becomes the next output byte.
            val b = bytes[position]
            count = next
            value = -b + value
        }
    }
}
