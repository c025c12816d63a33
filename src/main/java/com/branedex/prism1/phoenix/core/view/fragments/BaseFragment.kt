/*
 * Base fragment that forwards queries to its hosting BaseActivity, shows a timed status banner
 * through a StatusBannerBinding, and lets onCreate finish only when two values in reflectively
 * obtained check data agree. Subclasses call bindBinding first; showTaskState then sets the
 * banner's text, colour and icon and posts a shared Runnable that hides it three seconds later.
 * The public entry points showTaskState and reportedByUserParams both pass through the static
 * dispatch, which picks an implementation from the sum of two integer keys. Each reflective step
 * resolves a Method once, stores it in ReflectionCache.methods under an integer key and reuses it,
 * with member names rebuilt at run time by the companion decode helpers. The companion counters
 * stateIndex and stateIndexAlt are shared by all instances and are stepped modulo 128 by almost
 * every method.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import java.lang.reflect.Method
import app.DecodeState as CharDecodeState
import shared.TamperEvent as CheckEvent
import shared.MismatchEvent as CheckMismatch
import androidx.fragment.app.Fragment
import o.GetPmTaskStepUseCase
import o.ReadingParams
import o.ReflectionCache
import o.ReportedByUserParams
import app.DecodeState as ShortDecodeState
import o.StatusBanner
import o.StatusBannerBinding
import common.LifecycleLogger as TaggedLifecycleObserver
import app.ViewUtils
import androidx.core.content.ContextCompat

/**
 * Open so screens can extend it. Most members cast activity to BaseActivity without a check, so
 * subclasses must only be hosted by a BaseActivity, and only call these members while attached.
 */
open class BaseFragment : Fragment() {

    private var bounds: Rect? = null

    /**
     * Holds the host only when the host implements GetPmTaskStepUseCase; onAttach is the only
     * place it is assigned, so it stays null for any other host.
     */
    private var taskStepUseCase: GetPmTaskStepUseCase? = null

    /**
     * Starts out null and is set only through bindBinding. Every banner step in showTaskStateImpl
     * and hideRunnableBody null-checks it, so a call to showTaskState before binding changes
     * nothing on screen.
     */
    private var binding: StatusBannerBinding? = null

    /**
     * this::class is evaluated per instance, so a subclass gets its own simple name as the tag
     * rather than BaseFragment. The observer is added in onCreate, and only on the path where the
     * check values match.
     */
    private val lifecycleObserver = TaggedLifecycleObserver(this::class.java.simpleName)

    /**
     * One Runnable per fragment, kept in a field so every postDelayed call in showTaskStateImpl
     * posts the same object. It runs on the banner view's handler three seconds after each post.
     */
    private val hideRunnable = Runnable {
        // The counter steps keep stateIndex in the range 0..127; for example, with stateIndexAlt
        // at 1, (1 + 25) % 128 sets stateIndex to 26.
        var counter = stateIndexAlt + 25
        stateIndex = counter % 128
        // The body lives in the companion, so the owning fragment is passed in explicitly; that is
        // how it reaches the private binding.
        hideRunnableBody(this)
        counter = stateIndexAlt + 101
        stateIndex = counter % 128
    }

    /**
     * Returns the host cast to BaseActivity. The cast is unchecked, so it throws when the fragment
     * is detached or hosted by another activity type; connectivityProfile and
     * reportedByUserParamsImpl depend on it.
     */
    fun requireBaseActivity(): BaseActivity {
        val counter = stateIndex + 97
        stateIndexAlt = counter % 128
        val baseActivity = activity as BaseActivity
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return baseActivity
    }

    /**
     * Sets the banner binding used by [showTaskState].
     * @param binding The new binding object.
     */
    protected fun bindBinding(binding: StatusBannerBinding?) {
        var counter = stateIndex + 71
        stateIndexAlt = counter % 128
        // Only stores the reference; nothing is shown or hidden here. Passing null makes later
        // showTaskState calls skip the colour, text, icon and visibility updates.
        this.binding = binding
        counter = stateIndexAlt + 113
        stateIndex = counter % 128
        if (counter % 2 != 0) {
            val ignored = 94 / 0
        }
    }

    /**
     * super.onAttach runs first, so activity is already available for the type check below.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check is made on activity, not on the context parameter. If the host does not
        // implement GetPmTaskStepUseCase, the field is left unchanged rather than reset.
        if (activity is GetPmTaskStepUseCase) {
            val counter = stateIndex + 57
            stateIndexAlt = counter % 128
            taskStepUseCase = activity as GetPmTaskStepUseCase
        }
        val counter = stateIndex + 23
        stateIndexAlt = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Delegates the decision to the host; the unchecked cast throws for a host that is not a
     * BaseActivity.
     */
    protected fun isMenuHostHandled(): Boolean {
        var counter = stateIndex + 59
        stateIndexAlt = counter % 128
        val handled = (activity as BaseActivity).isMenuHostHandled()
        counter = stateIndexAlt + 107
        stateIndex = counter % 128
        return handled
    }

