/*
 * Supplies a BillToViewModel, imported as LoadMaterialCategoriesUseCase, to Koin: invoke calls
 * create, which builds a qualifier string with decodeString, resolves a CoroutineDispatcher under
 * it and a GetBillToUseCase, then constructs the result. decodeString makes two passes over a
 * shared LongCipherState: the first turns each input character into a masked long through a
 * reflectively loaded Method, the second narrows each long to a character. Methods are cached in
 * ReflectionLoader.cache by integer id, and their names come from decodeBytes. keyLong and the
 * counters live on the singleton object, so all calls share them, and initKeys runs in init before
 * any decoding.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import shared.CipherState as LongCipherState
import o.ReflectionCache as ReflectionLoader
import app.BillToViewModel as LoadMaterialCategoriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object LoadMaterialCategoriesUseCaseFactory : Lambda<LoadMaterialCategoriesUseCase>(2), Function2<Scope, ParametersHolder, LoadMaterialCategoriesUseCase> {

    /**
     * Set only by initKeys; XORed with a constant to form the mask applied in decodeString's first
     * pass.
     */
    private var keyLong : Long = 0
    private val encodedBytes : ByteArray = byteArrayOf()
    private val encodedLength : Int = 157
    private var counterA : Int = 0
    private var counterB : Int = 1
    /**
     * writeCounter/readCounter and counterA/counterB step each other modulo 128, keeping each in
     * 0..127.
     */
    private var writeCounter : Int = 0
    private var readCounter : Int = 1

    init {
        initKeys()
        // With readCounter at 1 this stores (1 + 69) % 128 = 70.
        writeCounter = (readCounter + 69) % 128
        if ((readCounter + 69) % 2 != 0);
    }

    // Decodes an obfuscated character array; the result is stored in sharedObject[0].
    private fun decodeString(bound: Int, encodedArray: CharArray, sharedObject: Array<Any?>) {
        // obj holds the seed and the loop index; the same instance is passed to every reflective
        // call, which read and update it.
        val obj = LongCipherState()
        obj.seed = bound
        // Holds one long per input character between the two passes; its length equals
        // encodedArray's.
        val tempArray2 = LongArray(encodedArray.size)
        obj.index = 0
        // Nothing in this loop body increments obj.index itself, so the loop ends only when a
        // reflective call advances it.
        while (obj.index < encodedArray.size) {
            // The slot index is captured before the calls, so the write below targets the
            // character just read even after obj.index changes.
            val idx = obj.index
            val c = encodedArray[obj.index]
            val key1 = try {
                var lookup = ReflectionLoader.cache.get(421346221)
                if (lookup == null) {
                    val loaded = ReflectionLoader.loadClass(View.MeasureSpec.getMode(0) + 518, (KeyEvent.normalizeMetaState(0)).toChar(), Process.getGidForName("") + 17) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    lookup = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionLoader.cache.put(421346221, lookup)
                }
                (lookup as Method).invoke(null, c.code, obj, obj) as Long
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so the exception thrown inside the invoked
                // method reaches the caller.
                throw e.cause ?: e
            }
            // The mask is keyLong XOR a fixed constant; the same mask is applied to every
            // character.
            tempArray2[idx] = key1 xor (keyLong xor 0xbfda57f399f50042uL.toLong())
            try {
                // Same cache id as the calls in the second pass, so whichever call runs first
                // loads the Method and the rest reuse it.
                var lookup = ReflectionLoader.cache.get(1868794589)
                if (lookup == null) {
                    lookup = (ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0') + 1893, (View.MeasureSpec.getMode(0)).toChar(), 21 - MotionEvent.axisFromString("")) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionLoader.cache.put(1868794589, lookup)
                }
                (lookup as Method).invoke(null, obj, obj)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step = counterB + 77
            counterA = step % 128
        }
        val tempArray3 = CharArray(encodedArray.size)
        obj.index = 0
        while (obj.index < encodedArray.size) {
            val step = counterA + 15
            counterB = step % 128
            if (step % 2 == 0) {
                tempArray3[obj.index] = tempArray2[obj.index].toInt().toChar()
                try {
                    var lookup = ReflectionLoader.cache.get(1868794589)
                    if (lookup == null) {
                        val classId = TextUtils.indexOf("", '0', 0, 0) + 1893
                        val classKey = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        lookup = (ReflectionLoader.loadClass(classId, classKey, (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 22) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.cache.put(1868794589, lookup)
                    }
                    (lookup as Method).invoke(null, obj, obj)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw NullPointerException()
            }
            // Narrowing keeps the low 16 bits of each long; for example 0x10041L gives the
            // character 0x0041.
            tempArray3[obj.index] = tempArray2[obj.index].toInt().toChar()
            try {
                var lookup = ReflectionLoader.cache.get(1868794589)
                if (lookup == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    lookup = (ReflectionLoader.loadClass((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1892, (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(), 22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionLoader.cache.put(1868794589, lookup)
                }
                (lookup as Method).invoke(null, obj, obj)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The finished string is handed back through slot 0 of the caller's array, not a return
        // value.
        sharedObject[0] = String(tempArray3)
    }

    /**
     * Trace from init (readCounter 1): writeCounter becomes 96, create overwrites it with (1 + 91)
     * % 128 = 92, then step is 92 + 43 = 135, readCounter becomes 7, and the odd step returns the
     * result.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): LoadMaterialCategoriesUseCase {
        if (2 % 2 != 0);
        writeCounter = (readCounter + 95) % 128
        val lmcuc = create(p1, p2)
        val step = writeCounter + 43
        readCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return (lmcuc)
    }

    fun create(resolver: Scope, parameter: ParametersHolder): LoadMaterialCategoriesUseCase {
        if (2 % 2 == 0);
        // The shifted timeout term is added to a fixed base and stored as obj.seed for both
        // decoding passes.
        val bound = (ViewConfiguration.getJumpTapTimeout() shr 16) + 49789
        val temp1 = CharArray(0)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(bound, temp1, decoded)
        // Interned so that equal qualifier strings share one instance across factory calls.
        val localized = (decoded[0] as String).intern()
        // The dispatcher must be resolved with the decoded StringQualifier; GetBillToUseCase is
        // resolved without a qualifier.
        val lazy = resolver.get<Any>(CoroutineDispatcher::class, StringQualifier(localized), null) as CoroutineDispatcher
        val resolver2 = resolver.get<Any>(com.branedex.kmm.core.domain.usecase.billto.GetBillToUseCase::class, null, null)
        val materialRepository = resolver2 as com.branedex.kmm.core.domain.usecase.billto.GetBillToUseCase
        val loadMaterialCategoriesUseCase = (LoadMaterialCategoriesUseCase(lazy, materialRepository))
        val step = readCounter + 91
        writeCounter = step % 128
        return (loadMaterialCategoriesUseCase)
    }

    private fun initKeys() {
        keyLong = -7753207043789464299L
    }

    // Decodes a method name from encodedBytes; the result is stored in sharedObject[0].
    private fun decodeBytes(startIndex: Int, length: Int, key : Byte, sharedObject: Array<Any?>) {
        var offset = startIndex * 3 + 4
        val pos = key * 2
        val encArray = encodedBytes
        var value = length * 4 + 66
        val tempArray4 = ByteArray(1 - pos)
        val last = 0 - pos
        var i = 0
        if (encArray == null) {
            val previous = offset
            offset++
            value += -previous
        }
        while (true) {
            tempArray4[i] = value.toByte()
            // With key 0, last is 0, so the loop stops after the first store without reading
            // encodedBytes.
            if (i == last) break
            val next = encArray[offset]
            i++
            offset++
            value += -next
        }
        sharedObject[0] = String(tempArray4, Charsets.ISO_8859_1)
    }
}
