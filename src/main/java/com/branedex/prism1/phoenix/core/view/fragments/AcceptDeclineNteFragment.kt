/*
 * Shows an accept-or-decline screen for an NTE action and returns the chosen action type to the
 * hosting activity once the request succeeds. newInstance stores the action type and work flow id
 * as arguments. onCreate reads them back, and onViewCreated sets labels, click handlers and
 * observers. submit passes both values, plus an optional description edited in a child
 * EditDetailsFragment, to the activity-scoped NteAcceptDeclineViewModel. Its submitResult and
 * errorMessage, observed with the view lifecycle, reset the progress and button state and finish
 * the activity on success. Before super.onCreate runs, onCreate also drives a reflective chain of
 * state arrays that is cached in static fields, and the last array in that chain decides where the
 * action type key starts in a string literal.
 */
package com.branedex.prism1.phoenix.core.view.fragments
import androidx.databinding.DataBindingUtil

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import common.ActivityUtils
import common.AutoClearedValue
import common.CipherState
import common.FragmentNteAcceptDeclineBinding
import common.IntegrityEvent
import common.NteAcceptDeclineViewModel
import o.ReflectionCache
import common.SecurityEvent
import common.SpanUtils
import common.StatusCodes
import common.VisibilityUtils
import java.lang.reflect.Method
import o.FormEntityFactory
import o.getModel
import o.setHref
import o.timeout
import o.transforms

/**
 * The fragment needs arguments shaped like those newInstance builds. A missing action type key
 * ends onCreate with NullPointerException. A missing work flow id only leaves workFlowId null.
 */
class AcceptDeclineNteFragment : BaseFragment() {
    /**
     * This can stay null when the arguments carry no WORK_FLOW_ID_ARGS entry. It is passed
     * unchanged to submitAction, so the view model receives the null.
     */
    private var workFlowId: String? = null
    /**
     * lateinit means it is set only in onCreate. setLabels, submit and finishWithResult read it
     * later and throw UninitializedPropertyAccessException if onCreate failed before assigning it.
     */
    private lateinit var actionType: String

    /**
     * Assigned in onCreateView and read only through uiBinding(). The AutoClearedValue delegate
     * gets this fragment as its owner.
     */
    private var binding: FragmentNteAcceptDeclineBinding by AutoClearedValue<FragmentNteAcceptDeclineBinding>(this, null)
    /**
     * ViewModelProvider is given the hosting activity as owner, not this fragment. Every fragment
     * of that activity that asks for NteAcceptDeclineViewModel therefore shares one instance.
     * LazyThreadSafetyMode.NONE adds no locking, so the value should only be touched from one
     * thread.
     */
    private val viewHolder: transforms<NteAcceptDeclineViewModel> = run {
        // requireActivity() throws IllegalStateException if the fragment is not attached when this
        // producer runs.
        val ownerProducer: () -> FormEntityFactory = { requireActivity() }
        timeout.write(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(ownerProducer()).get(NteAcceptDeclineViewModel::class.java)
        }
    }

