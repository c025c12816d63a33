package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.Form
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import o.AddLaborUserCaseImpl
import common.AddWorkCallbacks
import common.AddWorkListener
import common.CipherState
import o.DeleteMaterialTemplateListUseCase
import common.FilterUseCase
import o.GetMessageAudienceUseCaseImpl
import o.LoadDefaultCommentsUseCase
import common.MethodLookup
import o.OfflineDataV2UseCaseImpl
import common.ResultRegistry
import o.SaveMaterialTemplateUseCase
import common.Transform
import o.UpdateMarkupLocationUseCaseImpl
import common.WorkOrderDetails
import java.lang.reflect.Method

/**
 * Besides its own callbacks, this fragment exposes private members to other classes only through
 * the static accessors in the companion object below.
 */
class AddWorkFragment : BaseFragment(), AddWorkCallbacks, AddWorkListener, OfflineDataV2UseCaseImpl {
    private var itemReceiver: String? = null
    private var description: String? = null
    private var sessionToken: String? = null
    private var extraLabel: String? = null
    private var form: Form? = null
    private var loadDefaultCommentsUseCase: LoadDefaultCommentsUseCase? = null
    private var label: String? = null
    private var lastLabel: String? = null

    private lateinit var searchFilter: FilterUseCase
    private lateinit var resultFilter: FilterUseCase
    private var mediaItem: DeleteMaterialTemplateListUseCase? = null
    private lateinit var titleTransform: Transform
    private lateinit var volumeTransform: Transform
    private lateinit var backTransform: Transform

