/*
 * Runs an ordered chain of yes/no checks on a setBoxStrokeWidthResource and acts on the first
 * check that holds. It then shows a long toast built from looked-up text around the app label and
 * ends the process with status 1. For the matching check it passes an id-selected value to
 * BaseActivity.MediaBrowserCompatCustomActionResultReceiver and logs through Timber, with
 * resource.MediaSessionCompatResultReceiverWrapper() as the format argument. The format string is
 * rebuilt at runtime by decodeString or decodeMessage, which read file-level keys and tables and
 * call helpers resolved by reflection and cached in setPmTaskSteps.methodCache. Two pairs of
 * file-level counters, RatingCompat with its partner and stateA with stateB, are stepped modulo
 * 128, and their parity picks between twin branches.
 */
package o

import timber.log.Timber

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.lang.reflect.Method

/**
 * Subclass of getLogContentUseCase.RemoteActionCompatParcelizer that hands read to the superclass
 * and keeps both constructor arguments for its one override.
 */
class getSerdyFormRepo internal constructor(
    private val read: getLogContentUseCase,
    private val RemoteActionCompatParcelizer: getLogContentUseCase.MediaBrowserCompatCustomActionResultReceiver
) : getLogContentUseCase.RemoteActionCompatParcelizer(read) {

    /**
     * Wraps read in a new getLogContentUseCase.MediaBrowserCompatCustomActionResultReceiver, gets
     * an object for it from getBuildingScopeArguments.IconCompatParcelizer, and registers the
     * receiver passed to the constructor on that object.
     */
    override fun IconCompatParcelizer() {
        val zero = 2 % 2
        // Each step adds a constant to one counter and stores the result modulo 128 in the other,
        // so both stay in 0..127. From the initial values (RatingCompat 0, partner 1), this gives
        // 1 + 73 = 74, which is even, so the straight path below is taken.
        val entryFlow = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver + 73
        RatingCompat = entryFlow % 128
        if (entryFlow % 2 != 0) {
            getBuildingScopeArguments.IconCompatParcelizer(getLogContentUseCase.MediaBrowserCompatCustomActionResultReceiver(read))
                .registerOnMeasurementEventListener(RemoteActionCompatParcelizer)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        // The registration runs once for each fresh wrapper. Calling this override twice registers
        // RemoteActionCompatParcelizer on two separately built objects.
        getBuildingScopeArguments.IconCompatParcelizer(getLogContentUseCase.MediaBrowserCompatCustomActionResultReceiver(read))
            .registerOnMeasurementEventListener(RemoteActionCompatParcelizer)
        // Traced from the initial partner value 1: 1 + 29 = 30, which is even, so the method
        // returns normally.
        val exitFlow = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver + 29
        RatingCompat = exitFlow % 128
        if (exitFlow % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Logs the first condition reported by the resource, then shows an error toast and terminates the process.
        @JvmStatic
        fun RemoteActionCompatParcelizer(resource: setBoxStrokeWidthResource) {
            val zero = 2 % 2
            // Parity of entryFlow only chooses between two near-identical logging branches. Both
            // end by evaluating resource.MediaDescriptionCompat() as the first check of the chain.
            val entryFlow = RatingCompat + 65
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = entryFlow % 128
            val firstMatched: Boolean
            if (entryFlow % 2 == 0) {
                // TextUtils.lastIndexOf on an empty string finds nothing and returns -1. That -1
                // becomes the shift handed to decodeString.
                val shift = TextUtils.lastIndexOf("", '@', 1)
                val decoded = arrayOfNulls<Any>(1)
                decodeString(shift, charArrayOf(), decoded)
                Timber.i(decoded[0] as String, *arrayOfNulls<Any>(1))
                firstMatched = resource.MediaDescriptionCompat()
            } else {
                // An empty search gives -1, so the shift here is -1 + 1 = 0. The other branch
                // passes -1 instead.
                val shift = TextUtils.lastIndexOf("", '0', 0) + 1
                val decoded = arrayOfNulls<Any>(1)
                decodeString(shift, charArrayOf(), decoded)
                Timber.i(decoded[0] as String)
                firstMatched = resource.MediaDescriptionCompat()
            }
            // The checks run in this fixed order: MediaDescriptionCompat, IconCompatParcelizer,
            // RemoteActionCompatParcelizer, MediaBrowserCompatItemReceiver, write, read,
            // MediaBrowserCompatMediaItem, MediaBrowserCompatCustomActionResultReceiver,
            // MediaBrowserCompatSearchResultReceiver, MediaMetadataCompat. Only the first true one
            // is acted on, and later checks are not evaluated. Reordering them changes which id
            // and message are used when several hold.
            if (firstMatched) {
                // Each matching branch passes a different numeric id through
                // WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer. The id is the
                // only thing telling the branches apart to BaseActivity.
                BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131951703))
                // The resource's own value becomes the single varargs argument of the Timber call.
                // The decoded string is therefore used as a format pattern.
                val args = arrayOf<Any?>(resource.MediaSessionCompatResultReceiverWrapper())
                // Every decodeMessage argument is a literal shifted by a platform call whose
                // result is fixed on a running device. An empty-string search yields -1, shifting
                // a small timeout right by 16 yields 0, and the sign of a positive clock is 1. For
                // example, a positive elapsedRealtimeNanos gives lengthSeed 1 - 73 = -72.
                val mask = (-16777131 - Color.rgb(0, 0, 0)).toByte()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val lengthSeed = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 73
                val appendSeed = AndroidCharacter.getMirror('0').code + 236825935
                val offset = -421367697 - View.resolveSizeAndState(0, 0, 0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val delta = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 115).toShort()
                val decoded = arrayOfNulls<Any>(1)
                decodeMessage(mask, lengthSeed, appendSeed, offset, delta, decoded)
                Timber.i(decoded[0] as String, *args)
                val exitFlow = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver + 107
                RatingCompat = exitFlow % 128
                val exitParity = exitFlow % 2
            } else if (resource.IconCompatParcelizer()) {
                BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131951919))
                val args = arrayOf<Any?>(resource.MediaSessionCompatResultReceiverWrapper())
                val mask = (-41 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
                val lengthSeed = Color.red(0) - 64
                val appendSeed = 236825982 - TextUtils.lastIndexOf("", '0')
                val offset = Color.red(0) - 421367724
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val delta = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 37).toShort()
                val decoded = arrayOfNulls<Any>(1)
                decodeMessage(mask, lengthSeed, appendSeed, offset, delta, decoded)
                Timber.i(decoded[0] as String, *args)
                val exitFlow = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver + 85
                RatingCompat = exitFlow % 128
                val exitParity = exitFlow % 2
            } else {
                // The counter is advanced again before the third check. Its parity picks which of
                // the two branches below makes the call.
                val checkFlow = RatingCompat + 107
                MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = checkFlow % 128
                val secondMatched: Boolean
                if (checkFlow % 2 == 0) {
                    secondMatched = resource.RemoteActionCompatParcelizer()
                    val crash = 9 / 0
                } else {
                    secondMatched = resource.RemoteActionCompatParcelizer()
                }
                // Holds the result of resource.RemoteActionCompatParcelizer(), the third check in
                // the chain.
                if (secondMatched) {
                    BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952147))
                    val args = arrayOf<Any?>(resource.MediaSessionCompatResultReceiverWrapper())
                    val mask = (TextUtils.indexOf("", '0', 0) - 124).toByte()
                    val lengthSeed = KeyEvent.getDeadChar(0, 0) - 76
                    val appendSeed = (KeyEvent.getMaxKeyCode() shr 16) + 236825990
                    val offset = -421367691 - AndroidCharacter.getMirror('0').code
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val delta = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 41).toShort()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeMessage(mask, lengthSeed, appendSeed, offset, delta, decoded)
                    Timber.i(decoded[0] as String, *args)
                } else if (resource.MediaBrowserCompatItemReceiver()) {
                    BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952961))
                    val args = arrayOf<Any?>(resource.MediaSessionCompatResultReceiverWrapper())
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val mask = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 10).toByte()
                    val lengthSeed = -69 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    val appendSeed = 236825985 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val minVolume = AudioTrack.getMinVolume()
                    val offset = -421367761 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val delta = (50 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toShort()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeMessage(mask, lengthSeed, appendSeed, offset, delta, decoded)
                    Timber.i(decoded[0] as String, *args)
                } else {
                    // Fifth check, resource.write(). The counter parity is consulted before it is
                    // evaluated.
                    val writeFlow = RatingCompat + 99
                    MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = writeFlow % 128
                    if (writeFlow % 2 == 0) {
                        resource.write()
                        throw NullPointerException()
                    }
                    // On a match, the format string comes from decodeString with shift
                    // TextUtils.getTrimmedLength(""), which is 0.
                    if (resource.write()) {
                        BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131951920))
                        val args = arrayOf<Any?>(resource.MediaSessionCompatResultReceiverWrapper())
                        val trimmedLength = TextUtils.getTrimmedLength("")
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(trimmedLength, charArrayOf(), decoded)
                        Timber.i(decoded[0] as String, *args)
                    } else {
                        // Everything past this point runs only when the first five checks all
                        // returned false.
                        val readFlow = RatingCompat + 17
                        MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = readFlow % 128
                        val readParity = readFlow % 2
                        // Sixth check, resource.read(). After logging, this branch steps the
                        // counters once more before leaving the chain.
                        if (resource.read()) {
                            BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952821))
                            val args = arrayOf<Any?>(resource.MediaSessionCompatResultReceiverWrapper())
                            val minVolume = AudioTrack.getMinVolume()
                            val mask = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 41).toByte()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val lengthSeed = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 67
                            val appendSeed = 236826000 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val offset = View.combineMeasuredStates(0, 0) - 421367785
                            val delta = (-77 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toShort()
                            val decoded = arrayOfNulls<Any>(1)
                            decodeMessage(mask, lengthSeed, appendSeed, offset, delta, decoded)
                            Timber.i(decoded[0] as String, *args)
                            val exitFlow = RatingCompat + 73
                            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = exitFlow % 128
                            val exitParity = exitFlow % 2
                        } else if (resource.MediaBrowserCompatMediaItem()) {
                            BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952094))
                            val args = arrayOf<Any?>(resource.MediaSessionCompatResultReceiverWrapper())
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val mask = (82 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toByte()
                            val lengthSeed = -69 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val appendSeed = 236825987 - android.os.Process.getGidForName("")
                            val offset = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 421367807
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val delta = (-11 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toShort()
                            val decoded = arrayOfNulls<Any>(1)
                            decodeMessage(mask, lengthSeed, appendSeed, offset, delta, decoded)
                            Timber.i(decoded[0] as String, *args)
                        } else if (resource.MediaBrowserCompatCustomActionResultReceiver()) {
                            BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952824))
                            val args = arrayOf<Any?>(resource.MediaSessionCompatResultReceiverWrapper())
                            val mask = (TextUtils.getCapsMode("", 0, 0) - 13).toByte()
                            val lengthSeed = (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 61
                            val appendSeed = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 236826000
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val offset = -421367837 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val delta = (125 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toShort()
                            val decoded = arrayOfNulls<Any>(1)
                            decodeMessage(mask, lengthSeed, appendSeed, offset, delta, decoded)
                            Timber.i(decoded[0] as String, *args)
                        } else if (resource.MediaBrowserCompatSearchResultReceiver()) {
                            BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131953068))
                            val args = arrayOf<Any?>(resource.MediaSessionCompatResultReceiverWrapper())
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val mask = (-62 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte()
                            val lengthSeed = -50 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val appendSeed = 236826000 - View.resolveSizeAndState(0, 0, 0)
                            val offset = -421367879 - android.os.Process.getGidForName("")
                            val delta = (View.combineMeasuredStates(0, 0) + 43).toShort()
                            val decoded = arrayOfNulls<Any>(1)
                            decodeMessage(mask, lengthSeed, appendSeed, offset, delta, decoded)
                            Timber.i(decoded[0] as String, *args)
                        } else {
                            // Final fallback. If MediaMetadataCompat() is also false, nothing is
                            // logged, but the toast and exit below still run.
                            val lastFlow = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver + 19
                            RatingCompat = lastFlow % 128
                            val lastParity = lastFlow % 2
                            if (resource.MediaMetadataCompat()) {
                                val matchFlow = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver + 7
                                RatingCompat = matchFlow % 128
                                val matchParity = matchFlow % 2
                                BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952915))
                                val args = arrayOf<Any?>(resource.MediaSessionCompatResultReceiverWrapper())
                                val red = Color.red(0)
                                val decoded = arrayOfNulls<Any>(1)
                                // Color.red(0) is 0, so this decode uses shift 0.
                                decodeString(red, charArrayOf(), decoded)
                                Timber.i(decoded[0] as String, *args)
                            }
                        }
                    }
                }
            }
            // Every path that leaves the chain without throwing lands here. The message is the app
            // label framed by two looked-up values.
            val message = WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952877) +
                BaseActivity.getAppLabel() +
                WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952115)
            // ReportedByUserParams.instance() must be usable as a Context at this point. A
            // duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(ReportedByUserParams.instance() as Context, message, 1).show()
            // Ends the process with status 1 immediately after queuing the toast. Nothing after
            // this call does its work while the process is exiting.
            System.exit(1)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(KeyEvent.getDeadChar(0, 0), charArrayOf(), decoded)
            // Builds a message via decodeString and throws it as a RuntimeException. This line
            // follows the exit call.
            throw RuntimeException(decoded[0] as String)
        }
    }
}

