/*
 * Shows a single inspection question at a time and wires it to the shared inspection, building and
 * attachment view models. onAttach takes three listener interfaces from the host context,
 * onCreateView inflates a data-bound layout and reads one argument string, and onViewCreated maps
 * the questionnaire into question items, picks the current question and starts the view setup.
 * Many overrides and companion accessors go through the static dispatch function, which picks a
 * handler from the sum of its first two integer arguments. Most methods also step a set of
 * companion counters kept modulo 128. Argument and bundle keys are built at runtime by decode
 * helpers that write their result into slot 0 of a one-element array.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import shared.AnswerResult
import shared.BindingDelegate
import shared.FragmentInspectionSingleQuestionViewBinding
import shared.InspectionData
import shared.InspectionOptions
import shared.InspectionViewModel
import shared.QuestionController
import shared.QuestionPresenter
import shared.QuestionViewActions
import shared.QuestionViewContract
import shared.QuestionViewListener
import shared.ResultLauncher
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import common.AlertMessageDialogListener
import common.ConfirmDiscardActionFragmentListener
import common.ConnectivityProfile
import common.FormBuildingPresenterModule
import common.FormProfilePresenterModule
import common.FormSearchPresenterModule
import common.FormSearchViewModel
import common.InspectionInstructionFragmentListener
import common.InspectionSingleQuestionView
import common.InspectionSingleQuestionViewBinding
import common.InspectionSingleQuestionViewFragmentCallbacks
import common.InspectionSingleQuestionViewListener
import common.InspectionSingleQuestionViewPresenter
import java.util.ArrayList
import o.ViewTarget
import o.setSourceName
import o.timeout
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.widget.ExpandableListView
import common.BuildingViewModel
import common.DecodeState
import common.DecoderModule
import common.DialogCallbacks
import o.GetWorkflowUseCaseImpl
import common.InspectionCallbacks
import common.MaterialModule
import common.ProgressController
import common.Question
import common.QuestionItem
import common.QuestionItemMapper
import common.QuestionViewCallbacks
import common.QuestionViewModel
import o.ReadingParams
import o.ReflectionCache
import common.SharedInspectionModel
import common.Transforms
import java.lang.reflect.Method
import common.VisibilityUtils
import common.InspectionQuestionCallbacks
import common.NavigationSession
import common.NavigationDestination
import common.InspectionViewCallbacks
import common.InspectionVisibilityRules
import common.HeaderTitleHandler
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.branedex.kmm.core.interfaces.data.Building
import common.AccessRules
import o.AddWorkOrderUseCase
import common.CallRouter
import common.ContentLoadListener
import common.ObservableValue
import common.QuestionHeaderHost
import common.QuestionPageCallbacks
import common.QuestionPanel
import common.QuestionSelectionCallbacks
import common.QuestionState
import common.ResultLauncher
import common.SharedInspectionViewModel
import common.StringResources
import common.TaskActionHandler
import common.TextViewStates
import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionAnswerBaseFragment
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import common.EditDetailsListener
import common.ExtraBinderClickListener
import common.NextButtonClickListener
import common.PreviousButtonClickListener
import common.QuestionCommentListener
import common.QuestionNavigationHost
import common.QuestionPagerAdapter
import common.RatingClickListener
import common.RemoteActionClickListener
import common.SessionQueueClickListener
import common.AttachmentsLauncher
import common.ColorResolver
import common.CommentEntry
import common.FieldIndexFinder
import common.InspectionPagerAdapter
import common.InspectionPermissions
import common.InspectionStatusCallbacks
import common.MessageListener
import common.SectionListener
import common.SectionViewCallbacks
import common.ViewPagerFragments
import android.os.Process
import android.util.TypedValue
import androidx.core.widget.NestedScrollView
import com.branedex.kmm.core.global.Status
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.view.custom.LockableNestedScrollView
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AnswerController
import common.AttachmentSourceListener
import common.AttachmentsViewModel
import common.CoroutineLaunchers
import common.ImageListListener
import common.InspectionInfoProvider
import common.InspectionSource
import common.InspectionViewModel
import common.LazyDelegate
import common.PhotoController
import o.Priority
import common.QuestionCommentController
import common.QuestionNavigator
import common.ResourceOwner
import common.ResourceStrings
import common.ScopedViewModel
import common.SingleQuestionBinding
import common.ViewModelScopes
import android.telephony.cdma.CdmaCellLocation
import shared.AttachmentListener
import shared.AttachmentViewModel
import shared.CipherState
import shared.LazyHolder
import shared.QuestionBinder
import shared.QuestionListAdapter
import shared.QuestionViewModel
import shared.ServiceListener

/**
 * Fragment hosted by an activity that must implement ConfirmDiscardActionFragmentListener,
 * InspectionSingleQuestionViewFragmentCallbacks and InspectionInstructionFragmentListener;
 * onAttach rejects any other host. It also serves as the view and listener for the single-question
 * presenter and as the listener for alert dialog actions, whose choice reaches handleActionChosen
 * through dispatch.
 */
