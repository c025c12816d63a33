/*
 * Reads fields shared by work orders, PM tasks and inspections, maps module type names to
 * ModuleType, and offers small numeric, view and registration helpers. The public sync and id
 * accessors all go through dispatch, whose arguments select one of three private lookups on the
 * first element of a one-item array. moduleTypeOf checks some names against strings produced by
 * decode. decode runs each character through reflected methods cached in ReflectCache.methods, and
 * methodName builds the name of one of those methods. The remaining helpers are one-step
 * conversions with null or zero fallbacks.
 */
package o

import android.graphics.Color
import android.graphics.Paint
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import java.lang.reflect.Method

object AddWorkOrderUseCase {
    /**
     * Combined with a fixed constant in decode to form the mask applied to every transformed
     * character.
     */
    private const val STRING_KEY = 2656759865818103248L

    /**
     * Byte deltas that methodName adds, one per extra output byte, to a running value.
     */
    private val NAME_TABLE = byteArrayOf()

    // Picks one of the three object lookups from the three arguments.
    @JvmStatic
    fun dispatch(
        os: Array<Any?>,
        x: Int,
        y: Int,
        z: Int,
    ): Any? {
        // The two bitwise groups always sum to ~x + ~y, which is -(x + y) - 2, so the expression
        // collapses to x + y under 32-bit wraparound and z never matters; syncedFlag passes x + y
        // = 0 and reaches syncedOf, stringFor gives 1 for equipmentIdOf, and contextStringOf gives
        // 2 for accountIdOf.
        val index = x * 530 + 1058 + y * 530 + ((z.inv() or x).inv() or (x or y).inv()) * 529 + ((x or z).inv() or y.inv()) * 529
        return when (index) {
            1 -> equipmentIdOf(os)
            2 -> accountIdOf(os)
            else -> syncedOf(os)
        }
    }

    /**
     * Each lookup casts os[0] to BusinessObject, so an element of another type throws
     * ClassCastException; business objects other than the three listed yield false here and null
     * in the two id lookups.
     */
    private fun syncedOf(os: Array<Any?>): Any? =
        when (val obj = os[0] as BusinessObject) {
            is WorkOrder -> obj.isSynced
            is PMTask -> obj.isSynced
            is Inspection -> obj.isSynced
            else -> false
        }

    private fun equipmentIdOf(os: Array<Any?>): Any? =
        when (val obj = os[0] as BusinessObject) {
            is WorkOrder -> obj.equipmentId
            is PMTask -> obj.equipmentId
            is Inspection -> obj.equipmentId
            else -> null
        }

    /**
     * A missing building gives null through the safe call rather than an exception.
     */
    private fun accountIdOf(os: Array<Any?>): Any? =
        when (val obj = os[0] as BusinessObject) {
            is WorkOrder -> obj.building?.accountId
            is PMTask -> obj.building?.accountId
            is Inspection -> obj.building?.accountId
            else -> null
        }

    @JvmStatic
    fun moduleTypeOf(s: String): ModuleType {
        // A name is compared only when its hash matches; anything unmatched is Work.
        when (s.hashCode()) {
            -1930924766 -> if (s == "PMTask") return ModuleType.PMTask
            -1675388953 -> if (s == "Message") return ModuleType.Message
            -1214642834 -> {
                // decode returns its result through the single slot of out, and the == that
                // follows compares content.
                val out = arrayOfNulls<Any>(1)
                decode(Color.argb(0, 0, 0, 0) + 36833, charArrayOf(), out)
                if (s == (out[0] as String).intern()) return ModuleType.Equipment
            }
            -549656172 -> if (s == "Inspection") return ModuleType.Inspection
            65921 -> {
                val out = arrayOfNulls<Any>(1)
                decode(15727 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf(), out)
                if (s == (out[0] as String).intern()) return ModuleType.All
            }
        }
        // Work is the fallback for unknown hashes and for names whose hash matches but whose text
        // differs.
        return ModuleType.Work
    }

