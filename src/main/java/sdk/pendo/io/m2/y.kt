/*
 * Picks a write mode for serialization descriptors and handles a ThreatReport by logging it,
 * telling the user and ending the process. The two a overloads work together: the mode picker
 * first resolves element 0 through the descriptor resolver, then checks its kind. write takes each
 * log text from decodeString or decodeChars. Those decoders run their cipher steps through Method
 * objects cached in ReflectionCache.methods, and they get the method names from
 * decodeBytesToString. Two counter pairs are shared mutable state with no synchronization:
 * primaryCounter/secondaryCounter serve the public methods and evenCounter/oddCounter the
 * decoders. Each update keeps a counter in 0..127, and the parity of the sums picks branches.
 */
package sdk.pendo.io.m2

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity

import java.lang.reflect.Method

import o.AppLog
import o.AppStrings
import o.BlockCursor
import o.DigraphCursor
import o.ReflectionCache
import o.ReportedByUserParams
import o.ThreatReport

/**
 * Every field is process-wide singleton state, so all callers share the counters and the alphabet
 * table.
 */
object y {

    /**
     * Supplies the difference bytes read by decodeBytesToString; it is non-null, so that method
     * always takes its non-null branch.
     */
    private val EMPTY_BYTES: ByteArray = byteArrayOf()
    private val KEY_SEED: Int = 105

    /**
     * Counter pair for decodeChars and decodeString: each step sets one counter to (other +
     * constant) % 128, keeping both in 0..127, and in decodeChars the parity of the sum chooses
     * how a pair is loaded.
     */
    private var evenCounter: Int = 0
    private var oddCounter: Int = 1

    /**
     * Counter pair for the two a overloads and write, updated the same way with other constants;
     * their values persist between calls, so branch choices depend on earlier calls.
     */
    private var primaryCounter: Int = 0
    private var secondaryCounter: Int = 1

    /**
     * Substitution table for decodeString; when non-null, every char is mapped through a reflected
     * single-int method before lookups, and an empty table yields an empty lookup table.
     */
    private var alphabet: CharArray? = charArrayOf()

    /**
     * keyCharA becomes the grid width in decodeString, keyCharD and keyCharE feed the first
     * half-round of decodeChars, and keyCharB and keyCharC feed the second.
     */
    private var keyCharA: Char = '\u6e07'
    private var keyCharB: Char = '\u62c2'
    private var keyCharC: Char = '\u28f7'
    private var keyCharD: Char = '\u2640'
    private var keyCharE: Char = '\ue187'

    /**
     * Resolves descriptor to the one actually written. A descriptor whose b() equals
     * sdk.pendo.io.i2.j.a.a is looked up in module through sdk.pendo.io.i2.b.a, and the result is
     * resolved again. An inline descriptor is replaced by its element 0, also resolved again. Any
     * other descriptor comes back unchanged. out only ever holds non-null descriptors, so the
     * result is non-null whenever the method returns.
     */
    @JvmStatic
    fun a(descriptor: sdk.pendo.io.i2.f, module: sdk.pendo.io.n2.c): sdk.pendo.io.i2.f {
        val i = 2 % 2
        val i1 = primaryCounter + 91
        secondaryCounter = i1 % 128
        val i2 = i1 % 2
        var out = descriptor
        if (i2 == 0) {
            out.b() == sdk.pendo.io.i2.j.a.a
            throw NullPointerException()
        }
        // Inline unwrapping recurses, so nested inline wrappers collapse: inline A wrapping inline
        // B wrapping plain C returns C.
        if (out.b() != sdk.pendo.io.i2.j.a.a) {
            if (out.isInline) {
                out = a(out.c(0), module)
                val i3 = secondaryCounter + 9
                primaryCounter = i3 % 128
                if (i3 % 2 != 0) {
                    val i4 = 5 / 4
                }
            }
        } else {
            // The lookup result goes back through this method, so an entry that is itself inline
            // or contextual is unwrapped as well.
            val lookup = sdk.pendo.io.i2.b.a(module, out)
            // With no registered descriptor, out stays the contextual descriptor that came in.
            if (lookup == null) {
                val i3 = secondaryCounter + 71
                primaryCounter = i3 % 128
                if (i3 % 2 != 0) {
                    throw NullPointerException()
                }
            } else {
                val resolved: sdk.pendo.io.i2.f? = a(lookup, module)
                if (resolved != null) {
                    out = resolved
                }
            }
        }
        val i3 = primaryCounter + 53
        secondaryCounter = i3 % 128
        val i4 = i3 % 2
        return out
    }

