/*
 * Drives a form for entering labor hours on a work order. It reads its arguments, creates and
 * binds several view models, fills the fields from an existing labor entry, validates hours,
 * billable hours, markup and the performed-on date, and saves through the view model.
 * onViewCreated runs first and sets up view models, inputs and observers; the observers in
 * addObservers then push labor, rate, user and markup changes back into the views. Many entry
 * points do not act directly but hand an argument array and a pair of integer keys to a shared
 * dispatch method, and several of them share a pair. The companion object keeps counters taken
 * modulo 128 that most calls advance, tables and routines that build strings at runtime through
 * reflected methods cached by integer key, and static accessors through which outside code reaches
 * private members.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import timber.log.Timber

import android.graphics.drawable.ColorDrawable
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.core.interfaces.data.billingsetting.MarkupSetting
import com.branedex.kmm.network.model.SimplePersonModel
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import com.bumptech.glide.Glide
import inspection.AddDescriptionFragment
import inspection.AddLaborHourViewModel
import inspection.AssigneeImages
import inspection.AssigneesAdapter
import inspection.AssigneesFragmentViewModel
import inspection.FragmentAddLaborHourBinding
import inspection.FragmentValueDelegate
import inspection.ImageLoadHelper
import inspection.LaborRatesFragmentViewModel
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.LaborHourListener
import common.LaborHourView
import common.LoadUseCase
import common.LaborHourParams
import common.LaborHourUpdate
import common.ValueHolder
import common.DecodeState
import o.ReflectionCache
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.prism1.R
import common.AddLaborHourCallback
import common.BindingInflater
import common.FragmentManageLaborHoursBinding
import common.FragmentOwner
import common.LazyInjection
import common.ListDefaults
import common.SelectorView
import android.graphics.Color
import android.media.AudioTrack
import android.util.TypedValue
import com.branedex.kmm.network.representation.LaborRepr
import java.io.StringReader
import o.BuildingUseCaseModuleKt
import o.CountWorkOrdersUseCaseImpl
import o.DeleteMaterialTemplateListUseCase
import o.Gson
import o.LaborMaterial
import o.LoadMessageAudienceUseCaseImpl
import o.Primitives
import o.SendMessageUseCase
import o.TypeToken
import o.UnRegisterDeviceUseCaseImpl
import o.ViewModelProvider
import android.text.InputFilter
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import common.ApiModule
import o.BuildingUseCaseModule
import common.CoroutineLauncher
import common.Dispatching
import common.GetFilterUseCase
import common.LifecycleScopes
import common.LifecycleSource
import common.Logging
import o.Sort
import common.UserCapabilities
import common.VisibilityHelper
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import o.AddWorkOrderUseCaseImplinvoke1
import o.ApiModuleKtapiModule116
import o.LoadMaterialCategoriesUseCase
import o.accessgetGetFilterUseCasep
import o.equal
import android.app.Activity
import com.branedex.prism1.phoenix.core.view.activities.AddLaborHourActivity
import o.GetMaterialTemplateUseCaseImpl
import o.ReadingParams
import o.UpdateMarkupLocationUseCaseImpl
import o.getModel
import o.setReadingId
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.prism1.phoenix.R
import shared.BillToViewModel
import shared.ChargeCodeViewModel
import shared.DebugLog
import shared.FragmentCallbacks
import shared.NumberValidator
import shared.ResultEvent
import shared.ResultListener
import shared.toNumberOrNull
import shared.toVisibility
import android.os.Parcelable
import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.LaborRatesFragment
import common.AppLog
import o.BuildingScope
import common.FragmentCallback
import o.GetCurrentUserUseCaseImpl
import common.MessageDialogs
import shared.FormCallbacks
import shared.FormScreen
import shared.FragmentDelegate
import shared.OptionListener
import shared.ThemeColors
import shared.ViewUtils
import android.view.MotionEvent
import shared.AudienceUseCase
import shared.BuildingCallbacks
import shared.ClassResolver
import shared.DecodeState
import shared.FilterUseCase
import shared.LaborHourCallbacks
import shared.Selection
import shared.WoAssigneeUseCase

/**
 * Hosts the labor hour form on top of AddLaborMaterialBaseFragment. It also acts as host view for
 * the assignees adapter and for the add/edit description screen, so those components call back
 * into this fragment.
 */