/**
 * Short-valued table that decodeMessage reads when MediaBrowserCompatItemReceiver is null. Indices
 * into it are formed from offset plus a key xor'd with 0x69a3025d3bd0b23d.
 */
private var MediaDescriptionCompat: ShortArray? = null
/**
 * Step table that buildKeyName would read after its first output byte. With the count of 0 used by
 * every caller, it is never indexed.
 */
private val encodedData: ByteArray = byteArrayOf()
private val keySeed: Int = 234
/**
 * stateA and stateB are the counter pair stepped by decodeString and decodeMessage. Each update
 * writes (other + k) % 128, so both stay in 0..127.
 */
private var stateA: Int = 0
private var stateB: Int = 1
/**
 * Counter pair used only by the class and its companion. They alternate the same way as stateA and
 * stateB, and parity chooses branches.
 */
private var RatingCompat: Int = 0
private var MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver: Int = 1
/**
 * Long key that decodeString passes in two forms: xor'd with 0xea0fe37a34b88a35 when building the
 * char array, and raw to the per-char reflective helper.
 */
private var IconCompatParcelizer: Long = -1707683317974568325L
/**
 * Integer keys for decodeMessage. MediaMetadataCompat and MediaBrowserCompatMediaItem are xor'd
 * with 0x69a3025d3bd0b23d before use as an index shift or length bias. MediaBrowserCompatMediaItem
 * and MediaBrowserCompatSearchResultReceiver are also passed raw to reflective helpers.
 */