    /**
     * The whole reflective check runs before super.onCreate and before arguments are read. Any
     * exception it raises therefore leaves the fragment without a created state and without
     * actionType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Integrity check: the state arrays come from the runtime classes, a mismatch is reported and
        // ends in an exception, and the last state array yields the offset of the action type key.
        val data = memberNameData
        // This decides whether the cached state array can be reused. A stored value of -1 forces a
        // fresh computation. Otherwise the cache is reused only while the value returned by the
        // looked-up method is at most stored + 1942. For example, stored 1000 and current 2942
        // gives reuse, while current 2943 gives recompute.
        val reuseStored: Boolean = try {
            val holder = ReflectionCache.loadClass(
                491 - View.MeasureSpec.getMode(0),
                (1 - java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout())).toChar(),
                KeyEvent.getDeadChar(0, 0) + 27,
            ) as Class<*>
            val b = data[6]
            val b1 = (-data[54]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName((b - 1).toByte().toInt(), b1.toShort(), (b - 1).toByte().toShort(), fieldName)
            val stored = holder.getField(fieldName[0] as String).getLong(null)
            if (stored == -1L) {
                false
            } else {
                val className = arrayOfNulls<Any>(1)
                decodeLookupName(
                    java.lang.Long.signum(SystemClock.elapsedRealtime()) + 21,
                    charArrayOf(),
                    (70 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                    className,
                )
                val lookupClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeLookupName(TextUtils.lastIndexOf("", '0') + 16, charArrayOf(), (116 - Color.red(0)).toByte(), methodName)
                // The comparison is negated, so true means the stored value is still inside the
                // 1942 window.
                !(stored + 1942L < lookupClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any reflective failure, including a missing field or method, becomes a bare
            // RuntimeException. The original cause is not kept.
            throw RuntimeException()
        }

        // Either branch yields a state array. Slots 0 and 1 hold IntArrays compared below, slots 2
        // to 8 hold strings, and slot 9 holds an IntArray whose first element seeds the next step.
        val checkState: Array<Any?> = if (reuseStored) {
            val holder = ReflectionCache.loadClass(
                490 - TextUtils.indexOf("", '0'),
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                28 - java.lang.Long.signum(android.os.Process.getElapsedCpuTime()),
            ) as Class<*>
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName((-data[12]).toByte().toInt(), 39.toShort(), (data[65] - 1).toByte().toShort(), fieldName)
            val stored = holder.getField(fieldName[0] as String).get(null)
            try {
                val seedArgs = arrayOf<Any?>(-1496637801, 0)
                // The seed method is cached under 1517736333, and on a miss its class is loaded
                // reflectively. Because every later site uses the same key, only the first site
                // that misses performs the class and name lookup. Later sites reuse that Method,
                // whatever their own loadClass arguments compute.
                var seedMethod = ReflectionCache.methods.get(1517736333)
                if (seedMethod == null) {
                    val target = ReflectionCache.loadClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 491,
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27,
                    ) as Class<*>
                    val b = 23.toByte()
                    val b1 = data[24]
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(b.toInt(), (b.toInt() and 0x78).toByte().toShort(), b1.toShort(), name)
                    seedMethod = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, seedMethod)
                }
                // The seed method takes two ints and returns an int. Here it is fed the fixed pair
                // (-1496637801, 0) instead of a slot 9 value.
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                // The step method takes (previous array, seed) and returns the next state array.
                // Every step in onCreate follows this pattern.
                val stepArgs = arrayOf<Any?>(stored, seed)
                var stepMethod = ReflectionCache.methods.get(-320092702)
                if (stepMethod == null) {
                    val classId = (ViewConfiguration.getPressedStateDuration() shr 16) + 2017
                    val friction = ViewConfiguration.getScrollFriction()
                    stepMethod = (ReflectionCache.loadClass(
                        classId,
                        ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar(),
                        KeyEvent.keyCodeFromString("") + 35,
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(-320092702, stepMethod)
                }
                (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps errors from the called code in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and e itself is rethrown
                // when there is no cause.
                throw e.cause ?: e
            }
        } else {
            val className = arrayOfNulls<Any>(1)
            decodeLookupName(
                ImageFormat.getBitsPerPixel(0) + 17,
                charArrayOf(),
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 45).toByte(),
                className,
            )
            val lookupClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decodeLookupName(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                charArrayOf(),
                (37 - KeyEvent.getDeadChar(0, 0)).toByte(),
                methodName,
            )
            // The seed for a fresh computation comes from a static method that receives this
            // fragment instance.
            val seed = lookupClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            val computed: Array<Any?> = try {
                // This three-int method, cached under 27057028, takes its arguments in a different
                // order from the seed method: (seed, 0, -1496637801).
                val args = arrayOf<Any?>(seed, 0, -1496637801)
                var method = ReflectionCache.methods.get(27057028)
                if (method == null) {
                    val target = ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionType(0L) + 491,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 28,
                    ) as Class<*>
                    val b = (-data[72]).toByte()
                    val b1 = (data[6] - 1).toByte()
                    val b2 = data[62]
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(b.toInt(), b1.toShort(), b2.toShort(), name)
                    method = target.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(27057028, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stateHolder = ReflectionCache.loadClass(
                490 - ImageFormat.getBitsPerPixel(0),
                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                java.lang.Long.signum(SystemClock.elapsedRealtime()) + 26,
            ) as Class<*>
            val stateField = arrayOfNulls<Any>(1)
            decodeMemberName((-data[12]).toByte().toInt(), 39.toShort(), (data[65] - 1).toByte().toShort(), stateField)
            stateHolder.getField(stateField[0] as String).set(null, computed)
            val current: Long = try {
                val currentClassName = arrayOfNulls<Any>(1)
                decodeLookupName(
                    22 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    charArrayOf(),
                    (ExpandableListView.getPackedPositionGroup(0L) + 71).toByte(),
                    currentClassName,
                )
                val currentClass = Class.forName(currentClassName[0] as String)
                val currentMethod = arrayOfNulls<Any>(1)
                decodeLookupName(
                    TextUtils.lastIndexOf("", '0') + 16,
                    charArrayOf(),
                    (116 - KeyEvent.normalizeMetaState(0)).toByte(),
                    currentMethod,
                )
                currentClass.getDeclaredMethod(currentMethod[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val storedHolder = ReflectionCache.loadClass(
                android.os.Process.getGidForName("") + 492,
                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                android.os.Process.getGidForName("") + 28,
            ) as Class<*>
            val b = data[6]
            val b1 = (-data[54]).toByte()
            val storedField = arrayOfNulls<Any>(1)
            decodeMemberName((b - 1).toByte().toInt(), b1.toShort(), (b - 1).toByte().toShort(), storedField)
            // Writing current after the array re-arms the reuse window. Any onCreate within 1942
            // units of this value takes the reuse branch.
            storedHolder.getField(storedField[0] as String).set(null, current)
            // The fresh branch hands the computed array on directly, without the extra step the
            // reuse branch applies.
            computed
        }

        // Both values are the first element of an IntArray. A wrong slot type fails with
        // ClassCastException before any comparison.
        val expected = (checkState[1] as IntArray)[0]
        val actual = (checkState[0] as IntArray)[0]
        val result: Array<Any?>
        // On a match, three chained steps run. Each step's seed comes from slot 9 of the previous
        // array, so every step depends on the one before it.
        if (actual == expected) {
            val firstSeed = (checkState[9] as IntArray)[0]
            val firstStep: Array<Any?> = try {
                val seedArgs = arrayOf<Any?>(firstSeed, 0)
                var seedMethod = ReflectionCache.methods.get(1517736333)
                if (seedMethod == null) {
                    val target = ReflectionCache.loadClass(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 491,
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        27 - TextUtils.getOffsetAfter("", 0),
                    ) as Class<*>
                    val b = 23.toByte()
                    val b1 = data[24]
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(b.toInt(), (b.toInt() and 0x78).toByte().toShort(), b1.toShort(), name)
                    seedMethod = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, seedMethod)
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val stepArgs = arrayOf<Any?>(checkState, seed)
                var stepMethod = ReflectionCache.methods.get(-320092702)
                if (stepMethod == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val classId = 2017 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                    val classKey = View.MeasureSpec.getMode(0).toChar()
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    stepMethod = (ReflectionCache.loadClass(classId, classKey, 36 - java.lang.Long.signum(nanos)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-320092702, stepMethod)
                }
                (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The result of the first step seeds the second. Reordering these steps would change
            // the array that reaches result.
            val secondSeed = (firstStep[9] as IntArray)[0]
            val secondStep: Array<Any?> = try {
                val seedArgs = arrayOf<Any?>(secondSeed, 0)
                var seedMethod = ReflectionCache.methods.get(1517736333)
                if (seedMethod == null) {
                    val classId = View.getDefaultSize(0, 0) + 491
                    val classKey = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val target = ReflectionCache.loadClass(
                        classId,
                        classKey,
                        java.lang.Long.compare(threadTime, -1L) + 26,
                    ) as Class<*>
                    val b = 23.toByte()
                    val b1 = data[24]
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(b.toInt(), (b.toInt() and 0x78).toByte().toShort(), b1.toShort(), name)
                    seedMethod = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, seedMethod)
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val stepArgs = arrayOf<Any?>(firstStep, seed)
                var stepMethod = ReflectionCache.methods.get(-320092702)
                if (stepMethod == null) {
                    stepMethod = (ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2017,
                        Drawable.resolveOpacity(0, 0).toChar(),
                        35 - KeyEvent.keyCodeFromString(""),
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(-320092702, stepMethod)
                }
                (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The third step produces result. Slot 9 of result is what super.onCreate's follow-up
            // code turns into the argument key offset.
            val thirdSeed = (secondStep[9] as IntArray)[0]
            result = try {
                val seedArgs = arrayOf<Any?>(thirdSeed, 0)
                var seedMethod = ReflectionCache.methods.get(1517736333)
                if (seedMethod == null) {
                    val target = ReflectionCache.loadClass(
                        View.resolveSize(0, 0) + 491,
                        (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                        Color.argb(0, 0, 0, 0) + 27,
                    ) as Class<*>
                    val b = 23.toByte()
                    val b1 = data[24]
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(b.toInt(), (b.toInt() and 0x78).toByte().toShort(), b1.toShort(), name)
                    seedMethod = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, seedMethod)
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val stepArgs = arrayOf<Any?>(secondStep, seed)
                var stepMethod = ReflectionCache.methods.get(-320092702)
                if (stepMethod == null) {
                    val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val classId = 2017 - java.lang.Long.signum(packedGroup)
                    val classKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                    val packedGroupAgain = ExpandableListView.getPackedPositionForGroup(0)
                    stepMethod = (ReflectionCache.loadClass(classId, classKey, java.lang.Long.signum(packedGroupAgain) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-320092702, stepMethod)
                }
                (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Collects the seven strings in slots 2 through 8 in order. Any non-string slot throws
            // ClassCastException.
            val details = ArrayList<String>()
            details.add(checkState[2] as String)
            details.add(checkState[3] as String)
            details.add(checkState[4] as String)
            details.add(checkState[5] as String)
            details.add(checkState[6] as String)
            details.add(checkState[7] as String)
            details.add(checkState[8] as String)
            // The event carries actual, expected and the constant 1. The reporter method is looked
            // up with a SecurityEvent parameter, so IntegrityEvent must be passed where a
            // SecurityEvent is expected.
            val event = IntegrityEvent(actual, expected, 1)
            try {
                val eventArgs = arrayOf<Any?>(event)
                val reportData = reportNameData
                val b = reportData[35]
                val b1 = reportData[53]
                val reporterName = arrayOfNulls<Any>(1)
                // Decodes the reporter class name from reportNameData.
                decodeReportName(b, b1, b.toShort(), reporterName)
                val reporter = Class.forName(reporterName[0] as String)
                val b2 = reportData[53]
                val b3 = reportData[35]
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeReportName(b2, b3, b2.toShort(), reportMethodName)
                // The reporter is static, since invoke receives null as target. Its exceptions are
                // unwrapped by the catch below.
                reporter.getMethod(reportMethodName[0] as String, SecurityEvent::class.java).invoke(null, *eventArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val firstSeed = (checkState[9] as IntArray)[0]
            val firstStep: Array<Any?>
            val flags: Long
            val sink: Any?
            try {
                val seedArgs = arrayOf<Any?>(firstSeed, 0)
                var seedMethod = ReflectionCache.methods.get(1517736333)
                if (seedMethod == null) {
                    val target = ReflectionCache.loadClass(
                        (android.os.Process.myTid() shr 22) + 491,
                        KeyEvent.keyCodeFromString("").toChar(),
                        27 - Color.green(0),
                    ) as Class<*>
                    val b = 23.toByte()
                    val b1 = data[24]
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(b.toInt(), (b.toInt() and 0x78).toByte().toShort(), b1.toShort(), name)
                    seedMethod = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, seedMethod)
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val stepArgs = arrayOf<Any?>(checkState, seed)
                var stepMethod = ReflectionCache.methods.get(-320092702)
                if (stepMethod == null) {
                    stepMethod = (ReflectionCache.loadClass(
                        KeyEvent.getDeadChar(0, 0) + 2017,
                        (-1 - android.os.Process.getGidForName("")).toChar(),
                        35 - (ViewConfiguration.getScrollBarSize() shr 8),
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(-320092702, stepMethod)
                }
                firstStep = (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
                // Keeps the low 32 bits of expected xor actual and sets bit 32. For example,
                // expected 5 and actual 3 give xor 6, so flags is 0x100000006. Bit 32 stays set
                // even when the xor is zero.
                flags = ((expected xor actual).toLong() and 0xffffffffL) or 0x100000000L
                var sinkMethod = ReflectionCache.methods.get(1066749325)
                if (sinkMethod == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val classId = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2217
                    val classKey = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    val realtime = SystemClock.elapsedRealtime()
                    sinkMethod = (ReflectionCache.loadClass(classId, classKey, 31 - java.lang.Long.signum(realtime)) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methods.put(1066749325, sinkMethod)
                }
                // The sink comes from a no-argument static method cached under 1066749325. It
                // becomes the receiver of the write call below.
                sink = (sinkMethod as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // BaseActivity.reportSource() supplies the last argument of the write call.
            val reportSource = BaseActivity.reportSource()
            try {
                // The write method is looked up with the signature (Int, Long, List, String) and
                // invoked on sink, not statically. It receives a fixed code, the flags, the seven
                // detail strings and the source.
                val reportArgs = arrayOf<Any?>(-1319586117, flags, details, reportSource)
                var reportMethod = ReflectionCache.methods.get(-874641368)
                if (reportMethod == null) {
                    reportMethod = (ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarSize() shr 8) + 2179,
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        MotionEvent.axisFromString("") + 39,
                    ) as Class<*>).getMethod(
                        "write",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java,
                    )
                    ReflectionCache.methods.put(-874641368, reportMethod)
                }
                (reportMethod as Method).invoke(sink, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondSeed = (firstStep[9] as IntArray)[0]
            val secondStep: Array<Any?> = try {
                val seedArgs = arrayOf<Any?>(secondSeed, 0)
                var seedMethod = ReflectionCache.methods.get(1517736333)
                if (seedMethod == null) {
                    val classId = 491 - TextUtils.getOffsetAfter("", 0)
                    val classKey = View.MeasureSpec.getMode(0).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val target = ReflectionCache.loadClass(
                        classId,
                        classKey,
                        27 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    ) as Class<*>
                    val b = 23.toByte()
                    val b1 = data[24]
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(b.toInt(), (b.toInt() and 0x78).toByte().toShort(), b1.toShort(), name)
                    seedMethod = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, seedMethod)
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val stepArgs = arrayOf<Any?>(firstStep, seed)
                var stepMethod = ReflectionCache.methods.get(-320092702)
                if (stepMethod == null) {
                    stepMethod = (ReflectionCache.loadClass(
                        2016 - TextUtils.indexOf("", '0'),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 35,
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(-320092702, stepMethod)
                }
                (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The divisor is always zero here, so a failed check ends in an ArithmeticException.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
            val thirdSeed = (secondStep[9] as IntArray)[0]
            result = try {
                val seedArgs = arrayOf<Any?>(thirdSeed, 0)
                var seedMethod = ReflectionCache.methods.get(1517736333)
                if (seedMethod == null) {
                    val target = ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionChild(0L) + 492,
                        TextUtils.indexOf("", "", 0).toChar(),
                        27 - (ViewConfiguration.getEdgeSlop() shr 16),
                    ) as Class<*>
                    val b = 23.toByte()
                    val b1 = data[24]
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(b.toInt(), (b.toInt() and 0x78).toByte().toShort(), b1.toShort(), name)
                    seedMethod = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, seedMethod)
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val stepArgs = arrayOf<Any?>(secondStep, seed)
                var stepMethod = ReflectionCache.methods.get(-320092702)
                if (stepMethod == null) {
                    stepMethod = (ReflectionCache.loadClass(
                        2017 - ExpandableListView.getPackedPositionGroup(0L),
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        35 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(-320092702, stepMethod)
                }
                (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // super.onCreate runs only after the check has produced result. requireArguments() is used
        // after it because the arguments must already be set.
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // The first element of slot 9 in the final state array is the only input to the offset
        // arithmetic that follows.
        val keySeed = (result[9] as IntArray)[0]
        // Int multiplication wraps on overflow here and throughout the following lines, so large
        // seeds still give defined results.
        val square = keySeed * keySeed
        val scaled = -(2025219001 * keySeed)
        // (a and b) + (a or b) always equals a + b, so sum is square + scaled. For example, 6 and
        // 3 is 2 and 6 or 3 is 7, which adds to 9.
        val sum = (square and scaled) + (square or scaled)
        val offsetTerm = -(keySeed * -485790967)
        // (x xor y) + ((x and y) shl 1) also equals x + y. mixed is therefore sum + offsetTerm -
        // 723504447. For example, 6 xor 3 is 5 and (6 and 3) shl 1 is 4, which gives 9.
        val mixed = (sum xor offsetTerm) + ((offsetTerm and sum) shl 1) - 723504447
        val high = mixed shr 23
        // 0x3fe.inv() is the same bit pattern as 0xfffffc01, which is -1023. So highTerm is (high
        // - 1023) / 512 + 1 with truncating division. For example, high 0 gives -1023 / 512 = -1,
        // so highTerm is 0.
        val highTerm = ((high and 0x3fe.inv()) + (high or 0xfffffc01.toInt())) / 512 + 1
        val middle = mixed shr 18
        // ((a or b) shl 1) - (a xor b) equals a + b, and 0xffff8001 is -32767. So middleTerm is
        // (middle - 32767) / 16384. For example, middle 0 gives -1.
        val middleTerm = (((middle or 0xffff8001.toInt()) shl 1) - (middle xor 0xffff8001.toInt())) / 16384
        // By the same identities, combined is -((mixed + highTerm) xor (middleTerm + 1)).
        val combined = -(((mixed and highTerm) + (highTerm or mixed)) xor ((middleTerm xor 1) + ((middleTerm and 1) shl 1)))
        // withFour is combined + 4, by the and/or sum identity.
        val withFour = (combined and 4) + (combined or 4)
        val top = withFour shr 28
        // 0xffffffe1 is -31, so topTerm is (top - 31) / 16 + 1. For example, top 0 gives -31 / 16
        // = -1, so topTerm is 0.
        val topTerm = (((top or 0xffffffe1.toInt()) shl 1) - (top xor 0xffffffe1.toInt())) / 16 + 1
        // The divisor is ((-(topTerm + 1)) and withFour) * 247. A zero mask ends in
        // ArithmeticException. Since 7904 is 32 * 247, a mask m gives 32 / m truncated. For
        // example, m = 1 gives 32, which is past the 23-character literal.
        val keyOffset = 7904 / ((-((topTerm xor 1) + ((topTerm and 1) shl 1)) and withFour) * 247)
        // substring accepts offsets 0 to 23 and throws StringIndexOutOfBoundsException beyond
        // that. Dropping the first eight characters gives nte_action_type, the key newInstance
        // writes. Any other offset names a key that is absent from the bundle, so getString
        // returns null and the elvis throws.
        actionType = arguments.getString("5;24;15;nte_action_type".substring(keyOffset))
            ?: throw NullPointerException()
        // No null check is made here. A bundle without this key leaves workFlowId null for
        // submitAction.
        workFlowId = requireArguments().getString("WORK_FLOW_ID_ARGS")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager adds the view itself. The result is cast to this screen's binding type.
        val inflated = DataBindingUtil.inflate(inflater, 2131558581, container, false)
        binding = inflated as FragmentNteAcceptDeclineBinding
        // The binding's write member is returned as the fragment's root view.
        return uiBinding().write
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This order needs the view and binding from onCreateView and actionType from onCreate.
        // Observers are registered last, so their callbacks find the labels and listeners already
        // in place.
        setLabels()
        bindActions()
        observeState()
    }

    override fun onResume() {
        super.onResume()
        // When the fragment is detached, the screen-resumed notification is skipped rather than
        // throwing.
        val act = getActivity() ?: return
        ActivityUtils.onScreenResumed(act)
    }

    /**
     * Only the exact strings accept and decline change the labels. Any other action type keeps the
     * text from the inflated binding.
     */
    private fun setLabels() {
        val type = actionType
        if (type == "accept") {
            setAcceptLabels()
            return
        }
        if (type == "decline") {
            setDeclineLabels()
        }
    }

