package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.core.interfaces.data.billingsetting.MarkupSetting
import java.lang.reflect.Method
import common.LaborHourListener
import common.LaborHourView
import common.LoadUseCase
import common.LaborHourParams
import common.LaborHourUpdate
import common.ValueHolder
import common.DecodeState
import common.ReflectionCache

/**
 * Fragment for adding labor hours. It is both the LaborHourListener and the LaborHourView, and it
 * holds the selected labor, token, rate list and the entered hour and rate text.
 */
class AddLaborHourFragment : AddLaborMaterialBaseFragment(), LaborHourListener, LaborHourView {
    private var listener: LaborHourListener? = null
    private var labor: Labor? = null
    private var token: String? = null
    private var laborRate: LaborRate? = null

    private var rate: String? = null
    private var hours: String? = null
    private var hoursText: String? = null
    private var rateText: String? = null
    private var rates: List<LaborRate>? = null

    private var laborId: String? = null
    private var laborCode: String? = null
    private var markupSetting: MarkupSetting? = null
    /**
     * lateinit: reading any of these before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterA: ValueHolder
    private lateinit var filterB: ValueHolder
    private lateinit var filterC: ValueHolder
    private lateinit var filterD: ValueHolder

    companion object {
        private var offsetA = 0
        private var offsetB = 0
        private var sequenceA = 0
        private var sequenceB = 0
        private var decodeKey = 0L

        /**
         * lateinit: getLabel throws UninitializedPropertyAccessException if it runs before this is
         * assigned.
         */
        private lateinit var label: String