    // Decodes an encoded string through the reflected per-character transform.
    private fun decode(
        seed: Int,
        cs: CharArray,
        out: Array<Any?>,
    ) {
        // state is passed to every reflected call as both object arguments, so those calls read
        // and can change its key and position.
        val state = DecodeState()
        state.key = seed
        val length = cs.size
        val decoded = LongArray(length)
        state.position = 0
        // Nothing in this loop advances state.position directly; it ends only through the
        // reflected call at the bottom, which receives state.
        while (state.position < cs.size) {
            // The index is captured first so the result lands in the slot of the character just
            // read, even if a call moves state.position.
            val position = state.position
            val c = cs[state.position]
            val value: Long
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = state
                args[1] = state
                args[0] = c.code
                // The method is resolved by reflection once, cached under a fixed key, and reused
                // for later characters and later decode calls.
                var method = ReflectCache.methods.get(421346221)
                if (method == null) {
                    val type = ReflectCache.classAt(
                        518 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        TextUtils.indexOf("", "").toChar(),
                        AndroidCharacter.getMirror('0').code - 32,
                    ) as Class<*>
                    val zero = 0.toByte()
                    val zero1 = zero
                    val name = arrayOfNulls<Any>(1)
                    methodName(zero.toInt(), zero1.toInt(), zero1.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectCache.methods.put(421346221, method)
                }
                value = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // so the underlying cause is rethrown when present.
                throw e.cause ?: e
            }
            decoded[position] = value xor (STRING_KEY xor 0xBFDA57F399F50042uL.toLong())
            try {
                val args = arrayOf<Any?>(state, state)
                // This key is shared with the step in the second loop, so whichever loop resolves
                // the method first supplies it to the other.
                var method = ReflectCache.methods.get(1868794589)
                if (method == null) {
                    method = (
                        ReflectCache.classAt(
                            TextUtils.indexOf("", '0', 0) + 1893,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        ) as Class<*>
                    ).getMethod("", Any::class.java, Any::class.java)
                    ReflectCache.methods.put(1868794589, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass resets position to walk the same indices and narrows each stored long to
        // a char, keeping only its low 16 bits.
        val chars = CharArray(length)
        state.position = 0
        while (state.position < cs.size) {
            chars[state.position] = decoded[state.position].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectCache.methods.get(1868794589)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (
                        ReflectCache.classAt(
                            1893 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            View.MeasureSpec.getSize(0).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 22,
                        ) as Class<*>
                    ).getMethod("", Any::class.java, Any::class.java)
                    ReflectCache.methods.put(1868794589, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars)
    }

    // Builds the reflected method name from the name table.
    private fun methodName(
        i: Int,
        i1: Int,
        s: Short,
        out: Array<Any?>,
    ) {
        // The first byte is i * 3 + 66, and each further byte adds the next table entry, starting
        // at offset 4 - 2 * i1.
        var value = i * 3 + 66
        val table = NAME_TABLE
        var pos = 4 - i1 * 2
        val n = s * 3
        // The length is 1 - 3 * s, so with s = 0 one byte is written and the loop returns before
        // reading the table.
        val bytes = ByteArray(1 - n)
        val last = 0 - n
        var k = -1
        while (true) {
            k++
            bytes[k] = value.toByte()
            if (k == last) {
                // Each byte is read as an unsigned value from 0 to 255 and widened to a char.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            value += table[pos]
            pos++
        }
    }

    @JvmStatic
    fun issueTypeIdOf(obj: BusinessObject): String? =
        when (obj) {
            is WorkOrder -> obj.issueTypeId
            else -> null
        }

    /**
     * Work orders carry buildingId directly, while the other two types read it from their building
     * object, which may be absent.
     */
    @JvmStatic
    fun buildingIdOf(obj: BusinessObject): String? =
        when (obj) {
            is WorkOrder -> obj.buildingId
            is PMTask -> obj.building?.id
            is Inspection -> obj.building?.id
            else -> null
        }

    @JvmStatic
    fun syncedFlag(obj: BusinessObject): Boolean? =
        dispatch(arrayOf<Any?>(obj), 2125334708, -2125334708, System.currentTimeMillis().toInt()) as Boolean?

    @JvmStatic
    fun stringFor(obj: BusinessObject): String? =
        dispatch(arrayOf<Any?>(obj), 1655932377, -1655932376, System.currentTimeMillis().toInt()) as String?

    @JvmStatic
    fun contextStringOf(obj: BusinessObject): String? =
        dispatch(arrayOf<Any?>(obj), 1382647290, -1382647288, System.currentTimeMillis().toInt()) as String?

    @JvmStatic
    fun currencyOf(obj: BusinessObject): String? =
        when (obj) {
            is WorkOrder -> obj.building?.currency
            is PMTask -> obj.building?.currency
            is Inspection -> obj.building?.currency
            else -> null
        }

    /**
     * fb is returned only when the divisor equals zero; since -0f == 0f, both signed zeros take
     * the fallback.
     */
    @JvmStatic
    fun safeDivide(
        f: Float,
        f1: Float,
        fb: Float,
    ): Float = if (f1 == 0f) fb else f / f1

    /**
     * Integer division truncates, so a = 1 and b = 3 give 100 / 3 = 33; a null argument or b = 0
     * gives 0.
     */
    @JvmStatic
    fun percentOf(
        a: Int?,
        b: Int?,
    ): Int =
        if (a != null && b != null && b != 0) {
            (a * 100) / b
        } else {
            0
        }

    @JvmStatic
    fun applyUnderline(view: TextView?) {
        // With a null view the safe calls skip all three assignments.
        view?.text = ReadingParams.linkLabel()
        // OR keeps the existing paint flags and only adds underlining.
        view?.paintFlags = view?.paintFlags?.or(Paint.UNDERLINE_TEXT_FLAG) ?: 0
        view?.visibility = VisibilityHelper.visibilityOf(UpdateSerdyFormUseCase.displayCondition(), false)
    }

    private fun toConfigModule(
        hasNameAndId: HasNameAndId,
        requestType: Int,
    ): ConfigModule = ConfigModule(hasNameAndId.id, hasNameAndId.name, requestType)

    /**
     * Each entry keeps its position in the list and becomes a ConfigModule with request type 0.
     */
    private fun toConfigModules(
        list: List<HasNameAndId>,
        requestType: Int,
    ): List<ConfigModule> = list.map { toConfigModule(it, 0) }

    @JvmStatic
    fun configModulesOf(list: List<HasNameAndId>): List<ConfigModule> =
        toConfigModules(list, 0)

    // String resource ids of the module titles.
    @JvmStatic
    fun titleResIdOf(module: ApiModule): Int? =
        when (module) {
            ApiModule.Companies -> 2131952850
            ApiModule.Properties -> 2131952863
            ApiModule.Floors -> 2131952857
            ApiModule.Suites -> 2131952867
            ApiModule.Reporters -> 2131952869
            ApiModule.IssueTypes -> 2131952859
            ApiModule.AssetTypes -> 2131952843
            else -> null
        }

    /**
     * The two registration checks are negations of the same read, and each call performs a fresh
     * read.
     */
    @JvmStatic
    fun isNotRegistered(): Boolean = !UnRegisterDeviceUseCaseImpl.read()

    @JvmStatic
    fun isRegistered(): Boolean = UnRegisterDeviceUseCaseImpl.read()
}