    private lateinit var cameraResults: ResultRegistry<CameraActivity.Request>
    private lateinit var previewResults: ResultRegistry<AttachmentsPreviewCarouselActivity.Request>
    companion object {
        // Each of these is XORed with the same 64-bit constant at its point of use in
        // decryptString, not stored pre-combined.
        private var xorKeyLong: Long = 0
        private var xorKeyInt: Int = 0
        private var xorKeyChar: Char = '\u0000'

        // Counters that drive the always-false branch checks below.
        private var sequenceStateA: Int = 0
        private var sequenceStateB: Int = 0
        private var stateCounter: Int = 0
        private var stateIndex: Int = 0

        // Decodes an encoded string into out[0]; the cipher steps are resolved by reflection and cached.
        @JvmStatic
        private fun decryptString(
            shift: Int,
            keySeed: CharArray,
            tableSeed: CharArray,
            data: CharArray,
            mask: Char,
            out: Array<Any?>
        ) {
            val base = 2 % 2
            val state = CipherState()
            // Work on copies so the in-place edits below never alter the caller's seed arrays
            // between calls.
            val keys = CharArray(keySeed.size)
            val table = CharArray(tableSeed.size)
            System.arraycopy(keySeed, 0, keys, 0, keySeed.size)
            System.arraycopy(tableSeed, 0, table, 0, tableSeed.size)
            // Only the first key char is masked and only table[2] is offset by shift, so keySeed
            // needs at least 1 char and tableSeed at least 3.
            keys[0] = (keys[0].code xor mask.code).toChar()
            table[2] = (table[2].code + shift.toChar().code).toChar()
            // One output char per input char, so out[0] always has the same length as data.
            val result = CharArray(data.size)
            state.index = 0
            val step = sequenceStateA + 115
            sequenceStateB = step % 128
            val parity = step % 2
            // With empty data the loop body never runs: no reflective lookup happens and out[0]
            // becomes an empty string.
            while (state.index < data.size) {
                val first: Int
                val second: Int
                try {
                    // Each resolved Method is cached under a fixed integer key, so the class load
                    // and name decoding happen once per key rather than once per character.
                    var method: Any? = MethodLookup.methodCache.get(2078934361)
                    if (method == null) {
                        val type = MethodLookup.loadClass(
                            1744 - (KeyEvent.getMaxKeyCode() shr 16),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            22 - Color.red(0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        // names[0] is cast to String and used as the method name, so decodeString
                        // must fill it before getMethod runs.
                        decodeString(25.toShort(), zero.toInt(), zero.toInt(), names)
                        method = type.getMethod(names[0] as String, Any::class.java)
                        MethodLookup.methodCache.put(2078934361, method)
                    }
                    // first indexes table and second indexes keys and table below, so both results
                    // must fall within those arrays' bounds.
                    first = (method as Method).invoke(null, state) as Int
                    var method2: Any? = MethodLookup.methodCache.get(-1645505163)
                    if (method2 == null) {
                        method2 = (MethodLookup.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 118,
                            (1470 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            33 - MotionEvent.axisFromString("")
                        ) as Class<*>).getMethod("w", Any::class.java)
                        MethodLookup.methodCache.put(-1645505163, method2)
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the step's own exception; with
                    // no cause the original throwable is rethrown.
                    throw e.cause ?: e
                }
                // The index % 4 means keys must hold at least 4 chars.
                val keyProduct = keys[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method: Any? = MethodLookup.methodCache.get(-74699720)
                    if (method == null) {
                        val type = MethodLookup.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 491,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            27 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val names = arrayOfNulls<Any>(1)
                        decodeString(zero.toShort(), zeroCopy.toInt(), zeroCopy.toInt(), names)
                        method = type.getMethod(
                            names[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE
                        )
                        MethodLookup.methodCache.put(-74699720, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixProduct = keys[second].code * 32718
                val mixChar = table[first]
                val mixed: Char
                try {
                    var method: Any? = MethodLookup.methodCache.get(102454288)
                    if (method == null) {
                        val classId = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 332
                        val classKey = (18962 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        val now = SystemClock.currentThreadTimeMillis()
                        val type = MethodLookup.loadClass(
                            classId,
                            classKey,
                            (if (now < -1L) -1 else if (now == -1L) 0 else 1) + 29
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeString(27.toShort(), zero.toInt(), zero.toInt(), names)
                        method = type.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE)
                        MethodLookup.methodCache.put(102454288, method)
                    }
                    mixed = (method as Method).invoke(null, mixProduct, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Order matters: table and keys are both updated before the XOR, so each output
                // char depends on the state left by this iteration's steps.
                table[second] = mixed
                keys[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // The long term keeps all 64 bits, the int term is cut to 32 bits and the char
                // term to 16; the final toInt().toChar() keeps only the low 16 bits of the
                // combined value.
                result[position] = ((keys[second].code xor dataChar.code).toLong()
                        xor (xorKeyLong xor 0x810100452db236d8uL.toLong())
                        xor (xorKeyInt.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                // Advanced only after the char is written, because the reflective steps at the top
                // of the loop read state.index.
                state.index++
                val nextStep = sequenceStateB + 61
                sequenceStateA = nextStep % 128
                val nextParity = nextStep % 2
            }
            // out must have at least one slot; its other slots are left as they were.
            out[0] = String(result)
        }

        // These accessors let code outside the class reach private members; each also moves
        // stateIndex or stateCounter, keeping them in 0..127 through % 128.
        @JvmStatic
        fun accessMessageAudienceUseCase(fragment: AddWorkFragment): GetMessageAudienceUseCaseImpl {
            val base = 2 % 2
            val next = stateCounter + 39
            stateIndex = next % 128
            if (next % 2 == 0) {
                // The getter runs before the throw, so any side effects of
                // getMessageAudienceUseCase still take place on this path.
                fragment.getMessageAudienceUseCase()
                throw NullPointerException()
            }
            val useCase = fragment.getMessageAudienceUseCase()
            val after = stateCounter + 63
            stateIndex = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return useCase
        }

        @JvmStatic
        fun accessUpdateText(fragment: AddWorkFragment, text: String) {
            val base = 2 % 2
            val next = stateCounter + 19
            stateIndex = next % 128
            val parity = next % 2
            fragment.updateText(text)
            if (parity == 0) {
                val trap = 3 / 0
            }
            val after = stateCounter + 21
            stateIndex = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        private fun callGetLazyUser(args: Array<Any?>): Any? {
            // args[0] must be an AddWorkFragment; any other type fails the cast with
            // ClassCastException.
            val fragment = args[0] as AddWorkFragment
            val base = 2 % 2
            val next = stateIndex + 49
            stateCounter = next % 128
            if (next % 2 != 0) {
                fragment.getLazyUser()
                throw NullPointerException()
            }
            // The value is captured before the second counter check, so that check decides only
            // whether it is returned, not what is returned.
            val useCase: AddLaborUserCaseImpl = fragment.getLazyUser()
            val after = stateCounter + 49
            stateIndex = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return useCase
        }

        @JvmStatic
        fun accessRefresh(fragment: AddWorkFragment) {
            val base = 2 % 2
            val next = stateCounter + 95
            stateIndex = next % 128
            val parity = next % 2
            fragment.refresh()
            if (parity == 0) {
                val trap = 24 / 0
            }
            val after = stateCounter + 67
            stateIndex = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessUpdateFields(fragment: AddWorkFragment, first: String, second: String) {
            val base = 2 % 2
            val next = stateIndex + 123
            stateCounter = next % 128
            val parity = next % 2
            fragment.updateFields(first, second)
            val after = stateCounter + 79
            stateIndex = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessUpdateMarkupLocation(fragment: AddWorkFragment, useCase: UpdateMarkupLocationUseCaseImpl) {
            val base = 2 % 2
            val next = stateCounter + 21
            stateIndex = next % 128
            val parity = next % 2
            fragment.updateMarkupLocation(useCase)
            val after = stateCounter + 79
            stateIndex = after % 128
            if (after % 2 == 0) {
                val trap = 28 / 0
            }
        }

        @JvmStatic
        fun accessSaveMaterialTemplateUseCase(fragment: AddWorkFragment): SaveMaterialTemplateUseCase {
            val base = 2 % 2
            val next = stateIndex + 9
            stateCounter = next % 128
            if (next % 2 != 0) {
                fragment.getSaveMaterialTemplateUseCase()
                throw NullPointerException()
            }
            return fragment.getSaveMaterialTemplateUseCase()
        }

        @JvmStatic
        fun accessLabel(fragment: AddWorkFragment): String? {
            val base = 2 % 2
            val next = stateCounter + 35
            var counter = next % 128
            stateIndex = counter
            val parity = next % 2
            // The field is read before the parity check and counter update, so the returned value
            // does not depend on them.
            val label = fragment.label
            if (parity == 0) {
                val trap = 26 / 0
            }
            counter += 125
            stateCounter = counter % 128
            val afterParity = counter % 2
            return label
        }

        @JvmStatic
        fun accessWorkOrderDetails(fragment: AddWorkFragment): WorkOrderDetails {
            val base = 2 % 2
            val next = stateIndex + 79
            stateCounter = next % 128
            val parity = next % 2
            val details = fragment.getWorkOrderDetails()
            val after = stateIndex + 123
            stateCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return details
        }

        @JvmStatic
        fun accessExtraLabel(fragment: AddWorkFragment): String? {
            val base = 2 % 2
            val next = stateIndex + 39
            var counter = next % 128
            stateCounter = counter
            val parity = next % 2
            // Reads the field directly with no null check; callers get null while extraLabel is
            // unset.
            val extraLabel = fragment.extraLabel
            if (parity != 0) {
                throw NullPointerException()
            }
            counter += 29
            stateIndex = counter % 128
            val afterParity = counter % 2
            return extraLabel
        }

        @JvmStatic
        fun accessLoadDefaultCommentsUseCase(fragment: AddWorkFragment): LoadDefaultCommentsUseCase? {
            val base = 2 % 2
            val next = stateCounter + 63
            var counter = next % 128
            stateIndex = counter
            val parity = next % 2
            // Returns the nullable field as stored; null means no use case has been assigned yet.
            val useCase = fragment.loadDefaultCommentsUseCase
            if (parity == 0) {
                throw NullPointerException()
            }
            counter += 3
            stateCounter = counter % 128
            if (counter % 2 != 0) {
                val trap = 87 / 0
            }
            return useCase
        }

        @JvmStatic
        fun accessSessionToken(fragment: AddWorkFragment): String? {
            val base = 2 % 2
            val next = stateCounter + 59
            stateIndex = next % 128
            val parity = next % 2
            // The token is returned exactly as stored, including null.
            val sessionToken = fragment.sessionToken
            if (parity == 0) {
                throw NullPointerException()
            }
            return sessionToken
        }

        @JvmStatic
        fun accessForm(fragment: AddWorkFragment): Form? {
            val base = 2 % 2
            val next = stateIndex + 119
            stateCounter = next % 128
            val parity = next % 2
            val form = fragment.form
            if (parity != 0) {
                throw NullPointerException()
            }
            return form
        }

        @JvmStatic
        private fun callGetMediaItem(args: Array<Any?>): Any? {
            // Same contract as callGetLazyUser: args[0] must be an AddWorkFragment.
            val fragment = args[0] as AddWorkFragment
            val base = 2 % 2
            val next = stateCounter + 57
            var counter = next % 128
            stateIndex = counter
            val parity = next % 2
            // Returned typed as Any?, so a null result only means mediaItem is unset.
            val mediaItem = fragment.mediaItem
            if (parity == 0) {
                throw NullPointerException()
            }
            counter += 39
            stateCounter = counter % 128
            val afterParity = counter % 2
            return mediaItem
        }

        @JvmStatic
        fun accessDescription(fragment: AddWorkFragment): String? {
            val base = 2 % 2
            var counter = stateCounter
            val next = counter + 125
            stateIndex = next % 128
            val parity = next % 2
            val description = fragment.description
            if (parity == 0) {
                val trap = 79 / 0
            }
            counter += 125
            stateIndex = counter % 128
            if (counter % 2 == 0) {
                val trap = 21 / 0
            }
            return description
        }

        @JvmStatic
        fun accessResetState(fragment: AddWorkFragment) {
            val base = 2 % 2
            val next = stateCounter + 125
            stateIndex = next % 128
            val parity = next % 2
            fragment.resetState()
            val after = stateCounter + 27
            stateIndex = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        private fun callOnStateChanged(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            // args[1] must be a non-null Boolean; null or another type makes the cast throw.
            val enabled = args[1] as Boolean
            val base = 2 % 2
            val next = stateCounter + 65
            stateIndex = next % 128
            val parity = next % 2
            fragment.onStateChanged(enabled)
            if (parity == 0) {
                val trap = 70 / 0
            }
            val after = stateCounter + 9
            stateIndex = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            // Always returns null on success, since onStateChanged gives back nothing.
            return null
        }

        @JvmStatic
        fun accessIsEnabled(fragment: AddWorkFragment): Boolean {
            val base = 2 % 2
            val next = stateCounter + 5
            stateIndex = next % 128
            if (next % 2 == 0) {
                isEnabled()
                throw NullPointerException()
            }
            return isEnabled()
        }

        @JvmStatic
        fun accessApplyUser(fragment: AddWorkFragment, currentUser: CurrentUser) {
            val base = 2 % 2
            val next = stateIndex + 13
            stateCounter = next % 128
            val parity = next % 2
            // applyUser runs before the parity check, so its effects on the fragment remain even
            // when this accessor then throws.
            fragment.applyUser(currentUser)
            if (parity != 0) {
                throw NullPointerException()
            }
            val after = stateCounter + 59
            stateIndex = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun accessSetForm(fragment: AddWorkFragment, form2: Form?) {
            val base = 2 % 2
            val next = stateCounter + 47
            stateIndex = next % 128
            val parity = next % 2
            // Writes the private field directly, so any logic that would normally run when the
            // form changes is skipped here; accessForm reads back this same field.
            fragment.form = form2
            if (parity == 0) {
                val trap = 39 / 0
            }
        }
    }
}