public class AddLaborHourFragment : AddLaborMaterialBaseFragment(),
    AssigneesAdapter.AssigneesAdapterHostView,
    AddDescriptionFragment.AddEditDescriptionHostView {
    /**
     * Everything here is static, so two fragments on screen advance the same counters. For the
     * same reason, every accessor takes its target fragment as the first parameter.
     */
    companion object {
        private val TAG = AddLaborHourFragment::class.java.name

        /**
         * offsetA and offsetB drive the branch choice in the first decodeString. offsetB plus a
         * constant is stored modulo 128 into offsetA, and the parity of that sum picks one of two
         * lookups that compute the same kind of value.
         */
        private var offsetA = 0

        private var offsetB = 0

        private var sequenceA = 0

        private var sequenceB = 0

        /**
         * Folded into each value computed in the first pass of decodeString before the value is
         * narrowed to a char. The odd branch divides it by a constant; the even branch XORs it
         * with a constant.
         */
        private var decodeKey = 0L

        /**
         * getLabel reads this lateinit field, so it has to be assigned before getLabel runs or
         * Kotlin throws UninitializedPropertyAccessException.
         */
        private lateinit var label: String

        /**
         * Decodes [cs] with the given key and stores the resulting string in `os[0]`.
         */
        private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
            val zero = 2 % 2
            // A single DecodeState carries the key and the current index through both passes. The
            // reflected helpers receive this same object, which is how they see and change the
            // position.
            val state = DecodeState()
            state.key = i
            val length = cs.size
            // Holds one Long per input char. The first pass fills it and the second narrows each
            // entry back to a char, so both arrays have the length of cs, and an empty cs yields
            // an empty string.
            val yChars = LongArray(length)
            state.index = 0
            // Nothing inside this loop increments state.index itself. Progress rests on the second
            // reflected call in each branch, which is handed the state object, so any change to
            // that call affects whether the loop ends.
            while (state.index < cs.size) {
                // The sum of offsetB and 39 goes modulo 128 into offsetA, and its parity decides
                // the branch. Both branches use the same cached method for the value; they differ
                // only in how the class is located on a cache miss and in how decodeKey is folded
                // in.
                val step = offsetB + 39
                offsetA = step % 128
                if (step % 2 != 0) {
                    val position = state.index
                    val symbol = cs[state.index]
                    val value: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = symbol.code
                        // The method is looked up by integer key in ReflectionCache.methods. Only
                        // on a miss is the class loaded, the method name built by decodeName into
                        // name[0], and the Method stored, so later characters reuse the cached
                        // one.
                        var method: Any? = ReflectionCache.methods.get(421346221)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(518
                                    - (ViewConfiguration.getTapTimeout() shr 16),
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    16 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                            val flag: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(35, flag, flag.toShort(), name)
                            // The signature searched for is an int followed by two objects,
                            // matching args: the char code first, then the shared state twice.
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(421346221, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (th: Throwable) {
                        // Reflection wraps a target's failure in InvocationTargetException, so
                        // rethrowing the cause lets callers see the target's own exception. A
                        // throwable without a cause, such as a failed lookup, is rethrown
                        // unchanged.
                        val cause = th.cause ?: throw th
                        throw cause
                    }
                    // Writes into the slot saved in position before the reflected calls. The write
                    // lands on the character being processed even though the next call moves
                    // state.index.
                    yChars[position] = value xor (decodeKey / -4622285363770752958L)
                    try {
                        // Uses the same cache key as the other branch, so whichever branch misses
                        // first stores the Method and the other reuses it.
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(1868794589)
                        if (method == null) {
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
                    // Same computation as the odd branch, except that decodeKey is XORed with a
                    // constant instead of divided by one.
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

            val charArray = CharArray(length)
            state.index = 0
            // Only advances offsetA; tailParity chooses nothing in this pass.
            val tail = offsetB + 113
            offsetA = tail % 128
            val tailParity = tail % 2
            // As in the first pass, state.index moves forward only through the reflected call
            // inside the loop.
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

            // The caller passes a one-element array and reads the finished text from slot zero
            // afterward.
            os[0] = String(charArray)
        }

        // Static accessors to the fragment's private members.

        @JvmStatic
        fun accessDispatch6(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val step = sequenceA + 9
            sequenceB = step % 128
            val parity = step % 2
            // Dispatches the fragment under the key pair that setupListeners uses, with the
            // fragment's identity hash as the last argument. The counter arithmetic around it only
            // advances sequenceA and sequenceB.
            dispatch(arrayOf<Any?>(fragment), 1209728207, -1209728201, System.identityHashCode(fragment))
            val nextStep = sequenceB + 11
            sequenceA = nextStep % 128
            val nextParity = nextStep % 2
        }

        /**
         * Returns label after writing sequenceB twice from the same starting value, so only the
         * second write remains.
         */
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

        /**
         * Lets outside code set the private markupSetting that applyRate consults. While that
         * setting has a default markup mode, a newly chosen rate does not overwrite the labor
         * model's markup values.
         */
        @JvmStatic
        fun accessSetMarkupSetting(fragment: AddLaborHourFragment, setting: MarkupSetting?) {
            val zero = 2 % 2
            val step = sequenceB + 53
            sequenceA = step % 128
            val current = sequenceA
            val parity = step % 2
            fragment.markupSetting = setting
            val nextStep = current + 13
            sequenceB = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Forwards an update to the private applyUpdate. sequenceB is set from sequenceA plus 85,
         * then sequenceA from the new sequenceB plus 97.
         */
        @JvmStatic
        fun accessApplyUpdate(fragment: AddLaborHourFragment, update: LaborHourUpdate) {
            val zero = 2 % 2
            val step = sequenceA + 85
            sequenceB = step % 128
            val parity = step % 2
            fragment.applyUpdate(update)
            val nextStep = sequenceB + 97
            sequenceA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Forwards the enabled flag to the private applyState and advances the same two counters.
         */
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

        /**
         * Returns the private labor. It stays null until onViewCreated has parsed a labor
         * argument, and it remains null when none was passed.
         */
        @JvmStatic
        fun accessGetLabor(fragment: AddLaborHourFragment): Labor? {
            val zero = 2 % 2
            var current = sequenceB
            val step = current + 19
            sequenceA = step % 128
            val parity = step % 2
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

        /**
         * Returns the result of buildParams for the given fragment.
         */
        @JvmStatic
        fun accessBuildParams(fragment: AddLaborHourFragment): LaborHourParams {
            val zero = 2 % 2
            val step = sequenceA + 109
            sequenceB = step % 128
            val parity = step % 2
            val params = fragment.buildParams()
            if (parity == 0) {
                val fault = 78 / 0
            }
            return params
        }

        /**
         * Uses the same key pair as updateTotals.
         */
        @JvmStatic
        fun accessDispatch14(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val step = sequenceB + 123
            sequenceA = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(fragment), -2137649389, 2137649403, System.identityHashCode(fragment))
            val nextStep = sequenceA + 41
            sequenceB = nextStep % 128
            if (nextStep % 2 == 0) {
                val fault = 81 / 0
            }
        }

        /**
         * Returns the private token field of the given fragment.
         */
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

        /**
         * Forwards to the fragment's updateFields.
         */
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

        /**
         * Both branches make the identical dispatch call, using the key pair that updateRates
         * uses. The counter parity only decides what follows the call.
         */
        @JvmStatic
        fun accessDispatch2(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val step = sequenceB + 125
            sequenceA = step % 128
            if (step % 2 != 0) {
                dispatch(arrayOf<Any?>(fragment), 1633210038, -1633210036, System.identityHashCode(fragment))
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(fragment), 1633210038, -1633210036, System.identityHashCode(fragment))
            val nextStep = sequenceA + 47
            sequenceB = nextStep % 128
            val nextParity = nextStep % 2
        }

        /**
         * Returns the nullable rates field, which is separate from laborRates and rateList.
         */
        @JvmStatic
        fun accessGetRates(fragment: AddLaborHourFragment): List<LaborRate>? {
            val zero = 2 % 2
            val step = sequenceB + 55
            sequenceA = step % 128
            val current = sequenceA
            val parity = step % 2
            val list = fragment.rates
            val nextStep = current + 33
            sequenceB = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return list
        }

        /**
         * Returns what getLoadUseCase gives for the fragment.
         */
        @JvmStatic
        fun accessGetLoadUseCase(fragment: AddLaborHourFragment): LoadUseCase {
            val zero = 2 % 2
            val step = sequenceA + 91
            sequenceB = step % 128
            val parity = step % 2
            val useCase = fragment.getLoadUseCase()
            val nextStep = sequenceB + 33
            sequenceA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return useCase
        }

        /**
         * Forwards to updateViews, which dispatches under the same key pair as accessDispatch1.
         */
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

        /**
         * Forwards to the fragment's handleAction.
         */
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

        /**
         * Returns correctTypingRequested for the given fragment.
         */
        @JvmStatic
        fun accessCorrectTypingRequested(fragment: AddLaborHourFragment): Boolean {
            val zero = 2 % 2
            val step = sequenceB + 21
            sequenceA = step % 128
            val parity = step % 2
            val requested = fragment.correctTypingRequested()
            val nextStep = sequenceB + 61
            sequenceA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return requested
        }

        /**
         * Uses the same key pair as clearSelection.
         */
        @JvmStatic
        fun accessDispatch3(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val step = sequenceB + 69
            sequenceA = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(fragment), 375390956, -375390953, System.identityHashCode(fragment))
            val nextStep = sequenceA + 55
            sequenceB = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Dispatches the fragment with a nullable labor under the key pair that showLabor uses
         * with a non-null one.
         */
        @JvmStatic
        fun accessDispatch8(fragment: AddLaborHourFragment, labor: Labor?) {
            val zero = 2 % 2
            val step = sequenceB + 113
            sequenceA = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(fragment, labor), -1344042716, 1344042724, System.identityHashCode(fragment))
            val nextStep = sequenceB + 15
            sequenceA = nextStep % 128
            if (nextStep % 2 != 0) {
                val fault = 84 / 0
            }
        }

        /**
         * Calls refresh with true. lambdaRefresh, by contrast, passes a flag that depends on
         * counter parity.
         */
        @JvmStatic
        fun accessRefresh(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val step = sequenceA + 67
            sequenceB = step % 128
            val parity = step % 2
            fragment.refresh(true)
            val nextStep = sequenceA + 55
            sequenceB = nextStep % 128
            if (nextStep % 2 == 0) {
                val fault = 83 / 0
            }
        }

        /**
         * Both branches dispatch under the key pair of updateViews.
         */
        @JvmStatic
        fun accessDispatch1(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val step = sequenceA + 21
            sequenceB = step % 128
            if (step % 2 == 0) {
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

        /**
         * The six-parameter decodeString reads encodedShorts, encodedBytes, encodedOffset,
         * lengthKey and decodeSeed. When encodedBytes is null, it reads lengths and differences
         * from encodedShorts instead.
         */
        private var encodedShorts: ShortArray? = null

        private var decodeSeed = 0

        private var encodedBytes: ByteArray? = null

        private var encodedOffset = 0

        private var lengthKey = 0

        private val methodNameData = byteArrayOf()

        // Rolling counters that pick between equivalent code paths.
        private var decodeTick = 0

        private var decodeTock = 0

        private var controlTick = 0

        private var controlTock = 0

        private val cachedString: String

        /**
         * The refresh flag comes from the parity of controlTock plus 15: an odd sum passes true,
         * an even one false.
         */
        @JvmStatic
        fun lambdaRefresh(fragment: AddLaborHourFragment) {
            val step = controlTock + 15
            controlTick = step % 128
            fragment.refresh(step % 2 != 0)
        }

        /**
         * The reload flag is true when controlTick plus 75 is even. The sum is also stored modulo
         * 128 into controlTock.
         */
        @JvmStatic
        fun lambdaReload(fragment: AddLaborHourFragment) {
            val step = controlTick + 75
            controlTock = step % 128
            fragment.reload(step % 2 == 0)
            val next = controlTock + 25
            controlTick = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Unpacks a fragment and a CurrentUser from the argument array and dispatches them under
         * the key pair of showCurrentUser. It always returns null, so callers receive no result.
         */
        private fun forwardCurrentUser(args: Array<Any?>): Any? {
            val fragment = args[0] as AddLaborHourFragment?
            val forwarded = arrayOf<Any?>(fragment, args[1] as CurrentUser?)
            val step = controlTock + 7
            controlTick = step % 128
            val identityHashCode = System.identityHashCode(fragment)
            if (step % 2 != 0) {
                dispatch(forwarded, 431125297, -431125288, identityHashCode)
                59 / 0
            } else {
                dispatch(forwarded, 431125297, -431125288, identityHashCode)
            }
            val next = controlTick + 33
            controlTock = next % 128
            if (next % 2 == 0) {
                12 / 0
            }
            return null
        }

        /**
         * Replaces laborRates. onViewCreated reads that list once, when it passes its emptiness to
         * setUpRates, so a value set after that call is seen only by later readers.
         */
        @JvmStatic
        fun setLaborRates(fragment: AddLaborHourFragment, list: List<LaborRate>) {
            val step = controlTick + 109
            val tock = step % 128
            controlTock = tock
            fragment.laborRates = list
            val next = tock + 109
            controlTick = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Dispatches the flag under the key pair that loading uses. Both branches dispatch
         * identically.
         */
        @JvmStatic
        fun forwardState(fragment: AddLaborHourFragment, flag: Boolean) {
            val step = controlTock + 125
            controlTick = step % 128
            val args = arrayOf<Any?>(fragment, flag)
            val identityHashCode = System.identityHashCode(fragment)
            if (step % 2 != 0) {
                dispatch(args, -1431633586, 1431633586, identityHashCode)
                throw NullPointerException()
            }
            dispatch(args, -1431633586, 1431633586, identityHashCode)
        }

        // Decodes an obfuscated string from the encoded tables and stores it in result[0].
        private fun decodeString(mask: Byte, lengthIndex: Int, stateSeed: Int, offset: Int, shift: Short, result: Array<Any?>) {
            // Builds the string in two steps: first a length, then that many characters read
            // backward from a table. Each character after the first is an offset from the one
            // before it, so the table holds differences rather than characters.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            // The length comes from a reflected static method called with lengthIndex and
            // lengthKey. The Method is cached under its integer key after the first lookup.
            var length = try {
                val args = arrayOf<Any?>(lengthIndex, key)
                var method = ReflectionCache.methods.get(1093652749)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val loaded = ReflectionCache.loadClass(
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 295,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        16 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>
                    val nameLength = methodNameData.size.toByte()
                    val nameShift = (nameLength - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameLength.toInt(), nameShift, nameShift.toShort(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1093652749, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (thrown: Throwable) {
                throw thrown.cause ?: thrown
            }
            // A length of -1 means the length has to be read from the tables instead. fromBytes
            // remembers this for the start position computed below.
            val fromBytes = if (length == -1) 1 else 0
            if (fromBytes != 0) {
                // Each byte of encodedBytes is passed through another reflected static method into
                // a new array of the same size.
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = decodeTock + 115
                    decodeTick = step % 128
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val converted = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(360733321)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (Process.myPid() shr 22) + 1892,
                                    (-1 - TextUtils.indexOf("", '0')).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(360733321, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (thrown: Throwable) {
                            throw thrown.cause ?: thrown
                        }
                        copy[index] = converted
                    }
                    bytes = copy
                }
                // With a byte table, the length is the byte at the index that a reflected call
                // derives from offset and encodedOffset, combined with lengthKey. The parity of
                // decodeTick plus 117 chooses between a remainder form and an addition form of
                // that combination.
                if (bytes != null) {
                    val step = decodeTick + 117
                    decodeTock = step % 128
                    val value: Int
                    if (step % 2 == 0) {
                        val table = encodedBytes
                        val tableOffset = encodedOffset
                        val index = try {
                            val args = arrayOf<Any?>(offset, tableOffset)
                            var method = ReflectionCache.methods.get(1093652749)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(
                                    295 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    16 - TextUtils.indexOf("", "", 0, 0)
                                ) as Class<*>
                                val nameLength = methodNameData.size.toByte()
                                val nameShift = (nameLength - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameLength.toInt(), nameShift, nameShift.toShort(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1093652749, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (thrown: Throwable) {
                            throw thrown.cause ?: thrown
                        }
                        value = (table!![index] + 7611930394645017149L).toInt().toByte() %
                            (lengthKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                    } else {
                        val table = encodedBytes
                        val tableOffset = encodedOffset
                        val index = try {
                            val args = arrayOf<Any?>(offset, tableOffset)
                            var method = ReflectionCache.methods.get(1093652749)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(
                                    294 - ImageFormat.getBitsPerPixel(0),
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                ) as Class<*>
                                val nameLength = methodNameData.size.toByte()
                                val nameShift = (nameLength - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameLength.toInt(), nameShift, nameShift.toShort(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1093652749, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (thrown: Throwable) {
                            throw thrown.cause ?: thrown
                        }
                        value = (table!![index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                    }
                    length = value.toByte().toInt()
                } else {
                    length = ((encodedShorts!![offset + (encodedOffset.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong()
                        xor 0x69a3025d3bd0b23dL).toInt().toShort() +
                        (lengthKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves the builder empty, and the result is an empty
            // string.
            if (length > 0) {
                // Characters are read backward from the last entry. start is offset plus length
                // minus 2 plus the transformed encodedOffset, and one more is added when the
                // length came from the tables.
                val start = offset + length - 2 + (encodedOffset.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                val adjust: Int
                if (fromBytes != 0) {
                    val step = decodeTick + 87
                    decodeTock = step % 128
                    adjust = 1
                } else {
                    adjust = 0
                }
                state.index = start + adjust
                val seed = decodeSeed
                // The first character comes from a reflected call. It receives the state,
                // stateSeed, decodeSeed and the builder, and leaves its result in state.current.
                val appended = try {
                    val args = arrayOf<Any?>(state, stateSeed, seed, builder)
                    var method = ReflectionCache.methods.get(451210786)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0) + 1373,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            21 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>
                        val nameLength = 0.toByte()
                        val nameShift = nameLength
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toInt(), nameShift, nameShift.toShort(), name)
                        method = loaded.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(451210786, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                (appended as StringBuilder).append(state.current)
                // previous is the base for the next character, since each later character is
                // previous plus a difference read from the table.
                state.previous = state.current
                var xored = encodedBytes
                if (xored != null) {
                    val size = xored.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        copy[index] = (xored[index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                    }
                    xored = copy
                }
                val useBytes: Int
                // useBytes records whether the differences come from the byte table or from
                // encodedShorts.
                if (xored != null) {
                    val step = decodeTock + 85
                    decodeTick = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // count starts at 1 because the first character is already appended, so the loop
                // adds length minus 1 more.
                state.count = 1
                while (state.count < length) {
                    val step = decodeTick + 93
                    decodeTock = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    // state.index-- reads the current entry, then steps back. Each difference is
                    // the entry after its XOR with a constant, plus shift, narrowed, then XORed
                    // with mask and added to the previous char code. For example, previous 'a'
                    // (97) with a narrowed sum of 3 and mask 0 gives 100, which is 'd'.
                    if (useBytes != 0) {
                        val decoded = (encodedBytes!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        state.current = (state.previous.code + ((decoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val decoded = (encodedShorts!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toShort()
                        state.current = (state.previous.code + ((decoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    val next = decodeTick + 47
                    decodeTock = next % 128
                }
            }
            // The finished text goes to result[0]; a non-positive length yields an empty string.
            val text = builder.toString()
            val step = decodeTock + 47
            decodeTick = step % 128
            result[0] = text
        }

        private var hoursCounter = 0

        private var toggleCounter = 0

        private var toggleState = 0

        // Branch counters shared by the members of this class.
        private var seedTimestamp: Long = 0L

        private var branchState: Int = 0

        private var branchSeed: Int = 0

        private lateinit var screenName: String

        // Hands the layout's views to the base fragment; args[0] is the fragment.
        @JvmStatic
        private fun bindBaseViews(args: Array<Any?>): Any? {
            // Hands twelve views of this layout to the base fragment's attach methods so the base
            // class can work with them. It reads them through binding(), which onCreateView fills
            // by setBinding.
            val fragment = args[0] as AddLaborHourFragment
            val i = 2 % 2
            val i1 = branchSeed + 83
            branchState = i1 % 128
            val i2 = i1 % 2
            fragment.attachPrimarySwitch(fragment.binding().primarySwitch)
            fragment.attachSecondarySwitch(fragment.binding().secondarySwitch)
            fragment.attachStatusText(fragment.binding().statusText)
            fragment.attachAssigneeContainer(fragment.binding().assigneeContainer)
            fragment.attachApiFieldsContainer(fragment.binding().apiFieldsContainer)
            fragment.attachApiLoadingContainer(fragment.binding().apiLoadingContainer)
            fragment.attachRateContainer(fragment.binding().rateContainer)
            fragment.attachMarkupContainer(fragment.binding().markupContainer)
            fragment.attachBillToContainer(fragment.binding().billToContainer)
            fragment.attachErrorText(fragment.binding().errorText)
            fragment.attachTitleText(fragment.binding().titleText)
            fragment.attachStatusIcon(fragment.binding().statusIcon)
            val i3 = branchSeed + 87
            branchState = i3 % 128
            val i4 = i3 % 2
            return null
        }

        // args[0] is the fragment, args[1] whether the markup is loading.
        @JvmStatic
        private fun setMarkupLoading(args: Array<Any?>): Any? {
            // The markup progress bar and the markup content swap visibility. true shows and runs
            // the progress and hides the content; false does the reverse.
            val fragment = args[0] as AddLaborHourFragment
            val loading = args[1] as Boolean
            val i = 2 % 2
            val i1 = branchSeed + 91
            branchState = i1 % 128
            val i2 = i1 % 2
            fragment.binding().markupProgress.visibility = VisibilityHelper.visibilityOf(loading)
            VisibilityHelper.setProgressRunning(fragment.binding().markupProgress, loading)
            fragment.binding().markupContentView.visibility = VisibilityHelper.visibilityOf(!loading)
            val i3 = branchSeed + 65
            branchState = i3 % 128
            val i4 = i3 % 2
            return null
        }

        private lateinit var logTag: String

        private var stepBase = 0

        // Branch counters updated along each call path.
        private var stepState = 0

        private var tableOffset = 0

        private var charTable: ShortArray? = null

        private var byteTable: ByteArray? = null

        private var tableSeed: Long = 0L

    /**
     * Copies a labor entry into the form. A null labor blanks the hours, secondary hours and notes
     * fields and falls through to the percent markup style with an empty value.
     */
    @JvmStatic
    private fun bindLabor(os: Array<Any?>): Any? {
      val self = os[0] as AddLaborHourFragment
      val labor = os[1] as Labor?

      self.binding().hoursView.text = labor?.actualHours
      self.binding().secondaryView.text = labor?.hours

      // Only a labor with a charge code updates the income code text and the charge code provider.
      // Without one, the previous values stay on screen.
      labor?.chargeCode?.let { code ->
        self.binding().incomeView.text = code.incomeCode
        (self.chargeCodeProvider.provider() as GetMaterialTemplateUseCaseImpl).read(code)
      }

      // The stored markup mode picks the style and which value fills fixedView: fixed mode shows
      // markupFixed, percent mode shows markupPercent. For example, "markup_percent" with
      // markupPercent "12" highlights the percent style and shows 12.
      when (labor?.markupMode) {
        "markup_fixed" -> {
          self.applyMarkupStyle(false)
          self.binding().fixedView.text = labor?.markupFixed
        }
        "markup_percent" -> {
          self.applyMarkupStyle(true)
          self.binding().fixedView.text = labor?.markupPercent
        }
        else -> {
          // Neither mode is set — default to percent
          self.applyMarkupStyle(true)
          self.binding().fixedView.text = ""
        }
      }

      self.binding().notesView.text = labor?.notes

      // Keep the viewModel model in sync with the loaded labor data
      self.viewModelRef().laborModel?.notes = labor?.notes
      // These writes follow applyMarkupStyle, which already set markupMode on the model. The model
      // therefore ends up with labor's own markupMode, which is null when labor has none.
      self.viewModelRef().laborModel?.markupFixed = labor?.markupFixed
      self.viewModelRef().laborModel?.markupPercent = labor?.markupPercent
      self.viewModelRef().laborModel?.markupMode = labor?.markupMode

      return null
    }

    /**
     * After a post, either moves the host activity on or closes it. The navigate branch casts the
     * host to AddLaborHourActivity and throws ClassCastException under any other host.
     */
    @JvmStatic
    private fun finishAfterPost(os: Array<Any?>): Any? {
      val self = os[0] as AddLaborHourFragment

      if (!UnRegisterDeviceUseCaseImpl.read() && ReadingParams.isEnabled()) {
        (self.activity as AddLaborHourActivity).navigateNext()
      }
      else {
        // A result code is set only when pendingCount is above zero. Otherwise the activity
        // finishes without one, which Android reports to the caller as RESULT_CANCELED.
        when {
          self.isPositiveCount() -> {
            self.activity?.setResult(Activity.RESULT_OK)
            self.activity?.finish()
          }
          else -> {
            self.activity?.finish()
          }
        }
      }
      return null
    }

        /**
         * A null user yields a person whose id, name and email are null, rather than a null
         * reference.
         */
        private fun toSimplePerson(user: CurrentUser?): SimplePerson =
            SimplePersonModel(id = user?.id, name = user?.name, email = user?.email)

        private var seedIndex = 0

        private var seedOffset = 0

        private var seedValue = 0L

        private var stepCount = 0

        private lateinit var storedText: String

        /**
         * Both branches dispatch the fragment, the rate and false, which is the fragment, rate and
         * Boolean shape the static applyRate unpacks. The laborRate observer uses the same key
         * pair but passes true.
         */
        @JvmStatic
        fun read(fragment: AddLaborHourFragment, rate: LaborRate?) {
            val i1 = stepCount + 69
            stepState = i1 % 128
            if (i1 % 2 != 0) {
                read(arrayOf<Any?>(fragment, rate, false), -319874822, 319874833, System.identityHashCode(fragment))
            } else {
                read(arrayOf<Any?>(fragment, rate, false), -319874822, 319874833, System.identityHashCode(fragment))
            }
        }

        /**
         * Opens the notes editor as an EditDetailsFragment dialog, prefilled with the labor
         * model's notes and limited to 500 characters. There are no notes when the model is
         * absent. The dialog is shown through childFragmentManager, so it belongs to this fragment
         * rather than to the activity.
         */
        @JvmStatic
        private fun showEditDetailsDialog(os: Array<Any?>): Any? {
            val showEditDetailsDialog = os[0] as AddLaborHourFragment
            val builder = EditDetailObject.Builder()
                .title(CountWorkOrdersUseCaseImpl.resolveString(showEditDetailsDialog, 2131951667))
                .editTitle(false)
                .showCheckAux(false)
                .descriptionHint(CountWorkOrdersUseCaseImpl.resolveString(showEditDetailsDialog, 2131951677))
            val labor = showEditDetailsDialog.viewModel().laborModel
            val notes: String?
            if (labor != null) {
                val i1 = stepCount + 75
                stepState = i1 % 128
                if (i1 % 2 != 0) {
                    labor.notes
                    throw NullPointerException()
                }
                notes = labor.notes
            } else {
                notes = null
            }
            val obj1 = builder.description(notes)
                .showCancel(true)
                .showExpand(true)
                .descriptionLength(500)
                .build()
            // The built EditDetailObject goes into the bundle as a Parcelable under a key built at
            // runtime. The cast throws ClassCastException if that object is not Parcelable.
            val bundle = Bundle()
            // The bundle key is decoded at runtime.
            val minVolume = AudioTrack.getMinVolume()
            val key = arrayOfNulls<Any>(1)
            decodeValues(
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte(),
                -82 - TextUtils.indexOf("", ""),
                2068577239 - Color.alpha(0),
                2035741389 - Color.blue(0),
                ((ViewConfiguration.getScrollBarSize() shr 8) - 97).toShort(),
                key
            )
            bundle.putParcelable((key[0] as String).intern(), obj1 as Parcelable)
            val editDetailsFragment = EditDetailsFragment()
            editDetailsFragment.arguments = bundle
            editDetailsFragment.show(showEditDetailsDialog.childFragmentManager, "EditDetailsFragment")
            val i4 = stepCount + 47
            stepState = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 29 / 0
            }
            return null
        }

        /**
         * Applies a chosen labor rate: logs its name, stores it as selectedRate, and shows it
         * formatted, or as empty text for a null rate. It then writes the rate id onto the labor
         * model. The third array value marks a template, for which the view model update and the
         * markup copy are skipped.
         */
        @JvmStatic
        private fun applyRate(os: Array<Any?>): Any? {
            val applyRate = os[0] as AddLaborHourFragment
            val rate = os[1] as LaborRate?
            val isLaborTemplate = os[2] as Boolean
            val i1 = stepState + 109
            stepCount = i1 % 128
            val logger = AppLog.read
            val name: String?
            if (i1 % 2 == 0) {
                val i2 = 95 / 0
                name = if (rate == null) null else rate.name
            } else {
                name = if (rate == null) null else rate.name
            }
            logger.debug("setLaborRate=$name")
            applyRate.selectedRate = rate
            applyRate.binding().laborRateText.text =
                (if (rate == null) null else GetCurrentUserUseCaseImpl.write(rateFormat(), rate)) ?: ""
            val laborModel = applyRate.viewModel().laborModel
            if (laborModel != null) {
                val i2 = stepState + 31
                stepCount = i2 % 128
                laborModel.laborRateId = if (rate != null) rate.id else null
            }
            // Outside templates, the view model gets the rate id before read() runs, so read()
            // sees the new id.
            if (!isLaborTemplate) {
                applyRate.viewModel().laborRateId = if (rate != null) rate.id else null
                applyRate.viewModel().read()
            }
            // The rate's markup replaces the model's only when markupSetting has no default markup
            // mode, so a configured default wins. For example, with no default, a rate with
            // "markup_percent" and "10" leaves the model in percent mode at 10 and refreshMarkup
            // redraws it. A null rate clears all three values to null.
            val setting = applyRate.markupSetting
            if ((if (setting != null) setting.defaultMarkupMode else null) == null) {
                val i2 = stepState + 47
                stepCount = i2 % 128
                if (!isLaborTemplate) {
                    val model1 = applyRate.viewModel().laborModel
                    if (model1 != null) {
                        val i4 = stepState + 17
                        stepCount = i4 % 128
                        val markupMode: String?
                        if (i4 % 2 == 0) {
                            val i5 = 66 / 0
                            markupMode = if (rate == null) null else rate.markupMode
                        } else {
                            markupMode = if (rate == null) null else rate.markupMode
                        }
                        model1.markupMode = markupMode
                        val i5 = stepState + 31
                        stepCount = i5 % 128
                    }
                    val model2 = applyRate.viewModel().laborModel
                    if (model2 != null) {
                        val markupFixed: String?
                        if (rate != null) {
                            val i4 = stepCount + 121
                            stepState = i4 % 128
                            if (i4 % 2 != 0) {
                                rate.markupFixed
                                throw NullPointerException()
                            }
                            markupFixed = rate.markupFixed
                        } else {
                            markupFixed = null
                        }
                        model2.markupFixed = markupFixed
                        val i4 = stepState + 45
                        stepCount = i4 % 128
                    }
                    val model3 = applyRate.viewModel().laborModel
                    if (model3 != null) model3.markupPercent = if (rate != null) rate.markupPercent else null
                    applyRate.refreshMarkup()
                }
            }
            return null
        }

        /**
         * Passes the string to the charge code section's update.
         */
        @JvmStatic
        private fun selectTemplate(o: Array<Any?>): Any? {
            val selectTemplate = o[0] as AddLaborHourFragment
            val r = o[1] as String
            val i1 = stepCount + 35
            stepState = i1 % 128
            (selectTemplate.chargeCodeSection.get() as GetMaterialTemplateUseCaseImpl).update(r)
            val i3 = stepState + 29
            stepCount = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 78 / 0
            }
            return null
        }

        /**
         * Writes the bill-to model into the bill-to section and reads it back. It then stores the
         * model's id on the view model before read(), so read() runs with the new bill-to in
         * place.
         */
        @JvmStatic
        private fun applyBillTo(os: Array<Any?>): Any? {
            val applyBillTo = os[0] as AddLaborHourFragment
            val model = os[1] as BillToModel
            val i1 = stepCount + 85
            stepState = i1 % 128
            (applyBillTo.billToSection.get() as LoadMaterialCategoriesUseCase).write(model)
            (applyBillTo.billToSection.get() as LoadMaterialCategoriesUseCase).read(model)
            applyBillTo.viewModel().billToId = model.id
            applyBillTo.viewModel().read()
            val i3 = stepCount + 17
            stepState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private var cipherShorts: ShortArray? = null

        private var cipherOffset: Int = 0

        private var cipherBytes: ByteArray? = null

        private var cipherSeed: Int = 0

        private var cipherStep: Int = 0

        private var cipherKey: Long = 0L

        private val nameBytes: ByteArray = byteArrayOf()

        private val nameSeed: Int

        private var decodeCounter: Int = 0

        private var decodeCounterPeer: Int = 0

        // Counters advanced by the guard arithmetic around each call.
        private var flowCounter: Int = 0

        private var flowCounterPeer: Int = 0

        /**
         * Unpacks the fragment from the array, runs resetLaborState on it, and returns null.
         */
        private fun resetLaborHandler(os: Array<Any?>): Any? {
            val fragment = os[0] as AddLaborHourFragment
            val zero = 2 % 2
            val entry = flowCounter + 61
            flowCounterPeer = entry % 128
            val entryParity = entry % 2
            resetLaborState(fragment)
            val exit = flowCounterPeer + 9
            flowCounter = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Unpacks the fragment, runs refreshTotals on it, and returns null.
         */
        private fun refreshTotalsHandler(os: Array<Any?>): Any? {
            val fragment = os[0] as AddLaborHourFragment
            val zero = 2 % 2
            val entry = flowCounter + 3
            flowCounterPeer = entry % 128
            val entryParity = entry % 2
            refreshTotals(fragment)
            if (entryParity == 0) {
                throw NullPointerException()
            }
            val exit = flowCounterPeer + 9
            flowCounter = exit % 128
            if (exit % 2 != 0) {
                val trap = 37 / 0
            }
            return null
        }

        /**
         * Runs reloadRates for the given fragment.
         */
        fun reloadRatesOf(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val entry = flowCounter + 109
            flowCounterPeer = entry % 128
            val entryParity = entry % 2
            reloadRates(fragment)
            if (entryParity == 0) {
                val trap = 76 / 0
            }
            val exit = flowCounterPeer + 3
            flowCounter = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Assigns fixed starting values to the cipher fields; calling it again restores the same
         * values.
         */
        internal fun initConstants() {
            cipherSeed = -1116094706
            cipherStep = 1003532891
            cipherOffset = -1083918669
            cipherBytes = byteArrayOf()
            cipherKey = 5227531431511243645L
        }

        /**
         * Dispatches under the key pair of the currentUser observer. Unlike most dispatches, it
         * passes the current time in milliseconds, narrowed to Int, instead of the identity hash.
         */
        fun pushUser(fragment: AddLaborHourFragment, user: CurrentUser) {
            dispatch(arrayOf<Any?>(fragment, user), -1576435975, 1576435979, System.currentTimeMillis().toInt())
        }

        /**
         * Runs notifyRateChanged for the given fragment.
         */
        fun rateChanged(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val entry = flowCounter + 7
            flowCounterPeer = entry % 128
            val entryParity = entry % 2
            notifyRateChanged(fragment)
            if (entryParity == 0) {
                throw NullPointerException()
            }
            val exit = flowCounterPeer + 43
            flowCounter = exit % 128
            val exitParity = exit % 2
        }

        /**
         * Runs clearSelection for the given fragment.
         */
        fun clearSelectionOf(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val entry = flowCounter + 93
            flowCounterPeer = entry % 128
            val entryParity = entry % 2
            clearSelection(fragment)
            val exit = flowCounterPeer + 97
            flowCounter = exit % 128
            if (exit % 2 != 0) {
                val trap = 1 / 0
            }
        }

        /**
         * Like openEditorOf and pushUser, it passes the current time narrowed to Int as the last
         * dispatch argument.
         */
        fun refreshTotalsOf(fragment: AddLaborHourFragment) {
            dispatch(arrayOf<Any?>(fragment), -968991482, 968991501, System.currentTimeMillis().toInt())
        }

        /**
         * Dispatches the fragment under a key pair that no other member here uses.
         */
        fun openEditorOf(fragment: AddLaborHourFragment) {
            dispatch(arrayOf<Any?>(fragment), 1126808477, -1126808462, System.currentTimeMillis().toInt())
        }

        /**
         * Runs openLaborEditor for the given fragment.
         */
        fun openLaborEditorFor(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val entry = flowCounterPeer + 71
            flowCounter = entry % 128
            val entryParity = entry % 2
            openLaborEditor(fragment)
            if (entryParity != 0) {
                val trap = 82 / 0
            }
        }

        // Builds a string from the running sum of the bytes in nameBytes.
        private fun decodeString(base: Int, start: Byte, count: Short, out: Array<Any?>) {
            // Produces count*4+1 bytes as a running sum. The first byte is 101 minus base, and
            // each later one adds the next entry of nameBytes, starting at index start*2+4. Bytes
            // wrap within -128..127, and ISO_8859_1 maps each one to the char with the same low
            // eight bits. For example, a running value of 65 followed by entries 1 and 1 gives 65,
            // 66, 67.
            val lastIndex = count * 4
            val source = AddLaborHourFragment.nameBytes
            var value = 101 - base
            var position = start * 2 + 4
            val result = ByteArray(lastIndex + 1)
            var index = 0
            if (source == null) {
                val skipped = position
                index = 0
                position++
                value += skipped
            }
            while (true) {
                result[index] = value.toByte()
                // The check follows the write, so the byte at lastIndex is stored before
                // returning. Reading past the end of nameBytes before then throws
                // ArrayIndexOutOfBoundsException.
                if (index == lastIndex) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source[position]
                position++
                value += delta
            }
        }
    }

  /**
   * --------------------------------------------------------------------------------------------
   * PROPERTIES
   * --------------------------------------------------------------------------------------------
   */

  private var markupSetting: MarkupSetting? = null

    private var workOrderId: String? = null

    private var laborId: String? = null

    private var laborDate: String? = null

    /**
     * Parsed in onViewCreated from a JSON argument and null when that argument is missing. A null
     * labor sends onViewCreated down the path that reads billable from the arguments.
     */
    private var labor: Labor? = null

    private var assigneesHost: AssigneesAdapter.AssigneesAdapterHostView? = null

    private var hours: String? = null

    private var minutes: String? = null

    private var notes: String? = null

    private var laborRate: LaborRate? = null

    private var chargeCodeId: String? = null

    private var rateIndex: Int? = null

    private var billToId: String? = null

    private var viewModel: AddLaborHourViewModel by FragmentValueDelegate()

    private var assigneesFragmentViewModel: AssigneesFragmentViewModel by FragmentValueDelegate()

    private var laborRatesFragmentViewModel: LaborRatesFragmentViewModel by FragmentValueDelegate()

    private var binding: FragmentAddLaborHourBinding by FragmentValueDelegate()

    private var assigneeId: String? = null

    private var laborRateId: String? = null

    /**
     * onViewCreated passes the emptiness of this list, as it stands at that moment, to setUpRates.
     * init resets it to ListDefaults.EMPTY.
     */
    private var laborRates: List<LaborRate> = emptyList()

    // Shows the chosen assignee in the form and stores it on the view models.
    private fun showSelectedAssignee(assignee: AssigneeObject) {
        // Shows the assignee's name and photo. It records the choice on both view models, so the
        // assignees view model holds the same id as selected, and the photo gets a theme-based
        // colour placeholder while loading.
        binding.assigneeName.text = assignee.name
        viewModel.assigneeName.set(assignee.name)
        viewModel.assignee = SimplePersonModel(toSimplePerson(assignee))
        assigneesFragmentViewModel.selectedAssigneeId = assignee.id
        val imageUrl = AssigneeImages.imageUrl(assignee)
        val requestManager = Glide.with(binding.assigneeImage)
        ImageLoadHelper.load(requestManager, imageUrl)
            .placeholder(ColorDrawable(resources.getColor(2131100502, context?.theme)))
            .into(binding.assigneeImage)
    }

    private var listener: ApiModuleKtapiModule116? = null

    private var token: String? = null

    private var rate: String? = null

    private var hoursText: String? = null

    private var rateText: String? = null

    private var rates: List<LaborRate>? = null

    private var laborCode: String? = null

    private lateinit var filterA: ValueHolder

    private lateinit var filterB: ValueHolder

    private lateinit var filterC: ValueHolder

    private lateinit var filterD: ValueHolder

    private var callback: AddLaborHourCallback? = null

    private var selectionId: String? = null

    private var selectionIndex: Int? = null

    private val primaryDependency: LazyInjection<*>

    private val secondaryDependency: LazyInjection<*>

    private val tertiaryDependency: LazyInjection<*>

    private val quaternaryDependency: LazyInjection<*>

    private var primaryText: String

    private var secondaryText: String

    /**
     * Runs at construction, before onAttach. This must be a FragmentOwner or the cast throws
     * ClassCastException, and each of the four LazyInjection holders is created with that owner
     * and null. laborRates is reset to ListDefaults.EMPTY through an unchecked cast.
     */
    init {
        val owner = this as FragmentOwner
        primaryDependency = LazyInjection<Any?>(owner, null)
        secondaryDependency = LazyInjection<Any?>(owner, null)
        tertiaryDependency = LazyInjection<Any?>(owner, null)
        quaternaryDependency = LazyInjection<Any?>(owner, null)
        primaryText = ""
        secondaryText = ""
        laborRates = ListDefaults.EMPTY as List<LaborRate>
    }

    /**
     * Keeps the host as callback only when it implements AddLaborHourCallback. Any other host
     * leaves callback null, so code that uses callback has to allow for null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddLaborHourCallback) {
            val tick = controlTick
            controlTock = (tick + 111) % 128
            callback = context
            controlTock = (tick + 91) % 128
        }
    }

    /**
     * Inflates fragment_manage_labor_hours through BindingInflater, stores the binding with
     * setBinding, and returns its root. Both branches perform the same inflation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val step = controlTick + 33
        controlTock = step % 128
        val root: View
        if (step % 2 == 0) {
            val inflated = BindingInflater.inflate(inflater, R.layout.fragment_manage_labor_hours, container)
            setBinding(inflated as FragmentManageLaborHoursBinding)
            root = binding().root
            61 / 0
        } else {
            val inflated = BindingInflater.inflate(inflater, R.layout.fragment_manage_labor_hours, container)
            setBinding(inflated as FragmentManageLaborHoursBinding)
            root = binding().root
        }
        return root
    }

    private var sortOrder: Int? = null

    private var category: String? = null

    private var unitRate: String? = null

    private var markupValue: String = ""

    private var code: String? = null

    private var description: String? = null

    private lateinit var rateCode: String

    private var trade: String? = null

    private var tradeCategory: String? = null

    /**
     * Order matters here. Arguments are read first and the labor-hour view model is built from
     * them; then the billable and taxable flags are seeded and the activity-scoped view models
     * obtained. Only after that are the binding, rates, inputs and observers set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are required. Without them rateCode, a lateinit, stays unassigned, and reading
        // it in the factory below throws UninitializedPropertyAccessException.
        val args = arguments
        args?.let {
            // Argument keys are stored encoded and decoded at runtime.
            val complexToFloat = TypedValue.complexToFloat(0)
            val hoursKey = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(),
                -94 - (ViewConfiguration.getTouchSlop() shr 8),
                2068577215 + (ViewConfiguration.getKeyRepeatDelay() shr 16),
                2035741425 + SystemClock.elapsedRealtime().compareTo(0L),
                (-25 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toShort(),
                hoursKey
            )
            // Bundle.getString returns null for a missing key, and toString() on that null gives
            // the text "null". hoursText is therefore never null after this line, and rateCode and
            // markupValue below behave the same way.
            hoursText = it.getString((hoursKey[0] as String).intern()).toString()

            val gson = Gson()
            val laborKey = arrayOfNulls<Any>(1)
            decodeChars(
                TextUtils.getOffsetAfter("", 0) + 64279,
                charArrayOf('\ubb53', '\u4049', '\u4d73', '\u4a15', '\u5711'),
                laborKey
            )
            // The labor arrives as a JSON string that Gson parses into a LaborRepr. A missing key
            // gives a null labor, and Class.cast lets null through.
            val laborJson = it.getString((laborKey[0] as String).intern())
            val laborType = TypeToken.get(LaborRepr::class.java)
            val parsedLabor = if (laborJson == null) null else gson.fromJson(StringReader(laborJson), laborType)
            labor = Primitives.wrap(LaborRepr::class.java).cast(parsedLabor)

            val maxVolume = AudioTrack.getMaxVolume()
            val rateCodeKey = arrayOfNulls<Any>(1)
            decodeString(
                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte(),
                -83 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                2068577213 - TextUtils.indexOf("", '0', 0),
                2035741433 - (KeyEvent.getMaxKeyCode() shr 16),
                (View.combineMeasuredStates(0, 0) - 116).toShort(),
                rateCodeKey
            )
            rateCode = it.getString((rateCodeKey[0] as String).intern()).toString()

            val sortOrderKey = arrayOfNulls<Any>(1)
            decodeChars(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 21001,
                charArrayOf('\ubb6b', '\ue95f', '\u1f40', '\u4d41', '\uf369', '\u2146', '\u5760', '\u856d', '\u2b12'),
                sortOrderKey
            )
            // Bundle.getInt returns 0 when the key is absent.
            sortOrder = it.getInt((sortOrderKey[0] as String).intern())

            val markupKey = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 84,
                2068577222 - (ViewConfiguration.getPressedStateDuration() shr 16),
                2035741451 + (ViewConfiguration.getLongPressTimeout() shr 16),
                (22 - Color.red(0)).toShort(),
                markupKey
            )
            markupValue = it.getString((markupKey[0] as String).intern()).toString()

            val descriptionKey = arrayOfNulls<Any>(1)
            decodeChars(
                46747 - Color.red(0),
                charArrayOf('\ubb73', '\u0dc5', '\ud66b', '\u9881', '\u6121', '\u2a71', '\ufcf9'),
                descriptionKey
            )
            // Unlike hoursText, this field and the ones after it stay null for a missing key,
            // because no toString() follows.
            description = it.getString((descriptionKey[0] as String).intern())

            val unitRateKey = arrayOfNulls<Any>(1)
            decodeString(
                (1 - SystemClock.uptimeMillis().compareTo(0L)).toByte(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 91,
                TextUtils.indexOf("", '0') + 2068577237,
                2035741468 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (44 - TextUtils.getOffsetAfter("", 0)).toShort(),
                unitRateKey
            )
            unitRate = it.getString((unitRateKey[0] as String).intern())

            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val codeKey = arrayOfNulls<Any>(1)
            decodeString(
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toByte(),
                -86 - ExpandableListView.getPackedPositionChild(0L),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2068577236,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 2035741478,
                (-121 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toShort(),
                codeKey
            )
            code = it.getString((codeKey[0] as String).intern())

            val categoryKey = arrayOfNulls<Any>(1)
            decodeString(
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toByte(),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 87,
                2068577235 - ExpandableListView.getPackedPositionChild(0L),
                2035741493 - ExpandableListView.getPackedPositionChild(0L),
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 68).toShort(),
                categoryKey
            )
            category = it.getString((categoryKey[0] as String).intern())

            val notesKey = arrayOfNulls<Any>(1)
            decodeChars(
                25464 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                charArrayOf(
                    '\ubb56', '\ud83b', '\u7da2', '\u912f', '\u3686', '\u4a33', '\uef81', '\u0307', '\ua0f7',
                    '\uc475', '\u59c6', '\ufd4b', '\u12cf'
                ),
                notesKey
            )
            notes = it.getString((notesKey[0] as String).intern())

            val minVolume = AudioTrack.getMinVolume()
            val tradeKey = arrayOfNulls<Any>(1)
            decodeString(
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                -76 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                2068577242 + ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2035741508,
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 116).toShort(),
                tradeKey
            )
            trade = it.getString((tradeKey[0] as String).intern())

            val tradeCategoryKey = arrayOfNulls<Any>(1)
            decodeString(
                View.MeasureSpec.getSize(0).toByte(),
                -90 - SystemClock.uptimeMillis().compareTo(0L),
                KeyEvent.getModifierMetaStateMask().toByte() + 2068577236,
                2035741532 - KeyEvent.getDeadChar(0, 0),
                (65 - Drawable.resolveOpacity(0, 0)).toShort(),
                tradeCategoryKey
            )
            tradeCategory = it.getString((tradeCategoryKey[0] as String).intern())
        }

        // The factory takes hoursText, the params, rateCode, labor, code and notes.
        // ViewModelProvider scoped to this fragment calls it only when the fragment holds no
        // instance of that class yet.
        val laborFactory = LoadMessageAudienceUseCaseImpl.Factory(
            hoursText,
            createParams(),
            rateCode,
            labor,
            code,
            notes
        )
        // Hands the new view model to the dispatcher under the key pair that observe(useCase)
        // uses.
        dispatch(
            arrayOf<Any?>(
                this,
                ViewModelProvider(this, laborFactory).get(LoadMessageAudienceUseCaseImpl::class.java)
            ),
            -1231279889,
            1231279902,
            System.identityHashCode(this)
        )

        // A new entry takes billable from its arguments, or false when the key or the arguments
        // are missing. An existing labor supplies both billable and taxable, each false when null,
        // and taxable is written only on that second path.
        if (labor == null) {
            val viewModel = laborViewModel()
            var billable = false
            val arguments = arguments
            if (arguments != null) {
                val billableKey = arrayOfNulls<Any>(1)
                decodeChars(
                    ExpandableListView.getPackedPositionGroup(0L) + 18119,
                    charArrayOf(
                        '\ubb56', '\ufd8b', '\u36ee', '\u6f08', '\ua04a', '\udab0', '\u13f9', '\u542f', '\u8d65',
                        '\uc7ac', '\u789c'
                    ),
                    billableKey
                )
                billable = arguments.getBoolean((billableKey[0] as String).intern())
            }
            viewModel.billable.write(billable)
        } else {
            val viewModel = laborViewModel()
            val billable = labor?.billable ?: run {
                toggleCounter = (toggleState + 87) % 128
                false
            }
            viewModel.billable.write(billable)
            laborViewModel().taxable.write(labor?.taxable ?: false)
        }

        // Both view models are scoped to the activity, so other fragments of the same activity
        // share them. Their factories run only if the activity holds no instance yet, so a later
        // fragment's arguments do not reach an existing one.
        val templateListFactory = DeleteMaterialTemplateListUseCase.Factory(createParams())
        setTemplateListViewModel(
            ViewModelProvider(requireActivity(), templateListFactory)
                .get(DeleteMaterialTemplateListUseCase::class.java)
        )

        val messageFactory = SendMessageUseCase.Factory(rateCode, hoursText, unitRate, code)
        setMessageViewModel(
            ViewModelProvider(requireActivity(), messageFactory)
                .get(SendMessageUseCase::class.java)
        )

        // The binding receives the three view models before the views, listeners and inputs below
        // are set up.
        binding().setViewModel(laborViewModel())
        binding().setMaterialTemplateViewModel(materialTemplateViewModel)
        binding().setCategoriesViewModel(materialCategoriesViewModel)
        CountWorkOrdersUseCaseImpl.styleIcon(binding().headerIcon)
        // Fills the limit text from a format string with 1000 as its argument.
        binding().limitText.text = getString(2131952647, 1000)

        // Whether new or loaded, the labor model starts in percent mode here, before any stored
        // labor has been bound.
        val laborModel = laborViewModel().laborModel
        if (laborModel != null) {
            toggleCounter = (toggleState + 21) % 128
            laborModel.markupMode = "markup_percent"
        }

        materialCategoriesViewModel.unitRate = unitRate
        materialTemplateViewModel.trade = trade

        // laborRates is still its init value at this point, unless setLaborRates ran earlier.
        setUpRates(UnRegisterDeviceUseCaseImpl.provide(), laborRates.isNotEmpty())
        setInputsEnabled(true)

        setUpViews()
        setUpObservers()
        setUpListeners()
        setUpInputs()

        // Notes go to the message view model only when the form is editable and a notes argument
        // was passed.
        if (!isReadOnly()) {
            notes?.let { messageViewModel().updateNotes(it) }
        }
        // Set after setUpInputs, so this hint replaces any hint that setup put on dateInput.
        binding().dateInput.hint = "dd/MM/YYYY"
    }

    private var mediaItemText: String? = null

    private var searchResultText: String? = null

    private var requestText: String? = null

    private var tokenText: String? = null

    private var stateText: String? = null

    private var ratingText: String? = null

    private var pendingPosition: Int? = null

    private val primaryUseCase = GetFilterUseCase()

    private val itemReceiverUseCase = GetFilterUseCase()

    private val descriptionUseCase = GetFilterUseCase()

    private var extraText: String? = null

    private fun hasLabor(): Boolean {
        val i = 2 % 2
        var seed = branchSeed
        val i1 = seed + 109
        branchState = i1 % 128
        val i2 = i1 % 2
        val current = labor
        var z = false
        if (current != null) {
            seed += 83
            branchState = seed % 128
            if (seed % 2 == 0) {
                z = true
            }
        }
        val i3 = branchState + 103
        branchSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return z
    }

    /**
     * Checks the current user's capability twice, once for the log and once for the decision, and
     * starts the assignee load in between. A capable user leads to sendMessageUseCase().load() and
     * a return. Otherwise, including when no user is loaded, the API section enters its loading
     * state.
     */
    private fun loadApis() {
        val i = 2 % 2
        val i1 = branchSeed + 13
        branchState = i1 % 128
        val i2 = i1 % 2
        var i3 = 0
        // A missing user is logged as false without asking UserCapabilities.
        val logger = Logging.forTag(javaClass.simpleName)
        val loadedUser = currentUserUseCase().entity.blockingEntityOrNull()
        val allowed = if (loadedUser == null) {
            false
        } else {
            UserCapabilities.check(
                arrayOf<Any?>(loadedUser), 1427348804, -1427348793,
                System.currentTimeMillis().toInt()
            ) as Boolean
        }
        logger.log("loadApis=$allowed")

        // Loads assignees for ratingText. The callback ignores the list and launches
        // onItemLoaded(true) through CoroutineLauncher, in the scope derived from this fragment's
        // lifecycle.
        deleteTemplateUseCase().loadAssignees(ratingText) { list: List<MobileAssignees> ->
            val owner = this as LifecycleSource
            CoroutineLauncher.launch(
                LifecycleScopes.scopeOf(owner.lifecycle),
                Dispatching.dispatcher(), null,
                { onItemLoaded(true) }, 2
            )
        }

        val user = currentUserUseCase().entity.blockingEntityOrNull()
        if (user != null) {
            val i4 = branchSeed + 89
            branchState = i4 % 128
            val i5 = i4 % 2
            if (UserCapabilities.check(
                    arrayOf<Any?>(user), 1427348804, -1427348793,
                    System.currentTimeMillis().toInt()
                ) as Boolean
            ) {
                val i6 = branchState + 61
                branchSeed = i6 % 128
                val i7 = i6 % 2
                i3 = 1
            }
        }
        // i3 is 1 only for a capable user. 1 xor 1 is 0, which differs from 1, so load() runs; 0
        // xor 1 is 1, which falls through to setApisLoading(true).
        if ((i3 xor 1) != 1) {
            sendMessageUseCase().load()
            return
        }
        setApisLoading(true)
        val i8 = branchState + 75
        branchSeed = i8 % 128
        val i9 = i8 % 2
    }

    /**
     * Hides the item loading view, shows the item content, and stops the item progress.
     */
    private fun onItemLoaded(loaded: Boolean) {
        val i = 2 % 2
        val i1 = branchSeed + 31
        branchState = i1 % 128
        val i2 = i1 % 2
        binding().itemLoadingView.visibility = VisibilityHelper.visibilityOf(false)
        binding().itemContentView.visibility = VisibilityHelper.visibilityOf(true)
        VisibilityHelper.setProgressRunning(binding().itemProgress, false)
        val i3 = branchState + 57
        branchSeed = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * When not loading, the content and the fields container are shown. When loading, the loading
     * container and a running progress are shown instead.
     */
    private fun setApisLoading(loading: Boolean) {
        val i = 2 % 2
        val i1 = branchState + 125
        branchSeed = i1 % 128
        val i2 = i1 % 2
        val apiContentView = binding().apiContentView
        val notLoading = !loading
        apiContentView.visibility = VisibilityHelper.visibilityOf(notLoading)
        binding().apiLoadingContainer.visibility = VisibilityHelper.visibilityOf(loading)
        binding().apiFieldsContainer.visibility = VisibilityHelper.visibilityOf(notLoading)
        VisibilityHelper.setProgressRunning(binding().apiProgress, loading)
        val i3 = branchState + 9
        branchSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Same swap for the rate section: progress while loading, content otherwise.
     */
    private fun setRateLoading(loading: Boolean) {
        val i = 2 % 2
        val i1 = branchSeed + 99
        branchState = i1 % 128
        val i2 = i1 % 2
        binding().rateProgress.visibility = VisibilityHelper.visibilityOf(loading)
        VisibilityHelper.setProgressRunning(binding().rateProgress, loading)
        binding().rateContentView.visibility = VisibilityHelper.visibilityOf(!loading)
        val i3 = branchState + 113
        branchSeed = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Limited input allows two decimals and seven characters, with flags 4. Otherwise it allows
     * four decimals and twenty characters, with flags taken from the parity of the branch counter.
     */
    private fun configureHoursInput(limited: Boolean) {
        val i = 2 % 2
        val i1 = branchSeed + 23
        val i2 = i1 % 128
        branchState = i2
        val i3 = i1 % 2
        var flags = 4
        val decimals: Int
        if (limited) {
            decimals = 2
        } else {
            val i6 = i2 + 1
            branchSeed = i6 % 128
            val i7 = i6 % 2
            decimals = 4
        }
        val maxLength = if (limited) 7 else 20
        if (!limited) {
            val i7 = branchSeed + 99
            branchState = i7 % 128
            flags = if (i7 % 2 != 0) 34 else 15
        }
        val hoursInput = binding().hoursInput
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        Sort.setupNumericInput(hoursInput, false, decimals, false, false, filters, flags)
    }

    private var inputText: String? = null

    private var labelText: String? = null

    private var displayText: String? = null

    private var selectionText: String? = null

    private var hintText: String? = null

    private var titleText: String? = null

    private var selectedIndex: Int? = null

    private lateinit var viewModelDelegate: accessgetGetFilterUseCasep

    private lateinit var ratesViewModelDelegate: accessgetGetFilterUseCasep

    private lateinit var rateHelperDelegate: accessgetGetFilterUseCasep

    private lateinit var bindingDelegate: accessgetGetFilterUseCasep

    private var summaryText: String? = null

    private var statusText: String? = null

    private lateinit var rateList: List<LaborRate>

    /**
     * Registers observers against viewLifecycleOwner, so they end with the view and a recreated
     * view gets a fresh set. It also starts coroutine collectors that run only while the fragment
     * is at least STARTED.
     */
    private fun addObservers() {
        viewModel().saveSuccess.observe(viewLifecycleOwner) {
            onSaveSuccess()
        }
        viewModel().deleteSuccess.observe(viewLifecycleOwner) {
            onDeleteSuccess()
        }
        viewModel().saveFailure.observe(viewLifecycleOwner) {
            onSaveFailure()
        }
        viewModel().deleteFailure.observe(viewLifecycleOwner) {
            onDeleteFailure()
        }
        viewModel().markupLocation.observe(viewLifecycleOwner) { location ->
            if (location != null) {
                onMarkupLocationChanged(location)
            }
        }
        // Each labor emission, null included, is bound into the form.
        viewModel().labor.observe(viewLifecycleOwner) { value ->
            bindLabor(value)
        }
        viewModel().selectedPerson.observe(viewLifecycleOwner) { person ->
            if (person != null) {
                onPersonSelected(person)
            }
        }
        // A rate from the view model is dispatched with true as the Boolean, where read passes
        // false.
        viewModel().laborRate.observe(viewLifecycleOwner) { rate ->
            Timber.d("laborRate_observe=$rate")
            dispatch(arrayOf<Any?>(this, rate, true), -319874822, 319874833, System.identityHashCode(this))
        }
        // The defaults, form fields and action buttons are refreshed before the user is
        // dispatched. user!! throws NullPointerException if the LiveData emits null.
        viewModel().currentUser.observe(viewLifecycleOwner) { user ->
            applyDefaults()
            updateFormFields()
            updateActionButtons()
            dispatch(arrayOf<Any?>(this, user!!), -1576435975, 1576435979, System.currentTimeMillis().toInt())
        }
        // rates!! requires a non-null list. After the rate section is updated, the helper
        // re-selects the rate it already holds as selected.
        viewModel().laborRates.observe(viewLifecycleOwner) { rates ->
            Timber.d("AddLabor_rates_observe=$rates")
            updateRateSection(UnRegisterDeviceUseCaseImpl.isEnabled(), rates!!.isNotEmpty())
            rateHelper.selectRate(rateHelper.selectedRate.write())
        }
        // Two observers are registered on the same rates LiveData, and both receive each emission.
        // This one feeds the helper's list and calls onRatesUpdated; the next stores rateList and
        // updates the rate section.
        ratesViewModel().rates.observe(viewLifecycleOwner) { rates ->
            val helper = rateHelper
            val list = rates!!
            // Hands the new rates to the helper's list
            Timber.d("updateRatesList=$list")
            helper.rateList.IconCompatParcelizer(list)
            onRatesUpdated()
        }
        // rateList is a lateinit assigned only here, so reading it before the first emission
        // throws UninitializedPropertyAccessException.
        ratesViewModel().rates.observe(viewLifecycleOwner) { rates ->
            rateList = rates!!
            updateRateSection(UnRegisterDeviceUseCaseImpl.isEnabled(), rateList.isNotEmpty())
        }
        // The selected rate, null included, goes straight to onRateSelected.
        ratesViewModel().selectedRate.observe(viewLifecycleOwner) { rate ->
            onRateSelected(rate)
        }
        // Null values are ignored. A change to the primary switch also runs
        // onPrimarySwitchChanged, while the secondary switch only updates its checked state.
        viewModel().primaryChecked.observe(viewLifecycleOwner) { checked ->
            if (checked != null) {
                binding.primarySwitch.setCheckedStatus(checked)
                onPrimarySwitchChanged()
            }
        }
        viewModel().secondaryChecked.observe(viewLifecycleOwner) { checked ->
            if (checked != null) {
                binding.secondarySwitch.setCheckedStatus(checked)
            }
        }
        // Each collector runs only while the fragment is at least started
        lifecycle.coroutineScope.launch {
            // repeatOnLifecycle cancels the block when the fragment's lifecycle drops below
            // STARTED and restarts it on the next start. These collectors follow the fragment's
            // lifecycle, not viewLifecycleOwner.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectLaborState()
            }
        }
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectRateState()
            }
        }
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectPersonState()
            }
        }
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectCostState()
            }
        }
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectHoursState()
            }
        }
        // value!! requires a non-null amount, which the rate helper formats for amountText.
        viewModel().amount.observe(viewLifecycleOwner) { value ->
            binding.amountText.text = rateHelper.formatAmount(value!!)
        }
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectDateState()
            }
        }
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectMarkupState()
            }
        }
        (markupViewModelDelegate.RemoteActionCompatParcelizer() as LoadMaterialCategoriesUseCase).markupSetting.observe(viewLifecycleOwner) { setting ->
            markupSetting = setting
            // The new setting has just been stored in markupSetting. applyRate reads that field to
            // decide whether a rate's markup may overwrite the model's, so both rate changes and
            // setting changes end in refreshMarkup.
            refreshMarkup()
        }
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectTotalState()
            }
        }
        // The event is handled 500 ms later on the looper of the thread that delivered it. If that
        // thread has no looper, nothing is posted.
        viewModel().delayedEvent().observe(viewLifecycleOwner) { value ->
            val looper = Looper.myLooper()
            if (looper != null) {
                Handler(looper).postDelayed({
                    AddWorkOrderUseCaseImplinvoke1.IconCompatParcelizer(this) { onDelayedEvent(value) }
                }, 500L)
            }
        }
        // Advances stepState from stepBase plus 91, modulo 128.
        val next = stepBase + 91
        stepState = next % 128
    }

  private var pendingNotes: String? = null

  private var pendingCount: Int? = null

  private val primaryHolder: accessgetGetFilterUseCasep

  private val secondaryHolder: accessgetGetFilterUseCasep

  /**
   * Loading shows the shimmer, Success reports the post, and Failure shows its message. Any other
   * state leaves the screen unchanged.
   */
  private fun onMarkupUpdate(state: UpdateMarkupLocationUseCaseImpl) {
    if (state is UpdateMarkupLocationUseCaseImpl.Loading) {
      showLoading()
    } else if (state is UpdateMarkupLocationUseCaseImpl.Success) {
      postLaborHours()
    } else if (state is UpdateMarkupLocationUseCaseImpl.Failure) {
      showMarkupError(state)
    }
  }

  /**
   * --------------------------------------------------------------------------------------------
   * FUNCTIONS & METHODS - UI
   * --------------------------------------------------------------------------------------------
   */

  // false selects the fixed-amount markup, true the percentage markup
  private fun applyMarkupStyle(value: Boolean) {
    // false highlights the first state view as the fixed option and takes the label from the view
    // model. true highlights the second as percent, with a fixed label string. Either way the mode
    // is written to the labor model before refreshDisplay and ensureStore run.
    if (!value) {
      binding().stateFirst.background = getModel.Gu_(requireContext(), 2131231334)
      binding().stateFirst.setTextColor(requireContext().getColor(2131099683))
      binding().stateSecond.setTextColor(requireContext().getColor(2131100540))

      binding().stateSecond.background = null

      binding().labelView.text = viewModelRef().currentModelText
      viewModelRef().laborModel?.markupMode = "markup_fixed"
    }
    else {
      binding().stateSecond.background = getModel.Gu_(requireContext(), 2131231334)
      binding().stateSecond.setTextColor(requireContext().getColor(2131099683))
      binding().stateFirst.setTextColor(requireContext().getColor(2131100540))

      binding().stateFirst.background = null
      binding().labelView.text = context?.getText(2131952357)

      viewModelRef().laborModel?.markupMode = "markup_percent"
    }
    refreshDisplay(value)
    ensureStore()
  }

  /**
   * While loading, the content and footer are hidden and the shimmer view is shown. The shimmer
   * start is guarded, so repeated calls do not restart it.
   */
  private fun setLoading(show: Boolean) {
    binding().loadingView.visibility = if (show) View.VISIBLE else View.GONE

    if (show && !binding().loadingView.isShimmerStarted) {
      binding().loadingView.startShimmer()
    }

    binding().contentView.visibility = if (show) View.GONE else View.VISIBLE
    binding().footerView.visibility = if (show) View.GONE else View.VISIBLE
  }

  // showLoading is a named wrapper for setLoading(true)
  private fun showLoading() {
    binding()
    setLoading(true)
  }

  /**
   * Shows a success message, marks the view model as posted, and hides the loading view. It then
   * dispatches an info message under the key pair also used by showMarkupError and onItemSelected.
   */
  private fun postLaborHours() {
    binding()
    equal.read.showMessage("Labor Hours posted successfully to server")
    viewModelRef().postedFlag.write(true)

    setLoading(false)

    dispatch(
      arrayOf<Any?>(this, CountWorkOrdersUseCaseImpl.getString(this, 2131952224), setReadingId.MessageType.Info),
      -534539247, 534539264, System.identityHashCode(this)
    )
  }

  /**
   * The failure's text is shown as a message and also dispatched with the Error type.
   */
  private fun showMarkupError(failure: UpdateMarkupLocationUseCaseImpl.Failure) {
    binding()
    equal.read.showMessage(failure.read)
    setLoading(false)

    dispatch(
      arrayOf<Any?>(this, failure.read, setReadingId.MessageType.Error),
      -534539247, 534539264, System.identityHashCode(this)
    )
  }

  /**
   * null and 0 give false; 3 gives true.
   */
  private fun isPositiveCount(): Boolean = pendingCount?.let { it > 0 } ?: false

    private var resultListener: ResultListener? = null

    private var buildingId: String? = null

    private val performedOnInput: Lazy<*>

    private val additionalInput: Lazy<*>

    private val performedByInput: Lazy<*>

    private val hoursInput: Lazy<*>

    private var chargeCodeName: String? = null

    private var billToName: String? = null

    /**
     * Nothing is copied or saved unless validateInputs passes. Field values go into the view
     * model's labor only when that labor exists, but hours is set on the view model and save()
     * runs either way.
     */
    private fun saveHours() {
        DebugLog.instance.log("saveHours")
        if (validateInputs()) {
            DebugLog.instance.log("saveHours_validated")

            viewModel().labor?.run {
                performedById = viewModel().performedBy.id
            }
            viewModel().labor?.run {
                performedBy = viewModel().performedBy
            }
            viewModel().labor?.run {
                chargeCodeId = (chargeCodeViewModel.get() as ChargeCodeViewModel).selection.value.first
            }
            viewModel().labor?.run {
                billToOrganizationId = (billToViewModel.get() as BillToViewModel).selection.value.first
            }
            viewModel().hours =
                NumberValidator.normalizeNumber(binding().hoursEditText.text.toString())
            viewModel().labor?.run {
                hours = NumberValidator.normalizeNumber(binding().billableHoursEditText.text.toString())
            }
            viewModel().labor?.run {
                performedOn = viewModel().performedOn.get()
            }
            viewModel().labor?.run {
                notes = binding().notesEditText.text.toString()
            }
            // The markup text goes into markupFixed or markupPercent according to the labor's
            // current mode. With any other mode, null included, the markup text is not stored.
            if (viewModel().labor?.markupMode == "markup_fixed") {
                viewModel().labor?.run {
                    markupFixed = binding().markupEditText.text.toString()
                }
            } else if (viewModel().labor?.markupMode == "markup_percent") {
                viewModel().labor?.run {
                    markupPercent = binding().markupEditText.text.toString()
                }
            }

            viewModel().save()
        }
    }

    // Updates the error labels of the form and returns whether all inputs are valid.
    private fun validateInputs(): Boolean {

        val isHoursValid: Boolean
        val hoursErrorMessageText: Int

        // Hours checks run in order: empty, not a number, negative. The first failure picks the
        // message. A valid value still sets a message id, but its label stays hidden.
        if (binding().hoursEditText.text.isNullOrEmpty()) {
            hoursErrorMessageText = R.string.hours_required_error
            isHoursValid = false
        } else if (!NumberValidator.isNumber(binding().hoursEditText.text.toString())) {
            hoursErrorMessageText = R.string.invalid_num
            isHoursValid = false
        } else if (NumberValidator.isNegative(binding().hoursEditText.text.toString())) {
            hoursErrorMessageText = R.string.hours_greater_than_zero_error
            isHoursValid = false
        } else {
            hoursErrorMessageText = R.string.positive_num_required_error
            isHoursValid = true
        }

        var isBillableHoursValid: Boolean
        var billableHoursErrorMessage = R.string.positive_num_required_error

        // Billable hours are checked only when isBillable is true, and null counts as false. A
        // zero value fails with the required message.
        if (viewModel().isBillable.get() == true) {
            if (binding().billableHoursEditText.text.isNullOrEmpty()) {
                billableHoursErrorMessage = R.string.billable_hours_required_error
                isBillableHoursValid = false
            } else if (!NumberValidator.isNumber(binding().billableHoursEditText.text.toString())) {
                billableHoursErrorMessage = R.string.invalid_num
                isBillableHoursValid = false
            } else if (!NumberValidator.isNonZero(binding().billableHoursEditText.text.toString())) {
                billableHoursErrorMessage = R.string.billable_hours_required_error
                isBillableHoursValid = false
            } else {
                isBillableHoursValid = true
            }
        } else {
            isBillableHoursValid = true
        }
        // The negative check also runs for non-billable entries. For example, isBillable false
        // with "-2" in the field returns false with the greater-than-zero message.
        if (isBillableHoursValid && NumberValidator.isNegative(binding().billableHoursEditText.text.toString())) {
            billableHoursErrorMessage = R.string.hours_greater_than_zero_error
            isBillableHoursValid = false
        }

        val fixedMarkupValue = binding().markupEditText.text.toString()
        // Only percent mode is range-checked. An empty field passes and a number up to 1000
        // passes, while "1000.5" or text that toNumberOrNull cannot parse fails; fixed amounts are
        // not checked here.
        val isPercentMarkupValid = when (viewModel().labor?.markupMode) {
            "markup_percent" -> {
                when (true) {
                    fixedMarkupValue.isNotEmpty() -> fixedMarkupValue.toNumberOrNull()?.let { !(it.toFloat() > 1000f) } ?: false
                    else -> true
                }
            }
            else -> {
                true
            }
        }
        // An empty performed-on date shows its error and fails the form.
        val isEndTimeZero = viewModel().performedOn.get().isNullOrEmpty()
        val isEndTimeGreater = !isEndTimeZero
        // Every error label is updated on each call, so a field corrected since the last attempt
        // loses its error.
        binding().markupErrorText.visibility = (!isPercentMarkupValid).toVisibility()
        binding().hoursErrorText.visibility = (!isHoursValid).toVisibility()
        binding().hoursErrorText.text = getString(hoursErrorMessageText)
        binding().billableHoursErrorText.visibility = (!isBillableHoursValid).toVisibility()
        binding().billableHoursErrorText.text = getString(billableHoursErrorMessage)
        binding().performedOnErrorText.visibility = isEndTimeZero.toVisibility()

        // The form is valid only when all four checks pass.
        return isHoursValid && isPercentMarkupValid && isBillableHoursValid && isEndTimeGreater
    }

    private fun hideHoursError() {
        binding().hoursErrorText.visibility = View.GONE
    }

    private fun hideBillableHoursError() {
        binding().billableHoursErrorText.visibility = View.GONE
    }

    /**
     * With no listener set, the result is dropped.
     */
    private fun forwardResult(key: String, payload: ResultEvent.Payload) {
        resultListener?.onResult(key, payload)
    }

    private var mediaItemName: String? = null

    private var searchQuery: String? = null

    private var unitLabel: String? = null

    private var selectedRate: LaborRate? = null

    private lateinit var laborRateKey: String

    private var rateName: String? = null

    /**
     * Shows ratingText in a message dialog on the activity; when ratingText is null, nothing is
     * shown. The two branches pass different option flags and a different last argument, chosen by
     * the parity of the step counter.
     */
    private fun showRatingDialog() {
        val s = ratingText
        if (s != null) {
            val i1 = stepState + 71
            stepCount = i1 % 128
            if (i1 % 2 == 0) {
                val activity = requireActivity()
                MessageDialogs.showMessage(activity, null, s, true, true, false, true, false, 20207)
            } else {
                val activity = requireActivity()
                MessageDialogs.showMessage(activity, null, s, false, true, false, false, false, 192)
            }
        }
        val i1 = stepState + 69
        stepCount = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Opens the labor rate picker and passes the labor model's current rate id under a key built
     * at runtime. The id is null when there is no model.
     */
    private fun showRatesPicker() {
        val i1 = stepCount + 65
        stepState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val fragment = LaborRatesFragment.read(laborRateKey, rateName, ratingText, searchQuery)
        val bundle = Bundle()
        val laborModel = viewModel().laborModel
        val laborRate = if (laborModel != null) laborModel.laborRateId else null
        // The bundle key is decoded at runtime.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val key = arrayOfNulls<Any>(1)
        decodeValues(
            (-1 - android.os.Process.getGidForName("")).toByte(),
            -83 - TextUtils.indexOf("", ""),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2068577221,
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2035741407,
            (-76 - (ViewConfiguration.getLongPressTimeout() shr 16)).toShort(),
            key
        )
        bundle.putString((key[0] as String).intern(), laborRate)
        fragment.arguments = bundle
        // A newly created fragment has no tag until it is added, so tag is null here and the
        // dialog is shown without one. It goes through the activity's fragment manager, not
        // childFragmentManager.
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    /**
     * Writes the edited description into the notes field and into the labor model's notes. Without
     * a model, only the field changes.
     */
    fun setDescription(description: EditDetailObject) {
        val i1 = stepState + 51
        stepCount = i1 % 128
        if (i1 % 2 == 0) {
            binding().notesText.setText(description.description)
            val i = viewModel().laborModel
            val i2 = 93 / 0
            if (i != null) i.notes = description.description
        } else {
            binding().notesText.setText(description.description)
            val i = viewModel().laborModel
            if (i != null) i.notes = description.description
        }
        val i2 = stepCount + 67
        stepState = i2 % 128
    }

    /**
     * Shows the person's name and photo. It records the name and person on the view model and the
     * id on the form state.
     */
    fun setPerson(person: SimplePerson) {
        binding().assigneeText.setText(person.name)
        viewModel().assigneeName.write(person.name)
        viewModel().assignee = SimplePersonModel(person)
        formState().assigneeId = person.id
        val imageView = binding().assigneeImage
        BuildingScope.read(imageView, person)
        val i1 = stepState + 121
        stepCount = i1 % 128
    }

    /**
     * Forwards the charge code, null included, to the charge code section.
     */
    fun setChargeCode(chargeCode: ChargeCode?) {
        val i1 = stepState + 55
        stepCount = i1 % 128
        (chargeCodeSection.get() as GetMaterialTemplateUseCaseImpl).read(chargeCode)
        val i3 = stepState + 41
        stepCount = i3 % 128
    }

    private var markupHost : MarkupSetting? = null

    private var initialValue: String? = null

    private var pendingValue: String? = null

    private var laborItem: Labor? = null

    private var textProvider: OptionListener? = null

    private lateinit var markupModeFlag: FragmentDelegate

    private lateinit var markupValueFlag: FragmentDelegate

    private var draftValue: String? = null

    private var markupRates: List<LaborRate>? = null

    /**
     * Applies the model's markup mode to the UI only when one is set. Percent selects percent
     * mode, any other non-empty value selects fixed mode, and null or empty leaves the current
     * mode.
     */
    private fun getMarkupMode() {
        val m = viewModel().laborModel
        if (!m?.markupMode.isNullOrEmpty())
            setPercentMode(m?.markupMode == "markup_percent")
    }

    /**
     * Shows the percent value in percent mode and the fixed value in any other mode, or empty text
     * when the value is null.
     */
    private fun displayMarkupInput() {
        if (viewModel().laborModel?.markupMode == "markup_percent"){
            binding().markupPercentField.setText(viewModel().laborModel?.markupPercent ?: "")
            return
        }
        binding().markupPercentField.setText(viewModel().laborModel?.markupFixed ?: "")
    }

    /**
     * stringRes is compared with two fixed resource ids, and other ids are ignored. Unchecking the
     * markup toggle clears the markup input and hides its container; checking it only records the
     * value.
     */
    override fun onOptionChanged(stringRes: Int, checked: Boolean) {
        // Handles the markup toggle and the labor rate toggle
        val kMarkupToggleButtonTag = 2131362069
        val kLaborRateToggleButtonTag = 2131363614
        when (stringRes) {
            kMarkupToggleButtonTag -> {
                viewModel().markupToggle.set(checked)
                if (!checked){
                    val markupInputCurrent = binding().markupInput
                    markupInputCurrent.setText("")
                    binding().markupContainer.visibility = ViewUtils.visibilityOf(checked)
                }

            }
            kLaborRateToggleButtonTag -> {
               viewModel().rateToggle.set(checked)
            }
        }
    }

    // Enables or disables the markup fields depending on the view model state
    private fun updateMarkupFieldsState() {
        // A null value counts as disabled.
        if (viewModel().markupFieldsEnabled.get() == true) {
            enableMarkupFields()
        } else {
            disableMarkupFields()
        }
    }

    /**
     * Enabled and disabled differ only in the input's enabled flag and in colours; the disabled
     * state uses one colour for all three views.
     */
    private fun enableMarkupFields() {
        binding().markupInput.isEnabled = true
        binding().labelText.setTextColor(ThemeColors.getColor(requireContext(), 2131100517))
        binding().markupInput.setHintTextColor(ThemeColors.getColor(requireContext(), 2131100517))
        binding().hoursText.setTextColor(ThemeColors.getColor(requireContext(), 2131099806))
    }

    private fun disableMarkupFields() {
        binding().markupInput.isEnabled = false
        binding().labelText.setTextColor(ThemeColors.getColor(requireContext(), 2131100497))
        binding().markupInput.setHintTextColor(ThemeColors.getColor(requireContext(), 2131100497))
        binding().hoursText.setTextColor(ThemeColors.getColor(requireContext(), 2131100497))
    }

    fun onCustomActionChanged(string: String) {
        viewModel().customActionHandler.set(string)
    }

    /**
     * Drops the reference to the text provider once the fragment is detached.
     */
    override fun onDetach() {
        super.onDetach()
        textProvider = null
    }

    /**
     * The button is disabled while the rate container animates. Collapsing updates the button at
     * once, while expanding updates it in the expand callback through runWithFragment, so the
     * label changes after the expansion.
     */
    private fun resetMarkupControls() {
        binding().markupButton.isEnabled = false
        if (binding().laborRateContainer.visibility == View.VISIBLE) {
            ViewUtils.collapse(binding().laborRateContainer)
            setMarkupButtonState(false)
        } else {
            ViewUtils.expand(binding().laborRateContainer) {
                ViewUtils.runWithFragment(this as FormScreen) {
                    setMarkupButtonState(true)
                }
            }
        }
    }

    /**
     * Sets the label and icon for the expanded or collapsed state and re-enables the button that
     * resetMarkupControls disabled.
     */
    private fun setMarkupButtonState(isExpansion: Boolean) {
        if (isExpansion) {
            binding().markupButton.text = getString(2131952141)
            ViewUtils.setStartDrawable(binding().markupButton, 2131230980)
        } else {
            binding().markupButton.text = getString(2131953062)
            ViewUtils.setStartDrawable(binding().markupButton, 2131230982)
        }
        binding().markupButton.isEnabled = true
    }

    /**
     * A default markup mode from markupHost takes precedence. It sets the mode and copies
     * defaultMarkup's string form into the matching value, leaving the other untouched. Without a
     * default, both values are cleared and, when a laborRate is set, its mode and values are
     * copied in. getMarkupMode then applies the mode to the UI.
     */
    private fun applyDefaultMarkup() {
        markupHost?.defaultMarkupMode.also { defaultMarkupMode ->
            if (defaultMarkupMode != null) {
                viewModel().laborModel?.markupMode = markupHost?.defaultMarkupMode
                if (markupHost?.defaultMarkupMode == "markup_percent")
                    viewModel().laborModel?.markupPercent = markupHost?.defaultMarkup.toString()
                else
                    viewModel().laborModel?.markupFixed = markupHost?.defaultMarkup.toString()
            } else {
                viewModel().laborModel?.markupPercent = ""
                viewModel().laborModel?.markupFixed = ""
                laborRate?.let {
                    viewModel().laborModel?.markupMode = it.markupMode
                    viewModel().laborModel?.markupPercent = it.markupPercent
                    viewModel().laborModel?.markupFixed = it.markupFixed
                }
            }
        }
        getMarkupMode()
    }

    private val filterUseCase: FilterUseCase

    private val extraFilterUseCase: FilterUseCase

    /**
     * Reports whether the audience use case is ready.
     */
    override val isAudienceReady: Boolean
        get() {
            val zero = 2 % 2
            val entry = flowCounterPeer + 61
            flowCounter = entry % 128
            val entryParity = entry % 2
            val ready = audienceUseCase().isReady()
            val exit = flowCounter + 107
            flowCounterPeer = exit % 128
            if (exit % 2 == 0) {
                val trap = 80 / 0
            }
            return ready
        }

    private var mediaItemId: String? = null

    /**
     * True only when a current user exists and WoAssigneeUseCase.getInstance accepts that user.
     */
    override fun hasCurrentUser(): Boolean {
        val zero = 2 % 2
        var boolean = false
        val currentUser = audienceUseCase().userProvider.currentUser()
        if (currentUser != null) {
            val assignable = WoAssigneeUseCase
            if (assignable.getInstance(currentUser)) {
                val entry = flowCounter + 123
                flowCounterPeer = entry % 128
                val entryParity = entry % 2
                boolean = true
            }
        }
        val exit = flowCounterPeer + 55
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return boolean
    }

    /**
     * Uses the same key pair as accessDispatch3.
     */
    private fun clearSelection() {
        dispatch(arrayOf<Any?>(this), 375390956, -375390953, System.identityHashCode(this))
    }

    private var selectedCode: String? = null

    private var pendingTitle: String? = null

    private var audienceKey: String? = null

    private var draftText: String? = null

    // Each entry point below forwards its arguments to the shared dispatcher under its own key pair.
    override fun onItemSelected(
        selectionCode: String,
        item: Selection.Item
    ) {
        // postLaborHours and showMarkupError also use this key pair, each with a three-value
        // array.
        dispatch(arrayOf<Any?>(this, selectionCode, item), -534539247, 534539264, System.identityHashCode(this))
    }

    /**
     * Dispatches the bill-to model under a key pair no other member here uses.
     */
    fun onBillToChanged(billToModel: BillToModel) {
        dispatch(arrayOf<Any?>(this, billToModel), 1983982073, -1983982057, System.identityHashCode(this))
    }

    fun applyRate(
        laborRate: LaborRate,
        selected: Boolean
    ) {
        // Same key pair and argument shape as read, which passes false as the Boolean.
        dispatch(arrayOf<Any?>(this, laborRate, selected), -319874822, 319874833, System.identityHashCode(this))
    }

    fun onAssigneeChanged(assigneeObject: AssigneeObject) {
        // Dispatches the assignee under its own key pair.
        dispatch(arrayOf<Any?>(this, assigneeObject), 248849462, -248849455, System.identityHashCode(this))
    }

    private fun loading(isLoading: Boolean) {
        // Uses the same key pair as forwardState.
        dispatch(arrayOf<Any?>(this, isLoading), -1431633586, 1431633586, System.identityHashCode(this))
    }

    fun onCodeChanged(code: String) {
        // Dispatches the code under its own key pair.
        dispatch(arrayOf<Any?>(this, code), -1729643846, 1729643858, System.identityHashCode(this))
    }

    override fun onRefresh() {
        // Dispatches the fragment alone under its own key pair.
        dispatch(arrayOf<Any?>(this), 1280478689, -1280478684, System.identityHashCode(this))
    }

    private fun canSave(): Boolean {
        // The dispatcher's result is cast to Boolean, so a null or non-Boolean result makes the
        // cast throw.
        return dispatch(arrayOf<Any?>(this), -1656893780, 1656893798, System.identityHashCode(this)) as Boolean
    }

    private fun updateViews() {
        // Uses the same key pair as accessDispatch1.
        dispatch(arrayOf<Any?>(this), 41657343, -41657342, System.identityHashCode(this))
    }

    private fun observe(useCase: AudienceUseCase) {
        // Uses the same key pair as the dispatch in onViewCreated that hands over the new view
        // model.
        dispatch(arrayOf<Any?>(this, useCase), -1231279889, 1231279902, System.identityHashCode(this))
    }

    private fun setupListeners() {
        // Uses the same key pair as accessDispatch6.
        dispatch(arrayOf<Any?>(this), 1209728207, -1209728201, System.identityHashCode(this))
    }

    private fun initViews() {
        // This key pair appears only here.
        dispatch(arrayOf<Any?>(this), 752662868, -752662858, System.identityHashCode(this))
    }

    private fun showLabor(labor: Labor) {
        // Uses the same key pair as accessDispatch8.
        dispatch(arrayOf<Any?>(this, labor), -1344042716, 1344042724, System.identityHashCode(this))
    }

    private fun showCurrentUser(user: CurrentUser) {
        // Uses the same key pair as forwardCurrentUser.
        dispatch(arrayOf<Any?>(this, user), 431125297, -431125288, System.identityHashCode(this))
    }

    private fun updateTotals() {
        // Uses the same key pair as accessDispatch14.
        dispatch(arrayOf<Any?>(this), -2137649389, 2137649403, System.identityHashCode(this))
    }

    private fun updateRates() {
        // Uses the same key pair as accessDispatch2.
        dispatch(arrayOf<Any?>(this), 1633210038, -1633210036, System.identityHashCode(this))
    }

    /**
     * A nested class whose companion keeps its own decode state, separate from the fields of the
     * same names in the fragment's companion.
     */
    class StringDecoder {
        companion object {
            private val nameBytes: ByteArray = byteArrayOf()
            private val nameSeed: Int
            private var decodeCounter: Int
            private var decodeCounterPeer: Int
            private var tableOffset: Int
            private var tableStep: Int
            private var charKey: Int
            private var charTable: CharArray

            /**
             * Sets the starting values: counters at 0 and 1, table offset 0 and step 1, plus a
             * fixed char key.
             */
            init {
                nameSeed = 60
                decodeCounter = 0
                decodeCounterPeer = 1
                tableOffset = 0
                tableStep = 1
                charKey = -639442083
                charTable = charArrayOf()
            }

            // Shifts each char of source, passes it through a reflected transform, then rotates and
            // optionally reverses the result.
            private fun decryptChars(offset: Int, length: Int, reverse: Boolean, rotation: Int, source: CharArray, out: Array<Any?>) {
                // Processes source left to right into chars, then rotates and optionally reverses
                // the result. length sets the output size and must not exceed source.size, or
                // reading source throws ArrayIndexOutOfBoundsException.
                val zero = 2 % 2
                val state = DecodeState()
                var chars = CharArray(length)
                state.index = 0
                val entry = decodeCounter + 69
                decodeCounterPeer = entry % 128
                if (entry % 2 == 0) {
                    val remainder = 5 % 4
                }
                var error: Throwable? = null
                // When a reflected call fails, the throwable is stored and the loop is left; the
                // code after the loop rethrows it.
                l1@ while (true) {
                    if (state.index >= length) {
                        // Rotation moves the first rotation chars to the end, so "abcde" with
                        // rotation 2 becomes "cdeab". A rotation larger than length makes
                        // System.arraycopy throw IndexOutOfBoundsException.
                        if (rotation > 0) {
                            state.shift = rotation
                            val copy = CharArray(length)
                            System.arraycopy(chars, 0, copy, 0, length)
                            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                        }
                        // Reversal follows rotation, so the example above becomes "baedc".
                        if (reverse) {
                            val reversed = CharArray(length)
                            state.index = 0
                            val step = decodeCounter + 119
                            decodeCounterPeer = step % 128
                            val stepParity = step % 2
                            // As in the main loop, state.index advances only through the reflected
                            // call inside this loop.
                            while (state.index < length) {
                                reversed[state.index] = chars[length - state.index - 1]
                                try {
                                    val args = arrayOf<Any?>(state, state)
                                    var method: Any? = ClassResolver.cache.get(-468498406)
                                    if (method == null) {
                                        val classId = (ViewConfiguration.getTapTimeout() shr 16) + 3251
                                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                        method = (ClassResolver.classFor(
                                            classId,
                                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 19
                                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                        ClassResolver.cache.put(-468498406, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (thrown: Throwable) {
                                    error = thrown
                                    break@l1
                                }
                            }
                            chars = reversed
                        }
                        out[0] = String(chars)
                        return
                    }
                    val step = decodeCounter + 101
                    decodeCounterPeer = step % 128
                    val stepParity = step % 2
                    state.key = source[state.index]
                    // Each char first gets offset added to its code, and the conversion back to
                    // Char keeps the low 16 bits.
                    chars[state.index] = (offset + state.key.code).toChar()
                    val current = state.index
                    val raw = chars[current]
                    val key = charKey
                    var charValue = ' '
                    // The shifted char and charKey go to a reflected static method whose result
                    // replaces the char. The method's name comes from the Int, Byte, Short
                    // decodeString of the outer companion.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = raw.code
                        var method: Any? = ClassResolver.cache.get(-398871381)
                        if (method == null) {
                            val resolved = ClassResolver.classFor(
                                1201 - MotionEvent.axisFromString(""),
                                (View.combineMeasuredStates(0, 0) + 7756).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 23
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeString(b.toInt(), b1, b1.toShort(), nameOut)
                            method = resolved.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                            ClassResolver.cache.put(-398871381, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (thrown: Throwable) {
                        error = thrown
                        break
                    }
                    chars[current] = charValue
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ClassResolver.cache.get(-468498406)
                        if (method == null) {
                            val classId = (android.os.Process.myPid() shr 22) + 3251
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ClassResolver.classFor(
                                classId,
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                20 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.cache.put(-468498406, method)
                        }
                        (method as Method).invoke(null, *args)
                        // On success the loop moves on to the next index; only a failure reaches
                        // the break below.
                        continue
                    } catch (thrown: Throwable) {
                        error = thrown
                    }
                    break
                }
                // error is set on every path that leaves the loop without returning, so error!!
                // holds. Its cause is thrown when present; otherwise the throwable itself is
                // thrown.
                val cause = error!!.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            }
        }
    }
}
