package core

import o.ReflectionCache

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Singleton whose initializer builds three identifier tokens and the builtin-to-platform name map
 * before any public method runs; reporterFor is the entry point, and it routes each platform
 * annotation it finds through dispatchHelper, dispatchFromArray and selectReporter.
 */
object AnnotationMapper {
    // Key table used by decryptString, filled by initIntTable.
    private var intTable: IntArray? = null

    /**
     * Delta bytes read by decodeName; each byte it reads is added to the running character value.
     */
    private val encodedData: ByteArray = byteArrayOf()

    /**
     * Masked with 5 or 0xe in decryptString to derive the first and second byte arguments passed
     * to decodeName.
     */
    private val encodedLength = 195

    /**
     * counterA and counterB change only inside decryptString, and every update keeps the sum
     * modulo 128, so both stay within 0..127.
     */
    private var counterA = 0

    private var counterB = 1

    /**
     * indexA and indexB are advanced by the init block, the token getters and the dispatch
     * methods, each update reduced modulo 128 into 0..127; at init indexB is 1, so step is 16 and
     * indexA becomes 16.
     */
    private var indexA = 0

    private var indexB = 1

    /**
     * Built from the text decryptString writes into its output slot, interned so equal strings
     * share one canonical instance.
     */
    private val decodedToken: Identifier
    private val allowedTargetsToken: Identifier
    private val valueToken: Identifier
    /**
     * Maps each builtin annotation name to the platform name it mirrors; deprecated has no entry
     * because reporterFor handles it on its own path.
     */
    private val pairMap: Map<QualifiedName, QualifiedName>

    init {
        // Must run before decryptString, which reads intTable in both of its key passes.
        initIntTable()

        val elapsedCpuTime = Process.getElapsedCpuTime()
        // The nested conditional is the sign of the CPU time (-1, 0 or 1), so the length is 9, 8
        // or 7; a positive time gives 7.
        val tokenLength = 8 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val decoded = arrayOfNulls<Any>(1)
        // The text comes back through the one-element array because decryptString returns nothing.
        decryptString(tokenLength, intArrayOf(), decoded)
        decodedToken = Identifier.of((decoded[0] as java.lang.String).intern())
        allowedTargetsToken = Identifier.of("allowedTargets")
        valueToken = Identifier.of("value")

        pairMap = mapOf(
            BuiltinNames.Annotations.target to PlatformAnnotationNames.target,
            BuiltinNames.Annotations.retention to PlatformAnnotationNames.retention,
            BuiltinNames.Annotations.mustBeDocumented to PlatformAnnotationNames.documented
        )

        val step = indexB + 15
        indexA = step % 128
        val parity = step % 2
    }

    /**
     * Returns the mapped form of a builtin annotation name present on owner, or null when the name
     * has no mapping or owner lacks the matching platform annotation. Deprecated is checked first
     * and also matches when owner is deprecated only in its docs; other names go through pairMap
     * and then selectReporter via dispatchHelper.
     */
    @JvmStatic
    fun reporterFor(name: QualifiedName, owner: AnnotationOwner, context: ResolutionContext): MappedAnnotation? {
        val zero = 2 % 2
        var result: MappedAnnotation? = null
        if (name == BuiltinNames.Annotations.deprecated) {
            val step = indexB + 33
            indexA = step % 128
            if (step % 2 != 0) {
                owner.findAnnotation(PlatformAnnotationNames.deprecated)
                throw NullPointerException()
            }
            val errorReporter = owner.findAnnotation(PlatformAnnotationNames.deprecated)
            // DeprecatedAnnotation is built even when errorReporter is null, as long as the docs
            // mark owner deprecated.
            if (errorReporter != null || owner.isDeprecatedInDocs()) {
                return DeprecatedAnnotation(errorReporter, context) as MappedAnnotation
            }
        }
        // A deprecated name that matched nothing above gets null here, since pairMap has no such
        // key, so the method returns null.
        val valueAddr = pairMap[name]
        if (valueAddr != null) {
            val step = indexA + 75
            indexB = step % 128
            if (step % 2 == 0) {
                owner.findAnnotation(valueAddr)
                throw NullPointerException()
            }
            val annotation = owner.findAnnotation(valueAddr)
            if (annotation != null) {
                // The argument array is built as annotation then context, the order
                // dispatchFromArray unpacks it in.
                result = dispatchHelper(
                    arrayOf<Any?>(annotation, context),
                    -410249294,
                    410249294,
                    System.currentTimeMillis().toInt()
                ) as MappedAnnotation?
            }
        }
        return result
    }