    /**
     * Forwards the notification to the host with the same unchecked cast as isMenuHostHandled.
     */
    protected fun notifyHost() {
        var counter = stateIndexAlt + 59
        stateIndex = counter % 128
        val parity = counter % 2
        (activity as BaseActivity).notifyHost()
        if (parity != 0) {
            throw NullPointerException()
        }
        counter = stateIndexAlt + 117
        stateIndex = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Refreshes the stored check data when it is stale, then compares two of its values.
     * On a match the fragment is created normally; otherwise the mismatch is reported and creation aborts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Local alias for byteBlobG; every decodeGuardName call below takes its start, length and
        // seed arguments from this table or from keyH.
        val table = byteBlobG
        // The check data is treated as stale when the stored stamp is -1, or when stamp + 1866 is
        // below the value returned by the reflected clock method. For example, a stamp of 10000
        // with a current value of 11900 gives 11866 < 11900, so it is stale; a current value of
        // 11000 is not.
        val stale: Boolean = try {
            // The loadClass arguments come from platform calls on constant inputs; for example,
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so adding 16777216 passes a
            // char of code 0.
            val owner = ReflectionCache.loadClass(491 - TextUtils.getOffsetBefore("", 0),
                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodeGuardName(table[6], table[54], (table[74] - 1).toByte().toInt(), stampName)
            // getLong(null) reads a static field, so the stamp is shared by every fragment
            // instance rather than kept per fragment.
            val stamp = owner.getField(stampName[0] as String).getLong(null)
            // A stamp of -1 counts as stale without consulting the clock at all.
            if (stamp == -1L) {
                true
            } else {
                val clockName = arrayOfNulls<Any>(1)
                decodeChars((ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    -1 - TextUtils.indexOf("", '0'), AndroidCharacter.getMirror('0').code - 26, clockName)
                val clock = Class.forName(clockName[0] as String)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val nowName = arrayOfNulls<Any>(1)
                decodeChars((20768 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                    22 - Drawable.resolveOpacity(0, 0), Color.blue(0) + 15, nowName)
                // The reflected method is invoked with a null receiver, so it must be static and
                // return a Long; any other result fails the cast and ends up in the catch below.
                stamp + 1866L < (clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any reflective failure, whether the class, field or method is missing or the cast
            // fails, becomes a RuntimeException with no cause attached, so the original error is
            // lost.
            throw RuntimeException()
        }
        // Assigned on both branches. The non-stale branch derives it from data stored earlier, and
        // the stale branch builds fresh data and stores it for later calls.
        val checkData: Array<Any?>
        if (!stale) {
            // The two parity branches below differ only in how the platform-derived loadClass
            // arguments are written; both read the same field and run the same two-call chain.
            val counter = stateIndex + 121
            stateIndexAlt = counter % 128
            val result: Any?
            if (counter % 2 == 0) {
                val owner = ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 491,
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(), 27 - Color.alpha(0)) as Class<*>
                val key = keyH
                val fieldName = arrayOfNulls<Any>(1)
                // keyH masked with 0x13 and 0xaf supplies the start and seed; the same three
                // arguments are used again when the stale path writes this field, so reads and
                // writes target the same static field.
                decodeGuardName((key and 0x13).toByte(), 39.toByte(), (key and 0xaf).toByte().toInt(), fieldName)
                val stored = owner.getField(fieldName[0] as String).get(null)
                result = try {
                    val args = arrayOf<Any?>(2102111165, 0)
                    // Cache pattern used throughout: look the Method up by integer key, and on a
                    // miss resolve it by class id and decoded name, then put it back. Key
                    // 1517736333 is shared by every call site with an (int, int) signature, so
                    // whichever runs first fills the cache for all the others.
                    var cached = ReflectionCache.methods.get(1517736333)
                    if (cached == null) {
                        val loaded = ReflectionCache.loadClass(491 - TextUtils.getCapsMode("", 0, 0),
                            Color.blue(0).toChar(), Process.getGidForName("") + 28) as Class<*>
                        val b = (key and 0x17).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeGuardName(b, (b.toInt() and 0x78).toByte(), (-table[24]).toByte().toInt(), name)
                        cached = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1517736333, cached)
                    }
                    // The first call turns (2102111165, 0) into a count; the second call, keyed
                    // -320092702, takes the stored data together with that count and produces the
                    // new check array.
                    val count = (cached as Method).invoke(null, *args) as Int
                    val nextArgs = arrayOf<Any?>(stored, count)
                    var next = ReflectionCache.methods.get(-320092702)
                    if (next == null) {
                        next = (ReflectionCache.loadClass(2017 - ExpandableListView.getPackedPositionGroup(0L),
                            Color.red(0).toChar(), Drawable.resolveOpacity(0, 0) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-320092702, next)
                    }
                    (next as Method).invoke(null, *nextArgs)
                } catch (e: Throwable) {
                    // Invoke wraps exceptions thrown by the callee, so the cause is rethrown to
                    // surface the callee's own exception; the wrapper itself is rethrown only when
                    // it has no cause.
                    throw e.cause ?: e
                }
            } else {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val owner = ReflectionCache.loadClass(491 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    KeyEvent.normalizeMetaState(0).toChar(),
                    27 - packedPositionForGroup.compareTo(0L)) as Class<*>
                val key = keyH
                val fieldName = arrayOfNulls<Any>(1)
                decodeGuardName((key and 0x13).toByte(), 39.toByte(), (key and 0xaf).toByte().toInt(), fieldName)
                val stored = owner.getField(fieldName[0] as String).get(null)
                result = try {
                    val args = arrayOf<Any?>(2102111165, 0)
                    var cached = ReflectionCache.methods.get(1517736333)
                    if (cached == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val loaded = ReflectionCache.loadClass(492 - elapsedCpuTime.compareTo(0L),
                            TextUtils.indexOf("", "", 0, 0).toChar(), 26 - MotionEvent.axisFromString("")) as Class<*>
                        val b = (key and 0x17).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeGuardName(b, (b.toInt() and 0x78).toByte(), (-table[24]).toByte().toInt(), name)
                        cached = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1517736333, cached)
                    }
                    val count = (cached as Method).invoke(null, *args) as Int
                    val nextArgs = arrayOf<Any?>(stored, count)
                    var next = ReflectionCache.methods.get(-320092702)
                    if (next == null) {
                        next = (ReflectionCache.loadClass(2017 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            35 - View.getDefaultSize(0, 0)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-320092702, next)
                    }
                    (next as Method).invoke(null, *nextArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            checkData = try {
                // Unchecked cast; a result that is not an Array<Any?> surfaces as a
                // ClassCastException, which the catch rethrows unchanged because it has no cause.
                result as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Stale path: the data is rebuilt from a hash of this fragment, stored in the static
            // field, and then the stamp is refreshed.
            val helperName = arrayOfNulls<Any>(1)
            decodeChars((View.MeasureSpec.getMode(0) + 32837).toChar(), -16777179 - Color.rgb(0, 0, 0),
                ImageFormat.getBitsPerPixel(0) + 17, helperName)
            val helper = Class.forName(helperName[0] as String)
            val hashSeed = (27658 - View.MeasureSpec.getMode(0)).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val hashName = arrayOfNulls<Any>(1)
            decodeChars(hashSeed, 54 - elapsedRealtimeNanos.compareTo(0L),
                16 - (ViewConfiguration.getFadingEdgeLength() shr 16), hashName)
            // The helper is called statically with this fragment as its only Any argument and must
            // return an Int, which seeds the array built below.
            val hash = helper.getMethod(hashName[0] as String, Any::class.java).invoke(null, this) as Int
            checkData = try {
                // The argument order (hash, 0, 2102111165) must match the (int, int, int)
                // signature resolved under key 27057028.
                val args = arrayOf<Any?>(hash, 0, 2102111165)
                var cached = ReflectionCache.methods.get(27057028)
                if (cached == null) {
                    val classId = 491 - (ViewConfiguration.getTouchSlop() shr 8)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val loaded = ReflectionCache.loadClass(classId,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                        27 - TextUtils.getOffsetAfter("", 0)) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeGuardName((-table[71]).toByte(), (table[74] - 1).toByte(), table[93].toInt(), name)
                    cached = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(27057028, cached)
                }
                (cached as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holderId = Color.red(0) + 491
            val holderKey = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val holder = ReflectionCache.loadClass(holderId, holderKey,
                packedPositionForChild.compareTo(0L) + 28) as Class<*>
            val key = keyH
            val fieldName = arrayOfNulls<Any>(1)
            decodeGuardName((key and 0x13).toByte(), 39.toByte(), (key and 0xaf).toByte().toInt(), fieldName)
            // Written with the same decodeGuardName arguments that the non-stale path uses to
            // read, so a later onCreate that is not stale picks up this array.
            holder.getField(fieldName[0] as String).set(null, checkData)
            // The data field is written before the stamp, so the stamp is refreshed only after its
            // data has been stored; a failure here leaves the old stamp in place.
            val now: Long = try {
                val clockName = arrayOfNulls<Any>(1)
                decodeChars((ViewConfiguration.getTapTimeout() shr 16).toChar(), View.MeasureSpec.getSize(0),
                    Color.rgb(0, 0, 0) + 16777238, clockName)
                val clock = Class.forName(clockName[0] as String)
                val nanos = SystemClock.elapsedRealtimeNanos()
                val nowName = arrayOfNulls<Any>(1)
                decodeChars((nanos.compareTo(0L) + 20766).toChar(), View.getDefaultSize(0, 0) + 22,
                    TextUtils.indexOf("", "") + 15, nowName)
                clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val stampHolder = ReflectionCache.loadClass(elapsedCpuTime.compareTo(0L) + 490,
                (TextUtils.lastIndexOf("", '0') + 1).toChar(), TextUtils.getOffsetBefore("", 0) + 27) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodeGuardName(table[6], table[54], (table[74] - 1).toByte().toInt(), stampName)
            // Uses the same decodeGuardName arguments as the stamp read at the top of onCreate, so
            // the next staleness check compares against this value.
            stampHolder.getField(stampName[0] as String).set(null, now)
        }
        // Slot 1 holds the expected value and slot 0 the actual one, each as the first element of
        // an IntArray; the whole outcome of onCreate depends on whether they are equal.
        val expected = (checkData[1] as IntArray)[0]
        val actual = (checkData[0] as IntArray)[0]
        if (actual == expected) {
            // Each round takes its count from slot 9 of the previous array, starting with
            // checkData. On a match three rounds run, and each round's result feeds the next.
            val firstCount = (checkData[9] as IntArray)[0]
            val firstResult: Array<Any?> = try {
                val args = arrayOf<Any?>(firstCount, 0)
                var cached = ReflectionCache.methods.get(1517736333)
                if (cached == null) {
                    val loaded = ReflectionCache.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 492,
                        Color.alpha(0).toChar(), 27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                    val b = (keyH and 0x17).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeGuardName(b, (b.toInt() and 0x78).toByte(), (-table[24]).toByte().toInt(), name)
                    cached = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, cached)
                }
                val count = (cached as Method).invoke(null, *args) as Int
                val nextArgs = arrayOf<Any?>(checkData, count)
                var next = ReflectionCache.methods.get(-320092702)
                if (next == null) {
                    next = (ReflectionCache.loadClass(2017 - (ViewConfiguration.getEdgeSlop() shr 16),
                        View.combineMeasuredStates(0, 0).toChar(), 35 - View.combineMeasuredStates(0, 0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-320092702, next)
                }
                (next as Method).invoke(null, *nextArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondCount = (firstResult[9] as IntArray)[0]
            val secondResult: Array<Any?> = try {
                val args = arrayOf<Any?>(secondCount, 0)
                var cached = ReflectionCache.methods.get(1517736333)
                if (cached == null) {
                    val classId = 491 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val classKey = (-1 - Process.getGidForName("")).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val loaded = ReflectionCache.loadClass(classId, classKey,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 27) as Class<*>
                    val b = (keyH and 0x17).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeGuardName(b, (b.toInt() and 0x78).toByte(), (-table[24]).toByte().toInt(), name)
                    cached = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, cached)
                }
                val count = (cached as Method).invoke(null, *args) as Int
                val nextArgs = arrayOf<Any?>(firstResult, count)
                var next = ReflectionCache.methods.get(-320092702)
                if (next == null) {
                    next = (ReflectionCache.loadClass(TextUtils.indexOf("", "") + 2017,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        35 - (Process.myPid() shr 22)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-320092702, next)
                }
                (next as Method).invoke(null, *nextArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdCount = (secondResult[9] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(thirdCount, 0)
                var cached = ReflectionCache.methods.get(1517736333)
                if (cached == null) {
                    val loaded = ReflectionCache.loadClass(Color.alpha(0) + 491,
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                    val b = (keyH and 0x17).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeGuardName(b, (b.toInt() and 0x78).toByte(), (-table[24]).toByte().toInt(), name)
                    cached = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1517736333, cached)
                }
                val count = (cached as Method).invoke(null, *args) as Int
                val nextArgs = arrayOf<Any?>(secondResult, count)
                var next = ReflectionCache.methods.get(-320092702)
                if (next == null) {
                    val classId = KeyEvent.getDeadChar(0, 0) + 2017
                    val length = PointF.length(0.0f, 0.0f)
                    next = (ReflectionCache.loadClass(classId,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                        35 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-320092702, next)
                }
                (next as Method).invoke(null, *nextArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // super.onCreate runs only after all three rounds succeed, and the observer is
            // registered afterwards, so lifecycle logging starts from this point.
            super.onCreate(savedInstanceState)
            lifecycle.addObserver(lifecycleObserver)
            return
        }
        // Slots 2 to 8, seven entries that may be null, are copied in order into the list sent
        // with the report below.
        val values = ArrayList<String?>()
        values.add(checkData[2] as String?)
        values.add(checkData[3] as String?)
        values.add(checkData[4] as String?)
        values.add(checkData[5] as String?)
        values.add(checkData[6] as String?)
        values.add(checkData[7] as String?)
        values.add(checkData[8] as String?)
        // The mismatch carries the actual value, the expected value and a constant 1, in that
        // order.
        val mismatch = CheckMismatch(actual, expected, 1)
        val counter = stateIndexAlt + 23
        stateIndex = counter % 128
        try {
            val args = arrayOf<Any?>(mismatch)
            // The reporter class and its static method are named by decodeReporterName from
            // byteBlobP, and the method takes a CheckEvent, to which the mismatch is passed.
            val names = byteBlobP
            val b = names[15]
            val reporterName = arrayOfNulls<Any>(1)
            decodeReporterName(b, (b - 1).toByte(), (-b).toByte().toInt(), reporterName)
            val reporter = Class.forName(reporterName[0] as String)
            val b2 = names[15]
            val reportName = arrayOfNulls<Any>(1)
            decodeReporterName((b2 - 1).toByte(), b2, (-names[19]).toByte().toInt(), reportName)
            reporter.getMethod(reportName[0] as String, CheckEvent::class.java).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The mismatch path runs two rounds of the same chain: this one from checkData and a later
        // one from its result.
        val firstCount = (checkData[9] as IntArray)[0]
        val firstResult: Array<Any?> = try {
            val args = arrayOf<Any?>(firstCount, 0)
            var cached = ReflectionCache.methods.get(1517736333)
            if (cached == null) {
                val classId = 491 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val maxVolume = AudioTrack.getMaxVolume()
                val loaded = ReflectionCache.loadClass(classId,
                    (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                    26 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                val b = (keyH and 0x17).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeGuardName(b, (b.toInt() and 0x78).toByte(), (-table[24]).toByte().toInt(), name)
                cached = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1517736333, cached)
            }
            val count = (cached as Method).invoke(null, *args) as Int
            val nextArgs = arrayOf<Any?>(checkData, count)
            var next = ReflectionCache.methods.get(-320092702)
            if (next == null) {
                next = (ReflectionCache.loadClass(2017 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    View.resolveSize(0, 0).toChar(), 35 - Color.argb(0, 0, 0, 0)) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-320092702, next)
            }
            (next as Method).invoke(null, *nextArgs) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The XOR of the two values is widened as unsigned and bit 32 is set. For example, actual
        // 5 and expected 3 give 6, so the result is 0x100000006; a XOR of -1 becomes 0x1FFFFFFFF.
        val sequence = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
        // Obtained from a static no-argument method and then used as the receiver of the write
        // call below.
        val session: Any? = try {
            var cached = ReflectionCache.methods.get(1066749325)
            if (cached == null) {
                cached = (ReflectionCache.loadClass(2217 - TextUtils.indexOf("", "", 0, 0),
                    Gravity.getAbsoluteGravity(0, 0).toChar(), 29 - Process.getGidForName("")) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
                ReflectionCache.methods.put(1066749325, cached)
            }
            (cached as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val tag = BaseActivity.getReportTag()
        try {
            // The argument order (int, long, List, String) must match the write signature resolved
            // under key -874641368.
            val args = arrayOf<Any?>(2118819593, sequence, values, tag)
            var cached = ReflectionCache.methods.get(-874641368)
            if (cached == null) {
                val classId = (ViewConfiguration.getTapTimeout() shr 16) + 2179
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                cached = (ReflectionCache.loadClass(classId,
                    (if (convertQuartSecToDecDegrees > 0.0) 1
                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                    Color.argb(0, 0, 0, 0) + 38) as Class<*>)
                    .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        List::class.java, String::class.java)
                ReflectionCache.methods.put(-874641368, cached)
            }
            (cached as Method).invoke(session, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The second round's result is discarded; only its side effects matter.
        val secondCount = (firstResult[9] as IntArray)[0]
        try {
            val args = arrayOf<Any?>(secondCount, 0)
            var cached = ReflectionCache.methods.get(1517736333)
            if (cached == null) {
                val classId = Color.rgb(0, 0, 0) + 16777707
                val uptimeMillis = SystemClock.uptimeMillis()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val loaded = ReflectionCache.loadClass(classId, (uptimeMillis.compareTo(0L) - 1).toChar(),
                    28 - currentThreadTimeMillis.compareTo(-1L)) as Class<*>
                val b = (keyH and 0x17).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeGuardName(b, (b.toInt() and 0x78).toByte(), (-table[24]).toByte().toInt(), name)
                cached = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1517736333, cached)
            }
            val count = (cached as Method).invoke(null, *args) as Int
            val nextArgs = arrayOf<Any?>(firstResult, count)
            var next = ReflectionCache.methods.get(-320092702)
            if (next == null) {
                next = (ReflectionCache.loadClass(2016 - TextUtils.lastIndexOf("", '0', 0),
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    TextUtils.getTrimmedLength("") + 35) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-320092702, next)
            }
            (next as Method).invoke(null, *nextArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Leaves onCreate before super.onCreate is called, so on this path the lifecycle observer
        // is never added.
        throw NullPointerException()
    }

    /**
     * clearViewState runs before super.onDestroyView, while view still returns the fragment's
     * view.
     */
    override fun onDestroyView() {
        var counter = stateIndexAlt + 17
        stateIndex = counter % 128
        clearViewState()
        super.onDestroyView()
        counter = stateIndexAlt + 105
        stateIndex = counter % 128
    }

    /**
     * Hides the soft keyboard for the current view. It does nothing when there is no view or the
     * fragment has no context.
     */
    private fun clearViewState() {
        var counter = stateIndex + 31
        stateIndexAlt = counter % 128
        val view = view
        if (view != null) {
            counter = stateIndexAlt + 27
            stateIndex = counter % 128
            val context: Context?
            if (counter % 2 != 0) {
                context = this.context
                val ignored = 83 / 0
                if (context == null) {
                    return
                }
            } else {
                context = this.context
                if (context == null) {
                    return
                }
            }
            // Both the view and a non-null context are required; either one being missing returns
            // early without touching the keyboard.
            ViewUtils.hideKeyboard(view, context)
        }
    }

    /**
     * Adds nothing to the base behaviour apart from stepping the shared counters around
     * super.onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var counter = stateIndex + 119
        stateIndexAlt = counter % 128
        super.onViewCreated(view, savedInstanceState)
        counter = stateIndexAlt + 15
        stateIndex = counter % 128
    }

    /**
     * Delegates to the host through requireBaseActivity, so it carries the same
     * attached-to-a-BaseActivity precondition.
     */
    fun connectivityProfile(): ConnectivityProfile {
        val counter = stateIndex + 79
        stateIndexAlt = counter % 128
        val baseActivity = requireBaseActivity()
        if (counter % 2 == 0) {
            baseActivity.connectivityProfile()
            throw NullPointerException()
        }
        return baseActivity.connectivityProfile()
    }

    /**
     * Forwards the result to the base Fragment unchanged and otherwise only steps the counters.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var counter = stateIndexAlt + 55
        stateIndex = counter % 128
        if (counter % 2 != 0) {
            super.onActivityResult(requestCode, resultCode, data)
            throw NullPointerException()
        }
        super.onActivityResult(requestCode, resultCode, data)
        counter = stateIndexAlt + 89
        stateIndex = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns the task steps from the hosting [TaskDetailActivity], or an empty list for any other host.
     */
    fun taskDetailSteps(userId: String): List<String> {
        var counter = stateIndex + 81
        stateIndexAlt = counter % 128
        val list: List<String>
        // Checks the live activity on every call, so the result can change if the fragment is
        // moved to a different host.
        if (activity is TaskDetailActivity) {
            counter = stateIndex + 103
            stateIndexAlt = counter % 128
            // userId is passed through unchanged; the host decides what it matches.
            list = (activity as TaskDetailActivity).taskSteps(userId)
        } else {
            list = emptyList()
        }
        counter = stateIndex + 47
        stateIndexAlt = counter % 128
        return list
    }

    /**
     * Shows the status banner with an optional message; it hides itself after three seconds.
     *
     * @param message The message to show, optional.
     * @param state One of [StatusBanner.Level] values. Used to determine colors.
     */
    protected fun showTaskState(message: String?, state: StatusBanner.Level) {
        // dispatch reduces to the sum of its two keys; -1873560971 + 1873560971 = 0, which is not
        // 1, so showTaskStateImpl runs. The identity hash passed as the salt has no effect on the
        // choice.
        dispatch(
            arrayOf(
                this, message, state
            ), -1873560971, 1873560971, System.identityHashCode(this)
        )
    }

    fun reportedByUserParams(): ReportedByUserParams? {
        // The keys sum to 1, so dispatch routes to reportedByUserParamsImpl. The nullable cast
        // passes through a null from the host.
        return dispatch(
            arrayOf(
                this
            ), -1839134083, 1839134084, System.identityHashCode(this)
        ) as ReportedByUserParams?
    }

    /**
     * All state here is static, so the counters and decode tables are shared by every BaseFragment
     * instance and subclass.
     */
    companion object {
        /**
         * Read by decodeReflectName, and index 3 of it seeds most of the calls to that helper.
         */
        private val byteTableY = byteArrayOf()
        private val constantZ = 245
        /**
         * stateA and stateB are stepped by the decode helpers the same way stateIndex and
         * stateIndexAlt are stepped by the fragment methods.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * Source table for decodeReporterName; entries 15 and 19 supply that helper's arguments in
         * onCreate.
         */
        private val byteBlobP = byteArrayOf()
        private val keyQ = 169
        /**
         * Source table for decodeGuardName; onCreate also reads single entries from it to build
         * that helper's arguments.
         */
        private val byteBlobG = byteArrayOf()
        /**
         * Masked with 0x13, 0xaf and 0x17 to produce arguments for decodeGuardName.
         */
        private val keyH = 126
        private var stateIndex = 0
        private var stateIndexAlt = 1
        /**
         * Read with !! by decodeShortString on its non-key paths.
         */
        private var shortTable: ShortArray? = null
        /**
         * Read with !! by decodeChars and set by initLongTables, which the init block runs before
         * any decode.
         */
        private var charTable: CharArray? = null
        /**
         * Passed with every character to the reflected mixing method in decodeChars.
         */
        private var longSeed: Long = 0
        /**
         * seedA, seedB and seedC feed the index, length and start computations in
         * decodeShortString.
         */
        private var seedA: Int = 0
        private var seedB: Int = 0
        private var seedC: Int = 0
        /**
         * When non-null, decodeShortString takes characters from this array instead of shortTable.
         */
        private var byteKey: ByteArray? = null

        /**
         * Runs once, on first access to the companion, so the tables and seeds are in place before
         * any decode helper or dispatch runs.
         */
        init {
            initLongTables()
            seedA = 1299760075
            seedB = 1003532878
            seedC = -387092443
            byteKey = byteArrayOf()
            val counter = stateIndexAlt + 25
            stateIndex = counter % 128
        }

        /** Routes to one of the two implementations depending on the mixed key arguments. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // Taken bit by bit, the expression gives bit(first) + bit(second) whatever the salt
            // bit is, so the whole sum equals first + second in wrapping Int arithmetic. For
            // example, first bit 1, second bit 0 and salt bit 0 give -495 + 992 - 496 = 1. Only a
            // sum of exactly 1 selects reportedByUserParamsImpl.
            val inverted = first.inv()
            val mixed = (inverted or salt).inv() or (second.inv() or inverted).inv()
            return if (first * -495 + second * -495 + mixed * 992 +
                ((first or salt.inv() or second).inv() or mixed) * -496 + (second or salt) * 496 != 1
            ) {
                showTaskStateImpl(args)
            } else {
                reportedByUserParamsImpl(args)
            }
        }

        /**
         * args[0] is the fragment, as packed by reportedByUserParams; the value comes from the
         * host through requireBaseActivity.
         */
        private fun reportedByUserParamsImpl(args: Array<Any?>): Any? {
            val fragment = args[0] as BaseFragment
            var counter = stateIndex + 17
            stateIndexAlt = counter % 128
            val params = fragment.requireBaseActivity().reportedByUserParams()
            counter = stateIndexAlt + 9
            stateIndex = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return params
        }

        /**
         * Sets the banner to GONE rather than INVISIBLE, so it stops taking layout space. A
         * binding that is null, or was cleared after the post, makes the runnable do nothing.
         */
        private fun hideRunnableBody(fragment: BaseFragment) {
            var counter = stateIndex + 33
            stateIndexAlt = counter % 128
            val binding = fragment.binding
            var view: View? = null
            if (binding != null) {
                counter = stateIndexAlt + 37
                stateIndex = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                view = binding.bannerLayout
            }
            if (view != null) {
                view.visibility = View.GONE
            }
        }

        /**
         * The !! throws NullPointerException when no user is cached; callers must only use this
         * once a user has been loaded.
         */
        @JvmStatic
        fun currentUser(): CurrentUser {
            var counter = stateIndex + 61
            stateIndexAlt = counter % 128
            val user = ReadingParams.cachedUser()!!
            counter = stateIndex + 13
            stateIndexAlt = counter % 128
            return user
        }

        /**
         * Performs the same cached lookup as currentUser, with the same !! failure when no user is
         * present.
         */
        @JvmStatic
        fun loadCurrentUser(): CurrentUser {
            var counter = stateIndex + 97
            stateIndexAlt = counter % 128
            val user = ReadingParams.cachedUser()!!
            counter = stateIndex + 117
            stateIndexAlt = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return user
        }

        /**
         * args holds the fragment, the message and the level in that order, as packed by
         * showTaskState.
         */
        private fun showTaskStateImpl(args: Array<Any?>): Any? {
            val fragment = args[0] as BaseFragment
            var message = args[1] as String?
            val state = args[2] as StatusBanner.Level
            var counter = stateIndex + 51
            stateIndexAlt = counter % 128
            // The default is GONE; it switches to VISIBLE below only for levels other than Error.
            var iconVisibility = View.GONE
            // A null message skips the substitution, and the banner text is then set to null,
            // which clears it.
            message?.lowercase()?.let { lowercase ->
                val decoded = arrayOfNulls<Any>(1)
                decodeShortString(TextUtils.lastIndexOf("", '0') + 750927420,
                    (AndroidCharacter.getMirror('0').code - 48).toShort(),
                    -1990750710 - KeyEvent.normalizeMetaState(0),
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toByte(),
                    Color.green(0) - 116, decoded)
                val needle = (decoded[0] as String).intern().lowercase()
                // Both sides are lowercased, so the match ignores case; on a match the whole
                // message is replaced by a string resource and the original text is dropped.
                if (lowercase.contains(needle)) {
                    message = fragment.getString(2131952126)
                }
            }
            // background color
            val colorRes: Int
            // Error gets one colour resource and every other Level shares the other.
            if (state == StatusBanner.Level.Error) {
                colorRes = 2131100531
            } else {
                counter = stateIndexAlt + 105
                stateIndex = counter % 128
                colorRes = 2131100525
            }
            // The resource is resolved to an ARGB value through the attached activity; when the
            // fragment is detached the background colour is left as it was.
            fragment.activity?.let { context ->
                val color = ContextCompat.getColor(context, colorRes)
                fragment.binding?.bannerLayout?.setBackgroundColor(color)
            }
            val textBinding = fragment.binding
            val textView: TextView?
            if (textBinding != null) {
                counter = stateIndexAlt + 5
                stateIndex = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                // Text and icon are reached through the same binding, so a missing binding skips
                // both.
                textView = textBinding.bannerText
            } else {
                textView = null
            }
            if (textView != null) {
                counter = stateIndexAlt + 55
                stateIndex = counter % 128
                if (counter % 2 != 0) {
                    textView.text = message
                    throw NullPointerException()
                }
                textView.text = message
            }
            val iconBinding = fragment.binding
            val icon: ImageView?
            if (iconBinding != null) {
                counter = stateIndexAlt + 85
                stateIndex = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                icon = iconBinding.bannerIcon
            } else {
                icon = null
            }
            if (icon != null) {
                // The icon is hidden for Error and shown for every other level; an ImageView that
                // is absent from the binding is left alone.
                if (state != StatusBanner.Level.Error) {
                    counter = stateIndexAlt + 39
                    stateIndex = counter % 128
                    iconVisibility = View.VISIBLE
                }
                icon.visibility = iconVisibility
            }
            // The banner becomes visible before the hide is posted, so it always stays on screen
            // for roughly three seconds.
            fragment.binding?.bannerLayout?.visibility = View.VISIBLE
            fragment.binding?.let { binding ->
                counter = stateIndex + 9
                stateIndexAlt = counter % 128
                // Posted on the banner view itself, so the hide runs on that view's UI thread
                // after 3000 ms.
                binding.bannerLayout?.postDelayed(fragment.hideRunnable, 3000L)
            }
            // showTaskState ignores the result; null is returned only to satisfy dispatch's return
            // type.
            return null
        }

        /**
         * Fills the two values that decodeChars reads: the character table and the 64-bit seed.
         */
        private fun initLongTables() {
            charTable = CharArray(0)
            longSeed = 7350128538524074364
        }

        /** Decodes a string of [length] characters from [charTable], starting at [offset]. */
        private fun decodeChars(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The cursor is the shared position for both passes below; decoded holds one Long per
            // output character.
            val cursor = CharDecodeState()
            val decoded = LongArray(length)
            cursor.index = 0
            // The loop body never changes cursor.index itself; the reflected call under key
            // 1487226411 receives the cursor, and the loop ends only through that call moving the
            // index.
            while (cursor.index < length) {
                // position is captured before the reflected calls, so each result is stored at the
                // index where its character was read, even if a call moves the cursor.
                val position = cursor.index
                // Reads from charTable at offset plus the cursor, so offset + length must stay
                // within the table.
                val encoded = charTable!![offset + cursor.index]
                val expanded: Long = try {
                    // Each encoded character's code is expanded to a Long by a static (int) method
                    // cached under key -222273921.
                    val args = arrayOf<Any?>(encoded.code)
                    var cached = ReflectionCache.methods.get(-222273921)
                    if (cached == null) {
                        val classId = KeyEvent.getDeadChar(0, 0) + 1373
                        val classKey = KeyEvent.normalizeMetaState(0).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionCache.loadClass(classId, classKey,
                            (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 21) as Class<*>
                        val b = byteTableY[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeReflectName(b, b, b.toInt(), name)
                        cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-222273921, cached)
                    }
                    (cached as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val key = longSeed
                val mixed: Long = try {
                    // The expanded value, the position, longSeed and the caller's seed char are
                    // combined by a static (long, long, long, int) method cached under key
                    // 2064621990.
                    val args = arrayOf<Any?>(expanded, index, key, seed.code)
                    var cached = ReflectionCache.methods.get(2064621990)
                    if (cached == null) {
                        val owner = ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 1002,
                            (ExpandableListView.getPackedPositionType(0L) + 279).toChar(),
                            TextUtils.indexOf("", '0', 0) + 23) as Class<*>
                        val bytes = byteTableY
                        val b = bytes[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeReflectName(b, (-bytes[2]).toByte(), b.toInt(), name)
                        cached = owner.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2064621990, cached)
                    }
                    (cached as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var cached = ReflectionCache.methods.get(1487226411)
                    if (cached == null) {
                        val owner = ReflectionCache.loadClass(1180 - TextUtils.indexOf("", "", 0, 0),
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            22 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                        val b = byteTableY[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeReflectName(b, (b + 3).toByte(), b.toInt(), name)
                        cached = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1487226411, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val counter = stateB + 9
                stateA = counter % 128
            }
            // The second pass turns each Long into a char: toInt then toChar keeps only the low 16
            // bits, so 0x10041 becomes 0x0041.
            val chars = CharArray(length)
            cursor.index = 0
            // The cursor is advanced through the same reflected call as in the first pass, so both
            // passes rely on it moving forward.
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var cached = ReflectionCache.methods.get(1487226411)
                    if (cached == null) {
                        val classId = 1180 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val classKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionCache.loadClass(classId, classKey,
                            22 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)) as Class<*>
                        val b = byteTableY[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeReflectName(b, (b + 3).toByte(), b.toInt(), name)
                        cached = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1487226411, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(chars)
            val counter = stateA + 15
            stateB = counter % 128
            // The result is returned through out[0], like every decode helper here, because the
            // return type is Unit.
            out[0] = result
        }

        /** Decodes a string from [shortTable] or, when present, [byteKey]. */
        private fun decodeShortString(key: Int, shift: Short, offset: Int, mask: Byte, lengthSeed: Int,
                                      out: Array<Any?>) {
            // The state carries the read position, loop index, current character and previous
            // character across the reflected call and the loop below.
            val state = ShortDecodeState()
            val builder = StringBuilder()
            val seed = seedB
            // The initial length comes from a static (int, int) method cached under key
            // 1093652749, applied to lengthSeed and seedB.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, seed)
                var cached = ReflectionCache.methods.get(1093652749)
                if (cached == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ReflectionCache.loadClass(packedPositionForGroup.compareTo(0L) + 295,
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 16) as Class<*>
                    val b = byteTableY[3]
                    val name = arrayOfNulls<Any>(1)
                    decodeReflectName(b, (b.toInt() or 8).toByte(), b.toInt(), name)
                    cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1093652749, cached)
                }
                (cached as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromKey: Int
            // A length of -1 is the only case that can switch to the byteKey source, and even then
            // it depends on the parity of stateB + 103.
            if (length == -1) {
                val counter = stateB + 103
                stateA = counter % 128
                fromKey = if (counter % 2 == 0) {
                    1
                } else {
                    0
                }
            } else {
                fromKey = 0
            }
            if (fromKey != 0) {
                var bytes = byteKey
                if (bytes != null) {
                    val counter = stateB + 15
                    stateA = counter % 128
                    val size: Int
                    val converted: ByteArray
                    if (counter % 2 != 0) {
                        size = bytes.size
                        converted = ByteArray(size)
                    } else {
                        size = bytes.size
                        converted = ByteArray(size)
                    }
                    // Each byte of byteKey is converted one by one into a fresh array through a
                    // reflected (int) method; byteKey itself is not modified.
                    for (pos in 0 until size) {
                        val item = bytes[pos]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(item.toInt())
                            var cached = ReflectionCache.methods.get(360733321)
                            if (cached == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                cached = (ReflectionCache.loadClass(1893 - elapsedRealtime.compareTo(0L),
                                    (Process.myTid() shr 22).toChar(),
                                    TextUtils.indexOf("", '0', 0) + 23) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(360733321, cached)
                            }
                            (cached as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[pos] = value
                    }
                    bytes = converted
                }
                // On the key path the real length is recomputed; the branches differ in how the
                // key byte and seedB are combined, and the result is truncated to a byte, so it
                // lies in -128..127.
                if (bytes != null) {
                    val counter = stateB + 43
                    stateA = counter % 128
                    val result: Int
                    if (counter % 2 != 0) {
                        val keyBytes = byteKey
                        val seedValue = seedA
                        val index: Int = try {
                            val args = arrayOf<Any?>(offset, seedValue)
                            var cached = ReflectionCache.methods.get(1093652749)
                            if (cached == null) {
                                val classId = AndroidCharacter.getMirror('0').code + 247
                                val minVolume = AudioTrack.getMinVolume()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val owner = ReflectionCache.loadClass(classId,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    16 - (if (complexToFraction > 0.0f) 1
                                    else if (complexToFraction == 0.0f) 0 else -1)) as Class<*>
                                val b = byteTableY[3]
                                val name = arrayOfNulls<Any>(1)
                                decodeReflectName(b, (b.toInt() or 8).toByte(), b.toInt(), name)
                                cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1093652749, cached)
                            }
                            (cached as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result = (keyBytes!![index] + 7611930394645017149L).toInt().toByte() *
                            (seedB.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                    } else {
                        val keyBytes = byteKey
                        val seedValue = seedA
                        val index: Int = try {
                            val args = arrayOf<Any?>(offset, seedValue)
                            var cached = ReflectionCache.methods.get(1093652749)
                            if (cached == null) {
                                val owner = ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionGroup(0L) + 295,
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                    15 - TextUtils.indexOf("", '0', 0)) as Class<*>
                                val b = byteTableY[3]
                                val name = arrayOfNulls<Any>(1)
                                decodeReflectName(b, (b.toInt() or 8).toByte(), b.toInt(), name)
                                cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1093652749, cached)
                            }
                            (cached as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result = (keyBytes!![index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte() +
                            (seedB.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                    }
                    length = result.toByte().toInt()
                } else {
                    // On the table path the length comes from shortTable and is truncated to a
                    // short.
                    length = ((shortTable!![offset + (seedA.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong()
                        xor 0x69a3025d3bd0b23dL).toInt().toShort() +
                        (seedB.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less appends nothing, so out[0] receives a string of length
            // zero.
            if (length > 0) {
                val counter = stateB + 63
                stateA = counter % 128
                // Characters are read backwards from this start position; fromKey adds 1 on the
                // key path.
                state.position = offset + length - 2 + (seedA.toLong() xor 0x69a3025d3bd0b23dL).toInt() + fromKey
                val seedValue = seedC
                val appended: Any? = try {
                    // The first character is produced by a static (Any, int, int, Any) method
                    // cached under key 451210786; state.current, as that call leaves it, is
                    // appended to the builder it returns.
                    val args = arrayOf<Any?>(state, key, seedValue, builder)
                    var cached = ReflectionCache.methods.get(451210786)
                    if (cached == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1373,
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            20 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                        val bytes = byteTableY
                        val b = bytes[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeReflectName(b, bytes.size.toByte(), b.toInt(), name)
                        cached = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(451210786, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteKey
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    var pos = 0
                    while (pos < size) {
                        val step = stateB + 83
                        stateA = step % 128
                        if (step % 2 != 0) {
                            converted[pos] = (bytes[pos] * 7611930394645017149L).toInt().toByte()
                            pos--
                            continue
                        }
                        converted[pos] = (bytes[pos].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        pos++
                    }
                    bytes = converted
                }
                val useKey: Int
                if (bytes != null) {
                    val step = stateB + 89
                    stateA = step % 128
                    useKey = 1
                } else {
                    val step = stateB + 95
                    stateA = step % 128
                    useKey = 0
                }
                // The first character is already appended, so the loop starts at index 1 and adds
                // length - 1 more.
                state.index = 1
                while (state.index < length) {
                    var current = stateA
                    val next = current + 119
                    stateB = next % 128
                    if ((useKey xor 1) != 0) {
                        // Each step reads at position and then decrements it. The new character is
                        // the previous one plus ((value + shift) xor mask); for example, previous
                        // 100, value 5, shift 2 and mask 3 give (7 xor 3) = 4, so 104.
                        val value = (shortTable!![state.position--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toShort()
                        state.current = (state.previous.code +
                            ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        current += 93
                        stateB = current % 128
                        // On the key path the same rule applies to a byte, so (value + shift)
                        // wraps within -128..127 before the XOR.
                        val value = (byteKey!![state.position--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        state.current = (state.previous.code +
                            ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    // Each character depends on the one before it, so the order of the loop cannot
                    // change.
                    state.previous = state.current
                    state.index++
                }
            }
            out[0] = builder.toString()
        }

        /** Decodes a name from [byteBlobG]. */
        private fun decodeGuardName(start: Byte, lengthKey: Byte, seed: Int, out: Array<Any?>) {
            // index is incremented before each read, so the first table byte used is start + 5;
            // value begins at seed + 73.
            var index = start + 4
            val table = byteBlobG
            var value = seed + 73
            // The output holds 44 - lengthKey bytes; for example, a lengthKey of 40 gives 4 bytes,
            // the last index being 3.
            val result = ByteArray(44 - lengthKey)
            val last = 43 - lengthKey
            var pos: Int
            if (table == null) {
                pos = 0
                value += last
            } else {
                pos = 0
            }
            while (true) {
                // The first byte is the seed value itself; every later byte adds the next table
                // entry to the running value, with byte wrap on storage.
                result[pos] = value.toByte()
                index++
                if (pos == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each
                    // byte to a char in 0..255, so byte -1 becomes char 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                pos++
                value += table[index]
            }
        }

        /** Decodes a name from [byteBlobP]. */
        private fun decodeReporterName(lengthKey: Byte, seedKey: Byte, start: Int, out: Array<Any?>) {
            // The output length is 20 - 3 * lengthKey; for example, a lengthKey of 2 gives 14
            // bytes. value starts at 111 - 38 * seedKey.
            val scaled = lengthKey * 3
            var value = 111 - seedKey * 38
            var index = start + 4
            val table = byteBlobP
            val result = ByteArray(20 - scaled)
            val last = 19 - scaled
            var pos: Int
            if (table == null) {
                pos = 0
                value = index + -last - 10
            } else {
                pos = 0
            }
            while (true) {
                // index is incremented before the first store, so the first table entry used is
                // start + 5.
                index++
                result[pos] = value.toByte()
                if (pos == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each following byte subtracts the next table entry and a further 10 from the
                // running value.
                pos++
                value = value + -table[index] - 10
            }
        }

        /** Decodes a name from [byteTableY]. */
        private fun decodeReflectName(start: Byte, seedKey: Byte, lengthKey: Int, out: Array<Any?>) {
            // The start index is 4 - 4 * start and the length is 1 - 3 * lengthKey; for example,
            // start -1 and lengthKey -3 give index 8 and a length of 10.
            var index = 4 - start * 4
            val length = 1 - lengthKey * 3
            val table = byteTableY
            // The first stored byte is 105 - seedKey; later bytes add consecutive table entries
            // starting at the computed index.
            var value = 105 - seedKey
            val result = ByteArray(length)
            var pos: Int
            if (table == null) {
                pos = 0
                value += length
                index++
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                // The position is incremented before the comparison, so exactly length bytes are
                // written before the string is built.
                if (++pos == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += table[index]
                index++
            }
        }
    }

}