        /**
         * Decodes [cs] with the given key and stores the resulting string in `os[0]`.
         */
        private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
            // The result is returned through os[0], so callers must pass an array with at least
            // one slot.
            val zero = 2 % 2
            val state = DecodeState()
            state.key = i
            val length = cs.size
            // First pass: each entry of cs becomes a long here, then a char in the second pass. An
            // empty cs gives an empty string.
            val yChars = LongArray(length)
            state.index = 0
            // The loop never increments state.index itself. Only the reflected "E" call receives
            // state, and the loop ends once state.index reaches cs.size.
            while (state.index < cs.size) {
                val step = offsetB + 39
                // Taking % 128 keeps offsetA in 0..127 when step is non-negative.
                offsetA = step % 128
                if (step % 2 != 0) {
                    val position = state.index
                    val symbol = cs[state.index]
                    val value: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        // Argument order matches the lookup signature (int, Object, Object): the
                        // char code first, then state twice.
                        args[0] = symbol.code
                        // The Method is looked up once and cached under a fixed key. Both branches
                        // use key 421346221, so whichever runs first fills the cache for the
                        // other.
                        var method: Any? = ReflectionCache.methods.get(421346221)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(518
                                    - (ViewConfiguration.getTapTimeout() shr 16),
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    16 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                            val flag: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(35, flag, flag.toShort(), name)
                            // invoke is called with a null receiver, so the method found here must
                            // be static. It must also return a long for the cast below to succeed.
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(421346221, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (th: Throwable) {
                        // Method.invoke wraps the target's exception, usually in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception. A wrapper with no cause is rethrown as is.
                        val cause = th.cause ?: throw th
                        throw cause
                    }
                    // The odd-step branch masks with decodeKey divided by a constant. The even
                    // branch masks with decodeKey XORed with a constant instead.
                    yChars[position] = value xor (decodeKey / -4622285363770752958L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(1868794589)
                        if (method == null) {
                            // Cached under its own key 1868794589, shared with the second branch
                            // and the second pass.
                            method = (ReflectionCache.loadClass(1891 - TextUtils.lastIndexOf("", '0'),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 22) as Class<*>)
                                    .getMethod("E", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1868794589, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        val cause = th.cause ?: throw th
                        throw cause
                    }
                } else {
                    val position = state.index
                    val symbol = cs[state.index]
                    val value: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = symbol.code
                        var method: Any? = ReflectionCache.methods.get(421346221)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val classIndex = 517 - packedPosition.compareTo(0L)
                            val classKey = KeyEvent.getDeadChar(0, 0).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.loadClass(classIndex, classKey,
                                    threadTime.compareTo(-1L) + 15) as Class<*>
                            val flag: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(35, flag, flag.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(421346221, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (th: Throwable) {
                        val cause = th.cause ?: throw th
                        throw cause
                    }
                    // The same reflected call as the odd branch, but with a different mask on the
                    // result.
                    yChars[position] = value xor (decodeKey xor 0xbfda57f399f50042uL.toLong())
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(1868794589)
                        if (method == null) {
                            method = (ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                    shr 16) + 1892, KeyEvent.normalizeMetaState(0).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 22) as Class<*>)
                                    .getMethod("E", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1868794589, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        val cause = th.cause ?: throw th
                        throw cause
                    }
                }
            }

            // Second pass: toInt().toChar() keeps only the low 16 bits of each long.
            val charArray = CharArray(length)
            state.index = 0
            val tail = offsetB + 113
            offsetA = tail % 128
            val tailParity = tail % 2
            // As in the first pass, only the reflected "E" call moves state.index forward.
            while (state.index < cs.size) {
                charArray[state.index] = yChars[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(1868794589)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 1892,
                                (android.os.Process.myPid() shr 22).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 22) as Class<*>)
                                .getMethod("E", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1868794589, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    val cause = th.cause ?: throw th
                    throw cause
                }
            }

            os[0] = String(charArray)
        }

        // Static accessors to the fragment's private members.

        @JvmStatic
        fun accessDispatch6(fragment: AddLaborHourFragment) {
            // Each accessor below advances sequenceA and sequenceB. The % 128 keeps them in
            // 0..127.
            val zero = 2 % 2
            val step = sequenceA + 9
            sequenceB = step % 128
            val parity = step % 2
            // The two int arguments sum to 6, the number in this accessor's name. identityHashCode
            // stays fixed for the fragment's lifetime, whatever hashCode does.
            dispatch(arrayOf<Any?>(fragment), 1209728207, -1209728201, System.identityHashCode(fragment))
            val nextStep = sequenceB + 11
            sequenceA = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        fun getLabel(): String {
            val zero = 2 % 2
            val current = sequenceA
            val step = current + 7
            sequenceB = step % 128
            val parity = step % 2
            val value = label
            val nextStep = current + 97
            sequenceB = nextStep % 128
            if (nextStep % 2 == 0) {
                val fault = 95 / 0
            }
            return value
        }

        @JvmStatic
        fun accessSetMarkupSetting(fragment: AddLaborHourFragment, setting: MarkupSetting?) {
            val zero = 2 % 2
            val step = sequenceB + 53
            sequenceA = step % 128
            val current = sequenceA
            val parity = step % 2
            // Stores the setting with no check, so null is accepted and overwrites any earlier
            // value.
            fragment.markupSetting = setting
            val nextStep = current + 13
            sequenceB = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessApplyUpdate(fragment: AddLaborHourFragment, update: LaborHourUpdate) {
            val zero = 2 % 2
            val step = sequenceA + 85
            sequenceB = step % 128
            val parity = step % 2
            // Runs the update before the counter step, so the fragment is changed even if the call
            // then throws.
            fragment.applyUpdate(update)
            val nextStep = sequenceB + 97
            sequenceA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessApplyState(fragment: AddLaborHourFragment, enabled: Boolean) {
            val zero = 2 % 2
            val step = sequenceA + 73
            sequenceB = step % 128
            val parity = step % 2
            fragment.applyState(enabled)
            val nextStep = sequenceB + 103
            sequenceA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessGetLabor(fragment: AddLaborHourFragment): Labor? {
            val zero = 2 % 2
            var current = sequenceB
            val step = current + 19
            sequenceA = step % 128
            val parity = step % 2
            // The value is read before the parity checks. A null labor is returned as null, not
            // replaced.
            val labor = fragment.labor
            if (parity != 0) {
                throw NullPointerException()
            }
            current += 23
            sequenceA = current % 128
            if (current % 2 != 0) {
                throw NullPointerException()
            }
            return labor
        }

        @JvmStatic
        fun accessBuildParams(fragment: AddLaborHourFragment): LaborHourParams {
            val zero = 2 % 2
            val step = sequenceA + 109
            sequenceB = step % 128
            val parity = step % 2
            // buildParams runs before the parity check, so its side effects happen in every path.
            val params = fragment.buildParams()
            if (parity == 0) {
                val fault = 78 / 0
            }
            return params
        }

        @JvmStatic
        fun accessDispatch14(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val step = sequenceB + 123
            sequenceA = step % 128
            val parity = step % 2
            // The int pair sums to 14, the number in the name.
            dispatch(arrayOf<Any?>(fragment), -2137649389, 2137649403, System.identityHashCode(fragment))
            val nextStep = sequenceA + 41
            sequenceB = nextStep % 128
            if (nextStep % 2 == 0) {
                val fault = 81 / 0
            }
        }

        @JvmStatic
        fun accessGetToken(fragment: AddLaborHourFragment): String? {
            val zero = 2 % 2
            val step = sequenceB + 95
            sequenceA = step % 128
            val parity = step % 2
            val value = fragment.token
            if (parity != 0) {
                val fault = 73 / 0
            }
            return value
        }

        @JvmStatic
        fun accessUpdateFields(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val step = sequenceB + 79
            sequenceA = step % 128
            val parity = step % 2
            fragment.updateFields()
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessDispatch2(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val step = sequenceB + 125
            sequenceA = step % 128
            if (step % 2 != 0) {
                // dispatch runs in both paths, so the fragment is always dispatched once before
                // anything else happens.
                dispatch(arrayOf<Any?>(fragment), 1633210038, -1633210036, System.identityHashCode(fragment))
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(fragment), 1633210038, -1633210036, System.identityHashCode(fragment))
            val nextStep = sequenceA + 47
            sequenceB = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        fun accessGetRates(fragment: AddLaborHourFragment): List<LaborRate>? {
            val zero = 2 % 2
            val step = sequenceB + 55
            sequenceA = step % 128
            val current = sequenceA
            val parity = step % 2
            // Returns the fragment's own list reference, and null when no rates are set.
            val list = fragment.rates
            val nextStep = current + 33
            sequenceB = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return list
        }

        @JvmStatic
        fun accessGetLoadUseCase(fragment: AddLaborHourFragment): LoadUseCase {
            val zero = 2 % 2
            val step = sequenceA + 91
            sequenceB = step % 128
            val parity = step % 2
            // Calls the fragment's getter. Whether a new use case is built each time depends on
            // getLoadUseCase.
            val useCase = fragment.getLoadUseCase()
            val nextStep = sequenceB + 33
            sequenceA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return useCase
        }

        @JvmStatic
        fun accessUpdateViews(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val step = sequenceB + 87
            sequenceA = step % 128
            val parity = step % 2
            fragment.updateViews()
            if (parity != 0) {
                throw NullPointerException()
            }
            val nextStep = sequenceA + 21
            sequenceB = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        fun accessHandleAction(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val step = sequenceA + 113
            sequenceB = step % 128
            val parity = step % 2
            fragment.handleAction()
            if (parity == 0) {
                throw NullPointerException()
            }
            val nextStep = sequenceA + 85
            sequenceB = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessCorrectTypingRequested(fragment: AddLaborHourFragment): Boolean {
            val zero = 2 % 2
            val step = sequenceB + 21
            sequenceA = step % 128
            val parity = step % 2
            // The result is captured before the counter step and returned unchanged.
            val requested = fragment.correctTypingRequested()
            val nextStep = sequenceB + 61
            sequenceA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return requested
        }

        @JvmStatic
        fun accessDispatch3(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val step = sequenceB + 69
            sequenceA = step % 128
            val parity = step % 2
            // The int pair sums to 3, the number in the name.
            dispatch(arrayOf<Any?>(fragment), 375390956, -375390953, System.identityHashCode(fragment))
            val nextStep = sequenceA + 55
            sequenceB = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessDispatch8(fragment: AddLaborHourFragment, labor: Labor?) {
            val zero = 2 % 2
            val step = sequenceB + 113
            sequenceA = step % 128
            val parity = step % 2
            // labor is passed as the second element and may be null. The int pair sums to 8, the
            // number in the name.
            dispatch(arrayOf<Any?>(fragment, labor), -1344042716, 1344042724, System.identityHashCode(fragment))
            val nextStep = sequenceB + 15
            sequenceA = nextStep % 128
            if (nextStep % 2 != 0) {
                val fault = 84 / 0
            }
        }

        @JvmStatic
        fun accessRefresh(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val step = sequenceA + 67
            sequenceB = step % 128
            val parity = step % 2
            // Always passes true. No accessor here passes false.
            fragment.refresh(true)
            val nextStep = sequenceA + 55
            sequenceB = nextStep % 128
            if (nextStep % 2 == 0) {
                val fault = 83 / 0
            }
        }

        @JvmStatic
        fun accessDispatch1(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val step = sequenceA + 21
            sequenceB = step % 128
            if (step % 2 == 0) {
                // The int pair sums to 1, the number in the name. Both branches make the same
                // dispatch call.
                dispatch(arrayOf<Any?>(fragment), 41657343, -41657342, System.identityHashCode(fragment))
                val fault = 95 / 0
            } else {
                dispatch(arrayOf<Any?>(fragment), 41657343, -41657342, System.identityHashCode(fragment))
            }
            val nextStep = sequenceB + 25
            sequenceA = nextStep % 128
            if (nextStep % 2 != 0) {
                val fault = 1 / 0
            }
        }
    }
}