    private fun setAcceptLabels() {
        uiBinding().title.setText(getString(2131952565))
        uiBinding().submitButton.setText(getString(2131951645))
        uiBinding().descriptionLabel.setText(getString(2131952555))
    }

    private fun setDeclineLabels() {
        val ui = uiBinding()
        ui.title.setText(getString(2131952567))
        ui.submitButton.setText(getString(2131951923))
        ui.descriptionLabel.setText(getString(2131952554))
        // The suffix is appended in the given color.
        val suffix = getString(2131952806)
        ui.descriptionLabel.append(SpanUtils.coloredText(suffix, getModel.write(requireContext(), 2131100503)))
    }

    private fun bindActions() {
        val ui = uiBinding()
        // The submit button goes through validation in submit(), and tapping the description field
        // opens the edit dialog.
        ui.submitButton.setOnClickListener { submit() }
        ui.descriptionField.setOnClickListener { showEditDetails() }
        ui.cancelButton.setOnClickListener {
            // Cancel finishes the activity without calling setResult, so the host receives
            // whatever result was set before, or none.
            val activity = getActivity() ?: return@setOnClickListener
            activity.finish()
        }
    }

    private fun observeState() {
        val content = stateObject()
        // Observing with viewLifecycleOwner ties the observer to the view, so callbacks stop once
        // the view is destroyed.
        content.submitResult.read(
            viewLifecycleOwner,
            setHref { res ->
                uiBinding().progress.hideLoading(0)
                uiBinding().submitButton.setEnabled(true)
                // A null result or any status other than true from isSuccessful leaves the screen
                // open with the button re-enabled. Only success finishes the activity with a
                // result.
                if (res != null && true == StatusCodes.isSuccessful(res)) finishWithResult()
            }
        )

        stateObject().errorMessage.read(
            viewLifecycleOwner,
            setHref { error ->
                uiBinding().submitButton.setEnabled(true)
                uiBinding().progress.hideLoading(0)
                errorHandler().showError(error)
            }
        )
    }

