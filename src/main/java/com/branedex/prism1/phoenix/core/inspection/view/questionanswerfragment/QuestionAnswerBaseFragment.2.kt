/*
 * Runs a screen for answering one inspection question. onCreate first obtains a value table,
 * reusing a static copy while its timestamp is recent and rebuilding it otherwise, checks two of
 * its entries and advances it through three select passes, then loads the question field, reads
 * fragmentId from the arguments and starts four loads in the question view model. onCreateView and
 * onViewCreated cache views by resource id, build the retry links and register observers on the
 * view lifecycle, each returning early unless the inspection is loaded. Many private steps are
 * reached through the static dispatch method, whose selector reduces to the sum of its two integer
 * arguments, and many methods also advance static counters kept modulo 128.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

// The members of QuestionAnswerBaseFragment that stay out of the build (this piece stays on pending.txt):
// they call decoders the tree lacks, or use names (the question model, its view models, bindings,
// adapters, listeners) that exist nowhere in the tree. The built members are in QuestionAnswerBaseFragment.kt.

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import com.branedex.kmm.network.model.AttachmentModel
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.inspection.view.InspectionSingleQuestionViewFragment
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AttachLayoutView
import common.AttachmentAdapter
import common.AttachmentHelper
import common.CipherState
import common.ColorResolver
import common.DecodeState
import common.FieldResults
import common.LazyValueImpl
import common.QuestionAnswerCallbacks
import common.QuestionAnswerFragmentInterface
import common.QuestionAnswerHost
import common.QuestionAnswerView
import common.RealmField
import common.SpanFormatter
import common.TaskUseCases
import common.TextMatcher
import common.TextViewDrawables
import common.toVisibility
import java.io.File
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.ActionClickListener
import o.AnswerFormatter
import o.AttachmentActionListener
import o.AttachmentsAdapter
import o.BaseViewModel
import o.CommentListAdapter
import o.CoroutineDispatchers
import o.CoroutineLauncher
import o.DetailsClickListener
import o.FormEntityCompanion
import o.FormEntityFactory
import o.GetSerdyFormUseCase
import o.ImageAdapter
import o.InspectionQuestion
import o.Priority
import o.QuestionCallbacks
import o.QuestionNavigator
import o.QuestionObserver
import o.ReflectionCache
import o.TextHelpers
import o.UpdateLaborUseCase
import o.UserUseCaseModuleKt
import o.ViewHelper
import o.ViewModelScopes
import o.transforms
import shared.AlertMessageDialogListener
import shared.AnswerAdapter
import shared.AnswerHost
import shared.AnswerSharedModel
import shared.AppDispatchers
import shared.AttachmentCache
import shared.AttachmentCallback
import shared.AttachmentItem
import shared.AttachmentMessageListener
import shared.AttachmentNameAdapter
import shared.ChecksumMismatch
import shared.CommentItem
import shared.IdentifiableItem
import shared.InspectionSharedModel
import shared.InspectionViewModel
import shared.IntegrityReport
import shared.LifecycleHost
import shared.LifecycleScopes
import shared.PendingAttachment
import shared.QuestionAnswerHandler
import shared.QuestionAnswerModel
import shared.QuestionAnswerState
import shared.QuestionAnswerViewModel
import shared.QuestionField
import shared.QuestionFieldUtils
import shared.QuestionListAdapter
import shared.QuestionRecord
import shared.QuestionViewModel
import shared.RuntimeClasses
import shared.TaskSource
import shared.Transforms
import shared.UploadStatus
import shared.UseCaseHolder
import shared.ViewModelHolder
import shared.VisibilityUtils

/**
 * Base for question-answer fragments; subclasses fix the view binding type, and onAttach wires in
 * the parent fragment when it has the expected type.
 *
 * Base screen for answering one inspection question. It also listens to the comment list and to
 * attachment actions. Subclasses supply the binding type.
 *
 * Base fragment for a single inspection question: shows the edit details screen, keeps the
 * status and error views in step with the question data and pushes the attachment list into
 * the attachment view model.
 */