    /**
     * Chooses the mode from desc.b(). A sdk.pendo.io.i2.d kind gives POLY_OBJ.
     * sdk.pendo.io.i2.k.b.a gives LIST. sdk.pendo.io.i2.k.c.a gives MAP or LIST depending on
     * element 0, or it throws. Every other kind gives OBJ.
     */
    @JvmStatic
    fun a(context: sdk.pendo.io.l2.a, desc: sdk.pendo.io.i2.f): x {
        val i = 2 % 2
        val kind = desc.b()
        val out: x
        if (kind is sdk.pendo.io.i2.d) {
            val i1 = secondaryCounter + 69
            primaryCounter = i1 % 128
            if (i1 % 2 != 0) {
                out = x.POLY_OBJ
                val i2 = 39 / 0
            } else {
                out = x.POLY_OBJ
            }
        } else {
            // Only the two k kinds get past these checks; any other kind returns OBJ at once.
            if (kind != sdk.pendo.io.i2.k.b.a) {
                if (kind != sdk.pendo.io.i2.k.c.a) {
                    out = x.OBJ
                    val i1 = primaryCounter + 35
                    secondaryCounter = i1 % 128
                    val i2 = i1 % 2
                    return out
                }
                val i1 = primaryCounter + 37
                secondaryCounter = i1 % 128
                val i2 = i1 % 2
                // Element 0 is resolved first, with context.b() as the module, so a contextual or
                // inline element is judged by the descriptor it stands for rather than by its
                // wrapper.
                val valueDesc = a(desc.c(0), context.b())
                val valueKind = valueDesc.b()
                // An element kind that is a sdk.pendo.io.i2.e, or equals sdk.pendo.io.i2.j.b.a,
                // gives MAP.
                if (valueKind is sdk.pendo.io.i2.e) {
                    return x.MAP
                }
                val i3 = secondaryCounter + 81
                primaryCounter = i3 % 128
                val i4 = i3 % 2
                if (valueKind == sdk.pendo.io.i2.j.b.a) {
                    return x.MAP
                }
                val i5 = primaryCounter + 81
                secondaryCounter = i5 % 128
                val i6 = i5 % 2
                // Any other element kind falls back to LIST only when context.a().b() is true;
                // otherwise the exception built by k.a from the resolved element descriptor is
                // thrown.
                if (!context.a().b()) {
                    throw k.a(valueDesc)
                }
            }
            // Reached by the k.b.a kind directly, or by k.c.a when the fallback was allowed.
            out = x.LIST
        }
        return out
    }