    private fun submit() {
        val viewModel = stateObject()
        val type = actionType
        // A decline needs a description before it can be sent.
        if (type == "decline" && viewModel.description.length == 0) {
            // The error stays visible until updateDescription receives a non-null description and
            // hides it again.
            uiBinding().descriptionError.setVisibility(VisibilityUtils.toVisibility(true))
            return
        }
        uiBinding().progress.showLoading(0)
        // Disabling the button blocks repeated taps while the request runs. Only the two observers
        // in observeState enable it again.
        uiBinding().submitButton.setEnabled(false)
        // actionType is read directly here, so it is the same value as type above. workFlowId may
        // be null.
        stateObject().submitAction(workFlowId, actionType)
    }

    /**
     * This is public so that code outside the fragment can hand back an edited description. A null
     * description changes nothing, so the model, the text and the error state stay as they were.
     */
    fun updateDescription(description: String?) {
        if (description != null) {
            stateObject().description = description
            uiBinding().descriptionText.setText(description)
            uiBinding().descriptionError.setVisibility(VisibilityUtils.toVisibility(false))
        }
    }

    private fun finishWithResult() {
        val intent = Intent()
        // The result extra uses the same key name that newInstance uses for the argument.
        intent.putExtra("nte_action_type", actionType)
        // If the fragment is detached, getActivity() is null and both the result and the finish
        // are skipped.
        getActivity()?.setResult(Activity.RESULT_OK, intent)
        getActivity()?.finish()
    }