class InspectionSingleQuestionViewFragment : FragmentWithTimer(),
    InspectionSingleQuestionView,
    InspectionSingleQuestionViewListener,
    AlertMessageDialogListener {
    /**
     * Current inspection, copied from the view model in onViewCreated when it has data; null until
     * then. updateViewVisibility, isEditable, inspectionId, assigneeId, launchQuestionAction and
     * the building id update all read it and treat null as "no inspection".
     */
    private var inspection: Inspection? = null

    private var questionController: QuestionController? = null

    private var inspectionOptions: InspectionOptions? = null

    private var questionPresenter: QuestionPresenter? = null

    private var inspectionData: InspectionData? = null

    private var questionId: String? = null

    private val questionViewModelLazy: Lazy<*>

    private val inspectionViewModelLazy: Lazy<*>

    private val answerViewModelLazy: Lazy<*>

    /**
     * Holds the inflated layout binding; assignBinding writes its value and getBinding reads it
     * back using the property metadata kept in the companion.
     */
    private val bindingDelegate: BindingDelegate<FragmentInspectionSingleQuestionViewBinding>

    private val commentsViewModelLazy: Lazy<*>

    private var sectionId: String? = null

    /**
     * lateinit, so any read before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var cameraLauncher: ResultLauncher<CameraActivity.CaptureRequest>

    private val attachmentsPreviewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.Request>

    /**
     * Reads through bindingDelegate, passing element 0 of delegatedProperties as the property
     * metadata; assignBinding, reached as dispatch case 11, is the path that stores a value here.
     */
    private fun getBinding(): FragmentInspectionSingleQuestionViewBinding {
        return bindingDelegate.getValue(this, delegatedProperties[0])
    }

    /**
     * Static state shared by every instance: the dispatch table, the decode helpers with their key
     * fields, and the rolling counters that most instance and static methods update.
     */
    companion object {
        private var tableKey: Int = 0

        private var tableStart: Int = 0

        private var tableSize: Int = 0

        private var tableBytes: ByteArray? = null

        private var tableShorts: ShortArray? = null

        private val nameBytes: ByteArray = byteArrayOf()

        private val nameKey: ByteArray? = byteArrayOf()

        // Property metadata handed to the binding delegate.
        private val delegatedProperties: Array<KProperty<*>>

        val TAG: String

        /**
         * Runs once, on first use of the companion, so nameKey and the string tables are set
         * before any decode helper can run and before delegatedProperties is read.
         */
        init {
            nameKey = 242
            initStringTables()
            // Builds a one-element array describing the mutable property "binding" with its getter
            // signature; getBinding hands element 0 to the binding delegate.
            delegatedProperties = arrayOf<KProperty<*>>(
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        InspectionSingleQuestionViewFragment::class.java,
                        "binding",
                        "getBinding()Lcom/branedex/prism1/databinding/FragmentInspectionSingleQuestionViewBinding;",
                        0
                    )
                )
            )
            // The fully qualified class name, usable as a fragment or log tag.
            TAG = InspectionSingleQuestionViewFragment::class.java.name
        }

        /**
         * Dispatch case 11: args[0] is the fragment and args[1] the inflated binding, which
         * becomes the delegate's value; returns null, so dispatch returns null too.
         */
        private fun assignBinding(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            val binding = args[1] as FragmentInspectionSingleQuestionViewBinding
            fragment.bindingDelegate.value = binding
            return null
        }

        // The selector expression always evaluates to first + second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The third argument has no effect on the branch taken, so callers may pass an
            // identity hash or a clock value there; e.g. 1208662130 + -1208662119 = 11 picks the
            // binding-assignment case, and -537336717 + 537336717 = 0 falls to the else branch.
            val notSecond = second.inv()
            val notThird = third.inv()
            return when (first * -830 + second * 832 +
                    ((notSecond or notThird).inv() or (first or second or third).inv()) * -831 +
                    (notSecond or first or third).inv() * -1662 +
                    ((first or third).inv() or (first.inv() or notThird).inv() or (second or third).inv()) * 831) {
                // Selector values used elsewhere in this class: 1 alert action, 2 image selection,
                // 3 view model lookups, 4 and 10 accessor lookups, 5 onStart, 6 onDetach, 8
                // refresh requests, 9 camera results, 11 binding, 12 and 13 accessor lookups, 0
                // timer updates.
                1 -> refreshQuestion(args)
                2 -> submitAnswer(args)
                3 -> getAnswerResult(args)
                4 -> getQuestionController(args)
                5 -> openCamera(args)
                6 -> openAttachments(args)
                // Case 7 returns the inspection's identifier, or null when no inspection is set;
                // questionTitle uses it.
                7 -> {
                    val fragment = args[0] as InspectionSingleQuestionViewFragment
                    fragment.inspection?.identifier
                }
                8 -> loadAnswer(args)
                9 -> saveAnswer(args)
                10 -> getQuestionViewModel(args)
                11 -> assignBinding(args)
                // Case 12 hands back the fragment's inspectionData field, which may be null.
                12 -> {
                    val fragment = args[0] as InspectionSingleQuestionViewFragment
                    fragment.inspectionData
                }
                13 -> getInspectionOptions(args)
                else -> showQuestion(args)
            }
        }

        /**
         * Case 4: returns questionController as is, null if it was never set.
         */
        private fun getQuestionController(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            return fragment.questionController
        }

        /**
         * Static wrappers such as this one let code outside the class call the fragment's private
         * members without holding the instance's internals.
         */
        @JvmStatic
        fun isAnswerValid(fragment: InspectionSingleQuestionViewFragment): Boolean {
            return fragment.isAnswerValid()
        }

        private fun getQuestionViewModel(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            return fragment.getQuestionViewModel()
        }

        @JvmStatic
        fun getInspectionViewModel(fragment: InspectionSingleQuestionViewFragment): InspectionViewModel {
            return fragment.getInspectionViewModel()
        }

        @JvmStatic
        fun getBinding(fragment: InspectionSingleQuestionViewFragment): FragmentInspectionSingleQuestionViewBinding {
            return fragment.getBinding()
        }

        /**
         * Sends selector 1131134912 + -1131134909 = 3 and casts the result to AnswerResult; a null
         * or differently typed result throws at the cast.
         */
        @JvmStatic
        fun getAnswerResult(fragment: InspectionSingleQuestionViewFragment): AnswerResult {
            return dispatch(arrayOf<Any?>(fragment), 1131134912, -1131134909, System.identityHashCode(fragment)) as AnswerResult
        }

        /**
         * Case 13: returns inspectionOptions, possibly null.
         */
        private fun getInspectionOptions(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            return fragment.inspectionOptions
        }

        @JvmStatic
        fun updatePosition(fragment: InspectionSingleQuestionViewFragment, position: Int?) {
            fragment.updatePosition(position)
        }

        // Reached through dispatch(); returns the lazily created profile module.
        @JvmStatic
        private fun billModuleOf(args: Array<Any?>): Any? {
            // The holder creates the module on first access; the cast throws ClassCastException if
            // the holder yields another type.
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            return fragment.billModuleHolder.RemoteActionCompatParcelizer() as FormProfilePresenterModule
        }

        // Reached through dispatch() with the camera result.
        @JvmStatic
        private fun onCameraResult(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            val captureResult = args[1] as CameraActivity.CaptureResult
            // Only a RESULT_OK capture adds the captured files; a cancelled or failed capture is
            // dropped without any change to the question.
            if (captureResult.resultCode == Activity.RESULT_OK) {
                fragment.addCapturedMedia(captureResult.capturedFiles)
            }
            return null
        }

        @JvmStatic
        private fun onAttachmentsPreviewResult(
            fragment: InspectionSingleQuestionViewFragment,
            previewResult: AttachmentsPreviewCarouselActivity.PreviewResult
        ) {
            // The result goes to the answer fragment on the current pager page; if there is none,
            // or the result is not RESULT_OK, the preview result is dropped.
            if (previewResult.resultCode == Activity.RESULT_OK) {
                fragment.currentQuestionAnswerFragment()?.handleAttachmentsPreviewResult(previewResult)
            }
        }

        // Reached through dispatch() when the fragment detaches.
        @JvmStatic
        private fun detachFragment(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            // The superclass detach runs first, then the three host references taken in onAttach
            // are cleared so the fragment keeps no reference to the old activity.
            fragment.superOnDetach()
            fragment.materialListener = null
            fragment.fragmentCallbacks = null
            fragment.categoryListener = null
            return null
        }

        private var appendKey = 0

        private var offsetKey = 0

        private var lengthKey = 0

        private val byteKey: ByteArray? = byteArrayOf()

        private var shortKey: ShortArray? = null

        private var decodeIndex = 0

        private var decodeCount = 0

        private var stateIndex = 0

        private var stateCount = 0

        /**
         * Builds a string into out[0] from the byteKey or shortKey tables. It first gets the
         * length from a static two-int method found by reflection; -1 means the length must be
         * read from the tables. Then it takes the first character from a second reflective call
         * and derives each later character from the previous one. Each resolved Method is cached
         * in ReflectionCache.methods under a fixed integer key, so the class and method lookup
         * runs only on the first call.
         */
        private fun decryptString(mask: Byte, lengthIndex: Int, appendIndex: Int, offset: Int, shift: Short, out: Array<Any?>) {
            val parity = 2 % 2
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = lengthKey
            // Arguments are lengthIndex and lengthKey; the method name is produced by decodeBytes
            // and the class by ReflectionCache.loadClass.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthSeed
                args[0] = lengthIndex
                var method = ReflectionCache.methods.get(1093652749)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val type = ReflectionCache.loadClass((if (pointLength > 0.0f) 1
                            else if (pointLength == 0.0f) 0 else -1) + 295, (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            Color.blue(0) + 16) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(first, second.toShort(), second.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1093652749, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val fromKey: Int
            // fromKey is 1 only for the -1 length marker; it also adds one to the start index
            // computed below.
            if (length == -1) {
                fromKey = 1
            } else {
                fromKey = 0
            }
            if (fromKey != 0) {
                val next = decodeIndex + 21
                decodeCount = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                // Each key byte is mapped through a reflectively found static method named d
                // taking an int; the mapped copy only decides which table branch is used, while
                // later reads go back to byteKey.
                var keyBytes = byteKey
                if (keyBytes != null) {
                    val size = keyBytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val value = keyBytes[position]
                        val converted: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(360733321)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(1892
                                        - Gravity.getAbsoluteGravity(0, 0),
                                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                        TextUtils.indexOf("", "", 0) + 22) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(360733321, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = converted
                    }
                    keyBytes = decoded
                }
                // The byte table is used when present; otherwise the length entry comes from
                // shortKey at the given offset plus the decoded offsetKey.
                if (keyBytes != null) {
                    val sourceBytes = byteKey
                    val offsetSeed = offsetKey
                    // The table index comes from the same cached two-int method as the length,
                    // called with offset and offsetKey.
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetSeed
                        args[0] = offset
                        var method = ReflectionCache.methods.get(1093652749)
                        if (method == null) {
                            val classIndex = TextUtils.lastIndexOf("", '0') + 296
                            val classChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(classIndex, classChar,
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first, second.toShort(), second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1093652749, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The table entry and lengthKey are each XORed with the same 64-bit constant,
                    // narrowed, added, and the sum narrowed to a byte, so the length is always
                    // within -128..127.
                    length = ((sourceBytes!![index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                            + (lengthKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toByte().toInt()
                } else {
                    length = ((shortKey!![offset
                            + (offsetKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong() xor 0x69a3025d3bd0b23dL).toInt().toShort()
                            + (lengthKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below leaves the builder empty, so out[0] becomes the empty
            // string.
            if (length > 0) {
                val next = decodeCount + 63
                decodeIndex = next % 128
                val branch = next % 2
                // Start index for the backward walk through the table: offset + length - 2, plus
                // the decoded offsetKey, plus fromKey.
                state.index = offset + length - 2 +
                        (offsetKey.toLong() xor 0x69a3025d3bd0b23dL).toInt() + fromKey
                val appendSeed = appendKey
                // The four-argument reflective call receives the state, appendIndex, appendKey and
                // the builder, and returns the builder; state.current then holds the first
                // character.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendSeed
                    args[1] = appendIndex
                    args[0] = state
                    var method = ReflectionCache.methods.get(451210786)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass((if (maxVolume > 0.0f) 1
                                else if (maxVolume == 0.0f) 0 else -1) + 1372, (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                21 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                        val first: Byte = 1
                        val second: Byte = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toShort(), second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(451210786, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                // state.previous carries each character into the next step, so every output
                // character depends on all earlier ones.
                state.previous = state.current
                var keyBytes = byteKey
                if (keyBytes != null) {
                    val size = keyBytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (keyBytes[position].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                    }
                    val counter = decodeIndex + 61
                    decodeCount = counter % 128
                    val counterBranch = counter % 2
                    keyBytes = decoded
                }
                val useBytes: Int
                // useBytes fixes, for the whole loop, whether characters come from byteKey or
                // shortKey.
                if (keyBytes != null) {
                    val counter = decodeCount + 115
                    decodeIndex = counter % 128
                    val counterBranch = counter % 2
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // Characters 1 until length are produced by reading the table backwards through
                // state.index--. Each one is the previous character plus ((entry + shift) XOR
                // mask), with entry being the table value XORed with the shared constant. E.g.
                // with previous 'A' (65) and (entry + shift) XOR mask equal to 2, the next
                // character is 'C' (67).
                state.position = 1
                while (state.position < length) {
                    if (useBytes != 0) {
                        val decodedByte = (byteKey!![state.index--].toLong()
                                xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        state.current = (state.previous.code
                                + ((decodedByte + shift).toByte().toInt() xor mask.toInt())).toChar()
                        val counter = decodeIndex + 85
                        decodeCount = counter % 128
                        val counterBranch = counter % 2
                    } else {
                        val decodedShort = (shortKey!![state.index--].toLong()
                                xor 0x69a3025d3bd0b23dL).toInt().toShort()
                        state.current = (state.previous.code
                                + ((decodedShort + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The result goes into the caller's array slot instead of a return value; callers read
            // out[0] and cast it to String.
            out[0] = builder.toString()
        }

        private var stateStep = 0

        private var byteTable: ByteArray? = null

        private var shortTable: ShortArray? = null

        // Counters for the branch checks spread through this class
        private var flowCounter: Int = 0

        /**
         * The run*Action wrappers take their steps from flowSeed; runSecondaryAction,
         * runDispatchedAction and runRefreshAction store the next value back into it.
         */
        private var flowSeed = 0

        private var lookupKey: Int = 0

        private var lookupOffset: Int = 0

        private var lookupSeed: Int = 0

        private var lookupTable: ShortArray? = null

        private var flowState: Int = 0

        /**
         * Opens the notes of the answer fragment on the current page; does nothing when there is
         * none. Counter example: flowState 10 gives step 89, stored in flowCounter.
         */
        @JvmStatic
        private fun openQuestionNotes(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val step = flowState + 79
            flowCounter = step % 128
            val parity = step % 2
            val answerFragment = fragment.questionFragment
            if (answerFragment != null) {
                answerFragment.openNotes()
            }
            val nextStep = flowCounter + 73
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 52 / 0
            }
        }

        /**
         * Opens the photos of the current answer fragment; returns null early when there is no
         * question fragment, and null otherwise as well, since dispatch-style handlers return
         * Any?.
         */
        @JvmStatic
        private fun openQuestionPhotos(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            val zero = 2 % 2
            val step = flowCounter + 101
            flowState = step % 128
            val answerFragment: QuestionAnswerBaseFragment<*>?
            if (step % 2 == 0) {
                answerFragment = fragment.questionFragment
                val crash = 68 / 0
                if (answerFragment == null) {
                    return null
                }
            } else {
                answerFragment = fragment.questionFragment
                if (answerFragment == null) {
                    return null
                }
            }
            val nextStep = flowCounter + 9
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            answerFragment.openPhotos()
            if (nextParity == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Same pattern as the notes and photos helpers, but calls openHistory and only updates
         * flowCounter.
         */
        @JvmStatic
        private fun openQuestionHistory(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val step = flowState + 101
            flowCounter = step % 128
            val answerFragment: QuestionAnswerBaseFragment<*>?
            if (step % 2 != 0) {
                answerFragment = fragment.questionFragment
                val crash = 9 / 0
                if (answerFragment == null) {
                    return
                }
            } else {
                answerFragment = fragment.questionFragment
                if (answerFragment == null) {
                    return
                }
            }
            val nextStep = flowState + 53
            flowCounter = nextStep % 128
            val nextParity = nextStep % 2
            answerFragment.openHistory()
        }

        /**
         * Moves to the next question through the module; the module decides what happens on the
         * last question.
         */
        @JvmStatic
        private fun goToNextQuestion(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val step = flowState + 91
            flowCounter = step % 128
            val parity = step % 2
            fragment.module.showNextQuestion()
            val nextStep = flowCounter + 93
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 5 / 0
            }
        }

        /**
         * Moves to the previous question through the module; the steps after the call only advance
         * the counters.
         */
        @JvmStatic
        private fun goToPreviousQuestion(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val step = flowCounter + 89
            flowState = step % 128
            val parity = step % 2
            fragment.module.showPreviousQuestion()
            val nextStep = flowState + 85
            flowCounter = nextStep % 128
            val nextParity = nextStep % 2
        }

        /**
         * A question is editable only when the reading parameters are not read-only and the
         * workflow is not locked; either flag alone switches editing off.
         */
        @JvmStatic
        private fun refreshEditable(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val step = flowCounter + 27
            flowState = step % 128
            if (step % 2 == 0) {
                ReadingParams.isReadOnly()
                throw NullPointerException()
            }
            val editable: Boolean
            if (!ReadingParams.isReadOnly() && !GetWorkflowUseCaseImpl.isLocked()) {
                editable = true
            } else {
                val nextStep = flowState + 117
                flowCounter = nextStep % 128
                val nextParity = nextStep % 2
                editable = false
            }
            fragment.setEditable(editable)
        }

        /**
         * Start-time handler: the superclass onStart runs first. A null or false result from the
         * ReadingParams call counts as "no refresh".
         */
        @JvmStatic
        private fun handleStart(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            val zero = 2 % 2
            val step = flowState + 111
            flowCounter = step % 128
            if (step % 2 != 0) {
                fragment.superOnStart()
                ReadingParams.call(arrayOfNulls<Any>(0), -1294559607, 1294559652,
                    System.currentTimeMillis().toInt()) as Boolean? == true
                throw NullPointerException()
            }
            fragment.superOnStart()
            // When a refresh is pending, the current answer fragment refreshes, the pending flag
            // is cleared, a message from a string resource is shown, and the module reloads all
            // questions.
            if (ReadingParams.call(arrayOfNulls<Any>(0), -1294559607, 1294559652,
                    System.currentTimeMillis().toInt()) as Boolean? == true) {
                val answerFragment = fragment.questionFragment
                if (answerFragment != null) {
                    answerFragment.refresh()
                    val nextStep = flowState + 93
                    flowCounter = nextStep % 128
                    val nextParity = nextStep % 2
                }
                ReadingParams.setPendingRefresh(false)
                BaseActivity.showMessage(fragment.requireBaseActivity(),
                    fragment.getString(2131952518), 2131099801, 2131100559, false, 8)
                fragment.module.reloadQuestions()
            }
            return null
        }

        private var cipherSeed = 0

        private var cipherKey = 0

        private var cipherStep = 0

        private var cipherData: ByteArray? = null

        /**
         * Handles the action picked in the alert dialog: args are [fragment, action, priority].
         * Only CancelTimeTracker leads to a call; a null action or any other action only advances
         * the counter.
         */
        private fun handleActionChosen(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            val action = args[1] as AlertMessageDialog.Action?
            val priority = args[2] as Priority
            if (action == null) {
                val next = flowCounter + 15
                flowState = next % 128
            } else {
                val next = flowCounter + 65
                flowState = next % 128
                when (action) {
                    AlertMessageDialog.Action.CancelTimeTracker -> fragment.cancelTimeTracker()
                    else -> {}
                }
            }
            return null
        }

        // Sets up the key material used by decodeString
        internal fun initStringCipher() {
            // cipherSeed seeds the counter that decodeString advances on each character.
            cipherKey = -463599822
            cipherStep = 1003532820
            cipherSeed = -883240310
            cipherData = byteArrayOf(36, 82, 39, 40, -75, 48, 77, 17, -68, 64, -75, 22, -76, 66,
                -66, 24, -72, -66, 36, -10, -89, -15, -16, -84, -84, -15, -82, -3, -98, -82, -8, -6, -77, -4, -104, -5,
                -4, -12, -84, -84, 107, -8, 109, 111, -124, 113, -115, 108, 113, 105, -127, -127, 61, 61, 61)
        }

        /**
         * Selector 1629270221 + -1629270213 = 8, the refresh-request case; runDispatchedAction
         * sends the same selector.
         */
        private fun onRefreshRequested(fragment: InspectionSingleQuestionViewFragment) {
            dispatch(arrayOf<Any?>(fragment), 1629270221, -1629270213, System.currentTimeMillis().toInt())
        }

        /**
         * Selector 1711578535 + -1711578526 = 9, the same case the camera launcher callback uses,
         * with the result in args[1].
         */
        private fun handleCameraResult(fragment: InspectionSingleQuestionViewFragment, result: CameraActivity.Result) {
            dispatch(arrayOf<Any?>(fragment, result), 1711578535, -1711578526,
                System.currentTimeMillis().toInt())
        }

        private var auxState = 0

        private var auxSeed = 0

        private val nameSeed = 159

        private var cipherState = 0

        private var factoryState = 0

        private var factorySeed = 1

        /**
         * decodeString XORs cipherMask, cipherOffset and cipherChar each with one shared 64-bit
         * constant before mixing them into every output character.
         */
        private var cipherMask = 5423189304942111605L

        private var cipherOffset = 766654168

        private var cipherChar = '\u36d8'

        /**
         * Selector 2101447365 + -2101447353 = 12; the result is cast to the nullable adapter type,
         * so null passes through.
         */
        @JvmStatic
        fun parentAdapterOf(fragment: InspectionSingleQuestionViewFragment): QuestionListAdapter? {
            return dispatch(arrayOf<Any?>(fragment), 2101447365, -2101447353,
                System.currentTimeMillis().toInt()) as QuestionListAdapter?
        }

        /**
         * Selector -170903280 + 170903284 = 4, cast to a nullable view model type.
         */
        @JvmStatic
        fun attachmentViewModelOf(fragment: InspectionSingleQuestionViewFragment): AttachmentViewModel? {
            return dispatch(arrayOf<Any?>(fragment), -170903280, 170903284,
                System.currentTimeMillis().toInt()) as AttachmentViewModel?
        }

        /**
         * Selector 1263440601 + -1263440588 = 13; observeModules sends the same selector to get
         * its header host.
         */
        @JvmStatic
        fun questionBinderOf(fragment: InspectionSingleQuestionViewFragment): QuestionBinder? {
            return dispatch(arrayOf<Any?>(fragment), 1263440601, -1263440588,
                System.currentTimeMillis().toInt()) as QuestionBinder?
        }

        /**
         * Selector 516892344 + -516892334 = 10; the building observer sends the same selector to
         * get its access rules.
         */
        @JvmStatic
        fun questionViewModelOf(fragment: InspectionSingleQuestionViewFragment): QuestionViewModel? {
            return dispatch(arrayOf<Any?>(fragment), 516892344, -516892334,
                System.currentTimeMillis().toInt()) as QuestionViewModel?
        }

        /**
         * Wrapper used by a click path: steps flowState from flowSeed + 81, then calls
         * onPrimaryAction with the fragment.
         */
        @JvmStatic
        fun runPrimaryAction(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val seed = flowSeed + 81
            flowState = seed % 128
            val parity = seed % 2
            onPrimaryAction(fragment)
            if (parity == 0) {
                throw NullPointerException()
            }
            val nextSeed = flowSeed + 111
            flowState = nextSeed % 128
            val nextParity = nextSeed % 2
        }

        /**
         * Steps from flowSeed + 1, runs the secondary action, then stores flowState + 97 modulo
         * 128 back into flowSeed.
         */
        @JvmStatic
        fun runSecondaryAction(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val seed = flowSeed + 1
            flowState = seed % 128
            val parity = seed % 2
            onSecondaryAction(fragment)
            val nextSeed = flowState + 97
            flowSeed = nextSeed % 128
            val nextParity = nextSeed % 2
        }

        /**
         * Sends refresh selector 8 through dispatch, like onRefreshRequested, then stores
         * flowState + 51 modulo 128 in flowSeed.
         */
        @JvmStatic
        fun runDispatchedAction(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val seed = flowSeed + 105
            flowState = seed % 128
            val parity = seed % 2
            dispatch(arrayOf<Any?>(fragment), 1629270221, -1629270213, System.currentTimeMillis().toInt())
            val nextSeed = flowState + 51
            flowSeed = nextSeed % 128
            if (nextSeed % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Steps flowState from flowSeed + 113 and calls onBackAction.
         */
        @JvmStatic
        fun runBackAction(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val seed = flowSeed + 113
            flowState = seed % 128
            val parity = seed % 2
            onBackAction(fragment)
            if (parity == 0) {
                val crash = 15 / 0
            }
        }

        /**
         * Runs the refresh action, then stores flowState + 19 modulo 128 in flowSeed.
         */
        @JvmStatic
        fun runRefreshAction(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val seed = flowSeed + 25
            flowState = seed % 128
            val parity = seed % 2
            onRefreshAction(fragment)
            val nextSeed = flowState + 19
            flowSeed = nextSeed % 128
            if (nextSeed % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Steps flowState from flowSeed + 45 and calls onCloseAction.
         */
        @JvmStatic
        fun runCloseAction(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val seed = flowSeed + 45
            flowState = seed % 128
            val parity = seed % 2
            onCloseAction(fragment)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        // Builds a byte string from byteKey and stores it in out[0].
        private fun decodeBytes(start: Byte, offset: Short, count: Int, out: Array<Any?>) {
            // count is zero or negative here: the array holds 1 - 2*count bytes and the loop stops
            // once idx equals -2*count, e.g. count -2 gives five bytes. Each byte after the first
            // is the previous one minus the next byteKey entry.
            var pos = 3 - offset * 3
            var value = start * 4 + 97
            val doubled = count * 2
            val source = byteKey
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var idx = -1
            if (source == null) {
                value = pos + -last
            }
            while (true) {
                pos++
                idx++
                bytes[idx] = value.toByte()
                if (idx == last) {
                    // The String(byte[], int) constructor uses its second argument as the high
                    // byte of every char, so with 0 each byte maps to a char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -source!![pos]
            }
        }

        // Decodes a char sequence through reflectively resolved helpers and stores it in out[0].
        private fun decodeString(
            key: CharArray,
            mask: Char,
            table: CharArray,
            shift: Int,
            data: CharArray,
            out: Array<Any?>,
        ) {
            val zero = 2 % 2
            // Works on copies of key and table, so the caller's arrays are never changed; key must
            // hold at least one char and table at least three, or the two setup writes throw
            // ArrayIndexOutOfBoundsException.
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            // Output has exactly as many chars as data; an empty data array skips the loop and
            // yields an empty string.
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            val seed = cipherSeed + 27
            cipherState = seed % 128
            val parity = seed % 2
            // For each index, two reflectively found methods derive tableIndex and keyIndex from
            // the state. A third updates the state from a key char scaled by 32718 and a table
            // char, and a fourth returns a new table char. The Method objects are cached in
            // ReflectionCache.methodCache, so each lookup happens once per process.
            while (state.index < dataLength) {
                val loopSeed = cipherSeed + 27
                cipherState = loopSeed % 128
                val loopParity = loopSeed % 2
                val tableIndex: Int
                val keyIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = ReflectionCache.methodCache.get(2078934361)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(1744 - Color.blue(0),
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 22) as Class<*>
                        val zeroByte = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toShort(), (zeroByte.toInt() or 0x19).toByte().toShort(), zeroByte, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(2078934361, method)
                    }
                    tableIndex = (method as Method).invoke(null, *args) as Int
                    val args2 = arrayOf<Any?>(state)
                    var method2: Any? = ReflectionCache.methodCache.get(-1645505163)
                    if (method2 == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method2 = (ReflectionCache.loadClass(118
                                - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            (1471 - View.combineMeasuredStates(0, 0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 35) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1645505163, method2)
                    }
                    keyIndex = (method2 as Method).invoke(null, *args2) as Int
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from Method.invoke so the target's own
                    // exception propagates; the wrapper is thrown only when it has no cause.
                    throw e.cause ?: e
                }
                // Uses the key char at index modulo 4, so the key must have at least four chars
                // whenever data is non-empty.
                val scaled = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = scaled
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-74699720)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0')
                                + 492, Color.green(0).toChar(),
                            27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                        val zeroByte = 0.toByte()
                        val sameByte = zeroByte
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toShort(), sameByte.toShort(), sameByte, name)
                        method = cls.getMethod(name[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-74699720, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaled2 = keyCopy[keyIndex].code * 32718
                val tableChar2 = tableCopy[tableIndex]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableChar2.code
                    args[0] = scaled2
                    var method: Any? = ReflectionCache.methodCache.get(102454288)
                    if (method == null) {
                        val classIndex = TextUtils.indexOf("", "", 0, 0) + 332
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionCache.loadClass(classIndex,
                            (18961
                                    - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            29 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                        val zeroByte = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toShort(), (zeroByte.toInt() or 0x1b).toByte().toShort(), zeroByte, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(102454288, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new table char and state.current are written back, so each later character
                // depends on every earlier step.
                tableCopy[keyIndex] = charValue
                keyCopy[keyIndex] = state.current
                val position = state.index
                val encrypted = data[state.index]
                // Output char = key char XOR data char XOR the three field-derived values,
                // truncated to 16 bits by toInt().toChar().
                result[position] = (keyCopy[keyIndex].code.toLong()
                        xor encrypted.code.toLong()
                        xor (cipherMask xor 0x810100452db236d8UL.toLong())
                        xor (cipherOffset.toLong() xor 0x810100452db236d8UL.toLong()).toInt().toLong()
                        xor (cipherChar.code.toLong() xor 0x810100452db236d8UL.toLong()).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Returns tagValue(), stepping factoryState from factorySeed + 87.
         */
        @JvmStatic
        fun getTagName(): String {
            val zero = 2 % 2
            val seed = factorySeed + 87
            factoryState = seed % 128
            val parity = seed % 2
            val tag = tagValue()
            if (parity != 0) {
                val crash = 14 / 0
            }
            return tag
        }

        /**
         * Creates the fragment with an arguments bundle holding the building id and question id
         * under runtime-built keys; a null building id is stored as null.
         */
        @JvmStatic
        fun newInstance(buildingId: String?, questionId: String): InspectionSingleQuestionViewFragment {
            val zero = 2 % 2
            val fragment = InspectionSingleQuestionViewFragment()
            val bundle = Bundle()
            val key = charArrayOf()
            val mask = (-1 - TextUtils.indexOf("", '0')).toChar()
            val table = charArrayOf()
            val shift = TextUtils.indexOf("", "", 0)
            val data = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(key, mask, table, shift, data, decoded)
            // intern() returns the JVM's canonical String instance for the key, so repeated
            // decodes share one object.
            bundle.putString((decoded[0] as String).intern(), buildingId)
            val key2 = charArrayOf()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val mask2 = (15899
                    - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
            val table2 = charArrayOf()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val shift2 = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 1900807562
            val data2 = charArrayOf()
            val decoded2 = arrayOfNulls<Any>(1)
            decodeString(key2, mask2, table2, shift2, data2, decoded2)
            bundle.putString((decoded2[0] as String).intern(), questionId)
            // Arguments are set before the fragment is returned, so the framework restores them
            // when it recreates the fragment.
            fragment.arguments = bundle
            val seed = factorySeed + 99
            factoryState = seed % 128
            if (seed % 2 != 0) {
                val crash = 5 / 0
            }
            return fragment
        }

        // Builds a byte string from nameKey and stores it in out[0].
        private fun decodeName(offset: Short, start: Short, count: Byte, out: Array<Any?>) {
            // Like decodeBytes, but from nameKey: the array holds 1 - 4*count bytes, the first
            // byte is start*2 + 68 and each later byte adds the next nameKey entry, starting at
            // index 4 - 3*offset.
            var pos = 4 - offset * 3
            val source = nameKey
            var value = start * 2 + 68
            val length = count * 4
            val bytes = ByteArray(1 - length)
            val last = 0 - length
            var idx: Int
            if (source == null) {
                value = pos + value
                pos++
                idx = 0
            } else {
                idx = 0
            }
            while (true) {
                bytes[idx] = value.toByte()
                val next = idx + 1
                if (idx == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source!![pos]
                pos++
                idx = next
            }
        }
    }

    /**
     * Set in onAttach from the host context and cleared again in the detach handler.
     */
    private var fragmentCallbacks: InspectionSingleQuestionViewFragmentCallbacks? = null

    private var questionID: String = ""

    private var apiModule: InspectionSingleQuestionViewPresenter? = null

    private var materialListener: ConfirmDiscardActionFragmentListener? =
        null

    private var categoryListener: InspectionInstructionFragmentListener? =
        null

    /**
     * The string read from the arguments in onCreateView; null when the fragment has no arguments
     * or the key is absent.
     */
    private var argumentKey: String? = null

    /**
     * Created with LazyThreadSafetyMode.SYNCHRONIZED; read through connectivityProfile(), and its
     * factory builds the value from the current activity.
     */
    private val connectivityProfileHolder =
        timeout.write(
            LazyThreadSafetyMode.SYNCHRONIZED,
            `InspectionSingleQuestionViewFragment$25`(this, {
                setSourceName(ArrayList(ViewTarget(arrayOf<Any?>(activity), false)))
            })
        )

    /**
     * The three module holders below use LazyThreadSafetyMode.NONE and are read through getter
     * functions that cast their value.
     */
    private val billModuleHolder =
        timeout.write(
            LazyThreadSafetyMode.NONE,
            `InspectionSingleQuestionViewFragment$16`(this, `InspectionSingleQuestionViewFragment$14`(this))
        )

    private val billModule1Holder =
        timeout.write(
            LazyThreadSafetyMode.NONE,
            `InspectionSingleQuestionViewFragment$17`(this, `InspectionSingleQuestionViewFragment$19`(this))
        )

    /**
     * Delegated to FormSearchViewModel with this fragment as owner; onCreateView and onViewCreated
     * read it through the delegate.
     */
    private var binding: InspectionSingleQuestionViewBinding by FormSearchViewModel(this, null)

    private val buildingModuleHolder =
        timeout.write(
            LazyThreadSafetyMode.NONE,
            `InspectionSingleQuestionViewFragment$20`(this, `InspectionSingleQuestionViewFragment$18`(this))
        )

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches CREATED; captures return through dispatch selector 9.
     */
    private val selectionLauncher =
        registerForActivityResult(CameraActivity.CaptureContract()) { captureResult ->
            // Handled by onCameraResult
            dispatch(
                arrayOf<Any?>(this, captureResult), 1711578535, -1711578526,
                System.currentTimeMillis().toInt()
            )
        }

    /**
     * Preview results go straight to onAttachmentsPreviewResult, which forwards only RESULT_OK.
     */
    private val attachmentsLauncher =
        registerForActivityResult(AttachmentsPreviewCarouselActivity.PreviewContract()) { previewResult ->
            onAttachmentsPreviewResult(this, previewResult)
        }

    /**
     * Each getter casts the holder's value, so a holder producing another type throws
     * ClassCastException at first use.
     */
    private fun connectivityProfile(): ConnectivityProfile = connectivityProfileHolder.RemoteActionCompatParcelizer() as ConnectivityProfile

    private fun getBillModule(): FormSearchPresenterModule = billModule1Holder.RemoteActionCompatParcelizer() as FormSearchPresenterModule

    private fun getBuildingModule(): FormBuildingPresenterModule = buildingModuleHolder.RemoteActionCompatParcelizer() as FormBuildingPresenterModule

    /**
     * The host is checked against each required interface in turn, so a host missing several of
     * them fails on the first; the message is a formatted string resource holding the missing
     * interface's name.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        materialListener = if (context is ConfirmDiscardActionFragmentListener) {
            context
        } else {
            throw ClassCastException(
                getString(
                    2131951830, ConfirmDiscardActionFragmentListener::class.java.name
                )
            )
        }
        fragmentCallbacks = if (context is InspectionSingleQuestionViewFragmentCallbacks) {
            context
        } else {
            throw ClassCastException(
                getString(
                    2131951830, InspectionSingleQuestionViewFragmentCallbacks::class.java.name
                )
            )
        }
        categoryListener = if (context is InspectionInstructionFragmentListener) {
            context
        } else {
            throw ClassCastException(
                getString(
                    2131951830, InspectionInstructionFragmentListener::class.java.name
                )
            )
        }

    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {

        // Inflated with attachToParent false because the FragmentManager attaches the returned
        // view itself.
        val inflatedBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, 2131558569, viewGroup, false) as InspectionSingleQuestionViewBinding
        // Stores the inflated binding
        dispatch(arrayOf<Any?>(this, inflatedBinding), 1208662130, -1208662119, System.identityHashCode(this))
        // The view lifecycle owner, not the fragment, goes to the binding, so bound observers end
        // with the view rather than the fragment.
        binding.RemoteActionCompatParcelizer(viewLifecycleOwner)
        binding
        // Reading the building module here creates it before onViewCreated needs it.
        getBuildingModule()

        // also runs even when arguments is null, so argumentKey is reset to null rather than
        // keeping a stale value.
        arguments?.let { bundleArguments ->
            val keyByte = (102 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte()
            val keyIndex = View.getDefaultSize(0, 0) - 19
            val keySeed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 259366834
            val keyMask = (ViewConfiguration.getFadingEdgeLength() shr 16) + 544295684
            val keyShort = (-47 - android.os.Process.getGidForName("")).toShort()
            val keyHolder = arrayOfNulls<Any>(1)
            decryptString(keyByte, keyIndex, keySeed, keyMask, keyShort, keyHolder)
            bundleArguments.getString((keyHolder[0] as String).intern())
        }.also { argumentKey = it }


        // The root of the inflated layout becomes the fragment's view.
        return binding.rootLayout

    }

    private val transforms: Transforms = Transforms()

    private var progressController: ProgressController? = null

    private var decoderModule: DecoderModule? = null

    private var materialModule: MaterialModule? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val parity = 2 % 2
        super.onViewCreated(view, savedInstanceState)
        val hasData = viewModel().hasData()
        val noBuildingId: String? = null
        // Without loaded data only onMissingData is called; all question setup is skipped, but the
        // building id is still set below from whatever inspection is held.
        if (!hasData) {
            val next = stateIndex + 113
            stateCount = next % 128
            val branch = next % 2
            progressController?.onMissingData()
        } else {
            inspection = viewModel().inspectionData().inspection
            val model: QuestionViewModel = viewModel()
            val empty = model.questionnaire().questions().isEmpty()
            val enabled = true
            // An empty questionnaire keeps the old items and current question; only the init calls
            // below still run.
            if (!empty) {
                model.questionItems = QuestionItemMapper.toItems(model.questionnaire().questions())
                val questions: List<Question> = model.questionnaire().questions()
                val items: List<QuestionItem> = model.questionItems
                val index = model.currentIndex.get()
                // A null current index falls back to item 0, and that item's
                // getRequirePhotoResponses() value is used as an index into questions; e.g. index
                // null and a value of 2 make questions[2].id the current id.
                model.currentQuestionId = questions[items[index ?: 0].getRequirePhotoResponses()].id
                val questionId = model.currentQuestionId
                val currentItems: List<QuestionItem> = model.questionItems
                var position = model.currentIndex.get()
                // Both branches set position to 0; only the counter update differs.
                if (position == null) {
                    val next = stateIndex + 53
                    stateCount = next % 128
                    if (next % 2 == 0) {
                        position = 0
                    } else {
                        position = 0
                    }
                }
                model.currentQuestion = QuestionItemMapper.findQuestion(questionId, currentItems[position])
                // Clears the reload flag once the current question has been rebuilt.
                model.reloadState.set(false)
            }
            // The init calls run in this order, and onViewReady is called on the view model only
            // after the layout is set up.
            initDataSource()
            initSavedState()
            initReportExecutor()
            ensureViewModelStore()
            createFullyDrawnExecutor()
            initLayout()
            viewModel().onViewReady()
            // Selector 3 supplies the shared model; with no selected item the question text is
            // shown as null.
            val selectedItem = (dispatchCall(arrayOf<Any?>(this), 1131134912, -1131134909, System.identityHashCode(this)) as SharedInspectionModel).selectedItem
            val questionText: String?
            if (selectedItem != null) {
                val next = stateCount + 67
                stateIndex = next % 128
                val branch = next % 2
                questionText = QuestionItem.dispatch(arrayOf<Any?>(selectedItem), -410581271, 410581275, System.identityHashCode(selectedItem)) as String?
            } else {
                questionText = null
            }
            showQuestionText(questionText)
            (dispatchCall(arrayOf<Any?>(this), 1131134912, -1131134909, System.identityHashCode(this)) as SharedInspectionModel).savingState.update(false)
            viewModel().busyState.update(false)
            val currentInspection = inspection
            // Workflow actions are enabled only when ReadingParams.isEnabled() is true and the use
            // case reports a workflow for the inspection id; a null id leaves the setting
            // untouched.
            if (currentInspection != null) {
                val next = stateIndex + 1
                stateCount = next % 128
                if (next % 2 == 0) {
                    currentInspection.id
                    throw NullPointerException()
                }
                val id = currentInspection.id
                if (id != null) {
                    setWorkflowEnabled(if (!ReadingParams.isEnabled() || !GetWorkflowUseCaseImpl.hasWorkflow(id)) false else enabled)
                }
            }
        }
        val buildingModel: BuildingViewModel = buildingViewModel()
        val currentInspection = inspection
        // Uses the building id of the held inspection, or null when there is none.
        buildingModel.setBuildingId(if (currentInspection != null) currentInspection.buildingId else noBuildingId)
    }

    private var sessionRef: NavigationSession? = null

    private var materialCategoryHandler: HeaderTitleHandler? = null

    /**
     * Shows or hides the inspection dependent views.
     */
    private fun updateViewVisibility() {
        val view: View = binding().firstConditionalView
        val inspection: Inspection? = this.inspection
        // With no inspection, null goes to toVisibility; both views use the same rule.
        view.setVisibility(
            VisibilityUtils.toVisibility(inspection?.let { InspectionVisibilityRules.shouldShow(it) })
        )

        val view2 : View = binding().secondConditionalView
        val inspection2 : Inspection? = this.inspection
        view2.setVisibility(
            VisibilityUtils.toVisibility(inspection2?.let { InspectionVisibilityRules.shouldShow(it) })
        )
    }

    /**
     * Passes the current label followed by the fixed header titles to the header handler.
     */
    private fun setupHeaderTitles() {
        // Nothing happens without a session or a current label; the label comes first, followed by
        // three titles from string resources.
        sessionRef?.currentLabel()?.let {
            val headers = arrayOf(
                getString(2131952179),
                getString(2131952176),
                getString(2131952748),
            )
            materialCategoryHandler?.setTitles(
                it,
                *headers,
            )
        }
    }

    /**
     * Builds the list of labels and their destinations and hands it to the session.
     */
    private fun setupNavigationPath() {
        // The path has three entries, from the screen navigated from, through the detail screen,
        // to the question overview; the third header title is not part of it.
        sessionRef?.currentLabel()?.let {
            val view1 = Pair(it,NavigationDestination.INSPECTION_NAVIGATED_FROM)
            val view2 = Pair(
                getString(2131952179),
                NavigationDestination.INSPECTION_DETAIL
            )
            val view3 = Pair(
                getString(2131952176),
                NavigationDestination.INSPECTION_QUESTION_OVERVIEW
            )
            val trackedViews = ArrayList<Pair<String, NavigationDestination>>()
            trackedViews.add(view1)
            trackedViews.add(view2)
            trackedViews.add(view3)
            sessionRef?.setNavigationPath(trackedViews)
        }
    }

    private var categoryModule: ContentLoadListener? = null

    private var taskModule: QuestionHeaderHost? = null

    private var dispatchModule: TaskActionHandler? = null

    private lateinit var backEventSource: Lazy<*>

    private lateinit var resultSource: Lazy<*>

    private lateinit var searchSource: Lazy<*>

    private lateinit var ratingSource: Lazy<*>

    private var currentQuery: String? = null

    private lateinit var previewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.PreviewRequest>

    // Binds the question view model's observable state to the views.
    private fun observeModules() {
        val mod = 2 % 2
        val args = arrayOfNulls<Any>(1)
        val model = viewModel
        val questionIndex = model.questionIndex
        args[0] = model

        // Index is zero-based, so index 0 with 12 questions gives "prefix  1 / 12 " (two spaces
        // after the prefix and one trailing space).
        questionIndex.observe(viewLifecycleOwner) { index ->
            val prefix = StringResources.get(2131952748)
            val total = inspectionDetails.questions.size
            val displayTitle = "$prefix  ${index + 1} / $total "
            (dispatch(arrayOf<Any?>(this), 1263440601, -1263440588, System.currentTimeMillis().toInt()) as QuestionHeaderHost?)
                ?.setHeader(inspectionDetails.name, displayTitle, 2131231032, false)
            binding.questionDescription.text = inspectionDetails.description
        }

        (CallRouter.route(args, -2015014436, 2015014436, System.identityHashCode(model)) as ObservableValue<QuestionState>)
            .observe(viewLifecycleOwner) { state ->
                if (state == QuestionState.FINISHED) {
                    (dispatch(arrayOf<Any?>(this), 1263440601, -1263440588, System.currentTimeMillis().toInt()) as QuestionHeaderHost?)
                        ?.finish()
                }
            }

        // The page switch waits 300 ms and the content reveal waits 1000 ms; both check view, so a
        // view destroyed during the delay is left alone.
        model.pageToShow.observe(viewLifecycleOwner) { page ->
            binding.questionPager.postDelayed({
                if (view != null) {
                    binding.questionPager.currentItem = page
                }
            }, 300L)

            // The !! throws if the observing thread has no Looper.
            Handler(Looper.myLooper()!!).postDelayed({
                if (view != null) {
                    (dispatch(arrayOf<Any?>(this), -170903280, 170903284, System.currentTimeMillis().toInt()) as ContentLoadListener?)
                        ?.setContentLoaded(true)
                    binding.contentScroll.visibility = View.VISIBLE
                    binding.shimmerLayout.visibility = View.GONE
                    binding.shimmerLayout.stopShimmer()
                }
            }, 1000L)
        }

        // Each of these observers maps one view model value directly onto a view or the activity
        // header.
        model.primaryActionEnabled.observe(viewLifecycleOwner) { enabled ->
            TextViewStates.setEnabledState(binding.primaryAction, enabled)
        }

        model.secondaryActionHighlighted.observe(viewLifecycleOwner) { highlighted ->
            TextViewStates.setHighlightState(binding.secondaryAction, highlighted)
        }

        model.headerText.observe(viewLifecycleOwner) { text -> requireBaseActivity().updateHeader(text) }

        model.selectedQuestion.observe(viewLifecycleOwner) { index -> onQuestionSelected(index) }

        // Only a true value closes; the activity's fragment manager is passed on inside a
        // one-element array.
        model.closeScreen.observe(viewLifecycleOwner) { close ->
            if (close) {
                val fragmentArgs = arrayOfNulls<Any>(1)
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentArgs[0] = fragmentManager
                FragmentManager.write(fragmentArgs, -1522264223, 1522264229, System.identityHashCode(fragmentManager))
            }
        }

        // The value itself is ignored; actions are enabled only when ReadingParams is not active
        // and no workflow is running.
        model.editState().observe(viewLifecycleOwner) {
            setActionsEnabled(!ReadingParams.isActive() && !GetWorkflowUseCaseImpl.isRunning())
        }

        model.loading.observe(viewLifecycleOwner) { isLoading -> sharedViewModel.loading.update(isLoading) }

        model.taskAction.observe(viewLifecycleOwner) { action ->
            (dispatch(arrayOf<Any?>(this), 2101447365, -2101447353, System.currentTimeMillis().toInt()) as TaskActionHandler?)
                ?.handle(action)
        }

        // Only an explicit true shows the message; the label is wrapped in bold markup before the
        // inspection name.
        model.showInspectionName.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                val label = getString(2131951883)
                val name = inspectionDetails.name
                val message = "<b>$label</b> $name"
                requireBaseActivity().showMessage(message)
            }
        }

        (dispatch(arrayOf<Any?>(this), 1131134912, -1131134909, System.identityHashCode(this)) as SharedInspectionViewModel)
            .errorMessage.observe(viewLifecycleOwner) { message ->
                if (message != null) {
                    requireBaseActivity().showMessage(message)
                }
            }

        // A null building leaves the work-order button as it was. Otherwise the button is visible
        // only when access is allowed, the question is editable and AddWorkOrderUseCase is
        // enabled.
        buildingViewModel.selectedBuilding().observe(viewLifecycleOwner) { building: Building? ->
            if (building != null) {
                val ruleArgs = arrayOfNulls<Any>(1)
                ruleArgs[0] = this
                val actionVisibility =
                    if ((dispatch(ruleArgs, 516892344, -516892334, System.currentTimeMillis().toInt()) as AccessRules).isAllowed()
                        && isEditable
                    ) {
                        if (AddWorkOrderUseCase.isEnabled()) View.VISIBLE else View.GONE
                    } else {
                        View.GONE
                    }
                binding.workOrderAction.visibility = actionVisibility
            }
        }

        // Rolling counter state kept across calls.
        val next = flowSeed + 83
        // flowCounter takes flowSeed + 83 modulo 128.
        flowCounter = next % 128
        val parity = next % 2
    }

    private var adapter: QuestionPagerAdapter? = null

    private var selectedId: String? = null

    /**
     * The adapter is built from the module's current question list; disabling user input on the
     * pager means pages change only through code, such as the page observer and the navigation
     * buttons.
     */
    private fun setupPager() {
        val zero = 2 % 2
        val step = flowCounter + 97
        flowState = step % 128
        val parity = step % 2
        val questions = module.questions
        val nextStep = flowState + 19
        flowCounter = nextStep % 128
        val nextParity = nextStep % 2
        adapter = QuestionPagerAdapter(this, questions)
        inspectionBinding().pager.adapter = adapter
        inspectionBinding().pager.isUserInputEnabled = false
    }

    /**
     * Each button gets its own listener object holding this fragment.
     */
    private fun setClickListeners() {
        val zero = 2 % 2
        inspectionBinding().inspectionDetail.previousButton.setOnClickListener(PreviousButtonClickListener(this))
        inspectionBinding().inspectionDetail.nextButton.setOnClickListener(NextButtonClickListener(this))
        inspectionBinding().inspectionDetail.remoteAction.setOnClickListener(RemoteActionClickListener(this))
        inspectionBinding().sessionQueue.setOnClickListener(SessionQueueClickListener(this))
        inspectionBinding().rating.setOnClickListener(RatingClickListener(this))
        inspectionBinding().extraBinder.setOnClickListener(ExtraBinderClickListener(this))
        val step = flowCounter + 73
        flowState = step % 128
        val parity = step % 2
    }

    /**
     * Starts a capture from the inspection-detail origin; the result comes back through the
     * launcher callback and dispatch selector 9.
     */
    private fun openCamera() {
        val zero = 2 % 2
        selectionLauncher.launch(CameraActivity.Params(CameraActivity.Origin.InspectionDetail), null)
        val step = flowState + 73
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The dialog starts with the question's comment as its description, or none when the comment
     * is null, and does not validate fields.
     */
    private fun showEditDetails(question: QuestionItem) {
        val zero = 2 % 2
        val step = flowState + 73
        flowCounter = step % 128
        val parity = step % 2
        val comment = question.comment()
        var description: String? = null
        if (comment != null) {
            val nextStep = flowState + 109
            flowCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                question.comment()
                throw NullPointerException()
            }
            description = question.comment()
        }
        val detailObject = EditDetailObject.Builder().callId(3).editTitle(false).description(description)
            .title(getString(2131952561)).showCheckAux(false).showCancel(true).showExpand(true)
            .validateFields(false).emptyDescriptionErrorMessage(getString(2131952562)).build()
        val bundle = Bundle()
        // The bundle key is decoded at runtime into result[0]
        val keyByte = (Drawable.resolveOpacity(0, 0) + 51).toByte()
        val keyStart = -21 - (android.os.Process.myTid() shr 22)
        val keyFirst = 259366830 + (ViewConfiguration.getWindowTouchSlop() shr 8)
        val keySecond = 544295665 + (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val keyShort = (-77 - (ViewConfiguration.getScrollBarSize() shr 8)).toShort()
        val result = arrayOfNulls<Any>(1)
        decodeString(keyByte, keyStart, keyFirst, keySecond, keyShort, result)
        bundle.putParcelable((result[0] as String).intern(), detailObject as Parcelable)
        val fragment = EditDetailsFragment()
        fragment.arguments = bundle
        // Shown on the child fragment manager, so the dialog belongs to this fragment and follows
        // its lifecycle.
        fragment.present(childFragmentManager, "EditDetailsFragment")
    }

    /**
     * Starts the question action for the question at the module's current position (0 when unset).
     * It runs only when the inspection, its form and the form id are all present; missing
     * question, selection or assignee ids are sent as empty strings.
     */
    private fun launchQuestionAction() {
        val zero = 2 % 2
        val currentInspection = inspection
        val inspectionId: String?
        if (currentInspection != null) {
            inspectionId = currentInspection.id
        } else {
            inspectionId = null
        }
        val questionsModule = module
        val questions = questionsModule.questions
        val step = flowState + 37
        flowCounter = step % 128
        if (step % 2 != 0) {
            val crash = 97 / 0
        }
        val position = questionsModule.currentPosition.current() ?: 0
        val callArgs = arrayOfNulls<Any>(1)
        callArgs[0] = questions[position]
        var questionId = QuestionItem.call(callArgs, -410581271, 410581275,
            System.identityHashCode(callArgs[0])) as String?
        val inspectionWithForm = inspection
        if (inspectionWithForm != null) {
            val nextStep = flowCounter + 7
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            val form = inspectionWithForm.form
            if (form != null) {
                val formId = form.id
                if (formId != null) {
                    val launcher = actionLauncher
                    val safeInspectionId = inspectionId ?: ""
                    if (questionId == null) {
                        val fallbackStep = flowState + 5
                        flowCounter = fallbackStep % 128
                        val fallbackParity = fallbackStep % 2
                        questionId = ""
                    }
                    var selected = selectedId
                    if (selected == null) {
                        val fallbackStep = flowCounter + 87
                        flowState = fallbackStep % 128
                        val fallbackParity = fallbackStep % 2
                        selected = ""
                    }
                    var assigneeId = inspection?.assignee?.id
                    if (assigneeId == null) {
                        val fallbackStep = flowCounter + 53
                        flowState = fallbackStep % 128
                        val fallbackParity = fallbackStep % 2
                        assigneeId = ""
                    }
                    launcher.launch("Inspection", safeInspectionId, questionId, selected, formId, assigneeId)
                }
            }
        }
    }

    /**
     * Passes the edited description to the current question fragment; does nothing when there is
     * none.
     */
    fun onDescriptionEdited(text: String?) {
        val zero = 2 % 2
        val fragment = questionFragment
        if (fragment != null) {
            val step = flowCounter + 107
            flowState = step % 128
            val parity = step % 2
            fragment.updateDescription(text)
            if (parity == 0) {
                throw NullPointerException()
            }
        }
        val finalStep = flowState + 15
        flowCounter = finalStep % 128
        val finalParity = finalStep % 2
    }

    /**
     * Passes the entered comment to the current question fragment; does nothing when there is
     * none.
     */
    fun onCommentEntered(text: String?) {
        val zero = 2 % 2
        val step = flowState + 89
        flowCounter = step % 128
        val parity = step % 2
        val fragment = questionFragment
        if (fragment != null) {
            val nextStep = flowState + 87
            flowCounter = nextStep % 128
            val nextParity = nextStep % 2
            fragment.updateComment(text)
        }
    }

            private var sectionListener: SectionListener? = null

            private var pagerAdapter: InspectionPagerAdapter? = null

            private var messageListener: MessageListener? = null

            private var currentState: String? = null

    /**
     * Dispatch-style handler: args[0] is the fragment, whose status is refreshed; returns null.
     */
    private fun dispatchRefresh(os: Array<Any?>): Any? {
        (os[0] as InspectionSingleQuestionViewFragment).refreshStatus()
        return null
    }

    /**
     * Registers the back-invoker observer once the presenter reports the view is ready.
     */
    override fun onViewReady() {
        addObserverForBackInvoker()
    }

    /**
     * args are [fragment, images, position]; position is read as Number, so any boxed numeric type
     * works; both preview flags are false.
     */
    private fun dispatchOpenAttachments(os: Array<Any?>): Any? {
        val fragment = os[0] as InspectionSingleQuestionViewFragment
        val images = os[1] as ArrayList<*>
        val position = (os[2] as Number).toInt()
        fragment.attachmentsLauncher.launch(
            AttachmentsPreviewCarouselActivity.Args(images, false, false, position),
            null
        )
        return null
    }

    /**
     * Renders the building module's current field; a null index means field 0.
     */
    override fun refreshCurrent() {
        val fields = buildingModule().fields
        val current = buildingModule().currentIndex.get() ?: 0
        renderField(fields[current])
    }

    private fun showItems(items: List<CommentEntry>) {
        forwardItems(items)
    }

    private fun forwardItems(items: List<CommentEntry>) {
        findQuestionFragment()?.showItems(items)
    }

    /**
     * Returns the fragment on the pager's current page, or null when there is none or it is not a
     * question answer fragment.
     */
    private fun findQuestionFragment(): QuestionAnswerBaseFragment<*>? {
        return ViewPagerFragments.currentFragment(
            binding().questionPager,
            childFragmentManager
        ) as? QuestionAnswerBaseFragment<*>
    }

    /**
     * Hides the content and shows the shimmer, starting its animator only if it is not running and
     * the drawable has a callback. It then deselects the section, moves to the section's first
     * field, loads it and updates navigation, in that order.
     */
    fun onSessionUpdated(sectionId: String) {
        binding().contentScrollView.visibility = View.INVISIBLE
        binding().shimmerLayout.visibility = View.VISIBLE
        binding().shimmerLayout.mShimmerDrawable.apply {
            if(mValueAnimator?.isStarted != true && callback != null) mValueAnimator?.start()
        }
        sectionListener?.onSectionSelected(false)
        buildingModule().currentIndex.set(FieldIndexFinder.indexOfSection(
            buildingModule().fields,
            sectionId)
        )
        buildingModule().loadCurrentField()
        buildingModule().updateNavigation()
    }

    /**
     * A null count is drawn as 0. The bar takes the first colour only when the count equals the
     * field total, e.g. 10 of 10; 7 of 10 or null takes the second.
     */
    private fun updateProgress(items: Int?) {
        val total = buildingModule().fields.size
        binding().progressBar.setProgress(total, items ?: 0)
        if (items == total)
            binding().progressBar.setBackgroundColor(
                ColorResolver.getColor(
                    requireContext(),
                    2131100472
                )
            )
        else
            binding().progressBar.setBackgroundColor(
                ColorResolver.getColor(
                    requireContext(),
                    2131100544
                )
            )
    }

    /**
     * Moving to "completed" needs permission; without it a message is shown and currentState stays
     * unchanged. Any other status is stored and sent on.
     */
    override fun onStatusChanged(status: String, isCurrentDate: Boolean) {
        val areEqual = "completed" == status
        if (areEqual) {
            if (!InspectionPermissions.canComplete())
                messageListener?.showMessage(getString(2131952501))
            else {
                this.currentState = status
                buildingModule().updateStatus(status, isCurrentDate)
            }
        } else {
            this.currentState = status
            buildingModule().updateStatus(status, isCurrentDate)
        }
    }

    private var answerController: AnswerController? = null

    private var commentController: QuestionCommentController? = null

    private var photoController: PhotoController? = null

    private var navigator: QuestionNavigator? = null

    private val viewModelDelegate: LazyDelegate

    private val attachmentsViewModelDelegate: LazyDelegate

    private val sharedViewModelDelegate: LazyDelegate

    private var selectedQuestionId: String? = null

    /**
     * Returns the inspection id, or null when no inspection is set; the rest only advances
     * counters.
     */
    override fun inspectionId(): String? {
        var counter = flowCounter
        val next = counter + 9
        var state = next % 128
        flowState = state
        var id: String? = null
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val current = inspection
        if (current != null) {
            state += 75
            flowCounter = state % 128
            id = current.id
        } else {
            counter += 33
            flowState = counter % 128
        }
        val last = flowState + 43
        flowCounter = last % 128
        return id
    }

    /**
     * Returns the inspection's assigneeId, or null when no inspection is set.
     */
    override fun assigneeId(): String? {
        val next = flowCounter + 3
        flowState = next % 128
        val current = inspection
        val assigneeId: String?
        if (current != null) {
            assigneeId = current.assigneeId
            val after = flowCounter + 99
            flowState = after % 128
        } else {
            assigneeId = null
        }
        return assigneeId
    }

    /**
     * Both branches return the same string resource; only the counter step differs.
     */
    override fun screenName(): String {
        val next = flowCounter + 83
        flowState = next % 128
        val owner = this as ResourceOwner
        val formatArgs = arrayOfNulls<Any>(0)
        return if (next % 2 == 0) ResourceStrings.getString(owner, 2131952187, formatArgs)
        else ResourceStrings.getString(owner, 2131952187, formatArgs)
    }

    /**
     * Picks one of two string resources by the flag and writes it into the status view.
     */
    override fun updateStatusText(enabled: Boolean) {
        val view = binding().statusText
        val owner = this as ResourceOwner
        val text: String
        if (enabled) {
            val next = flowState + 123
            flowCounter = next % 128
            text = ResourceStrings.getString(owner, 2131951784)
            val after = flowState + 47
            flowCounter = after % 128
        } else {
            text = ResourceStrings.getString(owner, 2131952940)
        }
        view.text = text
        val last = flowState + 25
        flowCounter = last % 128
    }

    /**
     * Loads only when the fragment has arguments and the value under the runtime-built key is
     * non-null; the load is tagged with this fragment as its source.
     */
    override fun loadInspection() {
        val args: Bundle? = arguments
        if (args != null) {
            val next = flowState + 111
            flowCounter = next % 128
            val keyByte = (ExpandableListView.getPackedPositionChild(0L) + 55).toByte()
            val keyOffset = -29 - TextUtils.lastIndexOf("", '0')
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val keySeed = 259366834 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val cpuTime = Process.getElapsedCpuTime()
            val keyLength = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 544295704
            val keyShift = (Color.argb(0, 0, 0, 0) + 119).toShort()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(keyByte, keyOffset, keySeed, keyLength, keyShift, decoded)
            val value = args.getString((decoded[0] as String).intern())
            if (value != null) {
                val after = flowCounter + 31
                flowState = after % 128
                viewModel().load(value, InspectionSource.InspectionSingleQuestionViewFragment)
            }
        }
    }

    /**
     * Returns the lockable scroll view typed as its NestedScrollView base class.
     */
    fun scrollView(): NestedScrollView {
        val next = flowState + 33
        flowCounter = next % 128
        val view: LockableNestedScrollView = binding().scrollView
        val scrollView: NestedScrollView = view
        val after = flowCounter + 103
        flowState = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return scrollView
    }

    /**
     * After the view is gone, the view model is marked inactive, the pending attachment result is
     * cleared, and a reset task is started in the view model's own scope, which outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel().isViewActive.update(false)
        (dispatch(arrayOf<Any?>(this), 1131134912, -1131134909,
            System.identityHashCode(this)) as AttachmentsViewModel).pendingResult.update(null)
        val viewModel = viewModel()
        CoroutineLaunchers.start(ViewModelScopes.scopeOf(viewModel as ScopedViewModel),
            null, null,
            InspectionViewModel.ResetStateTask(viewModel, null), 3)
        val next = flowCounter + 27
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * True when the status is ACTIVE, OPEN, NEW or ON_HOLD, and false for any other status. With
     * no inspection every check sees null, so the result is false unless one of those Status
     * values yields null.
     */
    private fun isEditable(): Boolean {
        val current = inspection
        if (current?.status != Status.ACTIVE.get()) {
            var state = flowState
            val next = state + 67
            flowCounter = next % 128
            val second = inspection
            val editable = false
            val status: String?
            if (second != null) {
                state += 77
                flowCounter = state % 128
                if (state % 2 != 0) {
                    status = second.status
                    val crash = 45 / 0
                } else {
                    status = second.status
                }
            } else {
                status = null
            }
            if (status != Status.OPEN.get()) {
                val third = flowCounter + 31
                flowState = third % 128
                if (third % 2 == 0) {
                    throw NullPointerException()
                }
                val thirdInspection = inspection
                val thirdStatus: String?
                if (thirdInspection != null) {
                    thirdStatus = thirdInspection.status
                    val after = flowCounter + 21
                    flowState = after % 128
                } else {
                    thirdStatus = null
                }
                if (thirdStatus != Status.NEW.get()) {
                    val fourth = inspection
                    if (fourth?.status != Status.ON_HOLD.get()) {
                        val last = flowState + 47
                        flowCounter = last % 128
                        return editable
                    }
                }
            }
        }
        return true
    }

    /**
     * Selector -537336717 + 537336717 = 0, which takes the else branch of dispatch.
     */
    override fun onTimerUpdated() {
        dispatch(arrayOf<Any?>(this), -537336717, 537336717, System.identityHashCode(this))
    }

    /**
     * Selector 412255489 + -412255484 = 5; this override does not call super.onStart itself.
     */
    override fun onStart() {
        dispatch(arrayOf<Any?>(this), 412255489, -412255484, System.identityHashCode(this))
    }

    /**
     * Selector 2; position also fills the third argument, which does not affect the case chosen.
     */
    override fun onImagesSelected(images: ArrayList<ImageModel>, position: Int) {
        dispatch(arrayOf<Any?>(this, images, position), -1972443514, 1972443516, position)
    }

    /**
     * Hiding a question changes nothing but the counters.
     */
    override fun onQuestionHidden() {
        val next = flowState + 57
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Selector 1828557414 + -1828557408 = 6; this override does not call super.onDetach itself.
     */
    override fun onDetach() {
        dispatch(arrayOf<Any?>(this), 1828557414, -1828557408, System.identityHashCode(this))
    }

    /**
     * Selector 7 returns the inspection identifier, or null without an inspection.
     */
    override fun questionTitle(): String? {
        return dispatch(arrayOf<Any?>(this), -1531549170, 1531549177,
            System.identityHashCode(this)) as String?
    }

    /**
     * Always null; there is never a secondary title.
     */
    override fun secondaryTitle(): String? {
        val next = flowCounter + 23
        flowState = next % 128
        if (next % 2 == 0) {
            val crash = 37 / 0
        }
        return null
    }

    /**
     * Selector 1; args are [fragment, action, priority], the layout handleActionChosen expects.
     */
    override fun onActionSelected(action: AlertMessageDialog.Action?, priority: Priority) {
        dispatch(arrayOf<Any?>(this, action, priority), 1358565434, -1358565433,
            System.identityHashCode(this))
    }

    /**
     * Same selector 11 as onCreateView, so this binding becomes the delegate's value.
     */
    private fun bindViews(binding: SingleQuestionBinding) {
        dispatch(arrayOf<Any?>(this, binding), 1208662130, -1208662119, System.identityHashCode(this))
    }

    /**
     * Selector 3, cast to the attachments view model; the cast throws if another type comes back.
     */
    private fun attachmentsViewModel(): AttachmentsViewModel {
        return dispatch(arrayOf<Any?>(this), 1131134912, -1131134909,
            System.identityHashCode(this)) as AttachmentsViewModel
    }

    private lateinit var questionBinder: QuestionBinder

    private lateinit var parentAdapter: QuestionListAdapter

    private val buildingIdDelegate: LazyHolder

    private val questionIdDelegate: LazyHolder

    private val questionViewModelDelegate: LazyHolder

    private val attachmentViewModelDelegate: LazyHolder

    /**
     * These wrappers let code outside the overrides reach the Fragment superclass implementations.
     */
    private fun callSuperOnDetach() {
        super.onDetach()
    }

    private fun callSuperOnStart() {
        super.onStart()
    }

    /**
     * Maps each alert action ordinal to a case number for a when over the enum: CancelTimeTracker
     * maps to 1 and every other action to 0. A NoSuchFieldError, raised when that constant is
     * absent at runtime, is caught and leaves the entry at 0.
     */
    object AlertActionMappings {
        @JvmField
        val alertActions: IntArray

        init {
            val mapping = IntArray(AlertMessageDialog.Action.values().size)
            try {
                mapping[AlertMessageDialog.Action.CancelTimeTracker.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            alertActions = mapping
        }
    }
}