    /**
     * Decrypts [chars] two at a time with a TEA-style cipher whose mixing steps run through
     * reflectively resolved methods, and stores the first [length] chars in [results].
     */
    private fun decodeChars(length: Int, chars: CharArray, results: Array<Any?>) {
        val i = 2 % 2
        // obj1.position marks the start of the current pair in both chars and charArray.
        val obj1 = BlockCursor()
        val charArray = CharArray(chars.size)
        obj1.position = 0
        // cArr holds the working pair; each round updates index 1 from index 0, then index 0 from
        // the new index 1.
        val cArr = CharArray(2)
        while (obj1.position < chars.size) {
            val i2 = evenCounter + 101
            oddCounter = i2 % 128
            var round: Int
            // Parity of evenCounter + 101 picks the load. Odd loads chars[pos] and chars[pos + 1]
            // and runs rounds 0 to 15. Even loads chars[pos] into index 1 and chars[pos / 2] into
            // index 0, then starts at round 1, so it runs 15 rounds.
            if (i2 % 2 == 0) {
                cArr[1] = chars[obj1.position]
                cArr[0] = chars[obj1.position ushr 1]
                round = 1
            } else {
                cArr[0] = chars[obj1.position]
                cArr[1] = chars[obj1.position + 1]
                round = 0
            }
            // factor starts at 58224 and drops by 40503 after each round, for example 17721 in
            // round 1 and -22782 in round 2. It is an Int, so it goes negative instead of wrapping
            // at 16 bits.
            var factor = 58224
            while (round < 16) {
                val i5 = oddCounter + 25
                evenCounter = i5 % 128
                val i6 = i5 % 2
                val c1 = cArr[1]
                val c2 = cArr[0]
                // First half-round: (cArr[0] + factor) XOR ((cArr[0] shl 4) + a term from
                // keyCharD). The reflected four-int method combines this value with cArr[1],
                // cArr[0] ushr 5 and keyCharE, and its Char result replaces cArr[1].
                val mixed = (c2.code + factor) xor
                        ((c2.code shl 4) + (keyCharD.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                val shifted = c2.code ushr 5
                val key = keyCharE
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = c1.code
                    // The Method is cached under a fixed int key. Class resolution and name
                    // decoding run only when the cache has no entry for that key, and both
                    // half-rounds share this entry.
                    var method: Any? = ReflectionCache.methods.get(-1630887013)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // The platform calls inside these arguments feed only sign, shift or
                        // offset terms into the numbers passed to resolveClass.
                        val cls = ReflectionCache.resolveClass(
                            1703 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (ExpandableListView.getPackedPositionType(0L) + 20182).toChar(),
                            21 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>
                        val b1: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesToString(49, b1.toInt(), b1.toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1630887013, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The new cArr[1] drives the second half-round, which updates cArr[0] the same way
                // but with keyCharB and keyCharC.
                cArr[1] = charValue
                val c3 = cArr[0]
                val mixed2 = (charValue.code + factor) xor
                        ((charValue.code shl 4) + (keyCharB.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                val shifted2 = charValue.code ushr 5
                val key2 = keyCharC
                val charValue1: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key2.code
                    args[2] = shifted2
                    args[1] = mixed2
                    args[0] = c3.code
                    var method: Any? = ReflectionCache.methods.get(-1630887013)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            1702 - (ViewConfiguration.getTapTimeout() shr 16),
                            (TextUtils.getOffsetAfter("", 0) + 20182).toChar(),
                            22 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        val b1: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesToString(49, b1.toInt(), b1.toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1630887013, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                cArr[0] = charValue1
                factor -= 40503
                round++
                val i11 = oddCounter + 121
                evenCounter = i11 % 128
                val i12 = i11 % 2
            }
            // Both chars are written at pos and pos + 1, so chars needs an even size for the last
            // pair to fit.
            charArray[obj1.position] = cArr[0]
            charArray[obj1.position + 1] = cArr[1]
            // Nothing else in this loop changes obj1.position. It moves only if the reflected
            // two-argument call, given obj1 twice, changes it, and the loop ends once position
            // reaches chars.size.
            try {
                val args = arrayOf<Any?>(obj1, obj1)
                var method: Any? = ReflectionCache.methods.get(610448189)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val cls = ReflectionCache.resolveClass(
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 625,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        23 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>
                    val b1: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytesToString(51, b1.toInt(), b1.toShort(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(610448189, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Only the first length chars are kept, so padding in the last pair is dropped; a chars of
        // size 20 with length 19 keeps 19 chars, and length may not exceed chars.size.
        val s = String(charArray, 0, length)
        val i2 = evenCounter + 21
        oddCounter = i2 % 128
        val i3 = i2 % 2
        results[0] = s
    }

    /**
     * Reverses a digraph substitution over a reflectively transformed table, then XORs every
     * char, and stores the resulting string in [results].
     */
    private fun decodeString(length: Int, offset: Byte, chars: CharArray, results: Array<Any?>) {
        val i = 2 % 2
        val k = DigraphCursor()
        // A non-null alphabet is copied char by char through the reflected single-int method.
        // Lookups below read the mapped copy; alphabet itself is never reassigned.
        var table: CharArray? = alphabet
        if (table != null) {
            val size = table.size
            val localArr = CharArray(size)
            for (i2 in 0 until size) {
                val c1 = table[i2]
                val charValue: Char = try {
                    val args = arrayOf<Any?>(c1.code)
                    var method: Any? = ReflectionCache.methods.get(1349265985)
                    if (method == null) {
                        val i3 = (ViewConfiguration.getPressedStateDuration() shr 16) + 173
                        val c2 = Color.blue(0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.resolveClass(
                            i3, c2,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 28
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1349265985, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                localArr[i2] = charValue
            }
            table = localArr
        }
        // The grid width is keyCharA mapped through the same cached method. table is read as rows
        // of gridWidth.code chars, with index = row * width + column.
        val read = keyCharA
        val gridWidth: Char = try {
            val args = arrayOf<Any?>(read.code)
            var method: Any? = ReflectionCache.methods.get(1349265985)
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    KeyEvent.normalizeMetaState(0) + 173,
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 29
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1349265985, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val out = CharArray(length)
        val len: Int
        // An odd length leaves the final char without a partner, so it is only shifted down by
        // offset. Length 15 gives len 14 and handles chars[14] here; it still gets the XOR below.
        if (length % 2 != 0) {
            len = length - 1
            out[len] = (chars[len].code - offset).toChar()
            val i3 = evenCounter + 111
            oddCounter = i3 % 128
            val i4 = i3 % 2
        } else {
            len = length
        }
        if (len > 1) {
            val i3 = evenCounter + 67
            oddCounter = i3 % 128
            val i4 = i3 % 2
            k.position = 0
            while (k.position < len) {
                k.first = chars[k.position]
                k.second = chars[k.position + 1]
                // A pair of equal chars skips the table, and both chars are only shifted down by
                // offset.
                if (k.first == k.second) {
                    out[k.position] = (k.first.code - offset).toChar()
                    out[k.position + 1] = (k.second.code - offset).toChar()
                } else {
                    // The reflected call gets k and the grid width, and its int result is compared
                    // with k.secondColumn to detect a shared column. This method reads k's row and
                    // column fields without setting them first, so their values come from these
                    // reflected calls or DigraphCursor's defaults.
                    val intValue: Int = try {
                        val args = arrayOfNulls<Any>(13)
                        args[12] = k
                        args[11] = gridWidth.code
                        args[10] = k
                        args[9] = k
                        args[8] = gridWidth.code
                        args[7] = k
                        args[6] = k
                        args[5] = gridWidth.code
                        args[4] = k
                        args[3] = k
                        args[2] = gridWidth.code
                        args[1] = k
                        args[0] = k
                        var method: Any? = ReflectionCache.methods.get(-743926803)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                1039 - TextUtils.getCapsMode("", 0, 0),
                                Color.green(0).toChar(),
                                (android.os.Process.myPid() shr 22) + 19
                            ) as Class<*>
                            val b2: Byte = 0
                            val b3: Byte = b2
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesToString(b2.toInt(), b3.toInt(), b3.toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-743926803, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Same column: the first output char comes from the index returned by the
                    // second reflected call, the second from table[secondRow * width +
                    // secondColumn].
                    if (intValue == k.secondColumn) {
                        val intValue1: Int = try {
                            val args = arrayOfNulls<Any>(11)
                            args[10] = k
                            args[9] = gridWidth.code
                            args[8] = k
                            args[7] = gridWidth.code
                            args[6] = gridWidth.code
                            args[5] = k
                            args[4] = k
                            args[3] = gridWidth.code
                            args[2] = gridWidth.code
                            args[1] = k
                            args[0] = k
                            var method: Any? = ReflectionCache.methods.get(-1282828918)
                            if (method == null) {
                                val i5 = 741 - TextUtils.getCapsMode("", 0, 0)
                                val c2 = TextUtils.getCapsMode("", 0, 0).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val cls = ReflectionCache.resolveClass(
                                    i5, c2,
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 25
                                ) as Class<*>
                                val b2: Byte = 2
                                val b3 = (b2 - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytesToString(b2.toInt(), b3.toInt(), b3.toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-1282828918, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val i5 = k.secondRow * gridWidth.code + k.secondColumn
                        out[k.position] = table!![intValue1]
                        out[k.position + 1] = table[i5]
                    } else if (k.firstRow == k.secondRow) {
                        val i5 = evenCounter + 113
                        oddCounter = i5 % 128
                        val i6 = i5 % 2
                        k.firstColumn = (k.firstColumn + gridWidth.code - 1) % gridWidth.code
                        k.secondColumn = (k.secondColumn + gridWidth.code - 1) % gridWidth.code
                        val i7 = k.firstRow * gridWidth.code + k.firstColumn
                        val i8 = k.secondRow * gridWidth.code + k.secondColumn
                        out[k.position] = table!![i7]
                        out[k.position + 1] = table[i8]
                    } else {
                        // Different row and column: each char takes the other's column within its
                        // own row, the rectangle rule of a digraph cipher.
                        val i5 = k.firstRow * gridWidth.code + k.secondColumn
                        val i6 = k.secondRow * gridWidth.code + k.firstColumn
                        out[k.position] = table!![i5]
                        out[k.position + 1] = table[i6]
                    }
                }
                k.position += 2
            }
        }
        val i3 = oddCounter + 5
        evenCounter = i3 % 128
        val i4 = i3 % 2
        // The XOR runs last, after every offset subtraction and table lookup. Subtraction and XOR
        // do not commute, so this order is part of the format.
        for (i5 in 0 until length) {
            val i6 = evenCounter + 123
            oddCounter = i6 % 128
            val i7 = i6 % 2
            out[i5] = (out[i5].code xor 0x359a).toChar()
        }
        results[0] = String(out)
    }

    /**
     * Logs the first threat that [resource] reports, shows a message to the user and ends the
     * process.
     */
    @JvmStatic
    fun write(resource: ThreatReport) {
        val i = 2 % 2
        // holder and receiver are read but never used; only the calls made through them matter.
        val holder = BaseActivity.holder
        val writer = AppLog.writer
        val i1 = TextUtils.getTrimmedLength("") + 15
        val b1 = (android.os.Process.getGidForName("") + 12).toByte()
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        // Each decoder fills a one-slot array, so os[0] can be cast to String only after the
        // decoder returns.
        decodeString(i1, b1, cs, os)
        writer.log(os[0] as String)
        // The checks form one else-if chain in a fixed order, so only the first matching threat is
        // recorded and logged, and later kinds are not checked once one matches.
        if (resource.hasThreatFor2131951703()) {
            // The same resource id names both the threat check and the message text handed to
            // BaseActivity.recordMessage.
            BaseActivity.recordMessage(AppStrings.text(2131951703))
            val writer2 = AppLog.writer
            val args = arrayOf<Any?>(resource.details())
            val i2 = 19 - ExpandableListView.getPackedPositionChild(0L)
            val cs1 = CharArray(0)
            val os2 = arrayOfNulls<Any>(1)
            decodeChars(i2, cs1, os2)
            // The decoded text is a format string, and resource.details() is its only argument.
            writer2.logFormat(os2[0] as String, *args)
        } else {
            // Counter updates between checks do not change which branch runs; only the
            // hasThreatFor results decide.
            val i2 = primaryCounter + 119
            secondaryCounter = i2 % 128
            val i3 = i2 % 2
            if (resource.hasThreatFor2131951919()) {
                BaseActivity.recordMessage(AppStrings.text(2131951919))
                val writer2 = AppLog.writer
                val args = arrayOf<Any?>(resource.details())
                val i4 = 28 - Color.red(0)
                val b2 = (KeyEvent.getModifierMetaStateMask().toByte() + 10).toByte()
                val cs1 = CharArray(0)
                val os2 = arrayOfNulls<Any>(1)
                decodeString(i4, b2, cs1, os2)
                writer2.logFormat(os2[0] as String, *args)
            } else if (resource.hasThreatFor2131952147()) {
                BaseActivity.recordMessage(AppStrings.text(2131952147))
                val writer2 = AppLog.writer
                val args = arrayOf<Any?>(resource.details())
                val i4 = 16 - (ViewConfiguration.getTapTimeout() shr 16)
                val b2 = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4).toByte()
                val cs1 = CharArray(0)
                val os2 = arrayOfNulls<Any>(1)
                decodeString(i4, b2, cs1, os2)
                writer2.logFormat(os2[0] as String, *args)
            } else if (resource.hasThreatFor2131952961()) {
                BaseActivity.recordMessage(AppStrings.text(2131952961))
                val writer2 = AppLog.writer
                val args = arrayOf<Any?>(resource.details())
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val i4 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 24
                val uptimeMillis = SystemClock.uptimeMillis()
                val b2 = (84 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte()
                val cs1 = CharArray(0)
                val os2 = arrayOfNulls<Any>(1)
                decodeString(i4, b2, cs1, os2)
                writer2.logFormat(os2[0] as String, *args)
            } else if (resource.hasThreatFor2131951920()) {
                BaseActivity.recordMessage(AppStrings.text(2131951920))
                val writer2 = AppLog.writer
                val args = arrayOf<Any?>(resource.details())
                val i4 = 29 - View.resolveSize(0, 0)
                val cs1 = CharArray(0)
                val os2 = arrayOfNulls<Any>(1)
                decodeChars(i4, cs1, os2)
                writer2.logFormat(os2[0] as String, *args)
            } else if (resource.hasThreatFor2131952821()) {
                BaseActivity.recordMessage(AppStrings.text(2131952821))
                val writer2 = AppLog.writer
                val args = arrayOf<Any?>(resource.details())
                val i4 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 25
                val cs1 = CharArray(0)
                val os2 = arrayOfNulls<Any>(1)
                decodeChars(i4, cs1, os2)
                writer2.logFormat(os2[0] as String, *args)
            } else if (resource.hasThreatFor2131952094()) {
                BaseActivity.recordMessage(AppStrings.text(2131952094))
                val writer2 = AppLog.writer
                val args = arrayOf<Any?>(resource.details())
                val i4 = KeyEvent.normalizeMetaState(0) + 23
                val cs1 = CharArray(0)
                val os2 = arrayOfNulls<Any>(1)
                decodeChars(i4, cs1, os2)
                writer2.logFormat(os2[0] as String, *args)
            } else {
                // The remaining three checks sit in this nested else, so they are reached only
                // when none of the checks above matched.
                val i4 = secondaryCounter + 7
                primaryCounter = i4 % 128
                val i5 = i4 % 2
                if (resource.hasThreatFor2131952824()) {
                    BaseActivity.recordMessage(AppStrings.text(2131952824))
                    val writer2 = AppLog.writer
                    val args = arrayOf<Any?>(resource.details())
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val i6 = 31 - (if (convertQuartSecToDecDegrees > 0.0) 1
                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                    val cs1 = CharArray(0)
                    val os2 = arrayOfNulls<Any>(1)
                    decodeChars(i6, cs1, os2)
                    writer2.logFormat(os2[0] as String, *args)
                } else if (resource.hasThreatFor2131953068()) {
                    BaseActivity.recordMessage(AppStrings.text(2131953068))
                    val writer2 = AppLog.writer
                    val args = arrayOf<Any?>(resource.details())
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val i6 = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 42
                    val b2 = (TextUtils.indexOf("", '0', 0) + 98).toByte()
                    val cs1 = CharArray(0)
                    val os2 = arrayOfNulls<Any>(1)
                    decodeString(i6, b2, cs1, os2)
                    writer2.logFormat(os2[0] as String, *args)
                } else if (resource.hasThreatFor2131952915()) {
                    val i6 = secondaryCounter + 85
                    primaryCounter = i6 % 128
                    val i7 = i6 % 2
                    BaseActivity.recordMessage(AppStrings.text(2131952915))
                    val writer2 = AppLog.writer
                    val args = arrayOf<Any?>(resource.details())
                    val i8 = TextUtils.lastIndexOf("", '0') + 41
                    val cs1 = CharArray(0)
                    val os2 = arrayOfNulls<Any>(1)
                    decodeChars(i8, cs1, os2)
                    writer2.logFormat(os2[0] as String, *args)
                }
            }
        }
        // This part runs whether or not a threat matched: the toast text is the two strings joined
        // around the app label.
        val s = AppStrings.text(2131952877)
        val s1 = BaseActivity.getAppLabel()
        val s2 = AppStrings.text(2131952115)
        val s3 = StringBuilder().append(s).append(s1).append(s2).toString()
        val receiver = ReportedByUserParams.holder
        // Duration 1 is Toast.LENGTH_LONG; the toast is shown, then System.exit(1) ends the
        // process right away.
        Toast.makeText(ReportedByUserParams.instance() as Context, s3, 1).show()
        System.exit(1)
        val i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 66
        val b2 = ((ViewConfiguration.getTouchSlop() shr 8) + 126).toByte()
        val cs1 = CharArray(0)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(i2, b2, cs1, os1)
        val s4 = os1[0] as String
        throw RuntimeException(s4)
    }

    /**
     * Builds a string from running differences over [EMPTY_BYTES], each byte mapped to one char.
     */
    private fun decodeBytesToString(offset: Int, seed: Int, prefix: Short, results: Array<Any?>) {
        // current starts as prefix * 2 + 4 and serves first as the read index into src.
        var current = prefix * 2 + 4
        // start = 116 - offset becomes the first output byte.
        val start = 116 - offset
        val src: ByteArray? = EMPTY_BYTES
        // The output has seed * 4 + 1 bytes. With seed 0 it holds a single byte, and the method
        // returns before src is read.
        val last = seed * 4
        val out = ByteArray(last + 1)
        run {
            var step: Int
            var srcIdx: Int
            var outIdx: Int
            if (src == null) {
                step = last
                srcIdx = current
                outIdx = 0
            } else {
                val first = 0
                srcIdx = current
                current = start
                out[first] = current.toByte()
                outIdx = first + 1
                if (first == last) {
                    return@run
                }
                // Each further byte is the previous value minus the current src byte; a previous
                // value of 100 and a step of 3 give 97.
                step = src[srcIdx].toInt()
            }
            while (true) {
                current += -step
                srcIdx++
                val idx = outIdx
                // toByte keeps only the low 8 bits of current, so a value of 300 is stored as 44.
                out[idx] = current.toByte()
                outIdx = idx + 1
                // The loop stops right after writing index last, so exactly last + 1 bytes are
                // filled.
                if (idx == last) {
                    break
                }
                step = src!![srcIdx].toInt()
            }
        }
        // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the char of its
        // unsigned value, 0 to 255, so each char equals current modulo 256.
        results[0] = java.lang.String(out, 0).toString()
    }
}