    private fun uiBinding(): FragmentNteAcceptDeclineBinding = binding

    private fun stateObject(): NteAcceptDeclineViewModel {
        // Each call goes through viewHolder, so every method here works on the one activity-scoped
        // view model.
        return viewHolder.RemoteActionCompatParcelizer()
    }

    private fun showEditDetails() {
        // The dialog opens prefilled with the current model description. Title editing, field
        // validation and the auxiliary check are turned off, while cancel and expand are shown.
        val object_ = EditDetailObject.Builder()
            .callId(9)
            .title(getString(2131952017))
            .editTitle(false)
            .validateFields(false)
            .showCheckAux(false)
            .descriptionHint("")
            .infoDescription("")
            .showCancel(true)
            .showExpand(true)
            .description(stateObject().description)
            .emptyDescriptionErrorMessage("")
            .build()
        val data = Bundle()
        val key = arrayOfNulls<Any>(1)
        // The bundle key for the builder object is decoded at run time and then interned before
        // use.
        decodeArgumentKey((KeyEvent.getMaxKeyCode() shr 16) + 20, charArrayOf(), (82 - View.MeasureSpec.getMode(0)).toByte(), key)
        // The built object is cast to Parcelable. If the builder's type were not Parcelable, this
        // would throw ClassCastException.
        data.putParcelable((key[0] as String).intern(), object_ as Parcelable)
        // The dialog is shown through childFragmentManager under the tag EditDetailsFragment, so
        // its lifetime follows this fragment.
        EditDetailsFragment().also { it.setArguments(data) }.show(childFragmentManager, "EditDetailsFragment")
    }