abstract class QuestionAnswerBaseFragment<VBinding : ViewBinding>(private val transformsHolder: Transforms) : BaseFragment(),
    QuestionAnswerHandler.Listener, AlertMessageDialogListener, UserUseCaseModuleKt.Callback, QuestionAnswerView,
    AnswerAdapter.Listener, AnswerHost, QuestionListAdapter.Listener, CommentListAdapter.Listener,
    AttachmentActionListener, AttachmentAdapter.Listener, QuestionAnswerCallbacks, AttachmentMessageListener,
    AttachLayoutView.AttachLayoutViewInterface, QuestionAnswerFragmentInterface, ImageAdapter.Listener,
    QuestionCallbacks {
    /**
     * Read from outside only through handlerOf; it is null until something assigns it.
     */
    private var questionAnswerHandler: QuestionAnswerHandler? = null

    /**
     * Returned unchanged by answerStateFromArgs, which dispatch reaches when its two integer
     * arguments sum to 11, as in getListener.
     */
    private var answerState: QuestionAnswerState? = null

    private var taskSource: TaskSource? = null

    private var questionField: QuestionField? = null

    // ================= STATE =================

    // Models are resolved lazily on first access.
    private val inspectionModelLazy: Lazy<*>

    /**
     * Taken from the activity's ViewModelProvider, so every fragment of this class in the same
     * activity gets the same AnswerSharedModel instance; billModule and billModuleOf return it.
     */
    private val answerModelLazy: Lazy<*>

    /**
     * Taken from this fragment's own ViewModelProvider, so each question fragment has its own
     * QuestionAnswerModel, kept across configuration changes of that fragment but not shared with
     * sibling fragments.
     */
    private val questionAnswerModelLazy: Lazy<*>

    /**
     * Fragment-scoped like questionAnswerModelLazy; only updateLaborUseCaseFromArgs reads it, and
     * the fallback branch of dispatch reaches that handler.
     */
    private val updateLaborLazy: Lazy<*>

    /**
     * Starts empty for each instance; selectedIdsFromArgs hands out this same set object, not a
     * copy, so changes made by a caller show up here.
     */
    private var selectedIds: HashSet<String>

    /**
     * All four lazies use LazyThreadSafetyMode.NONE, so they must be first read from a single
     * thread, in practice the main thread. The owner lambdas run only on first access, so
     * requireActivity is called then and throws if the fragment is not attached to an activity at
     * that moment.
     */
    init {
        val fragment: FormEntityCompanion = this
        val activityOwner: () -> FormEntityFactory = { fragment.requireActivity() }
        // Activity scope: the same InspectionSharedModel is returned to this fragment, its
        // siblings and anything else asking the activity's provider for that class.
        inspectionModelLazy = lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(activityOwner()).get(InspectionSharedModel::class.java)
        }
        val sharedOwner: () -> FormEntityFactory = { fragment.requireActivity() }
        answerModelLazy = lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(sharedOwner()).get(AnswerSharedModel::class.java)
        }
        val fragmentOwner: () -> FormEntityCompanion = { fragment }
        // Fragment scope: the ViewModelProvider is built over this fragment itself, so the model
        // is cleared when the fragment is finally destroyed.
        questionAnswerModelLazy = lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(fragmentOwner()).get(QuestionAnswerModel::class.java)
        }
        val laborOwner: () -> FormEntityCompanion = { fragment }
        updateLaborLazy = lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(laborOwner()).get(UpdateLaborUseCase::class.java)
        }
        selectedIds = HashSet()
    }

    // ================= BASE =================

    private fun setBinding(value: VBinding) {
        // The assignment to _binding is the only effect that matters to callers; the surrounding
        // steps only move branchIndex and branchCounter within 0 to 127.
        val next = branchIndex + 121
        branchCounter = next % 128
        _binding = value
        val after = branchCounter + 59
        branchIndex = after % 128
    }

    /**
     * Returns whatever setBinding stored last, typed as the subclass's binding class.
     */
    protected val binding: VBinding
        get() {
            val next = branchCounter + 117
            branchIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return _binding
        }

    /**
     * The first call creates or fetches the activity-scoped InspectionSharedModel through the
     * lazy; later calls return the same instance without another provider lookup.
     */
    protected fun inspectionModel(): InspectionSharedModel {
        val next = branchCounter + 123
        branchIndex = next % 128
        val parity = next % 2
        val model = inspectionModelLazy.get() as InspectionSharedModel
        if (parity != 0) {
            throw NullPointerException()
        }
        return model
    }

    /**
     * Private so that outside classes go through billModuleOf; the cast holds because the lazy
     * always asks the provider for AnswerSharedModel.
     */
    private fun billModule(): AnswerSharedModel {
        val next = branchCounter + 45
        branchIndex = next % 128
        val parity = next % 2
        val value = answerModelLazy.get()
        if (parity != 0) {
            value as AnswerSharedModel
            throw NullPointerException()
        }
        val model = value as AnswerSharedModel
        val after = branchCounter + 47
        branchIndex = after % 128
        return model
    }

    /**
     * Same pattern as inspectionModel but fragment-scoped, so there is one QuestionAnswerModel per
     * fragment instance.
     */
    protected fun questionAnswerModel(): QuestionAnswerModel {
        val next = branchCounter + 89
        branchIndex = next % 128
        val parity = next % 2
        val model = questionAnswerModelLazy.get() as QuestionAnswerModel
        if (parity != 0) {
            throw NullPointerException()
        }
        val after = branchCounter + 3
        branchIndex = after % 128
        return model
    }

    /**
     * Returns the position property unchanged; the counter steps around it do not alter the value.
     */
    protected fun currentPosition(): Int {
        val next = branchCounter + 77
        var state = next % 128
        branchIndex = state
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val value = this.position
        state += 107
        branchCounter = state % 128
        return value
    }

    // The accessors also advance the shared dispatch counters.
    protected var realmField: RealmField? = null
        get() {
            val next = stateIndex + 55
            lastStateIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val value = field
            // Worked example: with stateIndex 10, next is 65, lastStateIndex becomes 65, and
            // stateIndex becomes (65 + 77) % 128 = 14; the stored field value is returned
            // untouched.
            stateIndex = (next % 128 + 77) % 128
            return value
        }
        set(value) {
            // Both writes go to lastStateIndex from the same snapshot of stateIndex, and a set
            // never changes stateIndex itself. With stateIndex 10, lastStateIndex ends at 97.
            val current = stateIndex
            lastStateIndex = (current + 119) % 128
            field = value
            lastStateIndex = (current + 87) % 128
        }

    /**
     * Holds the parent fragment as a QuestionAnswerHost once onAttach finds one; null otherwise.
     */
    private var callbackOwner: QuestionAnswerHost? = null

    /**
     * Links this fragment to its parent fragment at attach time. Because both checks test the same
     * cast result, callbackOwner is only set when the parent is an
     * InspectionSingleQuestionViewFragment that also implements QuestionAnswerHost; any other
     * parent, or no parent at all, leaves nestedScrollHolder and callbackOwner as they were.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = this.parentFragment as? InspectionSingleQuestionViewFragment
        if (parentFragment != null) {
            lastStateIndex = (stateIndex + 93) % 128
            // The holder is a LazyValueImpl, so the parent's scroll view is looked up on first use
            // of value; the scroll helpers stop without scrolling when that value is null.
            this.nestedScrollHolder =
                LazyValueImpl(`QuestionAnswerBaseFragment$7`(parentFragment))
            lastStateIndex = (stateIndex + 11) % 128
        }
        if (parentFragment is QuestionAnswerHost) {
            stateIndex = (lastStateIndex + 5) % 128
            this.callbackOwner = parentFragment
        }
    }

    private val useCaseHolder: UseCaseHolder

    /**
     * Collects the ids of the loaded field's items in onCreate; as a set it ignores ids already
     * present, so running onCreate again adds only new ones.
     */
    private var itemIds: HashSet<String> = HashSet()

    /**
     * Creation happens in three stages: obtain a value table, verify it, then do the normal
     * fragment setup. The table is reused from a static field while its stamp plus 1921 is not
     * older than the clock, otherwise it is rebuilt from a checksum of this fragment and stored
     * with a new stamp. Matching entries lead to three select passes, while a mismatch first sends
     * a report. Only then do super.onCreate, field loading and the view model loads run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            val zero = 2 % 2
            val entryStep = predicateSeed + 107
            predicateState = entryStep % 128
            val entryParity = entryStep % 2
            // keyBytes supplies the key and salt arguments for every decodeMemberName call in this
            // method, which writes each reflected member name into a one-element array.
            val keyBytes = memberNameBytes
            val stamp: Long = try {
                // Each argument is a constant adjusted by a platform call on zero input; for
                // instance Color.argb(0, 0, 0, 0) is 0, so the first argument is 491, and
                // Color.alpha(0) is 0, so the third is 27.
                val stampHolder = RuntimeClasses.load(491 - Color.argb(0, 0, 0, 0),
                    (-1 - MotionEvent.axisFromString("")).toChar(), 27 - Color.alpha(0)) as Class<*>
                val stampBase = keyBytes[6]
                val stampSalt = (-keyBytes[54]).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodeMemberName((stampBase - 1).toByte().toShort(), stampSalt, (stampBase - 1).toByte().toInt(),
                    stampName)
                // Class.getField only finds public fields, and getLong(null) reads a static long,
                // so the holder must expose the stamp as a public static long.
                stampHolder.getField(stampName[0] as String).getLong(null)
            } catch (e: Exception) {
                // Any failure in loading the class, producing the name or reading the field is
                // replaced by a new RuntimeException without a cause.
                throw RuntimeException()
            }

            // The cached table is reused while its timestamp is recent enough, otherwise it is rebuilt.
            var values: Array<Any?>? = null
            var reused = false
            // A stamp equal to -1 skips the reuse check, so the table is rebuilt below.
            if (stamp != -1L) {
                val validStep = predicateSeed + 81
                predicateState = validStep % 128
                val validParity = validStep % 2
                // Worked example: with a stamp of 5000 the table is reused while the clock read
                // below is at most 6921, in whatever unit that clock counts.
                val expiry = stamp + 1921L
                // The clock is a static no-argument method looked up by reflection, with its class
                // and method names produced by decodeString; its result is cast to Long.
                val now: Long = try {
                    val clockChars = CharArray(0)
                    val elapsed = SystemClock.elapsedRealtime()
                    val clockOffset = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 19
                    val clockKey = (ViewConfiguration.getWindowTouchSlop() shr 8) + 255
                    val clockLength = MotionEvent.axisFromString("") + 23
                    val clockName = arrayOfNulls<Any>(1)
                    decodeString(clockChars, clockOffset, clockKey, true, clockLength, clockName)
                    val clockClass = Class.forName(clockName[0] as String)
                    val timeChars = CharArray(0)
                    val timeOffset = TextUtils.indexOf("", "", 0) + 9
                    val timeKey = 259 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val timeLength = 15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val timeName = arrayOfNulls<Any>(1)
                    decodeString(timeChars, timeOffset, timeKey, true, timeLength, timeName)
                    clockClass.getDeclaredMethod(timeName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Only a recent enough stamp reuses the table. Both branches below read the same
                // static field and pass it through the same index and select methods; they differ
                // only in the second argument given to the index method, 1 in the first branch and
                // 0 in the second.
                if (expiry >= now) {
                    val cacheStep = predicateSeed + 3
                    predicateState = cacheStep % 128
                    val cached: Any?
                    if (cacheStep % 2 == 0) {
                        val holderId = 491 - Color.red(0)
                        val holderKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val valuesHolder = RuntimeClasses.load(holderId, holderKey,
                            (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 28) as Class<*>
                        val valuesKey = (-keyBytes[12]).toByte()
                        val valuesSalt = (keyBytes[65] - 1).toByte()
                        val valuesName = arrayOfNulls<Any>(1)
                        // These decodeMemberName arguments are identical to those at the rebuild
                        // step, so the reuse path reads the field that the rebuild path writes.
                        decodeMemberName(valuesKey.toShort(), 39.toByte(), valuesSalt.toInt(), valuesName)
                        // get(null) reads a static field, and getField finds it only if the holder
                        // class declares it public.
                        val stored = valuesHolder.getField(valuesName[0] as String).get(null)
                        cached = try {
                            val indexArgs = arrayOfNulls<Any>(2)
                            indexArgs[1] = 1
                            indexArgs[0] = -1506295871
                            // Reflected methods are kept in RuntimeClasses.methodCache under fixed
                            // integer keys, so the class load, name production and getMethod run
                            // only on the first miss; every later call reuses the cached Method.
                            var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                            if (indexMethod == null) {
                                val indexHolderId = 491 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val indexHolder = RuntimeClasses.load(indexHolderId,
                                    (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1).toChar(),
                                    27 - Color.blue(0)) as Class<*>
                                val indexKey = 23.toByte()
                                val indexSalt = keyBytes[24]
                                val indexName = arrayOfNulls<Any>(1)
                                decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(),
                                    indexSalt.toInt(), indexName)
                                indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache.put(1517736333, indexMethod)
                            }
                            // The index method takes two ints and returns an Int; that index and
                            // the stored table are then handed to the select method.
                            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                            val selectArgs = arrayOfNulls<Any>(2)
                            selectArgs[1] = index
                            selectArgs[0] = stored
                            var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                            if (selectMethod == null) {
                                // The select method has a readable literal name and takes an
                                // Object array and an int; it is cached under -320092702 and
                                // shared by every select step in this method.
                                val selectHolderId = 2017 - Gravity.getAbsoluteGravity(0, 0)
                                val selectKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                val fraction = TypedValue.complexToFloat(0)
                                selectMethod = (RuntimeClasses.load(selectHolderId, selectKey,
                                    35 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)) as Class<*>)
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                        Array<Any>::class.java, Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache.put(-320092702, selectMethod)
                            }
                            (selectMethod as Method).invoke(null, *selectArgs)
                        } catch (e: Throwable) {
                            // Reflection wraps failures of the called method in
                            // InvocationTargetException; throwing the cause makes the caller see
                            // the original exception, and an exception without a cause is thrown
                            // as it is.
                            throw e.cause ?: e
                        }
                    } else {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val valuesHolder = RuntimeClasses.load(491
                            - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), Color.blue(0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 27) as Class<*>
                        val valuesKey = (-keyBytes[12]).toByte()
                        val valuesSalt = (keyBytes[65] - 1).toByte()
                        val valuesName = arrayOfNulls<Any>(1)
                        decodeMemberName(valuesKey.toShort(), 39.toByte(), valuesSalt.toInt(), valuesName)
                        val stored = valuesHolder.getField(valuesName[0] as String).get(null)
                        cached = try {
                            val indexArgs = arrayOfNulls<Any>(2)
                            indexArgs[1] = 0
                            indexArgs[0] = -1506295871
                            var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                            if (indexMethod == null) {
                                val indexHolder = RuntimeClasses.load(Color.alpha(0) + 491,
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    27 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                                val indexKey = 23.toByte()
                                val indexSalt = keyBytes[24]
                                val indexName = arrayOfNulls<Any>(1)
                                decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(),
                                    indexSalt.toInt(), indexName)
                                indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache.put(1517736333, indexMethod)
                            }
                            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                            val selectArgs = arrayOfNulls<Any>(2)
                            selectArgs[1] = index
                            selectArgs[0] = stored
                            var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                            if (selectMethod == null) {
                                val selectHolderId = (Process.myPid() shr 22) + 2017
                                val minVolume = AudioTrack.getMinVolume()
                                selectMethod = (RuntimeClasses.load(selectHolderId,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 35) as Class<*>)
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                        Array<Any>::class.java, Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache.put(-320092702, selectMethod)
                            }
                            (selectMethod as Method).invoke(null, *selectArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // A successful reuse stores the selected table in values and sets reused,
                    // which skips the rebuild.
                    values = cached as Array<Any?>?
                    reused = true
                }
            }
            // Rebuild: a reflected static method computes an Int checksum of this fragment, a
            // three-int method turns it into a fresh table, the table goes into the static field
            // read above and the current clock is stored as the new stamp, so the next onCreate
            // within the window reuses it.
            if (!reused) {
                val sumChars = CharArray(0)
                val sumOffset = Color.alpha(0) + 1
                val sumKey = 254 - Color.argb(0, 0, 0, 0)
                val sumLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 16
                val sumClassName = arrayOfNulls<Any>(1)
                decodeString(sumChars, sumOffset, sumKey, true, sumLength, sumClassName)
                val sumClass = Class.forName(sumClassName[0] as String)
                val sumMethodChars = CharArray(0)
                val sumMethodOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 9
                val minVolume = AudioTrack.getMinVolume()
                val sumMethodKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 258
                val sumMethodLength = 16 - Color.argb(0, 0, 0, 0)
                val sumMethodName = arrayOfNulls<Any>(1)
                decodeString(sumMethodChars, sumMethodOffset, sumMethodKey, true, sumMethodLength, sumMethodName)
                // The checksum method receives this fragment as its only argument; its result must
                // be an Int or the cast fails.
                val checksum = sumClass.getMethod(sumMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                values = try {
                    val computeArgs = arrayOfNulls<Any>(3)
                    computeArgs[2] = -1506295871
                    computeArgs[1] = 0
                    // The compute method is called with the checksum, 0 and -1506295871 in that
                    // order.
                    computeArgs[0] = checksum
                    var computeMethod: Any? = RuntimeClasses.methodCache.get(27057028)
                    if (computeMethod == null) {
                        val computeHolderId = 491 - (Process.myTid() shr 22)
                        val length = PointF.length(0.0f, 0.0f)
                        val computeHolder = RuntimeClasses.load(computeHolderId,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 28) as Class<*>
                        val computeKey = (-keyBytes[72]).toByte()
                        val computeSalt = (keyBytes[6] - 1).toByte()
                        val computeShift = keyBytes[62]
                        val computeName = arrayOfNulls<Any>(1)
                        decodeMemberName(computeKey.toShort(), computeSalt, computeShift.toInt(), computeName)
                        computeMethod = computeHolder.getMethod(computeName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(27057028, computeMethod)
                    }
                    (computeMethod as Method).invoke(null, *computeArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val valuesHolder = RuntimeClasses.load(491 - View.resolveSize(0, 0),
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 27) as Class<*>
                val valuesKey = (-keyBytes[12]).toByte()
                val valuesSalt = (keyBytes[65] - 1).toByte()
                val valuesName = arrayOfNulls<Any>(1)
                decodeMemberName(valuesKey.toShort(), 39.toByte(), valuesSalt.toInt(), valuesName)
                // The table is written before the stamp in this sequence, so by the time the stamp
                // changes the matching table is already in place.
                valuesHolder.getField(valuesName[0] as String).set(null, values)
                val refreshed: Long = try {
                    val clockChars = CharArray(0)
                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val clockOffset = 19 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)
                    val clockKey = KeyEvent.getModifierMetaStateMask().toByte() + 256
                    val clockLength = 22 - (Process.myPid() shr 22)
                    val clockName = arrayOfNulls<Any>(1)
                    decodeString(clockChars, clockOffset, clockKey, true, clockLength, clockName)
                    val clockClass = Class.forName(clockName[0] as String)
                    val timeChars = CharArray(0)
                    val fraction = TypedValue.complexToFloat(0)
                    val timeOffset = 9 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                    val timeKey = View.MeasureSpec.getMode(0) + 259
                    val timeLength = 15 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val timeName = arrayOfNulls<Any>(1)
                    decodeString(timeChars, timeOffset, timeKey, true, timeLength, timeName)
                    clockClass.getDeclaredMethod(timeName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = RuntimeClasses.load((ViewConfiguration.getScrollBarSize() shr 8) + 491,
                    Color.green(0).toChar(), 26 - Process.getGidForName("")) as Class<*>
                val stampBase = keyBytes[6]
                val stampSalt = (-keyBytes[54]).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodeMemberName((stampBase - 1).toByte().toShort(), stampSalt, (stampBase - 1).toByte().toInt(),
                    stampName)
                // The new stamp is the clock value read just above, so the freshness window
                // restarts now.
                stampHolder.getField(stampName[0] as String).set(null, refreshed)
            }

            // The !! throws if either path left values null, for example when the select or
            // compute method returned null.
            val state = values!!
            // Slots 0 and 1 each hold a one-element IntArray, and equal first elements take the
            // match path. Slot 9 carries the index seed for the next select pass, and slots 2 to 8
            // hold the strings used by a mismatch report.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            val verified: Array<Any?>?
            if (actual == expected) {
                val matchStep = predicateSeed + 105
                predicateState = matchStep % 128
                val matchParity = matchStep % 2
                val firstIndex = (state[9] as IntArray)[0]
                val firstPass: Array<Any?>? = try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = firstIndex
                    var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                    if (indexMethod == null) {
                        val indexHolderId = TextUtils.lastIndexOf("", '0', 0, 0) + 492
                        val indexHolderKey = (Process.myPid() shr 22).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val indexHolder = RuntimeClasses.load(indexHolderId, indexHolderKey,
                            28 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                        val indexKey = 23.toByte()
                        val indexSalt = keyBytes[24]
                        val indexName = arrayOfNulls<Any>(1)
                        decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(), indexSalt.toInt(),
                            indexName)
                        indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1517736333, indexMethod)
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val selectArgs = arrayOfNulls<Any>(2)
                    selectArgs[1] = index
                    selectArgs[0] = state
                    var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                    if (selectMethod == null) {
                        selectMethod = (RuntimeClasses.load(2017
                            - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            35 - KeyEvent.normalizeMetaState(0)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-320092702, selectMethod)
                    }
                    (selectMethod as Method).invoke(null, *selectArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // firstPass!! throws if the select method returned null, and slot 9 must again
                // hold an IntArray.
                val secondIndex = (firstPass!![9] as IntArray)[0]
                val secondPass: Array<Any?>? = try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = secondIndex
                    var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                    if (indexMethod == null) {
                        val indexHolder = RuntimeClasses.load((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 491,
                            TextUtils.getOffsetBefore("", 0).toChar(), TextUtils.indexOf("", '0') + 28) as Class<*>
                        val indexKey = 23.toByte()
                        val indexSalt = keyBytes[24]
                        val indexName = arrayOfNulls<Any>(1)
                        decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(), indexSalt.toInt(),
                            indexName)
                        indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1517736333, indexMethod)
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val selectArgs = arrayOfNulls<Any>(2)
                    selectArgs[1] = index
                    selectArgs[0] = firstPass
                    var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                    if (selectMethod == null) {
                        selectMethod = (RuntimeClasses.load((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2017,
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-320092702, selectMethod)
                    }
                    (selectMethod as Method).invoke(null, *selectArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val thirdIndex = (secondPass!![9] as IntArray)[0]
                verified = try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = thirdIndex
                    var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                    if (indexMethod == null) {
                        val indexHolder = RuntimeClasses.load((KeyEvent.getMaxKeyCode() shr 16) + 491,
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                        val indexKey = 23.toByte()
                        val indexSalt = keyBytes[24]
                        val indexName = arrayOfNulls<Any>(1)
                        decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(), indexSalt.toInt(),
                            indexName)
                        indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1517736333, indexMethod)
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val selectArgs = arrayOfNulls<Any>(2)
                    selectArgs[1] = index
                    selectArgs[0] = secondPass
                    var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                    if (selectMethod == null) {
                        selectMethod = (RuntimeClasses.load(2017 - View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            34 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-320092702, selectMethod)
                    }
                    (selectMethod as Method).invoke(null, *selectArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // The seven strings from slots 2 to 8 are collected in slot order as the lines of
                // the report; null entries are kept as null.
                val lines = ArrayList<String?>()
                lines.add(state[2] as String?)
                lines.add(state[3] as String?)
                lines.add(state[4] as String?)
                lines.add(state[5] as String?)
                lines.add(state[6] as String?)
                lines.add(state[7] as String?)
                lines.add(state[8] as String?)
                // Both compared values and the flag 1 go into a ChecksumMismatch, which is passed
                // to a reflected static method declared to take an IntegrityReport.
                val mismatch = ChecksumMismatch(actual, expected, 1)
                try {
                    val reportArgs = arrayOf<Any?>(mismatch)
                    val nameBytes = reportNameBytes
                    val sinkKey = nameBytes[57]
                    val sinkSalt = nameBytes[12]
                    val sinkClassName = arrayOfNulls<Any>(1)
                    decodeReportName(sinkKey.toInt(), sinkSalt.toShort(), sinkKey.toShort(), sinkClassName)
                    val sinkClass = Class.forName(sinkClassName[0] as String)
                    val sinkMethodKey = nameBytes[10]
                    val sinkMethodName = arrayOfNulls<Any>(1)
                    decodeReportName(sinkMethodKey.toInt(), 82.toShort(), sinkMethodKey.toShort(), sinkMethodName)
                    // The sink's class and method names are produced by decodeReportName from
                    // reportNameBytes; invoke throws if the argument does not fit the declared
                    // parameter type.
                    sinkClass.getMethod(sinkMethodName[0] as String, IntegrityReport::class.java)
                        .invoke(null, *reportArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mismatch path advances the table through the same index and select steps as
                // the match path, and also builds report flags and a reporter object for the write
                // call below.
                val nextIndex = (state[9] as IntArray)[0]
                val firstPass: Array<Any?>?
                val reportFlags: Long
                val reporter: Any?
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = nextIndex
                    var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                    if (indexMethod == null) {
                        val indexHolder = RuntimeClasses.load(491 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            26 - TextUtils.indexOf("", '0', 0)) as Class<*>
                        val indexKey = 23.toByte()
                        val indexSalt = keyBytes[24]
                        val indexName = arrayOfNulls<Any>(1)
                        decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(), indexSalt.toInt(),
                            indexName)
                        indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1517736333, indexMethod)
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val selectArgs = arrayOfNulls<Any>(2)
                    selectArgs[1] = index
                    selectArgs[0] = state
                    var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                    if (selectMethod == null) {
                        selectMethod = (RuntimeClasses.load(2017 - TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-320092702, selectMethod)
                    }
                    firstPass = (selectMethod as Method).invoke(null, *selectArgs) as Array<Any?>?
                    reportFlags = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
                    var reporterMethod: Any? = RuntimeClasses.methodCache.get(1066749325)
                    if (reporterMethod == null) {
                        val reporterHolderId = Process.getGidForName("") + 2218
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        reporterMethod = (RuntimeClasses.load(reporterHolderId,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            30 - View.getDefaultSize(0, 0)) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        RuntimeClasses.methodCache.put(1066749325, reporterMethod)
                    }
                    // The reporter comes from a static no-argument method and is used as the
                    // receiver of the instance method write.
                    reporter = (reporterMethod as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The context string from BaseActivity is passed as the last, String, argument of
                // write.
                val context = BaseActivity.reportContext()
                try {
                    // write is called with 1434085565, reportFlags, the collected lines and the
                    // context, matching its int, long, List and String parameters.
                    val writeArgs = arrayOfNulls<Any>(4)
                    writeArgs[3] = context
                    writeArgs[2] = lines
                    writeArgs[1] = reportFlags
                    writeArgs[0] = 1434085565
                    var writeMethod: Any? = RuntimeClasses.methodCache.get(-874641368)
                    if (writeMethod == null) {
                        val writeHolderId = 2178 - MotionEvent.axisFromString("")
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        writeMethod = (RuntimeClasses.load(writeHolderId,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            38 - (Process.myPid() shr 22)) as Class<*>)
                            .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                List::class.java, String::class.java)
                        RuntimeClasses.methodCache.put(-874641368, writeMethod)
                    }
                    (writeMethod as Method).invoke(reporter, *writeArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondIndex = (firstPass!![9] as IntArray)[0]
                val secondPass: Array<Any?>? = try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = secondIndex
                    var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                    if (indexMethod == null) {
                        val indexHolder = RuntimeClasses.load((ViewConfiguration.getEdgeSlop() shr 16) + 491,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            27 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                        val indexKey = 23.toByte()
                        val indexSalt = keyBytes[24]
                        val indexName = arrayOfNulls<Any>(1)
                        decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(), indexSalt.toInt(),
                            indexName)
                        indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1517736333, indexMethod)
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val selectArgs = arrayOfNulls<Any>(2)
                    selectArgs[1] = index
                    selectArgs[0] = firstPass
                    var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                    if (selectMethod == null) {
                        val selectHolderId = Drawable.resolveOpacity(0, 0) + 2017
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        selectMethod = (RuntimeClasses.load(selectHolderId,
                            ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar(),
                            35 - View.getDefaultSize(0, 0)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-320092702, selectMethod)
                    }
                    (selectMethod as Method).invoke(null, *selectArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The divisor is always zero, so this throws.
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
                val thirdIndex = (secondPass!![9] as IntArray)[0]
                verified = try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = thirdIndex
                    var indexMethod: Any? = RuntimeClasses.methodCache.get(1517736333)
                    if (indexMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val indexHolder = RuntimeClasses.load((if (maxVolume > 0.0f) 1
                            else if (maxVolume == 0.0f) 0 else -1) + 490, View.resolveSizeAndState(0, 0, 0).toChar(),
                            27 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                        val indexKey = 23.toByte()
                        val indexSalt = keyBytes[24]
                        val indexName = arrayOfNulls<Any>(1)
                        decodeMemberName(indexKey.toShort(), (indexKey.toInt() and 0x78).toByte(), indexSalt.toInt(),
                            indexName)
                        indexMethod = indexHolder.getMethod(indexName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1517736333, indexMethod)
                    }
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val selectArgs = arrayOfNulls<Any>(2)
                    selectArgs[1] = index
                    selectArgs[0] = secondPass
                    var selectMethod: Any? = RuntimeClasses.methodCache.get(-320092702)
                    if (selectMethod == null) {
                        val selectHolderId = 2017 - Color.green(0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        selectMethod = (RuntimeClasses.load(selectHolderId,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            36 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-320092702, selectMethod)
                    }
                    (selectMethod as Method).invoke(null, *selectArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // super.onCreate runs only after the table work, so any exception raised there reaches
            // rethrow before the base fragment is created.
            super.onCreate(savedInstanceState)
            // A null field skips the item ids and, further down, the view model loads.
            val field = fetchRealmField()
            this.realmField = field
            if (field != null) {
                val loadStep = predicateState + 77
                predicateSeed = loadStep % 128
                val loadParity = loadStep % 2
                // QuestionRecord.dispatch is called with the field, a fixed pair and the field's
                // identity hash; the result is read as a nullable list of IdentifiableItem.
                val items = QuestionRecord.dispatch(arrayOf<Any?>(field), 346421900, -346421900,
                    System.identityHashCode(field)) as List<*>?
                if (items != null) {
                    val ids = ArrayList<String>()
                    // Items without an id are skipped, so itemIds only ever receives non-null ids.
                    for (item in items as Iterable<IdentifiableItem>) {
                        val id = item.id
                        if (id != null) {
                            ids.add(id)
                            val idStep = predicateState + 49
                            predicateSeed = idStep % 128
                            val idParity = idStep % 2
                        }
                    }
                    itemIds.addAll(ids)
                }
            }
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // Bundle.
            val bundle: Bundle = requireArguments()
            // The substring start is computed at runtime from the verified table.
            val seed = (verified!![9] as IntArray)[0]
            val square = seed * seed
            val scaled = -(430161326 * seed)
            val mixed = (square xor scaled) + ((square and scaled) shl 1) - (-(seed * -406612438)).inv() - 1
            val masked = (mixed and 0x10d17190) + (0x10d17190 or mixed)
            val high21 = masked shr 21
            val part21 = ((high21 xor 0xfffff001.toInt()) + ((high21 and 0xffe.inv()) shl 1)) / 2048
            val step21 = (part21 xor 1) + ((part21 and 1) shl 1)
            val high22 = masked shr 22
            val part22 = (((high22 or 0xfffff801.toInt()) shl 1) - (high22 xor 0xfffff801.toInt())) / 1024
            val combined = -((((part22 or 1) shl 1) - (part22 xor 1)) xor (((masked or step21) shl 1) - (step21 xor masked)))
            val shifted = (combined xor 2) + ((combined and 2) shl 1)
            val high23 = shifted shr 23
            val part23 = ((high23 and 0x3fe.inv()) + (high23 or 0xfffffc01.toInt())) / 512 + 1
            // Bundle.getInt returns 0 when the key is absent, so fragmentId is 0 for a Bundle
            // without this entry.
            fragmentId = bundle.getInt("28;4;8;QUESTION_POSITION_ARG"
                .substring(10752 / ((-((part23 xor 1) + ((part23 and 1) shl 1)) and shifted) * 768)))
            // The four loads start only when the store reports loaded and the field was found;
            // otherwise only fragmentId is set before setupViews.
            if (inspectionViewModel().store().isLoaded()) {
                val question = this.realmField
                if (question != null) {
                    val viewModel: QuestionAnswerViewModel = questionViewModel()
                    val form: InspectionMainForm? = inspectionViewModel().store().snapshot().inspection.form
                    // A missing form gives an empty formId and a missing question id gives an
                    // empty questionId, so every load receives non-null strings.
                    val formId = form?.id ?: ""
                    var questionId = QuestionRecord.dispatch(arrayOf<Any?>(question), -410581271, 410581275,
                        System.identityHashCode(question)) as String?
                    if (questionId != null) {
                        val idStep = predicateState + 53
                        predicateSeed = idStep % 128
                        val idParity = idStep % 2
                    } else {
                        questionId = ""
                    }
                    // formId is set on the view model before any load is launched.
                    viewModel.formId = formId
                    val owner = viewModel as ViewModel
                    // Four independent coroutines start in the view model's scope with the same
                    // ids; they are not ordered relative to each other and are cancelled when the
                    // view model is cleared, not when this fragment's view is destroyed.
                    owner.viewModelScope.launch(block = `QuestionAnswerViewModel$write`(viewModel, formId, questionId, null) as suspend CoroutineScope.() -> Unit)
                    owner.viewModelScope.launch(block = `QuestionAnswerViewModel$MediaBrowserCompatCustomActionResultReceiver`(viewModel, formId,
                            questionId, null) as suspend CoroutineScope.() -> Unit)
                    owner.viewModelScope.launch(block = `QuestionAnswerViewModel$read`(viewModel, formId, questionId, null) as suspend CoroutineScope.() -> Unit)
                    owner.viewModelScope.launch(block = `QuestionAnswerViewModel$IconCompatParcelizer`(viewModel, formId, questionId,
                            null) as suspend CoroutineScope.() -> Unit)
                    val launchStep = predicateState + 51
                    predicateSeed = launchStep % 128
                    val launchParity = launchStep % 2
                }
            }
            // setupViews runs last, after the loads have been launched, whether or not the store
            // was loaded.
            setupViews()
        } catch (undeclared: Throwable) {
            // Every throwable from the whole method, including those from reflection and the table
            // checks, is passed to rethrow, and the throwable it returns is thrown.
            throw rethrow(undeclared)
        }
    }

    private val viewModel: ViewModelHolder

    /**
     * Built in setupLinks; null until onViewCreated has run for a loaded inspection.
     */
    private var adapter: QuestionListAdapter? = null

    /**
     * Passed as it is, including null, to QuestionListAdapter and to retryFailedUploads.
     */
    private var selectedField: QuestionField? = null

    /**
     * Returns null while the question store is not loaded. Otherwise looks the field up by plain
     * id, parent flag, section position and position in section from the arguments. A missing
     * QUESTIONS_PLAIN_ID_ARG makes the !! throw; the other keys fall back to false and 0 when
     * absent.
     */
    private fun loadQuestionField(): QuestionField? {
        if (!buildingViewModel().questionStore().isLoaded()) return null

        return requireArguments().let {
            val plainId = it.getString(
                "QUESTIONS_PLAIN_ID_ARG"
            )!!
            val isParent = it.getBoolean(
                "QUESTIONS_IS_PARENT_ARG"
            )
            val sectionPosition = it.getInt(
                "QUESTIONS_SECTION_POSITION_ARG"
            )
            val positionInSection = it.getInt(
                "QUESTIONS_POSITION_IN_SECTION_ARG"
            )
            buildingViewModel().questionStore().findField(
                plainId,
                isParent,
                sectionPosition,
                positionInSection
            )
        }
    }

    /**
     * Returns null, so no view is created, while the inspection is not loaded. Otherwise caches
     * views found by id under viewBinding()'s root and returns that root; findViewById yields null
     * for ids the layout lacks, so each field may be null and later code reads them with ?.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!buildingViewModel().isInspectionLoaded()) return null

        /** Core **/
        titleLabel = viewBinding().getRoot().findViewById(2131363084)
        headerText = viewBinding().getRoot().findViewById(2131363219)
        subtitleLabel = viewBinding().getRoot().findViewById(2131363221)
        subtitleText = viewBinding().getRoot().findViewById(2131363024)

        /** Questions **/
        contentLayout = viewBinding().getRoot()
            .findViewById(2131363031)
        titleText = viewBinding().getRoot().findViewById(2131362432)
        wrapperLayout = viewBinding().getRoot()
            .findViewById(2131363862)
        attachmentsList = viewBinding().getRoot()
            .findViewById(2131363216)
        footerText = viewBinding().getRoot().findViewById(2131361907)
        questionsList = viewBinding().getRoot().findViewById(2131362671)

        /** Empty state **/
        emptyStateText = viewBinding().getRoot().findViewById(2131363224)
        scrollView = viewBinding().getRoot().findViewById(2131363363)
        emptyStateLayout = viewBinding().getRoot()
            .findViewById(2131363702)
        secondActionText = viewBinding().getRoot().findViewById(2131363298)
        firstActionText = viewBinding().getRoot().findViewById(2131363297)

        /** Help **/
        primaryHelpText = viewBinding().getRoot().findViewById(2131363744)
        secondaryHelpText = viewBinding().getRoot().findViewById(2131363745)

        /** Read more **/
        rootLayout = viewBinding().getRoot().findViewById(2131362577)
        readMoreText = viewBinding().getRoot().findViewById(2131362579)

        /** Notes **/
        notesLayout = viewBinding().getRoot()
            .findViewById(2131363137)

        /** Failure components **/
        questionsLinkText = viewBinding().getRoot()
            .findViewById(R.id.image_upload_retry_tv)
        // These two are searched inside wrapperLayout and contentLayout instead of the root, so
        // they stay null when the container itself was not found.
        workOrderText = wrapperLayout?.findViewById(R.id.wo_upload_retry_tv)
        notesText = contentLayout?.findViewById(R.id.notes_upload_retry_tv)
        responseText = viewBinding().getRoot()
            .findViewById(R.id.response_upload_retry_tv)

        return viewBinding().getRoot()
    }

    /**
     * Does nothing more when the inspection is not loaded. Otherwise loadData, setupLinks,
     * observeData and setupListeners run in that order, so the adapter and retry links already
     * exist when the observers are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!buildingViewModel().isInspectionLoaded()) return

        loadData()
        setupLinks()
        observeData()
        setupListeners()
    }

    /**
     * Protected and open so subclasses can extend it. Builds the horizontal question list and
     * turns four retry TextViews into text ending in a clickable reset link.
     */
    protected open fun setupLinks() {
        adapter = QuestionListAdapter(
            this,
            viewLifecycleOwner,
            selectedField,
        )

        // A horizontal, non-reversed layout for the question list.
        questionsList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        questionsList?.adapter = adapter

        // LinkMovementMethod is what delivers taps to the ClickableSpan in each retry text;
        // without it the links would be drawn but would not react.
        questionsLinkText?.movementMethod = LinkMovementMethod.getInstance()
        workOrderText?.movementMethod = LinkMovementMethod.getInstance()
        notesText?.movementMethod = LinkMovementMethod.getInstance()
        responseText?.movementMethod = LinkMovementMethod.getInstance()

        /** Handle view clicks **/
        viewBinding().getRoot().findViewById<TextView>(2131363307).apply {
            // The underline flag is added to the existing paint flags rather than replacing them.
            paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The lambda reads selectedField when it runs, so the click uses the value current at
            // click time.
            setOnClickListener { billToModule().retryFailedUploads(selectedField) }
        }
        viewBinding().getRoot().findViewById<View>(2131362486)
            .setOnClickListener { showSyncErrors() }

        // The shared prefix and the link label are read from string resources once per setupLinks
        // call.
        val retryPrefix = getString(2131952059)
        val retryLink = getString(2131953009)

        // Local helper: replaces the text of one TextView with the prefix followed by a clickable
        // retry link that runs resetRetryCount; a null TextView is left alone.
        fun linkClick(
            textList: TextView?,
            prefix: String,
            resetRetryCount: (QuestionViewModel, String, String) -> Unit
        ) {
            textList?.text = retryLinkText(
                prefix = prefix,
                linkText = retryLink,
                resetRetryCount = resetRetryCount
            )
        }
        // Notes and work orders share retryPrefix, while the response text uses its own prefix
        // string; each passes a different reset call on the sync repository.
        linkClick(notesText, retryPrefix) { module, userId, questionPlainId ->
            module.syncRepository.resetRetryCountForQuestionNotes(userId, questionPlainId)
        }
        linkClick(
            textList = responseText,
            prefix = getString(2131952814)
        ) { module, userId, questionPlainId ->
            module.syncRepository.resetRetryCountForQuestionAnswer(userId, questionPlainId)
        }
        linkClick(
            textList = workOrderText,
            prefix = retryPrefix
        ) { module, userId, questionPlainId ->
            module.syncRepository.resetRetryCountForQuestionWorkOrder(userId, questionPlainId)
        }
    }

    /**
     * Builds the prefix, a space and then linkText as one clickable span. The user id and current
     * field are read when the link is tapped, not when the text is built, and resetRetryCount runs
     * only if both exist and the field's plain id resolves to non-null.
     */
    private fun retryLinkText(
        prefix: String,
        linkText: String,
        resetRetryCount: (QuestionViewModel, String, String) -> Unit
    ): Spannable {
        val builder = SpannableStringBuilder()
        builder.append(prefix)
        builder.append(" ")
        val link = SpannableString(linkText)
        link.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val module = billToModule()
                val field = currentField()
                val userId = module.userId
                // A missing user or field makes the tap do nothing.
                if (userId != null && field != null) {
                    // Resolves the field's id for the retry reset
                    val questionPlainId = QuestionField.dispatch(
                        arrayOf<Any?>(field),
                        -410581271,
                        410581275,
                        System.identityHashCode(field)
                    ) as String?
                    if (questionPlainId != null) {
                        resetRetryCount(module, userId, questionPlainId)
                    }
                }
            }
        }, 0, linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(link)
        // Returns a SpannableString copy of the builder's content and spans.
        return SpannableString.valueOf(builder)
    }

    /**
     * Shows the bill module's sync errors in an AlertMessageDialog on childFragmentManager with
     * tag QuestionSyncErrors, so the dialog belongs to this fragment.
     */
    private fun showSyncErrors() {
        AlertMessageDialog(
            AlertMessageDialog.Type.InspectionSyncErrors,
            buildingViewModel().syncErrorsMessage(
                billToModule().syncErrors()
            )
        ).show(
            childFragmentManager,
            "QuestionSyncErrors",
        )
    }

    private var callbacks: CommentListAdapter? = null

    private var helper: AttachmentsAdapter? = null

    private var item: InspectionQuestion? = null

    private val lazyHolder: LazyRef<*>

    private var observer: QuestionObserver? = null

    /**
     * Refreshes the question widgets from item: required badge and icon, answer value, trimmed
     * title, note, attachments, attachment and comment sections, and last the parent label. A
     * top-level item hides emptyLayout and returns early; any other item, or no item, shows
     * emptyLayout and fills the parent title.
     */
    private fun updateViews() {
        flowState = (flowCounter + 51) % 128
        val badge = badgeView
        if (badge != null) {
            // With a null item, visibilityOf receives null as its first argument.
            badge.visibility = ViewHelper.visibilityOf(item?.isRequired(), false)
            flowState = (flowCounter + 63) % 128
        }
        val current = item
        val drawableRes: Int
        // A required item gets drawable 2131231169 at the start of the title; otherwise 0 is
        // passed, and a 0 resource clears the start drawable.
        if (current != null && current.isRequired()) {
            flowState = (flowCounter + 65) % 128
            drawableRes = 2131231169
        } else {
            flowCounter = (flowState + 29) % 128
            drawableRes = 0
        }
        titleView?.let { ViewHelper.applyDrawableTint(it, drawableRes) }
        titleView?.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
        valueView?.let {
            it.text = AnswerFormatter.dispatch(arrayOf<Any?>(item), -973387270, 973387270, System.currentTimeMillis().toInt()) as String?
        }
        titleView?.let {
            val title = item?.title()
            // A null title leaves the text null rather than an empty string.
            it.text = if (title != null) TextHelpers.trim(title).toString() else null
        }
        val noteItem = item
        val note: String?
        if (noteItem != null) {
            val step = flowState + 97
            flowCounter = step % 128
            if (step % 2 != 0) {
                note = noteItem.note()
                val crash = 52 / 0
            } else {
                note = noteItem.note()
            }
        } else {
            note = null
        }
        // first + second here is 3, so dispatch routes the note to updateTextFromArgs, the same
        // handler applyTitle, updateText and onTextChanged reach.
        dispatch(arrayOf<Any?>(this, note), 187382623, -187382620, System.identityHashCode(this))
        // Attachments are shown only when the item has a list; the two section updates run in any
        // case.
        item?.attachments()?.let { showAttachments(it) }
        updateAttachmentSection()
        updateCommentSection()
        var parentLabel = ""
        val topItem = item
        if (topItem != null) {
            flowCounter = (flowState + 5) % 128
            if (topItem.isTopLevel()) {
                flowCounter = (flowState + 31) % 128
                val step = flowCounter + 41
                flowState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                emptyLayout?.visibility = View.GONE
                return
            }
        }
        emptyLayout?.visibility = View.VISIBLE
        val parentView = emptyView
        if (parentView != null) {
            flowState = (flowCounter + 17) % 128
            val parentTitle = item?.parent()?.title()
            if (parentTitle != null) {
                // A parent without a title keeps the empty label, so the format string still
                // receives an argument.
                parentLabel = parentTitle
            }
            // The parent label is the format argument of string resource 2131952167.
            parentView.text = getString(2131952167, parentLabel)
        }
    }

    /**
     * Sends the text to updateTextFromArgs (selector 3), stores it as the item's note and, when
     * the item's id resolves, saves it in a background coroutine. The note is saved exactly as
     * given, including null.
     */
    fun onTextChanged(s: String?) {
        flowState = (flowCounter + 97) % 128
        dispatch(arrayOf<Any?>(this, s), 187382623, -187382620, System.identityHashCode(this))
        val current = item
        if (current != null) {
            current.updateNote(s)
            val itemId = InspectionQuestion.dispatch(arrayOf<Any?>(current), -410581271, 410581275, System.identityHashCode(current)) as String?
            if (itemId != null) {
                val model = viewModel()
                // The save is launched with the background dispatcher in a scope taken from the
                // view model rather than from this fragment.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(model as BaseViewModel), CoroutineDispatchers.background(), null,
                        QuestionAnswerViewModel.SaveNoteTask(model, itemId, s, null), 2)
                flowCounter = (flowState + 31) % 128
            }
        }
        val step = flowCounter + 19
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun refreshBinding() {
        val step = flowCounter + 115
        flowState = step % 128
        // createBinding runs first, and setupBinding receives the new binding.
        setupBinding(createBinding())
        if (step % 2 == 0) {
            val crash = 61 / 0
        }
    }

    /**
     * Protected and open. Sets DetailsClickListener and ActionClickListener, each holding this
     * fragment, on the details layout and the action view when those exist.
     */
    protected open fun setupClickListeners() {
        val step = flowCounter + 55
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        detailsLayout?.setOnClickListener(DetailsClickListener(this))
        actionView?.setOnClickListener(ActionClickListener(this))
        flowState = (flowCounter + 67) % 128
    }

    /**
     * With attachments on the item, scrolls the parent's nested scroll view to the bottom edge of
     * scrollView, or to 0 when scrollView is null; with none it only notifies the observer. No
     * scroll happens when the holder or its value is missing.
     */
    fun scrollToBottom() {
        val step = flowState + 121
        flowCounter = step % 128
        val attachments: List<String>?
        if (step % 2 != 0) {
            val current = item
            val crash = 27 / 0
            attachments = current?.attachments()
        } else {
            attachments = item?.attachments()
        }
        if (!attachments.isNullOrEmpty()) {
            val container = nestedScrollHolder
            if (container != null) {
                val containerStep = flowCounter + 39
                flowState = containerStep % 128
                val nestedScrollView = container.value
                if (containerStep % 2 == 0) {
                    val crash = 5 / 0
                }
                if (nestedScrollView == null) {
                    return
                }
                val bottomView = scrollView
                val bottom: Int
                if (bottomView != null) {
                    val bottomStep = flowCounter + 119
                    flowState = bottomStep % 128
                    // bottom is measured in the coordinates of scrollView's parent, and scrollTo
                    // sets an absolute offset.
                    bottom = bottomView.bottom
                    if (bottomStep % 2 == 0) {
                        val crash = 75 / 0
                    }
                } else {
                    bottom = 0
                }
                // Example: a scrollView whose bottom is 840 scrolls the nested view so that y 840
                // is at its top.
                nestedScrollView.scrollTo(0, bottom)
                flowCounter = (flowState + 61) % 128
            }
        } else {
            observer?.notifyChanged()
        }
    }

    private val localChangesViewModelLazy: transforms

    private val questionViewModelLazy: transforms

    /**
     * Registers every observer on viewLifecycleOwner, so each stops when the view is destroyed and
     * is registered again with the next view. Question updates refresh the current question and
     * its attachment ids, attachment streams are filtered by those ids, upload results copy urls
     * onto local attachments, and three local change lists toggle their groups before
     * onLocalChangesUpdated runs.
     */
    private fun observeViewModel() {
        questionViewModel.questions.observe(viewLifecycleOwner) {
            // Matches by id against the current question; without a match the current question
            // stays as it was, but refreshQuestion still runs.
            val question = it.firstOrNull { item -> item.id == currentQuestion()?.id }
            if (question != null) {
                updateCurrentQuestion(question)
                // The id set is cleared and refilled on each update, and attachments without an id
                // are left out.
                currentQuestion()?.attachments?.let { attachments ->
                    questionAttachmentIds.clear()
                    questionAttachmentIds.addAll(attachments.mapNotNull { attachment -> attachment.id })
                }
            }
            refreshQuestion()
        }

        questionViewModel.attachmentRepository.attachments().observe(viewLifecycleOwner) {
            // Keep this question's attachments and the ones with a pending local change for it
            showRemoteAttachments(it.filter { item ->
                questionAttachmentIds.contains(item.first.id) ||
                        questionViewModel.attachmentRepository.unsyncedChanges().find { local -> local.id == item.first.id && local.childId == currentQuestion()?.id } != null
            })
            // refreshAttachments runs after the filtered list is shown.
            refreshAttachments()
        }

        questionViewModel.attachmentRepository.changedAttachmentIds().observe(viewLifecycleOwner) {
            // Counts only changed ids that belong to this question. Example: changed {a, b, c} and
            // own {b, c, d} give 2, and the snackbar shows that count; 0 shows nothing.
            val count = it.intersect(questionAttachmentIds).size
            if (count > 0) {
                (activity as? BaseActivity)?.showSnackbar(getString(2131953045, count), 2131099801, 2131100559, true)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        questionViewModel.imagePreview.observe(viewLifecycleOwner) { pair ->
            val imageModelList = pair.first
            val position = pair.second
            // An empty preview list is ignored, and nothing is shown while imagePreviewListener is
            // null.
            if (imageModelList.isNotEmpty()) {
                imagePreviewListener?.showImages(imageModelList as ArrayList<ImageModel>, position)
            }
        }

        localChangesViewModel.localAttachments.observe(viewLifecycleOwner) { pair ->
            currentQuestion()?.let {
                // Replaces the question's attachment list with the first elements of the pairs,
                // then pushes the same pairs to the adapter and to the repository.
                it.attachments = pair.map { data -> data.first }.toMutableList()
                val writeLocalAttachment = attachmentAdapter
                writeLocalAttachment?.submitItems(pair)
                val questionModel = questionViewModel
                questionModel.attachmentRepository.updateAttachments(pair)
            }
        }

        attachmentUploadViewModel.uploadResult.observe(viewLifecycleOwner) {
            val onlineUrlCount = it.first
            val list = it.second
            // Nothing happens unless at least one url came back online. When that count differs
            // from the list size inside a TaskDetailActivity, string 2131953043 is shown as a
            // message.
            if (onlineUrlCount > 0) {
                if (onlineUrlCount != list.size && requireActivity() is TaskDetailActivity) {
                    (requireActivity() as TaskDetailActivity).showMessage(getString(2131953043))
                }
                val writeLocalAttachment = localChangesViewModel
                val localDependentAttachments = attachmentAdapter?.items?.toMutableList()
                if (list.isNotEmpty() && localDependentAttachments != null) {
                    // Each adapter item is matched by id against the upload list; a match gets its
                    // url and thumbnail and a file Uri for its local path, or a null Uri when
                    // there is no path.
                    localDependentAttachments.forEachIndexed { index, item ->
                        val localAttachment = list.firstOrNull { attachment -> attachment?.id == item.first.id }
                        if (localAttachment != null) {
                            item.first.url = localAttachment.url
                            item.first.thumbnail = localAttachment.thumbnail
                            item.first.localUri = if (localAttachment.localPath != null) Uri.fromFile(File(localAttachment.localPath!!)) else null
                            localDependentAttachments[index] = item
                        }
                    }
                }

                // The write happens whether or not any item matched, and receives null when the
                // adapter has no items.
                writeLocalAttachment.localAttachments.write(localDependentAttachments)
            }
        }

        localChangesViewModel.labelChanges.observe(viewLifecycleOwner) {
            val layout =
                requireBinding().root.findViewById<Group>(R.id.edit_label_header_group)
            layout?.visibility = it.isNotEmpty().toVisibility()
            // The previous value is filled only while the text view is empty, so later label
            // changes keep the first one. sortedBy with a constant key is stable and keeps the
            // list order, so the first change in the list supplies the value.
            if (previousValueTextView?.text.isNullOrEmpty()) {
                showPreviousValue(it.sortedBy { true }.firstOrNull()?.item?.previousFieldValue)
            }
            onLocalChangesUpdated()
        }

        // Same pattern as label changes: the group is visible while the list is non-empty, then
        // onLocalChangesUpdated runs.
        localChangesViewModel.visibilityChanges.observe(viewLifecycleOwner) {
            val layout = requireBinding().root.findViewById<Group>(R.id.group_visibility)
            layout?.visibility = it.isNotEmpty().toVisibility()
            onLocalChangesUpdated()
        }

        localChangesViewModel.emptyStateChanges.observe(viewLifecycleOwner) {
            val layout =
                requireBinding().root.findViewById<Group>(R.id.group_emptyState)
            layout?.visibility = it.isNotEmpty().toVisibility()
            onLocalChangesUpdated()
        }

        // Answer changes have no group of their own and only trigger onLocalChangesUpdated.
        localChangesViewModel.answerChanges.observe(viewLifecycleOwner) {
            onLocalChangesUpdated()
        }
    }

    private var userUseCase: AttachmentAdapter? = null

    private var attachmentAdapter: AttachmentNameAdapter? = null

    private var callback: AttachmentCallback? = null

    /**
     * Protected and open. Shows the attachment button while billUseCase has items and hides it
     * otherwise; the button id must exist in the layout, since the lookup result is used without a
     * null check.
     */
    protected open fun updateAttachmentButton() {
        val attachmentsEmpty = billUseCase().items().isEmpty()
        val buttonView = requireBinding().rootView().findViewById<View>(R.id.ivAttachmentButton)
        buttonView.visibility = VisibilityUtils.toVisibility(!attachmentsEmpty)
    }

    /**
     * Creates a new AttachmentNameAdapter on each call and sets it on detailList, so names from an
     * earlier call are dropped; an empty list leaves the new adapter empty and loadingLayout
     * unchanged.
     */
    private fun showAttachmentNames(attachmentNames: List<String>) {
        attachmentAdapter = AttachmentNameAdapter()
        detailList?.setAdapter(attachmentAdapter)
        if (attachmentNames.isNotEmpty()) {
            loadingLayout?.visibility = View.VISIBLE
            attachmentAdapter?.let {
                it.names.addAll(attachmentNames)
                it.notifyDataSetChanged()
            }
        }
    }

    /**
     * When realmField is set, hands the attachments to the adapter as AttachmentItem pairs and
     * decides whether the section is visible; the failure summary is updated on every path.
     */
    private fun showAttachments(attachments: List<Pair<Attachment, UploadStatus>>) {
        val field = realmField
        if (field != null) {
            userUseCase?.let { adapter ->
                adapter.submit(attachments.map { Pair(AttachmentItem(it.first), it.second) })
            }
            // An empty list only hides the section when the field does not ask for attachments
            if (attachments.isEmpty() && !QuestionFieldUtils.hasRequiredAttachment(field)) {
                emptyLayout?.visibility = View.GONE
                updateFailureSummary(attachments)
                return
            }
            // A non-empty list, or any list for a field that requires an attachment, shows the
            // section.
            emptyLayout?.visibility = View.VISIBLE
        }
        updateFailureSummary(attachments)
    }

    /**
     * Counts attachments whose status is FAILURE. With any, countText gets a summary plus a retry
     * link; fileNotUploadGroup is visible only for a positive count. With zero failures countText
     * keeps its previous text, but the group around it is hidden.
     */
    private fun updateFailureSummary(attachmentList: List<Pair<Attachment, UploadStatus>>) {
        val failureAttachments = attachmentList.filter { attachment ->
            attachment.second == UploadStatus.FAILURE
        }
        val failedCount = failureAttachments.size
        if (failedCount > 0) {
            val retryName = getString(R.string.retry_button_text)
            countText?.let { count ->
                val summary = SpannableStringBuilder().apply {
                    append(getString(R.string.file_not_uploaded, failedCount))
                    append(" ")
                    val spannedStringWord = SpannableString(retryName)
                    spannedStringWord.setSpan(object : ClickableSpan() {
                        // Resolved at tap time: without a form id or a current field with a key
                        // the tap does nothing; otherwise the image retry count for that form and
                        // key is reset in the offline repository.
                        override fun onClick(widget: View) {
                            val buildingModule = buildingModule()
                            val field = currentField()
                            val form: InspectionMainForm? = buildingModule.inspectionState()
                                .current().inspection.form
                            val formId = form?.id
                            formId?.let { iFormId ->
                                field?.let {
                                    // The field's key is resolved through the generated dispatcher
                                    val fieldKey = QuestionField.dispatch(arrayOf<Any>(it), -410581271, 410581275,
                                        System.identityHashCode(it)) as String?
                                    fieldKey?.let { key ->
                                        buildingModule.offlineRepository.resetRetryCountInspectionQueImages(iFormId, key)
                                    }
                                }
                            }
                        }
                    }, 0, retryName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    append(spannedStringWord)
                }
                count.text = SpannableString.valueOf(summary)
            }
        }
        requireBinding().rootView()
            .findViewById<Group>(R.id.fileNotUploadGroup)
            ?.visibility = VisibilityUtils.toVisibility(failedCount > 0)
    }

    /**
     * Takes the pending uri and clears it at once, so a second call before a new uri is set only
     * refreshes the attachment views. A uri is added to the field's pending uris and to the name
     * adapter, and attachmentAdded is set to true before the refresh.
     */
    fun consumePendingAttachment() {
        val uri = PendingAttachment.getUri()
        PendingAttachment.setUri(null)

        uri?.let {
            loadingLayout?.visibility = View.VISIBLE
            realmField?.pendingUris()?.add(it)
            attachmentAdapter?.addName(it)
            attachmentState().attachmentAdded.update(true)
        }
        refreshAttachmentViews()
    }

    /**
     * Clearing callback after detach means onMessage does nothing until a new callback is set.
     */
    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    /**
     * The message text is not forwarded; the callback is only told that something changed.
     */
    final override fun onMessage(message: String) {
        callback?.onUpdated()
    }

    /**
     * Runs the attachment action on the io dispatcher in the building module's scope.
     */
    final override fun onAttachmentAction(name: String, attachment: AttachmentItem) {
        val buildingModule = buildingModule()
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(buildingModule), AppDispatchers.io(), null,
            InspectionViewModel.AttachmentActionTask(buildingModule, attachment, null), 2)
    }

    /**
     * Clears AttachmentCache and refills it with every attachment of the list in list order, then
     * starts a preview task with the cached items and position, but only when the clicked
     * attachment has an id. A null list leaves the cache empty.
     */
    final override fun onAttachmentClicked(
        field: QuestionField,
        attachment: AttachmentItem,
        attachments: List<Pair<AttachmentItem, UploadStatus>>?,
        position: Int
    ) {
        val attachmentIds = ArrayList<String>()
        AttachmentCache.clear()
        for (pair in attachments ?: emptyList()) {
            val id = pair.first.id
            if (id != null) {
                attachmentIds.add(id)
            }
            AttachmentCache.add(AttachmentDataObject(pair.first))
        }
        if (attachment.id != null) {
            val buildingModule = buildingModule()
            val cachedAttachments = AttachmentCache.items()
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(buildingModule), null, null,
                InspectionViewModel.AttachmentPreviewTask(buildingModule, cachedAttachments, position, null), 3)
        }
    }

    /**
     * The comments are shown on the main dispatcher in a scope taken from this fragment's
     * lifecycle.
     */
    fun updateComments(comments: List<CommentItem>) {
        val owner = this as LifecycleHost
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(owner.lifecycle), AppDispatchers.main(), null,
            ShowCommentsTask(comments, this, null), 2)
    }

    /**
     * True when realmField has at least one non-empty uri; a null field, a null list or a list of
     * only empty or null strings gives false, since TextUtils.isEmpty treats null like an empty
     * string.
     */
    private fun hasAttachmentUris(): Boolean {
        val field = realmField ?: return false
        val uris = field.attachmentUris()
        if (uris != null) {
            for (uri in uris) {
                if (!TextUtils.isEmpty(uri)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the first uri, or an empty string when the field, the list or the first entry is
     * missing.
     */
    protected fun firstAttachmentUri(): String {
        return realmField?.attachmentUris()?.getOrNull(0).orEmpty()
    }

    private var items: AttachLayoutView? = null

    private var taskUseCases: TaskUseCases? = null

    private var fieldsModel: QuestionField? = null

    private val attachmentHelper: AttachmentHelper

    /**
     * Stores the lowercased result as the first answer of fieldsModel: an empty list gets it
     * appended, otherwise index 0 is replaced. The updater then gets comment when given, else the
     * original result. Example: write("Yes", null) stores yes and passes Yes to the updater.
     * Nothing happens while fieldsModel is null.
     */
    protected fun write(result: String?, comment: String?) {
        val disposition = 2 % 2
        val i = sequence + 115
        sequenceB = i % 128
        val i2 = i % 2
        this.fieldsModel?.let {
            val answers = it.answers()
            if (answers.isEmpty()) {
                // A null result is appended as a null entry.
                answers.add(result?.lowercase())
            } else {
                var lowered: String? = null
                if (result != null) {
                    val i3 = sequenceB + 71
                    sequence = i3 % 128
                    if (i3 % 2 != 0) {
                        result.lowercase()
                        throw NullPointerException()
                    }
                    lowered = result.lowercase()
                }
                answers[0] = lowered
            }
            answerUpdater().write(it, comment ?: result)
        }
    }

    /**
     * Hands the error text to the handler for selector 10, the one applyMessage also reaches, and
     * shows it in messageView when that view exists.
     */
    fun read(errorText: String?) {
        val disposition = 2 % 2
        val i = sequence + 17
        sequenceB = i % 128
        val i5 = i % 2
        // Stores the answer through the method dispatcher.
        dispatch(arrayOf(this, errorText), 915478662, -915478652, System.currentTimeMillis().toInt())
        messageView?.let {
            val i3 = sequenceB + 67
            sequence = i3 % 128
            val i4 = i3 % 2
            it.setText(errorText)
            if (i4 != 0) {
                val i2 = 12 / 0
            }
        }
    }

    /**
     * Two independent checks on fieldsModel: hasStatus shows statusContainer with a sync icon on
     * labelView, and hasHeaderStatus shows headerContainer and hintView with an upload-pending
     * icon. In both the error status text is appended in the error colour only when the current
     * text does not already contain it, so repeated calls add it once.
     */
    private fun updateStatusViews() {
        val disposition = 2 % 2
        val i = sequenceB + 77
        sequence = i % 128
        val i2 = i % 2
        fieldsModel?.let { field ->
            val i3 = sequenceB + 93
            sequence = i3 % 128
            val i4 = i3 % 2
            if (field.hasStatus()) {
                val i5 = sequence + 1
                sequenceB = i5 % 128
                val i6 = i5 % 2
                statusContainer?.visibility = View.VISIBLE
                labelView?.let {
                    TextViewDrawables.setStartDrawable(it, R.drawable.ic_sync)
                    val i7 = sequenceB + 37
                    sequence = i7 % 128
                    if (i7 % 2 != 0) {
                        val i8 = 2 / 3
                    }
                }
                labelView?.text?.let { text ->
                    val errorStatus = getString(R.string.question_answer_fragment_error_status)
                    if (!TextMatcher.contains(text, errorStatus, false, 2, null)) {
                        labelView?.append(
                            SpanFormatter.colored(
                                getString(R.string.question_answer_fragment_error_status),
                                ColorResolver.getColor(requireContext(), R.color.error)
                            )
                        )
                    }
                }
            }
        }
        fieldsModel?.let { field ->
            val i3 = sequence + 123
            sequenceB = i3 % 128
            val i4 = i3 % 2
            if (field.hasHeaderStatus()) {
                val i5 = sequence + 61
                sequenceB = i5 % 128
                val i6 = i5 % 2
                val i7 = sequence + 41
                sequenceB = i7 % 128
                val i8 = i7 % 2
                headerContainer?.visibility = View.VISIBLE
                hintView?.visibility = View.VISIBLE
                hintView?.let {
                    TextViewDrawables.setStartDrawable(it, R.drawable.ic_upload_pending)
                }
                hintView?.text?.let { text ->
                    val i9 = sequence + 65
                    sequenceB = i9 % 128
                    if (i9 % 2 == 0) {
                        val errorStatus = getString(R.string.question_answer_fragment_error_status)
                        if (TextMatcher.contains(text, errorStatus, false, 4, null)) {
                            // return leaves updateStatusViews entirely, and nothing follows this
                            // block.
                            return
                        }
                    } else {
                        val errorStatus = getString(R.string.question_answer_fragment_error_status)
                        if (TextMatcher.contains(text, errorStatus, false, 2, null)) {
                            return
                        }
                    }
                    val i10 = sequenceB + 49
                    sequence = i10 % 128
                    val i11 = i10 % 2
                    hintView?.append(
                        SpanFormatter.colored(
                            getString(R.string.question_answer_fragment_error_status),
                            ColorResolver.getColor(requireContext(), R.color.error)
                        )
                    )
                }
            }
        }
    }

    /**
     * Reads a main and an auxiliary result from fieldsModel. When either is true it shows
     * emptyContainer and passes true as the style flag for each icon whose own result is false;
     * otherwise it hides the container. A null fieldsModel yields two nulls and hides it. Example:
     * main true and aux false give flags false and true.
     */
    private fun updateErrorViews() {
        val disposition = 2 % 2
        val i = sequenceB + 123
        sequence = i % 128
        val i3 = i % 2
        val i4 = fieldsModel?.let {
            FieldResults.mainResult(it)
        } ?: run {
            val i5 = sequence + 93
            sequenceB = i5 % 128
            val i6 = i5 % 2
            null
        }
        val i7 = fieldsModel?.let {
            FieldResults.auxResult(it)
        }
        // Comparing with == true treats null like false, so a missing result counts as not set.
        if (i4 == true || i7 == true) {
            emptyContainer?.let {
                val i8 = sequence + 59
                sequenceB = i8 % 128
                it.visibility = View.VISIBLE
            }
            primaryIconView?.let {
                TextViewDrawables.applyStrikeStyle(it, R.drawable.ic_ok, i4 == false)
            }
            secondaryIconView?.let {
                TextViewDrawables.applyStrikeStyle(it, R.drawable.ic_upload_pending, i7 == false)
            }
        } else {
            val i10 = sequenceB + 17
            sequence = i10 % 128
            if (i10 % 2 != 0) {
                throw NullPointerException()
            }
            emptyContainer?.visibility = View.GONE
        }
    }

    /**
     * Applies edits from the preview carousel: passes updateData.images to read, copies the list
     * of the AttachLayoutView, gives each item whose id matches an updated image that image's
     * display name and uri, and writes the copy to attachmentUpdates when it is non-empty.
     */
    fun write(updateData: AttachmentsPreviewCarouselActivity.UpdateData) {
        val disposition = 2 % 2
        read(updateData.images)
        val list = updateData.updatedImages
        list?.let {
            if (it.isNotEmpty()) {
                val i2 = sequenceB + 37
                sequence = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                // The copy is shallow, so the AttachmentItem objects in the view's own list are
                // changed as well.
                val copyList = items?.let { attachUseCases ->
                    if (attachUseCases.attachments != null) ArrayList(attachUseCases.attachments!!) else mutableListOf()
                } ?: mutableListOf()
                val viewModel = attachmentViewModel()
                copyList.forEachIndexed { index, item ->
                    val pair = item as Pair<*, *>
                    val matchingImage = list.firstOrNull { image ->
                        val i3 = sequence + 71
                        sequenceB = i3 % 128
                        val i4 = i3 % 2
                        image.id == (pair.first as AttachmentItem).id
                    }
                    matchingImage?.let { image ->
                        (pair.first as AttachmentItem).displayName = image.displayName
                        (pair.first as AttachmentItem).uri = image.uri
                        copyList[index] = item
                    }
                }
                if (copyList.isNotEmpty()) {
                    val i3 = sequence + 67
                    sequenceB = i3 % 128
                    if (i3 % 2 == 0) {
                        viewModel.attachmentUpdates.write(copyList)
                        throw NullPointerException()
                    }
                    viewModel.attachmentUpdates.write(copyList)
                }
            }
        }
    }

    private var dataHolder: ImageAdapter? = null

    private var listener: QuestionNavigator? = null

    private val contentRef: ViewRef<*>

    private var selectedKeys: HashSet<String> = HashSet()

    /**
     * Does nothing for a null or empty list; otherwise launches the image task on the main
     * dispatcher in the lifecycle coroutine scope, which is cancelled when the lifecycle is
     * destroyed.
     */
    private fun showImages(images: List<ImageModel>?) {
        val i = 2 % 2
        var counter = guardCounter
        val next = counter + 3
        guardState = next % 128
        val parity = next % 2
        val collection: Collection<ImageModel>? = images
        if (collection != null) {
            counter += 27
            guardState = counter % 128
            if (counter % 2 == 0) {
                collection.isEmpty()
                throw NullPointerException()
            }
            if (!collection.isEmpty()) {
                val owner = this as LifecycleOwner
                (owner.lifecycle.coroutineScope as CoroutineScope).launch(Dispatchers.Main as CoroutineContext, block = QuestionAnswerImagesTask(images, this, null))
            }
        }
    }

    /**
     * updateResumedState runs only while resumed is true.
     */
    private fun refreshIfResumed() {
        val i = 2 % 2
        val next = guardState + 35
        guardCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        if (resumed) {
            updateResumedState()
            val after = guardCounter + 65
            guardState = after % 128
            val afterParity = after % 2
        }
    }

    /**
     * With no selected keys, asks the navigator to refresh, doing nothing when there is none.
     * Otherwise scrolls the parent's scroll view so bottomLayout's y sits at the top, or to 0 when
     * bottomLayout is null.
     */
    fun scrollToTop() {
        val i = 2 % 2
        if (selectedKeys.isEmpty()) {
            val listener = this.listener
            if (listener != null) {
                val next = guardCounter + 75
                guardState = next % 128
                val parity = next % 2
                listener.refresh()
                return
            }
        } else {
            val scrollView = this.nestedScrollHolder
            if (scrollView != null) {
                val next = guardCounter + 113
                guardState = next % 128
                if (next % 2 == 0) {
                    scrollView.value
                    throw NullPointerException()
                }
                val view: View? = scrollView.value
                if (view != null) {
                    var state = guardState
                    val step = state + 53
                    guardCounter = step % 128
                    val stepParity = step % 2
                    val layout = bottomLayout
                    val offset: Int
                    if (stepParity != 0) {
                        val broken = 24 / 0
                    }
                    if (layout == null) {
                        offset = 0
                    } else {
                        state += 19
                        guardCounter = state % 128
                        val stateParity = state % 2
                        // View.getY is top plus translationY in parent coordinates, truncated here
                        // to an Int.
                        offset = layout.y.toInt()
                    }
                    view.scrollTo(0, offset)
                }
            }
        }
    }

    /**
     * A non-empty realmField label scrolls the parent's scroll view to topLayout's y, or to 0
     * without it; a null or empty label clears the navigator's selection instead.
     */
    fun scrollToContent() {
        val i = 2 % 2
        val next = guardState + 23
        guardCounter = next % 128
        val parity = next % 2
        val realmField = this.realmField
        val label: String?
        if (realmField != null) {
            label = realmField.label
            val step = guardState + 101
            guardCounter = step % 128
            if (step % 2 != 0) {
                val half = 5 / 2
            }
        } else {
            label = null
        }
        val text: CharSequence? = label
        var hasText = false
        if (text != null) {
            val step = guardState + 15
            guardCounter = step % 128
            val length: Int
            if (step % 2 != 0) {
                length = text.length
                val broken = 13 / 0
            } else {
                length = text.length
            }
            hasText = length != 0
        }
        if (hasText) {
            val scrollView = this.nestedScrollHolder
            if (scrollView != null) {
                val view: View? = scrollView.value
                if (view != null) {
                    val step = guardState + 9
                    guardCounter = step % 128
                    val stepParity = step % 2
                    val layout = topLayout
                    view.scrollTo(0, if (layout != null) layout.y.toInt() else 0)
                }
            }
        } else {
            val step = guardCounter + 63
            guardState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val listener = this.listener
            if (listener != null) {
                listener.clearSelection()
                return
            }
        }
        val end = guardState + 39
        guardCounter = end % 128
        if (end % 2 != 0) {
            val broken = 0 / 0
        }
    }

    /**
     * Only DeleteImage is handled. With an adapter that has a selected field, the adapter's
     * listener is told the question token and the default companion; then, when currentIndex is in
     * range, the item there is removed and two calls with that index go to the adapter's
     * MediaBrowserCompatSearchResultReceiver_2.
     */
    override fun onAlertAction(
        action: AlertMessageDialog.Action?,
        priority: Priority
    ) {
        val i = 2 % 2
        if (action == AlertMessageDialog.Action.DeleteImage) {
            val adapter = dataHolder
            if (adapter != null) {
                val question = adapter.selectedField
                if (question != null) {
                    val next = guardState + 35
                    guardCounter = next % 128
                    val parity = next % 2
                    if (parity != 0) {
                        adapter.listener
                        throw NullPointerException()
                    }
                    val adapterListener = adapter.listener
                    if (adapterListener != null) {
                        val token = question.token
                        val companion = adapter.defaultCompanion
                        adapterListener.onValueChanged(token, companion)
                    }
                    val index = adapter.currentIndex
                    // The range check keeps currentIndex below the current item count before
                    // anything is removed.
                    if (index < adapter.items.size) {
                        adapter.items.removeIf { item -> adapter.items.indexOf(item) == index }
                        adapter.MediaBrowserCompatSearchResultReceiver_2.RemoteActionCompatParcelizer(index, 1)
                        val size = adapter.items.size
                        adapter.MediaBrowserCompatSearchResultReceiver_2.write(index, size)
                    }
                }
            }
        }
    }

    /**
     * first + second is 8, so dispatch routes this fragment to eighthRouteFromArgs.
     */
    protected fun refreshQuestion() {
        dispatch(arrayOf<Any?>(this), -563316627, 563316635, System.identityHashCode(this))
    }

    /**
     * first + second is 6, so dispatch takes its inline case and shows the DeleteImage
     * confirmation dialog with this fragment as listener; the answer comes back through
     * onAlertAction.
     */
    override fun onSessionReady() {
        dispatch(arrayOf<Any?>(this), -1784981730, 1784981736, System.identityHashCode(this))
    }

    override fun onBackEvent() {
        val i = 2 % 2
        val next = guardState + 87
        guardCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * first + second is 7, so the result of seventhRouteFromArgs is returned and must be a
     * Boolean.
     */
    protected fun isReady(): Boolean =
        dispatch(arrayOf<Any?>(this), -1326530854, 1326530861, System.identityHashCode(this)) as Boolean

    /**
     * first + second is 3, routing the title to updateTextFromArgs.
     */
    private fun applyTitle(title: String) {
        dispatch(arrayOf<Any?>(this, title), 187382623, -187382620, System.identityHashCode(this))
    }

    /**
     * first + second is 0, which no case matches, so the fallback updateLaborUseCaseFromArgs
     * returns the fragment-scoped use case.
     */
    private fun getUpdateLaborUseCase(): UpdateLaborUseCase? =
        dispatch(arrayOf<Any?>(this), 2053423397, -2053423397, System.identityHashCode(this)) as UpdateLaborUseCase?

    private fun applyAttachments(attachmentList: List<Pair<AttachmentModel, GetSerdyFormUseCase?>>) {
        // first + second is 9, routing the list to updateListFromArgs.
        dispatch(arrayOf<Any?>(this, attachmentList), -812031977, 812031986, System.identityHashCode(this))
    }

    companion object {
        private val seedOffset: Int

        private var loopCounter: Int

        private var loopStep: Int

        private val indexBytes: ByteArray

        private val indexOffset: Int

        private val lookupBytes: ByteArray

        private val lookupOffset: Int

        // Counters whose parity decides the guarded branches below.
        private var branchIndex: Int

        private var branchCounter: Int

        /**
         * Sets the counters to fixed starting values, branchIndex 0 and branchCounter 1, before
         * initTables and initKeys run.
         */
        init {
            seedOffset = 17
            loopCounter = 0
            loopStep = 1
            indexBytes = byteArrayOf()
            indexOffset = 168
            lookupBytes = byteArrayOf()
            lookupOffset = 135
            branchIndex = 0
            branchCounter = 1
            initTables()
            initKeys()
            val next = branchCounter + 77
            branchIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Routes packed arguments to the handler picked by the encoded selector.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            val maskedFirst = (first.inv() or second).inv()
            val invertedSecond = second.inv()
            val maskedSecond = (first or invertedSecond).inv()
            // Whatever hash is, the selector reduces to first + second with Int wraparound: the
            // two parenthesised mask terms add up to 2·first + 2·second − 3·(first and second),
            // and times 262 they cancel every other coefficient except one each for first and
            // second. Example: 187382623 + (−187382620) = 3.
            val selector = first * -523 + second * 263 +
                (maskedFirst or maskedSecond or (invertedSecond or hash).inv()) * 262 +
                maskedSecond * -786 +
                (maskedSecond or ((invertedSecond or hash.inv()).inv() or maskedFirst)) * 262
            // Selectors 1 to 11 each pick one handler; any other value, such as 0 or a negative
            // sum, goes to updateLaborUseCaseFromArgs, which casts args[0] to this fragment type.
            val result: Any? = when (selector) {
                1 -> firstRouteFromArgs(args)
                2 -> secondRouteFromArgs(args)
                3 -> updateTextFromArgs(args)
                4 -> selectedIdsFromArgs(args)
                5 -> fifthRouteFromArgs(args)
                6 -> {
                    // Asks for confirmation before deleting an image.
                    val fragment = args[0] as QuestionAnswerBaseFragment<*>
                    // The dialog reports back through onAlertAction, and it is shown on the parent
                    // fragment manager under a tag produced by decryptBlock and interned.
                    val dialog = AlertMessageDialog(AlertMessageDialog.DialogType.DeleteImage)
                    dialog.listener = fragment
                    val manager: FragmentManager = fragment.parentFragmentManager
                    val resolved = View.resolveSizeAndState(0, 0, 0)
                    val first = charArrayOf()
                    val second = charArrayOf()
                    val third = charArrayOf()
                    val minVolume = AudioTrack.getMinVolume()
                    val sign = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decryptBlock(resolved, first, second, third, sign, out)
                    dialog.showDialog(manager, (out[0] as String).intern())
                    val next = branchIndex + 23
                    branchCounter = next % 128
                    // Case 6 returns null, so callers get no value from it.
                    null
                }
                7 -> seventhRouteFromArgs(args)
                8 -> eighthRouteFromArgs(args)
                9 -> updateListFromArgs(args)
                10 -> tenthRouteFromArgs(args)
                11 -> answerStateFromArgs(args)
                else -> updateLaborUseCaseFromArgs(args)
            }
            return result
        }

        /**
         * Static accessor for the private handler; it may return null.
         */
        @JvmStatic
        fun handlerOf(fragment: QuestionAnswerBaseFragment<*>): QuestionAnswerHandler? {
            val next = branchIndex + 47
            branchCounter = next % 128
            val parity = next % 2
            val handler = fragment.questionAnswerHandler
            if (parity == 0) {
                throw NullPointerException()
            }
            return handler
        }

        /**
         * Lets other classes reach the activity-scoped AnswerSharedModel through this fragment.
         */
        @JvmStatic
        fun billModuleOf(fragment: QuestionAnswerBaseFragment<*>): AnswerSharedModel {
            val next = branchIndex + 1
            branchCounter = next % 128
            if (next % 2 == 0) {
                fragment.billModule()
                throw NullPointerException()
            }
            return fragment.billModule()
        }

        /**
         * Calls notifyFullyDrawn on the given fragment.
         */
        @JvmStatic
        fun reportFullyDrawn(fragment: QuestionAnswerBaseFragment<*>) {
            val next = branchIndex + 47
            branchCounter = next % 128
            val parity = next % 2
            fragment.notifyFullyDrawn()
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Handler for selector 11: returns the fragment's answerState, which may be null.
         */
        private fun answerStateFromArgs(args: Array<Any?>): Any? {
            val fragment = args[0] as QuestionAnswerBaseFragment<*>
            val next = branchCounter + 123
            branchIndex = next % 128
            val parity = next % 2
            val state = fragment.answerState
            if (parity != 0) {
                throw NullPointerException()
            }
            return state
        }

        /**
         * Calls addBackInvoker on the given fragment.
         */
        @JvmStatic
        fun registerBackInvoker(fragment: QuestionAnswerBaseFragment<*>) {
            val next = branchIndex + 5
            branchCounter = next % 128
            val parity = next % 2
            fragment.addBackInvoker()
            if (parity == 0) {
                throw ArithmeticException()
            }
            val after = branchCounter + 87
            branchIndex = after % 128
        }

        /**
         * Static accessor for the fragment's statusText view, which may be null.
         */
        @JvmStatic
        fun statusTextOf(fragment: QuestionAnswerBaseFragment<*>): TextView? {
            val next = branchCounter + 103
            branchIndex = next % 128
            val parity = next % 2
            val view = fragment.statusText
            if (parity != 0) {
                throw NullPointerException()
            }
            return view
        }

        /**
         * Handler for selector 4: returns the fragment's live selectedIds set, not a copy.
         */
        private fun selectedIdsFromArgs(args: Array<Any?>): Any? {
            val fragment = args[0] as QuestionAnswerBaseFragment<*>
            val next = branchIndex + 69
            branchCounter = next % 128
            val parity = next % 2
            val set = fragment.selectedIds
            if (parity == 0) {
                throw NullPointerException()
            }
            return set
        }

        /**
         * Routes through selector 0 to updateLaborUseCaseFromArgs; the non-null cast throws if a
         * null comes back.
         */
        @JvmStatic
        fun updateLaborUseCaseOf(fragment: QuestionAnswerBaseFragment<*>): UpdateLaborUseCase {
            val next = branchCounter + 73
            branchIndex = next % 128
            if (next % 2 != 0) {
                dispatch(arrayOf(fragment), 2053423397, -2053423397, System.identityHashCode(fragment)) as UpdateLaborUseCase
                throw ArithmeticException()
            }
            return dispatch(arrayOf(fragment), 2053423397, -2053423397, System.identityHashCode(fragment)) as UpdateLaborUseCase
        }

        /**
         * Dispatches with selector 3, the updateTextFromArgs route.
         */
        @JvmStatic
        fun updateText(fragment: QuestionAnswerBaseFragment<*>, text: String?) {
            val next = branchIndex + 99
            branchCounter = next % 128
            dispatch(arrayOf(fragment, text), 187382623, -187382620, System.identityHashCode(fragment))
            val after = branchCounter + 83
            branchIndex = after % 128
        }

        /**
         * Dispatches the fragment and the list with selector 9, the updateListFromArgs route.
         */
        @JvmStatic
        fun updateList(fragment: QuestionAnswerBaseFragment<*>, list: List<*>?) {
            val next = branchCounter + 105
            branchIndex = next % 128
            val parity = next % 2
            val args = arrayOf<Any?>(fragment, list)
            val hash = System.identityHashCode(fragment)
            if (parity != 0) {
                dispatch(args, -812031977, 812031986, hash)
                throw NullPointerException()
            }
            dispatch(args, -812031977, 812031986, hash)
            val after = branchCounter + 29
            branchIndex = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException()
            }
        }

        /**
         * Fallback handler: reading the lazy creates the use case on first access through
         * ViewModelProvider with the fragment as owner.
         */
        private fun updateLaborUseCaseFromArgs(args: Array<Any?>): Any? {
            val fragment = args[0] as QuestionAnswerBaseFragment<*>
            val next = branchCounter + 13
            branchIndex = next % 128
            val useCase = fragment.updateLaborLazy.get() as UpdateLaborUseCase
            val after = branchIndex + 25
            branchCounter = after % 128
            return useCase
        }

        // Decodes an obfuscated char sequence and stores the resulting string in resultArray[0].
        private fun decodeString(array: CharArray, rotation: Int, offset: Int, reverse: Boolean, arrayLength: Int, resultArray: Array<Any?>) {
            val intField = DecodeState()
            var localArray = CharArray(arrayLength)
            intField.index = 0
            // Each char is first raised by offset and then replaced by the Char returned from a
            // reflected two-int method given that code and shiftKey; a second reflected method is
            // then called with intField twice. The body does not increment intField.index itself,
            // and the loop ends once it reaches arrayLength.
            while (intField.index < arrayLength) {
                sequenceState = (oneState + 115) % 128
                intField.current = array[intField.index]
                localArray[intField.index] = (offset + intField.current.code).toChar()
                val position = intField.index
                val encoded = localArray[position]
                val decoded = try {
                    val args = arrayOf<Any?>(encoded.code, shiftKey)
                    var method = ReflectionCache.methodCache.get(-398871381)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1202,
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 7755).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 23
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-398871381, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                localArray[position] = decoded
                try {
                    val args = arrayOf<Any?>(intField, intField)
                    var method = ReflectionCache.methodCache.get(-468498406)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            Color.alpha(0) + 3251,
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 19
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-468498406, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                oneState = (sequenceState + 29) % 128
            }
            // A positive rotation rotates left by that many places. Example: abcde with rotation 2
            // sends ab to the end and cde to the front, giving cdeab.
            if (rotation > 0) {
                intField.shift = rotation
                val targetArray = CharArray(arrayLength)
                System.arraycopy(localArray, 0, targetArray, 0, arrayLength)
                System.arraycopy(targetArray, 0, localArray, arrayLength - intField.shift, intField.shift)
                System.arraycopy(targetArray, intField.shift, localArray, 0, arrayLength - intField.shift)
            }
            // Position i takes the char at arrayLength − i − 1, so cdeab becomes baedc.
            if (reverse) {
                val resultLocalArray = CharArray(arrayLength)
                intField.index = 0
                while (intField.index < arrayLength) {
                    resultLocalArray[intField.index] = localArray[arrayLength - intField.index - 1]
                    try {
                        val args = arrayOf<Any?>(intField, intField)
                        var method = ReflectionCache.methodCache.get(-468498406)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0, 0) + 3251,
                                (android.os.Process.myPid() shr 22).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 20
                            ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-468498406, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                localArray = resultLocalArray
            }
            // The result always goes to resultArray[0], where callers read it and cast it to
            // String.
            resultArray[0] = String(localArray)
        }

        // Decrypts input with the given key and table and stores the resulting string in outputArray[0].
        private fun decryptBlock(count: Int, key: CharArray, table: CharArray, input: CharArray, state: Char, outputArray: Array<Any?>) {
            // Works on copies of key and table, so the caller's arrays keep their values; before
            // the loop the first key char is xored with state and table[2] is raised by count.
            val cipher = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor state.code).toChar()
            tableCopy[2] = tableCopy[2] + count
            val output = CharArray(input.size)
            cipher.index = 0
            oneState = (sequenceState + 45) % 128
            // One output char per input char: two reflected methods give a table index and a key
            // index from the cipher state, a third updates the state from a key product and a
            // table char, a fourth mixes a table entry, and the output is the input char xored
            // with the key char now at keyIndex and three further values.
            while (cipher.index < input.size) {
                oneState = (sequenceState + 39) % 128
                val tableIndex = try {
                    var method = ReflectionCache.methodCache.get(2078934361)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "") + 1744,
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 22
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 2, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(2078934361, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.methodCache.get(-1645505163)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            118 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (1471 - Color.blue(0)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 35
                        ) as Class<*>).getMethod("w", Any::class.java)
                        ReflectionCache.methodCache.put(-1645505163, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key is indexed by cipher.index % 4, so it needs at least four chars once the
                // input is four chars or longer.
                val keyProduct = keyCopy[cipher.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    val args = arrayOf<Any?>(cipher, keyProduct, tableChar.code)
                    var method = ReflectionCache.methodCache.get(-74699720)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            490 - TextUtils.indexOf("", '0'),
                            (android.os.Process.myPid() shr 22).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 27, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-74699720, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedProduct = keyCopy[keyIndex].code * 32718
                val mixedTableChar = tableCopy[tableIndex]
                val mixed = try {
                    val args = arrayOf<Any?>(mixedProduct, mixedTableChar.code)
                    var method = ReflectionCache.methodCache.get(102454288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 332,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 18962).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(102454288, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[keyIndex] = mixed
                keyCopy[keyIndex] = cipher.value
                output[cipher.index] = (input[cipher.index].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (xorKeyLong xor -0x7efeffbad24dc928L)
                        xor (xorKeyInt.toLong() xor -0x7efeffbad24dc928L).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor -0x7efeffbad24dc928L).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                // The index is advanced here, so each pass handles exactly one input char.
                cipher.index++
            }
            outputArray[0] = String(output)
        }

        /**
         * Shows detailsLayout and puts the text in messageView when the text is non-blank and
         * differs from a reference string produced by decode; a null, blank or equal text hides
         * detailsLayout instead.
         */
        @JvmStatic
        private fun updateMessageVisibility(os: Array<Any?>): Any? {
            val fragment: QuestionAnswerBaseFragment<*> = os[0] as QuestionAnswerBaseFragment<*>
            val model: String? = os[1] as String?
            val sequence: CharSequence? = model
            if (sequence != null) {
                flowCounter = (flowState + 95) % 128
                if (!TextHelpers.isBlank(sequence)) {
                    flowState = (flowCounter + 85) % 128
                    val seed = ViewConfiguration.getKeyRepeatTimeout() shr 16
                    val first = charArrayOf('\u0988', '\u7b0b', '\u92a7', '\u093c')
                    val second = charArrayOf('\u3cc2', '\uecdf', '\u69a3', '\u89a7')
                    val third = charArrayOf('\u19be', '\u8554', '\u03b5', '\u2ec5')
                    val key = (Color.alpha(0) + 15506).toChar()
                    val decoded = arrayOfNulls<Any>(1)
                    decode(seed, first, second, third, key, decoded)
                    // != compares string content in Kotlin, so interning does not change the
                    // outcome of this test.
                    if (model != (decoded[0] as String).intern()) {
                        val layout = fragment.detailsLayout
                        if (layout != null) {
                            flowState = (flowCounter + 123) % 128
                            layout.visibility = View.VISIBLE
                        }
                        val messageView = fragment.messageView
                        if (messageView != null) {
                            val step = flowCounter + 69
                            flowState = step % 128
                            if (step % 2 == 0) {
                                messageView.text = sequence
                                throw NullPointerException()
                            }
                            messageView.text = sequence
                            return null
                        }
                        return null
                    }
                }
            }
            val layout = fragment.detailsLayout
            if (layout != null) {
                layout.visibility = View.GONE
                flowState = (flowCounter + 7) % 128
            }
            return null
        }

        /**
         * Dismisses the fragment's observer when there is one and returns null.
         */
        @JvmStatic
        private fun dismissObserver(os: Array<Any?>): Any? {
            val fragment = os[0] as QuestionAnswerBaseFragment<*>
            flowCounter = (flowState + 27) % 128
            val observer = fragment.observer
            if (observer != null) {
                observer.dismiss()
                flowCounter = (flowState + 97) % 128
            }
            val step = flowCounter + 7
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Tells the observer of a change when one is set; returns null.
         */
        @JvmStatic
        private fun notifyObserver(os: Array<Any?>): Any? {
            val fragment = os[0] as QuestionAnswerBaseFragment<*>
            val step = flowCounter + 115
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            fragment.observer?.notifyChanged()
            flowState = (flowCounter + 1) % 128
            return null
        }

        /**
         * Opens EditDetailsFragment as a dialog on the fragment's child manager, with the field
         * title and an answer from the field as the description when it has answers; with no
         * answers the description is empty.
         */
        @JvmStatic
        private fun showEditDetails(args: Array<Any?>): Any? {
            val fragment = args[0] as QuestionAnswerBaseFragment<*>
            val disposition = 2 % 2
            val i = sequenceB + 25
            sequence = i % 128
            if (i % 2 != 0) {
                val fieldsModel = fragment.fieldsModel
                throw NullPointerException()
            }
            val fieldsModel = fragment.fieldsModel
            var hasAnswer = false
            if (fieldsModel != null) {
                val answers = fieldsModel.answers()
                if (answers != null) {
                    val i3 = sequenceB + 85
                    sequence = i3 % 128
                    val i4 = i3 % 2
                    if (answers.isNotEmpty()) {
                        val i5 = sequence + 115
                        sequenceB = i5 % 128
                        val i6 = i5 % 2
                        hasAnswer = true
                    }
                }
            }
            val titleText: String?
            if (hasAnswer) {
                val answers = fragment.fieldsModel?.answers()
                titleText = if (answers != null) {
                    val i3 = sequenceB + 87
                    sequence = i3 % 128
                    if (i3 % 2 != 0) answers[1] else answers[0]
                } else {
                    null
                }
            } else {
                val i3 = sequenceB + 121
                sequence = i3 % 128
                if (i3 % 2 != 0) {
                    val i4 = 5 % 4
                }
                titleText = ""
            }
            val editDetail = EditDetailObject.Builder()
                .callId(4)
                .editTitle(false)
                .title(fragment.fieldsModel?.title())
                .descriptionHint(fragment.getString(R.string.inspection_edit_detail_action_bar))
                .description(titleText)
                .showCheckAux(false)
                .showCancel(true)
                .showExpand(true)
                .validateFields(false)
                .build()
            val bundle = Bundle()
            // The bundle key is decoded at runtime.
            val timeout = ViewConfiguration.getDoubleTapTimeout() shr 16
            val decoded = arrayOfNulls<Any>(1)
            decodeString(timeout, charArrayOf(), charArrayOf(), charArrayOf(), Color.red(0).toChar(), decoded)
            bundle.putParcelable((decoded[0] as String).intern(), editDetail)
            val editDetailsFragment = EditDetailsFragment().apply {
                this.setArguments(bundle)
            }
            // The dialog uses tag EditDetailsFragment on childFragmentManager, so it belongs to
            // the question fragment.
            editDetailsFragment.showDialog(
                fragment.childFragmentManager,
                "EditDetailsFragment"
            )
            return null
        }

        /**
         * Passes args[1] to write with a null comment, so the updater receives the raw result as
         * its text.
         */
        @JvmStatic
        private fun writeAnswer(args: Array<Any?>): Any? {
            val fragment = args[0] as QuestionAnswerBaseFragment<*>
            val answer = args[1] as String?
            val disposition = 2 % 2
            val i = sequence + 83
            sequenceB = i % 128
            val i2 = i % 2
            fragment.write(answer, null)
            if (i2 == 0) {
                throw NullPointerException()
            }
            val i3 = sequenceB + 99
            sequence = i3 % 128
            val i4 = i3 % 2
            return null
        }

        private val textTable: ByteArray

        private val nameTable: ByteArray

        /**
         * first + second is 11, so dispatch routes to answerStateFromArgs and its result is cast
         * to QuestionNavigator.
         */
        @JvmStatic
        fun getListener(fragment: QuestionAnswerBaseFragment<*>): QuestionNavigator? =
            dispatch(arrayOf<Any?>(fragment), -412757547, 412757558, System.currentTimeMillis().toInt()) as QuestionNavigator?

        @JvmStatic
        fun getSelectedKeys(fragment: QuestionAnswerBaseFragment<*>): HashSet<*>? =
            dispatch(arrayOf<Any?>(fragment), -823678825, 823678829, System.currentTimeMillis().toInt()) as HashSet<*>?

        @JvmStatic
        fun setupFragment(fragment: QuestionAnswerBaseFragment<*>) {
            val i = 2 % 2
            val next = guardCounter + 53
            guardState = next % 128
            val parity = next % 2
            // performSetup does the work; the rest only moves guardState and guardCounter.
            performSetup(fragment)
            if (parity == 0) {
                val broken = 87 / 0
            }
            val after = guardState + 97
            guardCounter = after % 128
            if (after % 2 != 0) {
                val broken = 85 / 0
            }
        }

        @JvmStatic
        fun reloadFragment(fragment: QuestionAnswerBaseFragment<*>) {
            val i = 2 % 2
            val next = guardState + 93
            guardCounter = next % 128
            val parity = next % 2
            // Selector 5 routes the fragment to fifthRouteFromArgs; the time passed as hash does
            // not affect the route.
            dispatch(arrayOf<Any?>(fragment), 1595803652, -1595803647, System.currentTimeMillis().toInt())
            val after = guardCounter + 67
            guardState = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initFragment(fragment: QuestionAnswerBaseFragment<*>) {
            val i = 2 % 2
            val next = guardState + 1
            guardCounter = next % 128
            val parity = next % 2
            // performInit does the work; the counters are advanced around it.
            performInit(fragment)
            val after = guardState + 59
            guardCounter = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun updateFragment(fragment: QuestionAnswerBaseFragment<*>) {
            // Selector 1 routes the fragment to firstRouteFromArgs.
            dispatch(arrayOf<Any?>(fragment), 1874221295, -1874221294, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun notifyRefresh(fragment: QuestionAnswerBaseFragment<*>) {
            // Same selector 5 route as reloadFragment, without the counter steps.
            dispatch(arrayOf<Any?>(fragment), 1595803652, -1595803647, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun syncFragment(fragment: QuestionAnswerBaseFragment<*>) {
            // Selector 2 routes the fragment to secondRouteFromArgs.
            dispatch(arrayOf<Any?>(fragment), 313989853, -313989851, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun applyMessage(fragment: QuestionAnswerBaseFragment<*>, message: String?) {
            // Selector 10, the same route read uses for its error text.
            dispatch(arrayOf<Any?>(fragment, message), 915478662, -915478652, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun syncFragmentEntry(args: Array<Any?>): Any? {
            // Keeps only the fragment from args and sends it to selector 2, the route syncFragment
            // also takes.
            val forwarded = arrayOf<Any?>(args[0] as QuestionAnswerBaseFragment<*>)
            val i = 2 % 2
            val next = guardCounter + 15
            guardState = next % 128
            val parity = next % 2
            val now = System.currentTimeMillis()
            if (parity == 0) {
                dispatch(forwarded, 313989853, -313989851, now.toInt())
                throw NullPointerException()
            }
            dispatch(forwarded, 313989853, -313989851, now.toInt())
            return null
        }

        // Builds a string from nameTable and stores it in out[0].
        @JvmStatic
        private fun decodeNameBytes(offsetSeed: Short, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            // Output length is 44 − lengthSeed. Byte 0 is valueSeed + 73, and each next byte is
            // the previous one minus nameTable at the next position, starting at offsetSeed + 4.
            // Example: table bytes 2 and 3 there give v, v − 2, v − 5.
            var position = offsetSeed + 4
            var value = valueSeed + 73
            val table: ByteArray? = nameTable
            val bytes = ByteArray(44 - lengthSeed)
            val last = 43 - lengthSeed
            var index: Int
            if (table == null) {
                index = 0
                value += -last
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same unsigned value, so 0x80 to 0xFF become U+0080 to U+00FF.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                index++
                value += -table!![position]
                position++
            }
        }

        // Builds a string from textTable and stores it in out[0].
        @JvmStatic
        private fun decodeTextBytes(lengthSeed: Int, offsetSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // Length is 84 − 80·lengthSeed, so only lengthSeed 0 or 1 gives a valid size, 84 or 4
            // bytes; any larger seed makes the size negative and the allocation throws.
            var position = offsetSeed + 4
            val table: ByteArray? = textTable
            val shrink = lengthSeed * 80
            // Byte 0 is 15·valueSeed + 99; each later byte subtracts the textTable entry and adds
            // 4.
            var value = valueSeed * 15 + 99
            val bytes = ByteArray(84 - shrink)
            val last = 83 - shrink
            var index: Int
            if (table == null) {
                value = last + -value + 4
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                // position is advanced before the read, so the first table byte used is at
                // offsetSeed + 5, one later than in decodeNameBytes.
                position++
                index++
                value = value + -table!![position] + 4
            }
        }
    }
}