    /**
     * Returns the token decoded in init; the counter updates around it do not change the value
     * returned.
     */
    @JvmStatic
    fun getDecodedToken(): Identifier {
        val zero = 2 % 2
        val base = indexA
        val step = base + 49
        indexB = step % 128
        val parity = step % 2
        val token = decodedToken
        val next = base + 87
        indexB = next % 128
        val nextParity = next % 2
        return token
    }

    /**
     * Returns the allowedTargets identifier built in init.
     */
    @JvmStatic
    fun getAllowedTargetsToken(): Identifier {
        val zero = 2 % 2
        val step = indexB + 123
        indexA = step % 128
        val base = indexA
        val parity = step % 2
        val token = allowedTargetsToken
        val next = base + 37
        indexB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return token
    }

    /**
     * Returns the value identifier built in init.
     */
    @JvmStatic
    fun getValueToken(): Identifier {
        val zero = 2 % 2
        val step = indexB + 113
        indexA = step % 128
        val parity = step % 2
        val token = valueToken
        if (parity != 0) {
            val quotient = 58 / 0
        }
        return token
    }

    @JvmStatic
    private fun initIntTable() {
        intTable = intArrayOf()
    }

    /**
     * Unpacks annotation from slot 0 and context from slot 1, so any other order fails the casts
     * with ClassCastException; selectReporter is always asked with flag false.
     */
    @JvmStatic
    private fun dispatchFromArray(args: Array<Any?>): Any? {
        val annotation = args[0] as PlatformAnnotation
        val context = args[1] as ResolutionContext
        val zero = 2 % 2
        val step = indexA + 45
        indexB = step % 128
        val parity = step % 2
        val result = selectReporter(annotation, context, false)
        val next = indexA + 29
        indexB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Same path as the pairMap branch of reporterFor, for callers that already hold the platform
     * annotation.
     */
    @JvmStatic
    private fun reporterForDefault(annotation: PlatformAnnotation, context: ResolutionContext): MappedAnnotation? {
        return dispatchHelper(arrayOf<Any?>(annotation, context), -410249294, 410249294,
            System.currentTimeMillis().toInt()
        ) as MappedAnnotation?
    }

    /**
     * Delegates to dispatchFromArray with obj, which must hold the annotation followed by the
     * context.
     */
    @JvmStatic
    fun dispatchHelper(obj: Array<Any?>, hash1: Int, hash2: Int, time: Int): Any? {
        return dispatchFromArray(obj)
    }

    /**
     * Picks the wrapper for a platform annotation by comparing its class reference with one built
     * for each known platform name; flag reaches only LazyAnnotation, the wrapper for unrecognised
     * annotations.
     */
    @JvmStatic
    fun selectReporter(annotation: PlatformAnnotation, context: ResolutionContext, flag: Boolean): MappedAnnotation? {
        val zero = 2 % 2
        val step = indexA + 97
        indexB = step % 128
        val parity = step % 2
        if (parity != 0) {
            // A when with a subject tests branches in order using equals, so a ClassRef is created
            // for each branch only until one matches; deprecated yields null here because
            // reporterFor builds DeprecatedAnnotation itself, which also covers docs-only
            // deprecation.
            return when (annotation.classRef()) {
                (ClassRef.create(arrayOf<Any?>(PlatformAnnotationNames.target), -1275574809, 1275574810,
                    System.currentTimeMillis().toInt()) as ClassRef) ->
                    TargetAnnotation(annotation, context) as MappedAnnotation
                (ClassRef.create(arrayOf<Any?>(PlatformAnnotationNames.retention), -1275574809, 1275574810,
                    System.currentTimeMillis().toInt()) as ClassRef) -> {
                    val result = RetentionAnnotation(annotation, context) as MappedAnnotation
                    val next = indexA + 79
                    indexB = next % 128
                    if (next % 2 == 0) {
                        val remainder = 4 % 3
                    }
                    result
                }
                (ClassRef.create(arrayOf<Any?>(PlatformAnnotationNames.documented), -1275574809, 1275574810,
                    System.currentTimeMillis().toInt()) as ClassRef) ->
                    DocumentedAnnotation(context, annotation, BuiltinNames.Annotations.mustBeDocumented)
                        as MappedAnnotation
                (ClassRef.create(arrayOf<Any?>(PlatformAnnotationNames.deprecated), -1275574809, 1275574810,
                    System.currentTimeMillis().toInt()) as ClassRef) ->
                    null
                else ->
                    LazyAnnotation(context, annotation, flag) as MappedAnnotation
            }
        }
        annotation.classRef() == (ClassRef.create(arrayOf<Any?>(PlatformAnnotationNames.target), -1275574809,
            1275574810, System.currentTimeMillis().toInt()) as ClassRef)
        throw NullPointerException()
    }

    // Decrypts the given blocks with the key table and stores the text of the given length in out[0].
    @JvmStatic
    private fun decryptString(length: Int, encrypted: IntArray, out: Array<Any?>) {
        val zero = 2 % 2
        val state = BlockCipherState()
        val block = CharArray(4)
        // Each encrypted int becomes two 16-bit chars, so four ints fill an eight-char buffer.
        val chars = CharArray(encrypted.size * 2)
        var keys = intTable
        // First pass: each key table entry is replaced by what a reflectively found static
        // int-to-int method returns for it, and keys then points at that mapped copy, whose size
        // sets the subkey count.
        if (keys != null) {
            val step = counterB + 9
            counterA = step % 128
            val size: Int
            val mapped: IntArray
            if (step % 2 != 0) {
                size = keys.size
                mapped = IntArray(size)
            } else {
                size = keys.size
                mapped = IntArray(size)
            }
            for (position in 0 until size) {
                val next = counterA + 103
                counterB = next % 128
                val parity = next % 2
                val value = keys[position]
                val converted = try {
                    val args = arrayOf<Any?>(value)
                    // The Method is cached under a fixed key, so class loading and name decoding
                    // happen only on the first miss and later calls reuse it.
                    var method = ReflectionCache.methodCache.get(-790518499)
                    if (method == null) {
                        val classId = 1529 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.loadClass(
                            classId,
                            ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 38
                        ) as Class<*>
                        val first = (encodedLength and 5).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // decodeName writes the method name into name[0]; the bytes derived from
                        // encodedLength decide its length and starting value.
                        decodeName(first, second, second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-790518499, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, and e itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                mapped[position] = converted
            }
            keys = mapped
        }
        val size = keys!!.size
        val subkeys = IntArray(size)
        // Second pass maps intTable again through the same cached method; the mapped table and
        // keys share intTable's length, so the arraycopy below takes the whole table as subkeys.
        var table = intTable
        if (table != null) {
            val tableSize = table.size
            val mappedTable = IntArray(tableSize)
            var position = 0
            while (position < tableSize) {
                val step = counterA + 83
                counterB = step % 128
                if (step % 2 == 0) {
                    val value = table[position]
                    val converted = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methodCache.get(-790518499)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val classId = 1531 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                            val deadChar = KeyEvent.getDeadChar(0, 0).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                classId,
                                deadChar,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 37
                            ) as Class<*>
                            val first = (encodedLength and 5).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-790518499, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mappedTable[position] = converted
                    position /= 0
                } else {
                    val value = table[position]
                    val converted = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methodCache.get(-790518499)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                1529 - TextUtils.lastIndexOf("", '0'),
                                (Process.myPid() shr 22).toChar(),
                                37 - TextUtils.indexOf("", "")
                            ) as Class<*>
                            val first = (encodedLength and 5).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-790518499, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mappedTable[position] = converted
                    position++
                }
            }
            table = mappedTable
        }
        System.arraycopy(table, 0, subkeys, 0, size)
        state.index = 0
        // Each block reads encrypted[index] and encrypted[index + 1], so encrypted needs an even
        // size; nothing in this loop changes state.index directly, so progress depends on the
        // method invoked at the end of the block, which receives state.
        while (state.index < encrypted.size) {
            block[0] = (encrypted[state.index] shr 16).toChar()
            block[1] = encrypted[state.index].toChar()
            block[2] = (encrypted[state.index + 1] shr 16).toChar()
            block[3] = encrypted[state.index + 1].toChar()
            // Two 16-bit chars rejoin into each 32-bit half; chars 0x0001 and 0x0002 give left
            // 0x00010002.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            BlockCipherState.flipKeys(subkeys)
            val step = counterB + 23
            counterA = step % 128
            val parity = step % 2
            // Sixteen rounds use subkeys 0 to 15: left is mixed with its subkey and passed through
            // roundFunction, the reflected four-argument method combines that result with the
            // state, and the halves then trade places.
            for (round in 0 until 16) {
                state.left = state.left xor subkeys[round]
                val mixed = BlockCipherState.roundFunction(state.left)
                val combined = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = mixed
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(448442984)
                    if (method == null) {
                        val classId = 1106 - AndroidCharacter.getMirror('0').code
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val complexValue = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            classId,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 24
                        ) as Class<*>
                        val first = (encodedLength and 0xe).toByte()
                        val second = (first - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, second.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(448442984, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = combined
            }
            // Undoes the last round's exchange, then mixes in subkeys 16 and 17, so subkeys needs
            // at least 18 entries.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor subkeys[16]
            state.left = state.left xor subkeys[17]
            val leftValue = state.left
            val rightValue = state.right
            // Each 32-bit half splits back into its high and low 16 bits; toChar keeps only the
            // low 16 bits of each shifted value.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.flipKeys(subkeys)
            // Block output goes to chars index*2 through index*2 + 3; if index advances by two per
            // block, index 0 fills 0 to 3 and index 2 fills 4 to 7.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache.get(-310164818)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val classId = 1338 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    val flingChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val type = ReflectionCache.loadClass(
                        classId,
                        flingChar,
                        37 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    val first = 0.toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second, second.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-310164818, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, dropping the tail of the last block; four ints
        // give eight chars and length 7 keeps seven, while a length above the buffer size throws.
        out[0] = String(chars, 0, length)
    }

    // Builds a short name from encodedData and stores it in out[0].
    @JvmStatic
    private fun decodeName(first: Byte, second: Byte, offset: Short, out: Array<Any?>) {
        val data = encodedData
        // The byte count is 1 - 3*second, so second 0 yields one byte and second -2 yields seven.
        val size = 1 - second * 3
        var current = 111 - first
        // Deltas are read from encodedData starting at offset*2 + 4, one per following byte.
        var position = offset * 2 + 4
        val bytes = ByteArray(size)
        var index: Int
        if (data == null) {
            position++
            current = size + current
            index = 0
        } else {
            index = 0
        }
        // The first byte is the starting value itself, so a name of n bytes reads n - 1 deltas,
        // and the loop returns as soon as the last byte is written.
        while (true) {
            val nextIndex = index + 1
            bytes[index] = current.toByte()
            if (nextIndex == size) {
                // Each byte is read unsigned, from 0 to 255, and used directly as the char code.
                out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            val delta = data[position]
            position++
            current += delta
            index = nextIndex
        }
    }
}