    companion object {
        /**
         * These bytes are read by decodeMemberName and are also indexed directly in onCreate to
         * form that decoder's arguments.
         */
        private val memberNameData = byteArrayOf()
        /**
         * Only decodeReportName reads these bytes, and onCreate indexes them for the reporter's
         * class and method names.
         */
        private val reportNameData = byteArrayOf()
        private val cipherMethodData = byteArrayOf()
        /**
         * Each character is passed through a reflective Int-to-Char function before
         * decodeLookupName uses it as its lookup grid.
         */
        private val lookupNameTable: CharArray? = charArrayOf()
        /**
         * This seed is mapped through the same function to give the grid's row width in
         * decodeLookupName.
         */
        private val lookupNameSeed = '\u6e04'
        /**
         * This is the table for decodeArgumentKey. It is mapped the same way as lookupNameTable
         * but paired with its own seed.
         */
        private val argumentKeyTable: CharArray? = charArrayOf()
        private val argumentKeySeed = '\u6e05'

        /**
         * Creates the fragment with the NTE action type and the work flow id as arguments.
         */
        fun newInstance(actionType: String, workFlowId: String?): AcceptDeclineNteFragment {
            // The keys written here must match the reads in onCreate. WORK_FLOW_ID_ARGS is read
            // directly, and nte_action_type through the computed substring.
            val fragment = AcceptDeclineNteFragment()
            val bundle = Bundle()
            bundle.putString("nte_action_type", actionType)
            bundle.putString("WORK_FLOW_ID_ARGS", workFlowId)
            fragment.setArguments(bundle)
            return fragment
        }

        // Decodes character pairs against a table whose entries and width are mapped by runtime classes.
        private fun decodeArgumentKey(length: Int, input: CharArray, shift: Byte, out: Array<Any?>) {
            // One mutable state object carries index, the pair characters, and the rows and
            // columns. It is shared across the whole decode and with the reflective helpers, which
            // receive it by reference.
            val state = CipherState()
            var table = argumentKeyTable
            // Each table character is replaced through the function cached under 1349265985. If
            // the table is null, it stays null, and any later table!! lookup would throw
            // NullPointerException.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in 0 until table.size) {
                    val source = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.methods.get(1349265985)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                174 - java.lang.Long.signum(uptime),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                29 - Color.red(0),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1349265985, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                table = mapped
            }
            val seed = argumentKeySeed
            // The seed passes through the same cached function. Its char code is used as the grid
            // width for every row and column calculation below.
            val width = try {
                val args = arrayOf<Any?>(seed.code)
                var method = ReflectionCache.methods.get(1349265985)
                if (method == null) {
                    val classId = ExpandableListView.getPackedPositionGroup(0L) + 173
                    val minVolume = AudioTrack.getMinVolume()
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionCache.loadClass(
                        classId,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        java.lang.Long.signum(nanos) + 28,
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1349265985, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length leaves the last character unpaired, so it is only shifted. For
            // example, length 5 sets pairEnd to 4, shifts input[4], and decodes the pairs 0-1 and
            // 2-3.
            val output = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // When pairEnd is 0, as for length 0 or 1, the pair loop is skipped entirely.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two equal characters are each shifted down by shift instead of being looked
                    // up in the grid.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper receives the shared state and the width. The branches below
                        // read firstRow, secondRow, firstColumn and secondColumn from state after
                        // the call and compare the returned column with secondColumn.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state,
                            )
                            var method = ReflectionCache.methods.get(-743926803)
                            if (method == null) {
                                val classId = MotionEvent.axisFromString("") + 1040
                                val minVolume = AudioTrack.getMinVolume()
                                val minVolumeAgain = AudioTrack.getMinVolume()
                                val target = ReflectionCache.loadClass(
                                    classId,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    19 - (if (minVolumeAgain > 0.0f) 1 else if (minVolumeAgain == 0.0f) 0 else -1),
                                ) as Class<*>
                                val b1 = 0.toByte()
                                val b2 = (b1 + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeCipherMethod(b1.toInt(), b2.toShort(), (b2 - 1).toByte().toInt(), name)
                                method = target.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methods.put(-743926803, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the columns match, the first output comes from a second helper's
                        // index. The second output uses the plain row times width plus column
                        // index.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state,
                                )
                                var method = ReflectionCache.methods.get(-1282828918)
                                if (method == null) {
                                    val target = ReflectionCache.loadClass(
                                        741 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                        Color.argb(0, 0, 0, 0).toChar(),
                                        26 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    ) as Class<*>
                                    val b1 = 0.toByte()
                                    val b2 = b1
                                    val name = arrayOfNulls<Any>(1)
                                    decodeCipherMethod(b1.toInt(), b2.toShort(), b2.toInt(), name)
                                    method = target.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methods.put(-1282828918, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Pairs are consumed two characters at a time, so the loop ends exactly at
                    // pairEnd.
                    state.index += 2
                }
            }
            for (index in 0 until length) {
                // Every output character, including an unpaired last one, is finally xored with
                // 0x359a.
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        /**
         * Follows the same pair rules as decodeArgumentKey but uses lookupNameTable and
         * lookupNameSeed. onCreate uses it for the class and method names behind the stored-value
         * window. Both decoders share cache key 1349265985, so whichever runs first fixes the
         * Method both of them use.
         */
        private fun decodeLookupName(length: Int, input: CharArray, shift: Byte, out: Array<Any?>) {
            val state = CipherState()
            var table = lookupNameTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in 0 until table.size) {
                    val source = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.methods.get(1349265985)
                        if (method == null) {
                            val classId = ExpandableListView.getPackedPositionGroup(0L) + 173
                            val classKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(classId, classKey, 30 - java.lang.Long.signum(cpuTime)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1349265985, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                table = mapped
            }
            val seed = lookupNameSeed
            val width = try {
                val args = arrayOf<Any?>(seed.code)
                var method = ReflectionCache.methods.get(1349265985)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionCache.loadClass(
                        174 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        29 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1349265985, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Odd lengths, equal pairs, the row, column and rectangle cases and the final xor
            // behave exactly as in decodeArgumentKey.
            val output = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state,
                            )
                            var method = ReflectionCache.methods.get(-743926803)
                            if (method == null) {
                                val target = ReflectionCache.loadClass(
                                    1039 - (ViewConfiguration.getTapTimeout() shr 16),
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    MotionEvent.axisFromString("") + 20,
                                ) as Class<*>
                                val b1 = 0.toByte()
                                val b2 = (b1 + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeCipherMethod(b1.toInt(), b2.toShort(), (b2 - 1).toByte().toInt(), name)
                                method = target.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methods.put(-743926803, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state,
                                )
                                var method = ReflectionCache.methods.get(-1282828918)
                                if (method == null) {
                                    val target = ReflectionCache.loadClass(
                                        741 - (android.os.Process.myPid() shr 22),
                                        (android.os.Process.myPid() shr 22).toChar(),
                                        ImageFormat.getBitsPerPixel(0) + 27,
                                    ) as Class<*>
                                    val b1 = 0.toByte()
                                    val b2 = b1
                                    val name = arrayOfNulls<Any>(1)
                                    decodeCipherMethod(b1.toInt(), b2.toShort(), b2.toInt(), name)
                                    method = target.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methods.put(-1282828918, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        // Builds a string from running byte differences; each byte becomes one character.
        private fun decodeMemberName(offset: Int, lengthBase: Short, start: Short, out: Array<Any?>) {
            // value starts at start + 73, position starts at offset + 4, and the result has 44 -
            // lengthBase bytes. For example, lengthBase 39 gives 5 bytes with last = 4. A
            // lengthBase above 44 throws NegativeArraySizeException.
            val data = memberNameData
            var value = start + 73
            var position = offset + 4
            val bytes = ByteArray(44 - lengthBase)
            val last = 43 - lengthBase
            var count: Int
            if (data == null) {
                count = 0
                position++
                value += -last
            } else {
                count = 0
            }
            while (true) {
                bytes[count] = value.toByte()
                // The loop stops once index last has been written, so it produces exactly 44 -
                // lengthBase bytes and reads last entries of data.
                if (count == last) {
                    // Masking with 0xff turns each byte into a character from 0 to 255, so
                    // negative bytes do not become sign-extended characters.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus data[position], reading data forward
                // from offset + 4.
                count++
                val step = -data[position]
                position++
                value += step
            }
        }

        /**
         * position starts at 21 - offset * 17, value starts at first * 38 + 77, and the result has
         * second * 26 + 18 bytes. For example, second 0 gives 18 bytes, and each later byte adds
         * data[position] + 2.
         */
        private fun decodeReportName(first: Byte, second: Byte, offset: Short, out: Array<Any?>) {
            var position = 21 - offset * 17
            var value = first * 38 + 77
            val size = second * 26
            val data = reportNameData
            val bytes = ByteArray(size + 18)
            val last = size + 17
            var count = -1
            if (data == null) {
                val next = value + position
                position++
                value = next + 2
                count = -1
            }
            while (true) {
                count++
                bytes[count] = value.toByte()
                // The check follows the write, so the byte at index last is stored before the
                // string is built.
                if (count == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = data[position]
                position++
                value = value + step + 2
            }
        }

        /**
         * value starts at start * 2 + 114, the length is lengthBase * 3 + 1, and position starts
         * at 4 - offset * 3. The first byte is value itself, and each later byte subtracts the
         * next data entry.
         */
        private fun decodeCipherMethod(offset: Int, start: Short, lengthBase: Int, out: Array<Any?>) {
            val data = cipherMethodData
            var value = start * 2 + 114
            val length = lengthBase * 3 + 1
            var position = 4 - offset * 3
            val bytes = ByteArray(length)
            run fill@{
                var step: Int
                var count: Int
                if (data == null) {
                    step = length
                    count = 0
                } else {
                    bytes[0] = value.toByte()
                    count = 1
                    // With lengthBase 0 the length is 1, so the method returns after the first
                    // byte and never reads cipherMethodData. Both helper lookups in the decoders
                    // pass lengthBase 0.
                    if (count == length) {
                        return@fill
                    }
                    step = data[position].toInt()
                }
                while (true) {
                    value += -step
                    position++
                    bytes[count] = value.toByte()
                    count++
                    if (count == length) {
                        break
                    }
                    step = data[position].toInt()
                }
            }
            // The bytes are masked to 0 to 255 just as in the other two byte decoders before the
            // string is built.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