private var MediaMetadataCompat: Int = 583869051
private var MediaBrowserCompatMediaItem: Int = 1003532897
private var MediaBrowserCompatSearchResultReceiver: Int = -902635265
/**
 * Byte table read by decodeMessage. When it is non-null it takes precedence over the
 * MediaDescriptionCompat short table.
 */
private var MediaBrowserCompatItemReceiver: ByteArray? = byteArrayOf()

// Decodes an obfuscated string through reflectively resolved helpers; the result goes to out[0].
private fun decodeString(shift: Int, encoded: CharArray, out: Array<Any?>) {
    val zero = 2 % 2
    // The setBoxBackgroundColorResource instance carries the loop index
    // (RemoteActionCompatParcelizer) and the zero-based position (read) between this loop and the
    // reflective helpers.
    val resource = setBoxBackgroundColorResource()
    // The working char array comes from a static factory given the xor'd key, the encoded chars
    // and the shift. Its first four chars act as a repeating mixing key, and the rest are decoded
    // in place.
    val chars = setBoxBackgroundColorResource.MediaBrowserCompatCustomActionResultReceiver(
        IconCompatParcelizer xor 0xea0fe37a34b88a35uL.toLong(), encoded, shift
    )
    // Starting at 4 skips the four key chars, which are never rewritten and are left out of the
    // result.
    resource.RemoteActionCompatParcelizer = 4
    val entryFlow = stateB + 125
    stateA = entryFlow % 128
    val entryParity = entryFlow % 2
    // Nothing in this loop body changes resource.RemoteActionCompatParcelizer itself. The loop
    // relies on the second reflective call, which receives resource, to advance it.
    while (resource.RemoteActionCompatParcelizer < chars.size) {
        val loopFlow = stateA + 5
        stateB = loopFlow % 128
        val loopParity = loopFlow % 2
        // read is the position counted from the first decoded char. For example, index 6 gives
        // position 2.
        resource.read = resource.RemoteActionCompatParcelizer - 4
        val index = resource.RemoteActionCompatParcelizer
        // Each char is xor'd with key char index % 4 before the helper finishes decoding it. For
        // index 6, it is mixed with chars[2].
        val mixed = (chars[resource.RemoteActionCompatParcelizer].code xor chars[resource.RemoteActionCompatParcelizer % 4].code).toLong()
        val position = resource.read.toLong()
        val key = IconCompatParcelizer
        val charValue = try {
            // Method lookup is lazy. The first use resolves a class through
            // setPmTaskSteps.IconCompatParcelizer, finds a static (long, long, long) method and
            // caches it under this id, so later chars skip reflection.
            var method = setPmTaskSteps.methodCache.get(1243873976)
            if (method == null) {
                val classId = View.resolveSizeAndState(0, 0, 0) + 99
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (setPmTaskSteps.IconCompatParcelizer(
                    classId,
                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                    19 - (KeyEvent.getMaxKeyCode() shr 16)
                ) as Class<*>).getMethod(
                    "",
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                )
                // The cache is shared across decode calls. Caching under the same id elsewhere
                // with a different method would silently swap the helper.
                setPmTaskSteps.methodCache.put(1243873976, method)
            }
            (method as Method).invoke(null, mixed, position, key) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException.
            // Rethrowing the cause lets callers see the helper's own exception.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        chars[index] = charValue
        // Second helper, called with resource in both argument positions. Its method name comes
        // from buildKeyName rather than a literal.
        try {
            var method = setPmTaskSteps.methodCache.get(-794985922)
            if (method == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val owner = setPmTaskSteps.IconCompatParcelizer(
                    1744 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 22
                ) as Class<*>
                val nameSeed: Byte = 0
                val nameOffset: Byte = nameSeed
                val name = arrayOfNulls<Any>(1)
                // buildKeyName is called here with seed 0, count 0 and offset 0.
                buildKeyName(nameSeed, nameOffset.toShort(), nameOffset, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                setPmTaskSteps.methodCache.put(-794985922, method)
            }
            (method as Method).invoke(null, resource, resource)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    // Drops the four key chars. A chars array of length n yields a string of n - 4 chars.
    out[0] = String(chars, 4, chars.size - 4)
}

/**
 * Builds a byte string of count * 3 + 1 bytes. The first byte is 107 - 2 * seed, and each later
 * byte adds the next step from encodedData to the previous byte, starting at index 4 - 4 * offset.
 */
private fun buildKeyName(seed: Byte, count: Short, offset: Byte, out: Array<Any?>) {
    var index = 4 - offset * 4
    var value = 107 - seed * 2
    val data: ByteArray? = encodedData
    // Every caller passes count 0, so size is 1. The loop writes the first byte and returns before
    // touching data.
    val size = count * 3 + 1
    val bytes = ByteArray(size)
    var written: Int
    if (data == null) {
        val previous = index
        index++
        value += previous
        written = 0
    } else {
        written = 0
    }
    while (true) {
        val nextWritten = written + 1
        bytes[written] = value.toByte()
        if (nextWritten == size) {
            // java.lang.String(bytes, 0) is the hibyte constructor. Each char is (0 << 8) | (b &
            // 0xff), so bytes map one-to-one onto chars 0..255.
            out[0] = java.lang.String(bytes, 0).toString()
            return
        }
        // A running-sum decode: each output byte equals the previous one plus a step. Changing one
        // step in the table shifts every byte after it.
        val step = data!![index]
        index++
        value = step + value
        written = nextWritten
    }
}

/**
 * Rebuilds a string of chars read backwards from MediaBrowserCompatItemReceiver, or from
 * MediaDescriptionCompat when that table is null. Each char equals the previous char plus ((raw +
 * delta) xor mask). The first char and, in the normal case, the length come from reflective
 * helpers.
 */
private fun decodeMessage(mask: Byte, lengthSeed: Int, appendSeed: Int, offset: Int, delta: Short, out: Array<Any?>) {
    val zero = 2 % 2
    // The setBoxCornerRadiiResources instance holds the read index, the loop counter and the last
    // char value, and it is shared with the append helper.
    val resources = setBoxCornerRadiiResources()
    val string = StringBuilder()
    val itemKey = MediaBrowserCompatMediaItem
    // A reflective (int, int) helper turns lengthSeed and the item key into the length. It is
    // resolved and cached under id 1093652749, the same id used for the index lookup further down.
    var length = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = itemKey
        args[0] = lengthSeed
        var method = setPmTaskSteps.methodCache.get(1093652749)
        if (method == null) {
            val owner = setPmTaskSteps.IconCompatParcelizer(
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 295,
                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            ) as Class<*>
            val nameSeed: Byte = 5
            val nameOffset = (nameSeed - 5).toByte()
            val name = arrayOfNulls<Any>(1)
            buildKeyName(nameSeed, nameOffset.toShort(), nameOffset, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            setPmTaskSteps.methodCache.put(1093652749, method)
        }
        (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
            throw cause
        }
        throw e
    }
    val fromBytes: Int
    // A result of -1 means the length must be read from a table. fromBytes records that and later
    // adds 1 to the starting index.
    if (length == -1) {
        val flagFlow = stateB + 19
        stateA = flagFlow % 128
        val flagParity = flagFlow % 2
        fromBytes = 1
    } else {
        fromBytes = 0
    }
    if (fromBytes != 0) {
        // Each byte of the table is passed through a reflective int-to-byte helper into a new
        // array. This only runs on the table path.
        var bytes = MediaBrowserCompatItemReceiver
        if (bytes != null) {
            val size = bytes.size
            val decodedBytes = ByteArray(size)
            var index = 0
            while (index < size) {
                val loopFlow = stateB + 23
                stateA = loopFlow % 128
                if (loopFlow % 2 != 0) {
                    val raw = bytes[index]
                    val byteValue = try {
                        val args = arrayOf<Any?>(raw.toInt())
                        var method = setPmTaskSteps.methodCache.get(360733321)
                        if (method == null) {
                            method = (setPmTaskSteps.IconCompatParcelizer(
                                1892 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 22
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            setPmTaskSteps.methodCache.put(360733321, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedBytes[index] = byteValue
                    continue
                }
                val raw = bytes[index]
                val byteValue = try {
                    val args = arrayOf<Any?>(raw.toInt())
                    var method = setPmTaskSteps.methodCache.get(360733321)
                    if (method == null) {
                        val classId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1892
                        val classKey = (-1 - MotionEvent.axisFromString("")).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (setPmTaskSteps.IconCompatParcelizer(
                            classId, classKey,
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 22
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        setPmTaskSteps.methodCache.put(360733321, method)
                    }
                    (method as Method).invoke(null, *args) as Byte
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decodedBytes[index] = byteValue
                index++
            }
            val doneFlow = stateB + 53
            stateA = doneFlow % 128
            val doneParity = doneFlow % 2
            bytes = decodedBytes
        }
        // With the byte table present, the length is read at an index returned by the same cached
        // helper. That stored byte is unmasked and the masked item key is added, wrapping to a
        // byte.
        if (bytes != null) {
            val sourceFlow = stateB + 77
            stateA = sourceFlow % 128
            val sourceParity = sourceFlow % 2
            val source = MediaBrowserCompatItemReceiver
            val metadataKey = MediaMetadataCompat
            val sourceIndex = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = metadataKey
                args[0] = offset
                var method = setPmTaskSteps.methodCache.get(1093652749)
                if (method == null) {
                    val owner = setPmTaskSteps.IconCompatParcelizer(
                        295 - View.resolveSizeAndState(0, 0, 0),
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        16 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>
                    val nameSeed: Byte = 5
                    val nameOffset = (nameSeed - 5).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildKeyName(nameSeed, nameOffset.toShort(), nameOffset, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    setPmTaskSteps.methodCache.put(1093652749, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            length = ((source!![sourceIndex].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte() +
                (MediaBrowserCompatMediaItem.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toByte().toInt()
        } else {
            // Without the byte table, the length comes from the short table at offset plus the
            // masked metadata key. The sum wraps to a short.
            length = ((MediaDescriptionCompat!![offset + (MediaMetadataCompat.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong()
                xor 0x69a3025d3bd0b23dL).toInt().toShort() +
                (MediaBrowserCompatMediaItem.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
        }
    }
    // A length of 0 or below skips decoding entirely, and the result is an empty string.
    if (length > 0) {
        val startFlow = stateB + 11
        stateA = startFlow % 128
        val startParity = startFlow % 2
        // Reading starts at the end of the encoded run and moves backwards. For example, offset
        // 10, length 5, masked key 0 and fromBytes 1 give a start index of 14.
        resources.RemoteActionCompatParcelizer = offset + length - 2 +
            (MediaMetadataCompat.toLong() xor 0x69a3025d3bd0b23dL).toInt() + fromBytes
        val searchKey = MediaBrowserCompatSearchResultReceiver
        // A reflective helper receives the state, appendSeed, the search key and the builder, and
        // returns a StringBuilder. The first char is appended from the state field it sets.
        val appended = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = string
            args[2] = searchKey
            args[1] = appendSeed
            args[0] = resources
            var method = setPmTaskSteps.methodCache.get(451210786)
            if (method == null) {
                val classId = TextUtils.indexOf("", "", 0) + 1373
                val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val owner = setPmTaskSteps.IconCompatParcelizer(
                    classId, classKey,
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 20
                ) as Class<*>
                val nameSeed: Byte = 3
                val nameOffset = (nameSeed - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                buildKeyName(nameSeed, nameOffset.toShort(), nameOffset, name)
                method = owner.getMethod(
                    name[0] as String,
                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                )
                setPmTaskSteps.methodCache.put(451210786, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        (appended as StringBuilder).append(resources.MediaBrowserCompatCustomActionResultReceiver)
        // write keeps the previous char so that each following char can be expressed as a delta
        // from it.
        resources.write = resources.MediaBrowserCompatCustomActionResultReceiver
        // A presence check on the byte table decides which source the loop below reads.
        var bytes = MediaBrowserCompatItemReceiver
        if (bytes != null) {
            val copyFlow = stateB + 93
            stateA = copyFlow % 128
            val size: Int
            val decodedBytes: ByteArray
            var index: Int
            if (copyFlow % 2 != 0) {
                size = bytes.size
                decodedBytes = ByteArray(size)
                index = 1
            } else {
                size = bytes.size
                decodedBytes = ByteArray(size)
                index = 0
            }
            while (index < size) {
                val copyLoopFlow = stateB + 105
                stateA = copyLoopFlow % 128
                val copyLoopParity = copyLoopFlow % 2
                decodedBytes[index] = (bytes[index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                index++
            }
            bytes = decodedBytes
        }
        val useBytes: Int
        if (bytes != null) {
            val checkFlow = stateB + 17
            stateA = checkFlow % 128
            val checkParity = checkFlow % 2
            useBytes = 1
        } else {
            useBytes = 0
        }
        // The counter starts at 1 because the first char is already appended. The loop therefore
        // adds length - 1 more chars.
        resources.IconCompatParcelizer = 1
        while (resources.IconCompatParcelizer < length) {
            val charFlow = stateA + 117
            stateB = charFlow % 128
            if (charFlow % 2 == 0) {
                throw NullPointerException()
            }
            // The byte path wraps (raw + delta) to a byte, and the short path wraps it to a short,
            // before the mask is applied. Both post-decrement the shared index.
            if (useBytes != 0) {
                val raw = (MediaBrowserCompatItemReceiver!![resources.RemoteActionCompatParcelizer--].toLong()
                    xor 0x69a3025d3bd0b23dL).toInt().toByte()
                resources.MediaBrowserCompatCustomActionResultReceiver =
                    resources.write + ((raw + delta).toByte().toInt() xor mask.toInt())
            } else {
                val raw = (MediaDescriptionCompat!![resources.RemoteActionCompatParcelizer--].toLong()
                    xor 0x69a3025d3bd0b23dL).toInt().toShort()
                resources.MediaBrowserCompatCustomActionResultReceiver =
                    resources.write + ((raw + delta).toShort().toInt() xor mask.toInt())
            }
            // Each decoded value is appended and then becomes the base for the next one. Order
            // matters, because skipping an append would shift every later char.
            string.append(resources.MediaBrowserCompatCustomActionResultReceiver)
            resources.write = resources.MediaBrowserCompatCustomActionResultReceiver
            resources.IconCompatParcelizer++
        }
    }
    // The result always goes into out[0], which is an empty string when length was 0 or below.
    out[0] = string.toString()
}
