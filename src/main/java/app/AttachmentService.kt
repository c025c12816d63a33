/*
 * Runs as an IntentService. For each intent it shows a notification, reads two string extras, and
 * starts one background upload for each pending attachment that has bytes, then cancels the
 * notification. Dependencies come from a global container, and the upload use case is resolved
 * through it once, lazily. During attachBaseContext and onCreate it runs a snapshot check: it
 * reads a stored timestamp through reflection, then either reuses the stored snapshot array or
 * rebuilds and stores a new one, and compares the array's first two int slots. The companion
 * object holds the tables and decoders that produce the reflective class, method and field names,
 * plus two counter pairs.
 */
package app

import android.app.IntentService
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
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
import android.widget.Toast
import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCaseImpl
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.lang.reflect.Method

/**
 * IntentService hands each delivered intent to onHandleIntent on its worker thread, one at a time.
 * As a DependencyComponent the service exposes the container through getKoin, which the lazy
 * use-case reference below calls on first access.
 */
class AttachmentService : IntentService("AttachmentService"), DependencyComponent {
    private val className = javaClass.name
    /**
     * The single job combined into scope. Every upload task started by uploadAttachment belongs to
     * it.
     */
    private val job: SupervisedJob = SupervisedJobImpl(null)
    /**
     * Tasks launched through this scope use the IO dispatcher together with job, so an upload runs
     * apart from the intent worker thread that started it.
     */
    private val scope = TaskScopes.create(BackgroundDispatchers.io() + job)
    /**
     * SYNCHRONIZED means the first caller runs getKoin().get under a lock, and every later caller
     * gets that same instance. Nothing is resolved until addAttachmentUseCase is first called from
     * inside an upload task.
     */
    private val addAttachmentUseCaseRef: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(AddAttachmentUseCaseImpl::class.java)
    }

    /**
     * Fetches the dependencies from the global context. flowState and flowSeed form a counter pair
     * that methods across the class advance with % 128. Here flowState 1 gives entry 40 and exit
     * 108, so flowSeed ends at 108. Because 108 is even, the container is returned and no
     * NullPointerException is thrown.
     */
    override fun getKoin(): DependencyContainer {
        val entry = flowState + 39
        flowSeed = entry % 128
        val container = GlobalDependencyContext.get().dependencies()
        // The entry write is replaced by this one before anything reads it, so only (flowState +
        // 107) % 128 is left in flowSeed after the call.
        val exit = flowState + 107
        flowSeed = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return container
    }

    /**
     * Returns the lazily resolved use case, cast to its concrete type. Traced from flowSeed 0:
     * entry 103 sets flowState to 103, then exit 103 + 105 = 208 sets flowSeed to 80. Since 208 is
     * even, the instance is returned.
     */
    private fun addAttachmentUseCase(): AddAttachmentUseCaseImpl {
        val entry = flowSeed + 103
        flowState = entry % 128
        // The first call here triggers the lazy lookup in the container. The cast throws
        // ClassCastException if the container hands back another type.
        val useCase = addAttachmentUseCaseRef.get() as AddAttachmentUseCaseImpl
        val exit = flowState + 105
        flowSeed = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return useCase
    }

    /**
     * Handles one intent. It builds a notification and reads two extras; only when the first extra
     * is present does it post the notification and start uploads. The id 1000 is shared by notify
     * and cancel, so the two must change together.
     */
    override fun onHandleIntent(intent: Intent?) {
        // getSystemService returns a NotificationManager for this service name on the platform, so
        // the direct cast holds.
        val notificationManager =
            (getSystemService(NOTIFICATION_SERVICE)) as NotificationManager
        // The builder is created for every intent but only built when the first extra is present.
        // Its content intent wraps an empty Intent, so no target component is named.
        // FLAG_IMMUTABLE satisfies the platform rule that newer Android versions require a
        // mutability flag on every PendingIntent. FLAG_UPDATE_CURRENT lets an existing matching
        // PendingIntent take the new extras.
        val notification = NotificationBuilders.Builder(this)
            .setTitle("Prism")
            .setText("").setIcon(2131231031)
            .setContentIntent(
                PendingIntent.getActivity(this,
                    0,
                    Intent(),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .setTimestamp(System.currentTimeMillis())

        // Extra keys are stored encrypted
        val firstExtra = intent!!.getStringExtra(decodeBlocks(Process.getGidForName("") + 7, intArrayOf()).intern())
        // Both extra keys come from decodeBlocks with an empty data array, and intern() returns
        // the pooled String for each key. For the second key, the highest key code is far below
        // 65536, so shifting it right by 16 gives 0 and the requested length is 10.
        val secondExtra = intent.getStringExtra(decodeBlocks((KeyEvent.getMaxKeyCode() shr 16) + 10, intArrayOf()).intern())

        // The upload path runs only when the first extra is present. A missing second extra still
        // reaches pushAttachments, because toString on a null String? yields the text null.
        if (firstExtra != null) {
            val step = flowState + 19
            flowSeed = step % 128
            // The text is replaced by a string resource before the first notify, so the posted
            // notification never shows the empty text set in the builder.
            notification.setText(getString(2131952736))
            // Posting before pushAttachments keeps the notification visible while the uploads are
            // being started.
            notificationManager.notify(1000, notification.build())
            // Both extras are passed through unchanged to every upload started for this intent.
            pushAttachments(firstExtra, secondExtra.toString())
        }
        // Runs on both paths. Cancelling id 1000 when nothing was posted has no effect. On the
        // upload path it removes the notification as soon as pushAttachments returns.
        notificationManager.cancel(1000)
        val exit = flowState + 15
        flowSeed = exit % 128
        // The same parity rule as in getKoin applies: an odd exit sum throws NullPointerException
        // instead of returning.
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Walks every pending attachment and starts one upload for each one that carries a byte array;
     * entries with null bytes are skipped silently. The callbacks are empty lambdas, so neither
     * failures nor results reach this method, and it returns true whatever happens.
     */
    private fun pushAttachments(firstExtra: String, secondExtra: String): Boolean {
        AppLog.Default.debug("Pushing attachments")
        // When PendingAttachments.all() is empty, no uploads start and the method still returns
        // true.
        PendingAttachments.all().forEach {
            // The counter is advanced once per attachment, including attachments skipped for
            // having no bytes.
            val step = flowState + 119
            flowSeed = step % 128
            // fileName goes through toString, so a null name reaches the use case as the text
            // null.
            it.attachmentByteArray?.let { bytes ->
                uploadAttachment(bytes, it.fileName.toString(), firstExtra, secondExtra, { _, _ -> }) { }
            }
        }
        val exit = flowState + 121
        flowSeed = exit % 128
        return true
    }

    /**
     * Starts one upload in scope and returns true at once; the Boolean only tells that the task
     * was launched. Inside the task, the use case receives bytes, fileName and both extras in that
     * order, and its result goes to onSuccess. Any Exception goes to onError together with
     * fileName, including one thrown by onSuccess itself.
     */
    private fun uploadAttachment(
        bytes: ByteArray,
        fileName: String,
        firstExtra: String,
        secondExtra: String,
        onError: (Throwable, String) -> Unit,
        onSuccess: (Attachment) -> Unit,
    ): Boolean {
        scope.launchTask {
            try {
                // addAttachmentUseCase is called inside the task, so the lazy lookup and its
                // parity check run on the IO dispatcher, not on the intent thread.
                onSuccess(addAttachmentUseCase().invoke(bytes, fileName, firstExtra, secondExtra))
            } catch (e: Exception) {
                // Only Exception is caught. An Error thrown by the use case escapes the task
                // instead of reaching onError.
                onError(e, fileName)
            }
        }
        val exit = flowState + 73
        flowSeed = exit % 128
        if (exit % 2 != 0) {
            // An odd (flowState + 73) throws here after the task was already launched, so the
            // upload can still run even when this method throws.
            throw NullPointerException()
        }
        return true
    }

    /**
     * Runs two checks after attaching the base context: a registration step, which a reflectively
     * read value can skip, then the snapshot comparison it shares with onCreate. If the two
     * snapshot values match, it walks three links and returns. On a mismatch, it reports the
     * values, writes them to the registry, advances two links and then throws
     * NullPointerException.
     */
    public override fun attachBaseContext(context: Context?) {
        // super goes first so that context.applicationContext and the service's own Context
        // methods work in the steps below.
        super.attachBaseContext(context)
        // The static method reached through targetClass and methodName is invoked with no
        // receiver, and its result must be an Int.
        val targetClass = Class.forName(decodeText(intArrayOf(), byteArrayOf(), false))
        val complexToFloat = TypedValue.complexToFloat(0)
        // TypedValue.complexToFloat(0) is 0.0, so nameKey is the char with code 0. A positive
        // result would give char 1, and a negative one the char 0xFFFF.
        val nameKey = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
        val nameOffset = KeyEvent.getMaxKeyCode() shr 16
        // getFadingEdgeLength is a small pixel count, so shifting it right by 16 gives 0 and
        // nameLength is 5.
        val nameLength = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val methodName = decodeChars(nameKey, nameOffset, nameLength)
        // % 100000 keeps the sign, so checkValue lies between -99999 and 99999. For example,
        // 1234599500 becomes 99500, which falls into the skip range below.
        val checkValue = (targetClass.getDeclaredMethod(methodName).invoke(null) as Int) % 100000

        // The labelled run lets return@registration skip the rest of the registration while still
        // going on to the snapshot check.
        run registration@{
            // A checkValue of 99000 or more skips registration. After the modulo it cannot exceed
            // 99999, so once the parity test passes, the inner check always returns. With flowSeed
            // 0, step is 57, which is odd, so nothing is thrown.
            if (checkValue >= 99000) {
                val step = flowSeed + 57
                flowState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (checkValue <= 99999) {
                    return@registration
                }
            }
            // A null context stays null and skips registration entirely, because the next test
            // needs a non-null application context.
            val applicationContext = if (context != null) {
                val step = flowSeed + 3
                flowState = step % 128
                context.applicationContext
            } else {
                context
            }
            if (applicationContext != null) {
                val registry = try {
                    // Reflective methods are cached in RuntimeClasses.methodCache under an int
                    // key. Only the first caller pays for RuntimeClasses.load and getMethod; later
                    // callers, here or in onCreate, reuse the stored Method and ignore their own
                    // load arguments.
                    var method = RuntimeClasses.methodCache[1066749325]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // The first load argument is the sign of the zoom controls timeout plus
                        // 2216, so a positive timeout gives 2217. The registry getter on both
                        // mismatch paths uses the same cache key.
                        method = (RuntimeClasses.load(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2216,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 30) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                        RuntimeClasses.methodCache[1066749325] = method
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the invoked method in
                    // InvocationTargetException, so the cause is rethrown to surface the original.
                    // A throwable without a cause, such as a failed lookup or cast, is rethrown as
                    // it is.
                    throw e.cause ?: e
                }
                // first, fourth and sixth come from decodeText with reverse set to true, true and
                // false. The mask for first marks, position by position, which converter each char
                // goes through.
                val first = decodeText(intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 0,
                    0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0), true)
                // Color.blue(0) is 0, so secondKey is the char 28697 and secondLength is 64.
                // combineMeasuredStates(0, 0) is 0, which makes secondOffset 5.
                val secondKey = (Color.blue(0) + 28697).toChar()
                val secondOffset = View.combineMeasuredStates(0, 0) + 5
                val secondLength = 64 - Color.blue(0)
                val second = decodeChars(secondKey, secondOffset, secondLength)
                val thirdKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so
                // thirdOffset is 69. The tap timeout shifted right by 16 is 0, so thirdLength is
                // 64.
                val thirdOffset = 68 - TextUtils.lastIndexOf("", '0')
                val thirdLength = (ViewConfiguration.getTapTimeout() shr 16) + 64
                val third = decodeChars(thirdKey, thirdOffset, thirdLength)
                val fourth = decodeText(intArrayOf(), byteArrayOf(), true)
                // The three-argument lastIndexOf on an empty string also returns -1, which gives
                // fifthKey the char 27037.
                val fifthKey = (TextUtils.lastIndexOf("", '0', 0) + 27038).toChar()
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an Int, so
                // fifthOffset is 133.
                val fifthOffset = -16777083 - Color.rgb(0, 0, 0)
                val elapsedCpuTime = Process.getElapsedCpuTime()
                // The process has used some CPU time by now, so the sign term is 1 and fifthLength
                // is 5. Zero CPU time would make it 6.
                val fifthLength = 6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                val fifth = decodeChars(fifthKey, fifthOffset, fifthLength)
                val sixth = decodeText(intArrayOf(), byteArrayOf(), false)
                try {
                    // The registration method has its own cache key. The load arguments below only
                    // matter for the first lookup in the process.
                    var method = RuntimeClasses.methodCache[-1641271951]
                    if (method == null) {
                        method = (RuntimeClasses.load(2179 - View.resolveSize(0, 0),
                            KeyEvent.getDeadChar(0, 0).toChar(), (KeyEvent.getMaxKeyCode() shr 16) + 38) as Class<*>)
                            .getMethod("IconCompatParcelizer", Context::class.java, String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                Boolean::class.javaPrimitiveType, String::class.java, String::class.java)
                        RuntimeClasses.methodCache[-1641271951] = method
                    }
                    (method as Method).invoke(registry, applicationContext, first, second, third, fourth, true, fifth,
                        sixth)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = flowState + 31
                flowSeed = step % 128
            }
        }

        // fieldData and stamp are assigned inside the try so they are definitely set after it. Any
        // failure leaves the method through the catch.
        val fieldData: ByteArray
        val stamp: Long
        try {
            // Process IDs stay below 2^22, so myPid() shr 22 is 0 and holderIndex is 491. Thread
            // time is at least 0, so the comparison against -1 gives 1 and the size argument is
            // 27.
            val holderIndex = 491 - (Process.myPid() shr 22)
            val holderKey = Color.alpha(0).toChar()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val holder = RuntimeClasses.load(holderIndex, holderKey,
                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 26) as Class<*>
            fieldData = lookupNameBytes
            // stamp is a static long field read with a null receiver. The value -1 sends the next
            // block straight to a rebuild, and each rebuild overwrites the field with the refresh
            // time.
            stamp = holder.getField(decodeLookupName((fieldData[6] - 1).toByte(), (-fieldData[54]).toByte(),
                (-fieldData[72]).toByte())).getLong(null)
        } catch (e: Exception) {
            // Any Exception in this lookup becomes a RuntimeException with no message or cause, so
            // the trace does not show which holder or field failed.
            throw RuntimeException()
        }

        // Yields the snapshot array, either picked from the stored field or freshly computed.
        // return@refresh is the early exit for a stored snapshot that is still within its window.
        val snapshot: Array<Any?> = run refresh@{
            if (stamp != -1L) {
                val step = flowSeed + 61
                flowState = step % 128
                // A stored snapshot is reused while stamp + 1876 is not earlier than now. With
                // stamp 10000, a now of 11876 still reuses it, while 11877 falls through to the
                // rebuild. onCreate uses 1924 instead, so the two callers accept snapshots of
                // different ages.
                val deadline = stamp + 1876L
                val now = try {
                    val clockClass = Class.forName(decodeText(intArrayOf(), null, true))
                    // now comes from a static no-argument method that must return a Long. The
                    // rebuild reads refreshedAt through the same lookup, so stamp and now share
                    // one clock.
                    clockClass.getDeclaredMethod(decodeText(intArrayOf(), byteArrayOf(), true)).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (deadline >= now) {
                    val holder = RuntimeClasses.load((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 491,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        Drawable.resolveOpacity(0, 0) + 27) as Class<*>
                    // The stored snapshot lives in a static field of the holder class. The rebuild
                    // writes that same field using the same name arguments, so this read sees
                    // whichever array was stored last.
                    val cached = holder.getField(decodeLookupName((fieldData[65] - 1).toByte(), 39, fieldData[58]))
                        .get(null)
                    try {
                        // The selector method's cache key is shared by every selector lookup in
                        // both check methods. Its name size is lookupNameMask and 0x18, and its
                        // third name argument ORs that size with 0xb.
                        var selectorMethod = RuntimeClasses.methodCache[1517736333]
                        if (selectorMethod == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val methodHolder = RuntimeClasses.load(
                                492 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                TextUtils.indexOf("", "").toChar(),
                                27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                            val nameStart = fieldData[24]
                            val nameSize = (lookupNameMask and 0x18).toByte()
                            selectorMethod = methodHolder.getMethod(
                                decodeLookupName(nameStart, nameSize, (nameSize.toInt() or 0xb).toByte()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache[1517736333] = selectorMethod
                        }
                        // The selector comes from a fixed constant and 0. It picks the result out
                        // of the stored value, and the picked array, not the stored value itself,
                        // becomes the snapshot.
                        val selector = (selectorMethod as Method).invoke(null, -844516072, 0) as Int
                        var pickMethod = RuntimeClasses.methodCache[-320092702]
                        if (pickMethod == null) {
                            pickMethod = (RuntimeClasses.load(KeyEvent.getModifierMetaStateMask().toByte() + 2018,
                                Gravity.getAbsoluteGravity(0, 0).toChar(), 35 - TextUtils.getOffsetAfter("", 0))
                                as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                Array<Any>::class.java, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache[-320092702] = pickMethod
                        }
                        // The pick method takes an array and an Int selector and returns another
                        // array. Every hop in the link walks below goes through this one cached
                        // method.
                        return@refresh (pickMethod as Method).invoke(null, cached, selector) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Stored snapshot is missing or outdated: rebuild it
            val counterClass = Class.forName(decodeText(intArrayOf(),
                byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1), true))
            // seed is an Int derived from this service instance by a static method taking one
            // Object. The rebuild passes it to the compute method together with 0 and the same
            // constant the selector uses above.
            val seed = counterClass.getMethod(decodeText(intArrayOf(),
                byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1), false), Any::class.java)
                .invoke(null, this) as Int
            val computed = try {
                // The compute method's name takes fieldData[62] as its first argument and
                // fieldData[62] - 4 as both others, and it expects three Int parameters.
                var method = RuntimeClasses.methodCache[27057028]
                if (method == null) {
                    val methodHolder = RuntimeClasses.load(491 - Color.green(0),
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(), View.getDefaultSize(0, 0) + 27) as Class<*>
                    val nameStart = fieldData[62]
                    val nameSize = (nameStart - 4).toByte()
                    method = methodHolder.getMethod(decodeLookupName(nameStart, nameSize, nameSize),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[27057028] = method
                }
                (method as Method).invoke(null, seed, 0, -844516072) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val snapshotIndex = 491 - KeyEvent.keyCodeFromString("")
            val pointLength = PointF.length(0.0f, 0.0f)
            val snapshotHolder = RuntimeClasses.load(snapshotIndex,
                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                AndroidCharacter.getMirror('0').code - 21) as Class<*>
            // Stores the fresh array before the timestamp, so a stamp other than -1 is written
            // only after a snapshot is in place. If the two writes were swapped, a failed store
            // could leave a fresh stamp pointing at an older array.
            snapshotHolder.getField(decodeLookupName((fieldData[65] - 1).toByte(), 39, fieldData[58])).set(null, computed)
            val refreshedAt = try {
                val clockClass = Class.forName(decodeText(intArrayOf(), null, true))
                clockClass.getDeclaredMethod(decodeText(intArrayOf(), byteArrayOf(), true)).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = RuntimeClasses.load((ViewConfiguration.getTapTimeout() shr 16) + 491,
                (KeyEvent.getMaxKeyCode() shr 16).toChar(), 27 - Color.red(0)) as Class<*>
            // Records the time of this rebuild. The next call compares against it and reuses the
            // stored array until the window passes.
            stampHolder.getField(decodeLookupName((fieldData[6] - 1).toByte(), (-fieldData[54]).toByte(),
                (-fieldData[72]).toByte())).set(null, refreshedAt)
            // The rebuild returns the computed array directly, while the reuse path returns an
            // array picked from the stored value with a selector.
            computed
        }

        // Slot 1 holds the expected value and slot 0 the actual one, each as the first element of
        // an IntArray. Slots 2 to 8 carry strings and slot 9 the next link index, as read below.
        val expected = (snapshot[1] as IntArray)[0]
        val actual = (snapshot[0] as IntArray)[0]
        // Equal values take the quiet path: three links are followed, each starting from slot 9 of
        // the previous array, and then the method returns.
        if (actual == expected) {
            val firstIndex = (snapshot[9] as IntArray)[0]
            val firstLink = try {
                var selectorMethod = RuntimeClasses.methodCache[1517736333]
                if (selectorMethod == null) {
                    val methodHolder = RuntimeClasses.load(491 - View.resolveSizeAndState(0, 0, 0),
                        (-1 - Process.getGidForName("")).toChar(),
                        27 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                    val nameStart = fieldData[24]
                    val nameSize = (lookupNameMask and 0x18).toByte()
                    selectorMethod = methodHolder.getMethod(
                        decodeLookupName(nameStart, nameSize, (nameSize.toInt() or 0xb).toByte()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[1517736333] = selectorMethod
                }
                // Each hop turns the link index into a selector with the two-Int method and then
                // picks the next array out of the current one.
                val selector = (selectorMethod as Method).invoke(null, firstIndex, 0) as Int
                var pickMethod = RuntimeClasses.methodCache[-320092702]
                if (pickMethod == null) {
                    pickMethod = (RuntimeClasses.load(View.resolveSizeAndState(0, 0, 0) + 2017,
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        35 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[-320092702] = pickMethod
                }
                (pickMethod as Method).invoke(null, snapshot, selector) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // secondIndex is read from the array just picked, not from snapshot, so each hop
            // depends on the one before it.
            val secondIndex = (firstLink[9] as IntArray)[0]
            val secondLink = try {
                var selectorMethod = RuntimeClasses.methodCache[1517736333]
                if (selectorMethod == null) {
                    val methodHolder = RuntimeClasses.load((ViewConfiguration.getKeyRepeatDelay() shr 16) + 491,
                        View.MeasureSpec.getSize(0).toChar(), -16777189 - Color.rgb(0, 0, 0)) as Class<*>
                    val nameStart = fieldData[24]
                    val nameSize = (lookupNameMask and 0x18).toByte()
                    selectorMethod = methodHolder.getMethod(
                        decodeLookupName(nameStart, nameSize, (nameSize.toInt() or 0xb).toByte()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[1517736333] = selectorMethod
                }
                val selector = (selectorMethod as Method).invoke(null, secondIndex, 0) as Int
                var pickMethod = RuntimeClasses.methodCache[-320092702]
                if (pickMethod == null) {
                    pickMethod = (RuntimeClasses.load(2017 - View.MeasureSpec.getMode(0),
                        TextUtils.getOffsetAfter("", 0).toChar(), Gravity.getAbsoluteGravity(0, 0) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[-320092702] = pickMethod
                }
                (pickMethod as Method).invoke(null, firstLink, selector) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The third hop's picked result is not kept. Only the walk itself happens before the
            // return.
            val thirdIndex = (secondLink[9] as IntArray)[0]
            try {
                var selectorMethod = RuntimeClasses.methodCache[1517736333]
                if (selectorMethod == null) {
                    val holderIndex = 491 - View.combineMeasuredStates(0, 0)
                    val holderKey = View.resolveSize(0, 0).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val methodHolder = RuntimeClasses.load(holderIndex, holderKey,
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 26) as Class<*>
                    val nameStart = fieldData[24]
                    val nameSize = (0x18 and lookupNameMask).toByte()
                    selectorMethod = methodHolder.getMethod(
                        decodeLookupName(nameStart, nameSize, (nameSize.toInt() or 0xb).toByte()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[1517736333] = selectorMethod
                }
                val selector = (selectorMethod as Method).invoke(null, thirdIndex, 0) as Int
                var pickMethod = RuntimeClasses.methodCache[-320092702]
                if (pickMethod == null) {
                    val holderIndex = 2017 - View.resolveSizeAndState(0, 0, 0)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    pickMethod = (RuntimeClasses.load(holderIndex,
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                        36 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1))
                        as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[-320092702] = pickMethod
                }
                (pickMethod as Method).invoke(null, secondLink, selector)
                // Returning here keeps the mismatch reporting below from running for a matching
                // snapshot.
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The seven string slots, 2 through 8, are copied in order into the list later passed to
        // write. A null slot stays null in the list.
        val values = ArrayList<String?>()
        values.add(snapshot[2] as String?)
        values.add(snapshot[3] as String?)
        values.add(snapshot[4] as String?)
        values.add(snapshot[5] as String?)
        values.add(snapshot[6] as String?)
        values.add(snapshot[7] as String?)
        values.add(snapshot[8] as String?)
        // The event carries actual, expected and 1. It is passed to a reporter method whose class
        // and method names both start from slot 57 of reportNameBytes.
        val event = ChecksumMismatchEvent(actual, expected, 1)
        try {
            val classData = reportNameBytes
            val classStart = classData[57]
            val reporterClass = Class.forName(decodeReportName(classStart, (classStart.toInt() or 0x50).toByte(), 26))
            val methodStart = classData[57]
            val methodSeed = classData[75]
            reporterClass.getMethod(decodeReportName(83, methodStart, methodSeed), IntegrityEvent::class.java)
                .invoke(null, event)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val firstIndex = (snapshot[9] as IntArray)[0]
        val nextLink: Array<Any?>
        val packed: Long
        val registry: Any?
        try {
            var selectorMethod = RuntimeClasses.methodCache[1517736333]
            if (selectorMethod == null) {
                val holderIndex = (ViewConfiguration.getTapTimeout() shr 16) + 491
                val holderKey = (Process.myPid() shr 22).toChar()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val methodHolder = RuntimeClasses.load(holderIndex, holderKey,
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                        + 27) as Class<*>
                val nameStart = fieldData[24]
                val nameSize = (lookupNameMask and 0x18).toByte()
                selectorMethod = methodHolder.getMethod(
                    decodeLookupName(nameStart, nameSize, (nameSize.toInt() or 0xb).toByte()),
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                RuntimeClasses.methodCache[1517736333] = selectorMethod
            }
            // The mismatch path starts its walk from the same slot 9 index as the matching path,
            // but it interleaves the walk with the registry write.
            val selector = (selectorMethod as Method).invoke(null, firstIndex, 0) as Int
            var pickMethod = RuntimeClasses.methodCache[-320092702]
            if (pickMethod == null) {
                pickMethod = (RuntimeClasses.load(Color.blue(0) + 2017,
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                    35 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                RuntimeClasses.methodCache[-320092702] = pickMethod
            }
            nextLink = (pickMethod as Method).invoke(null, snapshot, selector) as Array<Any?>
            // packed holds actual xor expected in its low 32 bits and sets bit 32. Masking with
            // 0xffffffff prevents sign extension. For example, actual 5 and expected 3 give
            // 0x100000006, while actual -1 and expected 0 give 0x1FFFFFFFF rather than -1.
            packed = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
            var registryMethod = RuntimeClasses.methodCache[1066749325]
            if (registryMethod == null) {
                registryMethod = (RuntimeClasses.load(ExpandableListView.getPackedPositionType(0L) + 2217,
                    Color.alpha(0).toChar(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 30) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
                RuntimeClasses.methodCache[1066749325] = registryMethod
            }
            // The registry object is fetched fresh through the same cached getter that
            // registration uses.
            registry = (registryMethod as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // label becomes the last argument of write, after the code, the packed value and the
        // string list.
        val label = BaseActivity.reportLabel()
        try {
            var method = RuntimeClasses.methodCache[-874641368]
            if (method == null) {
                method = (RuntimeClasses.load(2179 - Color.blue(0), (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                    View.getDefaultSize(0, 0) + 38) as Class<*>)
                    .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        List::class.java, String::class.java)
                RuntimeClasses.methodCache[-874641368] = method
            }
            (method as Method).invoke(registry, -342826613, packed, values, label)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The chain advances one more hop from nextLink, and its picked result is not kept.
        val secondIndex = (nextLink[9] as IntArray)[0]
        try {
            var selectorMethod = RuntimeClasses.methodCache[1517736333]
            if (selectorMethod == null) {
                val methodHolder = RuntimeClasses.load(491 - (ViewConfiguration.getEdgeSlop() shr 16),
                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                    27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                val nameStart = fieldData[24]
                val nameSize = (lookupNameMask and 0x18).toByte()
                selectorMethod = methodHolder.getMethod(
                    decodeLookupName(nameStart, nameSize, (nameSize.toInt() or 0xb).toByte()),
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                RuntimeClasses.methodCache[1517736333] = selectorMethod
            }
            val selector = (selectorMethod as Method).invoke(null, secondIndex, 0) as Int
            var pickMethod = RuntimeClasses.methodCache[-320092702]
            if (pickMethod == null) {
                pickMethod = (RuntimeClasses.load((ViewConfiguration.getTouchSlop() shr 8) + 2017,
                    KeyEvent.normalizeMetaState(0).toChar(), 35 - Color.argb(0, 0, 0, 0)) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                RuntimeClasses.methodCache[-320092702] = pickMethod
            }
            (pickMethod as Method).invoke(null, nextLink, selector)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The mismatch path ends here by throwing NullPointerException, so attachBaseContext
        // returns normally only after a matching snapshot.
        throw NullPointerException()
    }

    /**
     * Repeats the snapshot check before super.onCreate. It uses a wider reuse window of 1924, the
     * constant -563081593, and a selector flag chosen by flowState parity. On a match it walks
     * three links; on a mismatch it reports, writes with its own code, walks one hop and then
     * fails at the array access below.
     */
    override fun onCreate() {
        val entry = flowState + 55
        flowSeed = entry % 128
        val fieldData: ByteArray
        // stale is true when no stamp has been stored (-1) or when stamp + 1924 is earlier than
        // now. With stamp 5000, a now of 6924 still counts as fresh, and 6925 counts as stale.
        val stale = try {
            val minVolume = AudioTrack.getMinVolume()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val holder = RuntimeClasses.load((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 491,
                (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                TextUtils.indexOf("", "", 0, 0) + 27) as Class<*>
            fieldData = lookupNameBytes
            val stamp = holder.getField(decodeLookupName((fieldData[6] - 1).toByte(), (-fieldData[54]).toByte(),
                (-fieldData[72]).toByte())).getLong(null)
            if (stamp == -1L) {
                true
            } else {
                val clockClass = Class.forName(decodeText(intArrayOf(), null, true))
                stamp + 1924L < (clockClass.getDeclaredMethod(decodeText(intArrayOf(), byteArrayOf(), true))
                    .invoke(null) as Long)
            }
        } catch (e: Exception) {
            // As in attachBaseContext, any failure here becomes a RuntimeException with no message
            // or cause.
            throw RuntimeException()
        }

        // A fresh snapshot is picked from the stored field with a selector built from -563081593
        // and a flag. An odd step passes 1 and an even step passes 0; with flowState 1, step is 4,
        // which is even, so the flag is 0.
        val snapshot: Array<Any?> = if (!stale) {
            val step = flowState + 3
            flowSeed = step % 128
            val result: Any?
            if (step % 2 != 0) {
                // MotionEvent.axisFromString returns -1 for a name it does not know, so an empty
                // name gives holder index 491, the same holder the other branch uses.
                val holder = RuntimeClasses.load(490 - MotionEvent.axisFromString(""),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 27) as Class<*>
                val cached = holder.getField(decodeLookupName((fieldData[65] - 1).toByte(), 39, fieldData[58])).get(null)
                result = try {
                    var selectorMethod = RuntimeClasses.methodCache[1517736333]
                    if (selectorMethod == null) {
                        val methodHolder = RuntimeClasses.load((ViewConfiguration.getLongPressTimeout() shr 16) + 491,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            27 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                        val nameStart = fieldData[24]
                        val nameSize = (lookupNameMask and 0x18).toByte()
                        selectorMethod = methodHolder.getMethod(
                            decodeLookupName(nameStart, nameSize, (nameSize.toInt() or 0xb).toByte()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache[1517736333] = selectorMethod
                    }
                    val selector = (selectorMethod as Method).invoke(null, -563081593, 1) as Int
                    var pickMethod = RuntimeClasses.methodCache[-320092702]
                    if (pickMethod == null) {
                        pickMethod = (RuntimeClasses.load((ViewConfiguration.getTouchSlop() shr 8) + 2017,
                            View.resolveSize(0, 0).toChar(), View.combineMeasuredStates(0, 0) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache[-320092702] = pickMethod
                    }
                    (pickMethod as Method).invoke(null, cached, selector)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Color.rgb(0, 0, 0) is -16777216, so holderIndex is 491, matching the holder of
                // the other branch.
                val holderIndex = -16776725 - Color.rgb(0, 0, 0)
                val holderKey = (Process.myTid() shr 22).toChar()
                val pointLength = PointF.length(0.0f, 0.0f)
                val holder = RuntimeClasses.load(holderIndex, holderKey,
                    27 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)) as Class<*>
                val cached = holder.getField(decodeLookupName((fieldData[65] - 1).toByte(), 39, fieldData[58])).get(null)
                result = try {
                    var selectorMethod = RuntimeClasses.methodCache[1517736333]
                    if (selectorMethod == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val methodHolder = RuntimeClasses.load(
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                + 490, Color.green(0).toChar(), TextUtils.indexOf("", '0', 0, 0) + 28) as Class<*>
                        val nameStart = fieldData[24]
                        val nameSize = (lookupNameMask and 0x18).toByte()
                        selectorMethod = methodHolder.getMethod(
                            decodeLookupName(nameStart, nameSize, (nameSize.toInt() or 0xb).toByte()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache[1517736333] = selectorMethod
                    }
                    val selector = (selectorMethod as Method).invoke(null, -563081593, 0) as Int
                    var pickMethod = RuntimeClasses.methodCache[-320092702]
                    if (pickMethod == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        pickMethod = (RuntimeClasses.load(
                            2018 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(), 34 - TextUtils.indexOf("", '0', 0))
                            as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver",
                            Array<Any>::class.java, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache[-320092702] = pickMethod
                    }
                    (pickMethod as Method).invoke(null, cached, selector)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The picked value is cast to the snapshot array type. A ClassCastException has no
            // cause, so the catch rethrows it as it is.
            try {
                result as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Stored snapshot is missing or outdated: rebuild it
            val counterClass = Class.forName(decodeText(intArrayOf(),
                byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1), true))
            // Rebuilding uses the same counter class and seed method as attachBaseContext, so both
            // callers derive seed from this instance the same way.
            val seed = counterClass.getMethod(decodeText(intArrayOf(),
                byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1), false), Any::class.java)
                .invoke(null, this) as Int
            val computed = try {
                var method = RuntimeClasses.methodCache[27057028]
                if (method == null) {
                    val methodHolder = RuntimeClasses.load(491 - ExpandableListView.getPackedPositionType(0L),
                        (Process.getGidForName("") + 1).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 27) as Class<*>
                    val nameStart = fieldData[62]
                    val nameSize = (nameStart - 4).toByte()
                    method = methodHolder.getMethod(decodeLookupName(nameStart, nameSize, nameSize),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[27057028] = method
                }
                (method as Method).invoke(null, seed, 0, -563081593) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val snapshotHolder = RuntimeClasses.load(TextUtils.getOffsetBefore("", 0) + 491,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), Color.green(0) + 27) as Class<*>
            // Written before the stamp, for the same reason as in attachBaseContext: a stamp other
            // than -1 then always follows a stored snapshot.
            snapshotHolder.getField(decodeLookupName((fieldData[65] - 1).toByte(), 39, fieldData[58])).set(null, computed)
            val refreshedAt = try {
                val clockClass = Class.forName(decodeText(intArrayOf(), null, true))
                clockClass.getDeclaredMethod(decodeText(intArrayOf(), byteArrayOf(), true)).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = RuntimeClasses.load((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 491,
                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(), 27 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
            // The refresh time written here is shared with attachBaseContext, so a rebuild in
            // either method resets the window for both.
            stampHolder.getField(decodeLookupName((fieldData[6] - 1).toByte(), (-fieldData[54]).toByte(),
                (-fieldData[72]).toByte())).set(null, refreshedAt)
            computed
        }

        // The slot layout matches attachBaseContext: actual in slot 0, expected in slot 1, strings
        // in 2 to 8, the link index in 9.
        val expected = (snapshot[1] as IntArray)[0]
        val actual = (snapshot[0] as IntArray)[0]
        // A match walks three links, as in attachBaseContext, but does not return; control falls
        // through to super.onCreate.
        if (actual == expected) {
            val firstIndex = (snapshot[9] as IntArray)[0]
            val firstLink = try {
                var selectorMethod = RuntimeClasses.methodCache[1517736333]
                if (selectorMethod == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val methodHolder = RuntimeClasses.load(
                        492 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 27) as Class<*>
                    val nameStart = fieldData[24]
                    val nameSize = (lookupNameMask and 0x18).toByte()
                    selectorMethod = methodHolder.getMethod(
                        decodeLookupName(nameStart, nameSize, (nameSize.toInt() or 0xb).toByte()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[1517736333] = selectorMethod
                }
                val selector = (selectorMethod as Method).invoke(null, firstIndex, 0) as Int
                var pickMethod = RuntimeClasses.methodCache[-320092702]
                if (pickMethod == null) {
                    pickMethod = (RuntimeClasses.load(2017 - (KeyEvent.getMaxKeyCode() shr 16),
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), 35 - (Process.myTid() shr 22))
                        as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[-320092702] = pickMethod
                }
                (pickMethod as Method).invoke(null, snapshot, selector) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The second hop reads its index from the first hop's array, so the links must be
            // followed in this order.
            val secondIndex = (firstLink[9] as IntArray)[0]
            val secondLink = try {
                var selectorMethod = RuntimeClasses.methodCache[1517736333]
                if (selectorMethod == null) {
                    val methodHolder = RuntimeClasses.load(491 - View.combineMeasuredStates(0, 0),
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(), TextUtils.indexOf("", "") + 27) as Class<*>
                    val nameStart = fieldData[24]
                    val nameSize = (lookupNameMask and 0x18).toByte()
                    selectorMethod = methodHolder.getMethod(
                        decodeLookupName(nameStart, nameSize, (nameSize.toInt() or 0xb).toByte()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[1517736333] = selectorMethod
                }
                val selector = (selectorMethod as Method).invoke(null, secondIndex, 0) as Int
                var pickMethod = RuntimeClasses.methodCache[-320092702]
                if (pickMethod == null) {
                    pickMethod = (RuntimeClasses.load((Process.myPid() shr 22) + 2017,
                        (-1 - TextUtils.indexOf("", '0', 0)).toChar(), 35 - TextUtils.indexOf("", "")) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[-320092702] = pickMethod
                }
                (pickMethod as Method).invoke(null, firstLink, selector) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The last hop's picked array is discarded once the selector and pick calls complete.
            val thirdIndex = (secondLink[9] as IntArray)[0]
            try {
                var selectorMethod = RuntimeClasses.methodCache[1517736333]
                if (selectorMethod == null) {
                    val methodHolder = RuntimeClasses.load(491 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        27 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                    val nameStart = fieldData[24]
                    val nameSize = (lookupNameMask and 0x18).toByte()
                    selectorMethod = methodHolder.getMethod(
                        decodeLookupName(nameStart, nameSize, (nameSize.toInt() or 0xb).toByte()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[1517736333] = selectorMethod
                }
                val selector = (selectorMethod as Method).invoke(null, thirdIndex, 0) as Int
                var pickMethod = RuntimeClasses.methodCache[-320092702]
                if (pickMethod == null) {
                    val holderIndex = TextUtils.lastIndexOf("", '0', 0) + 2018
                    val holderKey = View.getDefaultSize(0, 0).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    pickMethod = (RuntimeClasses.load(holderIndex, holderKey,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[-320092702] = pickMethod
                }
                (pickMethod as Method).invoke(null, secondLink, selector)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The mismatch path collects the same seven string slots as attachBaseContext, for the
            // write call further down.
            val values = ArrayList<String?>()
            values.add(snapshot[2] as String?)
            values.add(snapshot[3] as String?)
            values.add(snapshot[4] as String?)
            values.add(snapshot[5] as String?)
            values.add(snapshot[6] as String?)
            values.add(snapshot[7] as String?)
            values.add(snapshot[8] as String?)
            // This event is built the same way as in attachBaseContext, but the reporter class and
            // method names here come from different slots of reportNameBytes.
            val event = ChecksumMismatchEvent(actual, expected, 1)
            try {
                val classData = reportNameBytes
                val classSize = classData[38]
                val classSeed = (classData[82] - 1).toByte()
                val reporterClass = Class.forName(decodeReportName(86, classSize, classSeed))
                val methodSize = (-classData[9]).toByte()
                val methodSeed = classData[57]
                reporterClass.getMethod(decodeReportName(102, methodSize, methodSeed), IntegrityEvent::class.java)
                    .invoke(null, event)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val firstIndex = (snapshot[9] as IntArray)[0]
            val nextLink: Array<Any?>
            val packed: Long
            val registry: Any?
            try {
                var selectorMethod = RuntimeClasses.methodCache[1517736333]
                if (selectorMethod == null) {
                    val holderIndex = 491 - TextUtils.getTrimmedLength("")
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val methodHolder = RuntimeClasses.load(holderIndex,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 26) as Class<*>
                    val nameStart = fieldData[24]
                    val nameSize = (lookupNameMask and 0x18).toByte()
                    selectorMethod = methodHolder.getMethod(
                        decodeLookupName(nameStart, nameSize, (nameSize.toInt() or 0xb).toByte()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[1517736333] = selectorMethod
                }
                val selector = (selectorMethod as Method).invoke(null, firstIndex, 0) as Int
                var pickMethod = RuntimeClasses.methodCache[-320092702]
                if (pickMethod == null) {
                    pickMethod = (RuntimeClasses.load(2017 - Color.red(0),
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        35 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[-320092702] = pickMethod
                }
                nextLink = (pickMethod as Method).invoke(null, snapshot, selector) as Array<Any?>
                // packed is built as in attachBaseContext: the xor in the low 32 bits and bit 32
                // set.
                packed = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
                var registryMethod = RuntimeClasses.methodCache[1066749325]
                if (registryMethod == null) {
                    val holderIndex = 2217 - View.resolveSizeAndState(0, 0, 0)
                    val holderKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    registryMethod = (RuntimeClasses.load(holderIndex, holderKey,
                        31 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1))
                        as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    RuntimeClasses.methodCache[1066749325] = registryMethod
                }
                registry = (registryMethod as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val label = BaseActivity.reportLabel()
            try {
                var method = RuntimeClasses.methodCache[-874641368]
                if (method == null) {
                    // getThreadPriority(0) is the calling thread's priority, between -20 and 19.
                    // Adding 20 gives 0 to 39, so shr 6 is 0 and the index stays 2179.
                    method = (RuntimeClasses.load(((Process.getThreadPriority(0) + 20) shr 6) + 2179,
                        Color.alpha(0).toChar(), 38 - KeyEvent.keyCodeFromString("")) as Class<*>)
                        .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            List::class.java, String::class.java)
                    RuntimeClasses.methodCache[-874641368] = method
                }
                (method as Method).invoke(registry, 736588006, packed, values, label)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondIndex = (nextLink[9] as IntArray)[0]
            // lastLink is the one hop taken on this path before the trap, started from nextLink's
            // slot 9.
            val lastLink = try {
                var selectorMethod = RuntimeClasses.methodCache[1517736333]
                if (selectorMethod == null) {
                    val methodHolder = RuntimeClasses.load((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 491,
                        (-1 - TextUtils.lastIndexOf("", '0')).toChar(), View.MeasureSpec.getSize(0) + 27) as Class<*>
                    val nameStart = fieldData[24]
                    val nameSize = (lookupNameMask and 0x18).toByte()
                    selectorMethod = methodHolder.getMethod(
                        decodeLookupName(nameStart, nameSize, (nameSize.toInt() or 0xb).toByte()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[1517736333] = selectorMethod
                }
                val selector = (selectorMethod as Method).invoke(null, secondIndex, 0) as Int
                var pickMethod = RuntimeClasses.methodCache[-320092702]
                if (pickMethod == null) {
                    pickMethod = (RuntimeClasses.load((ViewConfiguration.getKeyRepeatDelay() shr 16) + 2017,
                        View.combineMeasuredStates(0, 0).toChar(), 35 - KeyEvent.normalizeMetaState(0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[-320092702] = pickMethod
                }
                (pickMethod as Method).invoke(null, nextLink, selector) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Deliberately fails on a checksum mismatch
            val trapValues = IntArray(actual)
            val lastSlot = actual - 1
            // With actual 0, lastSlot is -1, so this store throws ArrayIndexOutOfBoundsException.
            trapValues[lastSlot] = 1
            // For a positive actual the index is -1, because actual times actual - 1 is a product
            // of consecutive integers and therefore even. With actual 3, the index is 3 * 2 % 2 -
            // 1 = -1, so the access throws before any Toast is made.
            Toast.makeText(null, trapValues[actual * lastSlot % 2 - 1], 1).show()
            val thirdIndex = (lastLink[9] as IntArray)[0]
            try {
                var selectorMethod = RuntimeClasses.methodCache[1517736333]
                if (selectorMethod == null) {
                    val methodHolder = RuntimeClasses.load(491 - View.getDefaultSize(0, 0),
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        27 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>
                    val nameStart = fieldData[24]
                    val nameSize = (lookupNameMask and 0x18).toByte()
                    selectorMethod = methodHolder.getMethod(
                        decodeLookupName(nameStart, nameSize, (nameSize.toInt() or 0xb).toByte()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[1517736333] = selectorMethod
                }
                val selector = (selectorMethod as Method).invoke(null, thirdIndex, 0) as Int
                var pickMethod = RuntimeClasses.methodCache[-320092702]
                if (pickMethod == null) {
                    pickMethod = (RuntimeClasses.load(TextUtils.getCapsMode("", 0, 0) + 2017,
                        Drawable.resolveOpacity(0, 0).toChar(), 35 - (ViewConfiguration.getEdgeSlop() shr 16))
                        as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[-320092702] = pickMethod
                }
                (pickMethod as Method).invoke(null, lastLink, selector)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val exit = flowState + 11
            flowSeed = exit % 128
        }
        // super.onCreate comes last, after the check, and only the matching path reaches it.
        super.onCreate()
    }

    /**
     * Holds state shared by every instance: the byte tables read by the three name decoders, the
     * tables read by the text decoders, and two counter pairs.
     */
    companion object {
        /**
         * decodeCallName reads this from index offsetKey * 3 + 4 onward, and decodeChars uses its
         * size as a name seed.
         */
        private val callNameBytes = byteArrayOf()
        private val callNameShift = 243
        /**
         * decodeSeed and decodeState are the decoders' counter pair, advanced with % 128 like
         * flowSeed and flowState.
         */
        private var decodeSeed = 0
        private var decodeState = 1
        /**
         * decodeReportName reads this to build the reporter class and method names.
         */
        private val reportNameBytes = byteArrayOf()
        private val reportNameShift = 237
        /**
         * decodeLookupName reads this, and the instance methods also index it directly to choose
         * name arguments, so its contents decide which fields and methods the snapshot check
         * reaches.
         */
        private val lookupNameBytes = byteArrayOf()
        /**
         * Masked with 0x18 to give the name size for every selector method lookup.
         */
        private val lookupNameMask = 116
        /**
         * The pair starts at 0 and 1. The instance methods read one value and write the other with
         * % 128, and several throw when the updated value is odd.
         */
        private var flowSeed = 0
        private var flowState = 1
        /**
         * The substitution table for decodeText. Each call converts a copy of it char by char
         * before slicing.
         */
        private var substitutionChars: CharArray? = null
        /**
         * The source of round keys for decodeBlocks, which converts it element by element into the
         * key schedule.
         */
        private var roundKeys: IntArray? = null
        /**
         * The source characters for decodeChars. Because it is lateinit, reading it before
         * initCharTables has run throws UninitializedPropertyAccessException.
         */
        private lateinit var sourceChars: CharArray
        /**
         * The 64-bit seed passed to the combine step of decodeChars for every character.
         */
        private var charKey = 0L

        /**
         * Fills the tables as part of class initialization, before any decoder can run. With
         * flowState still 1, check is 122, which is even, so no exception is thrown.
         */
        init {
            initCharTables()
            initKeySchedule()
            val check = flowState + 121
            flowSeed = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the three tables that decodeText and decodeChars read. It is internal, so calling
         * it again replaces them.
         */
        internal fun initCharTables() {
            substitutionChars = charArrayOf()
            sourceChars = charArrayOf()
            charKey = 8295464005341162977L
        }

        /**
         * Sets roundKeys. Both counter writes start from the same base, so the first is
         * overwritten: from flowSeed 0, flowState becomes 97 and then 51.
         */
        internal fun initKeySchedule() {
            val base = flowSeed
            val entry = base + 97
            flowState = entry % 128
            roundKeys = intArrayOf()
            val exit = base + 51
            flowState = exit % 128
        }

        /**
         * Builds a string of length chars from sourceChars starting at offset. One reflective
         * method widens each source char to a Long, and another combines it with the position,
         * charKey and key. The low 16 bits of each combined value become an output char, and
         * offset plus length must stay within sourceChars.
         */
        private fun decodeChars(key: Char, offset: Int, length: Int): String {
            // The cursor is handed twice to the reflective advance call. The loop body never
            // changes cursor.position itself, so that call is what moves it forward.
            val cursor = CharCursor()
            val mixed = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // slot is captured before the advance call, so each combined value lands at the
                // position it was computed for.
                val slot = cursor.position
                val source = sourceChars[offset + cursor.position]
                val widened = try {
                    var method = RuntimeClasses.methodCache[-222273921]
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val holder = RuntimeClasses.load(
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                                + 1373, (Process.myTid() shr 22).toChar(), 21 - View.getDefaultSize(0, 0)) as Class<*>
                        val nameStart: Byte = 0
                        method = holder.getMethod(decodeCallName(nameStart, (nameStart.toInt() or 7).toByte(), nameStart),
                            Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache[-222273921] = method
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The position is widened to Long to match the combine method's second parameter.
                val position = cursor.position.toLong()
                val seed = charKey
                val combined = try {
                    var method = RuntimeClasses.methodCache[2064621990]
                    if (method == null) {
                        val holder = RuntimeClasses.load(1002 - Drawable.resolveOpacity(0, 0),
                            (KeyEvent.keyCodeFromString("") + 279).toChar(), View.combineMeasuredStates(0, 0) + 22)
                            as Class<*>
                        val nameStart: Byte = 0
                        val nameSeed = (nameStart + 5).toByte()
                        method = holder.getMethod(decodeCallName(nameStart, nameSeed, (nameSeed - 5).toByte()),
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache[2064621990] = method
                    }
                    (method as Method).invoke(null, widened, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixed[slot] = combined
                try {
                    var method = RuntimeClasses.methodCache[1487226411]
                    if (method == null) {
                        val holder = RuntimeClasses.load(1180 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            ExpandableListView.getPackedPositionGroup(0L).toChar(), 22 - Color.red(0)) as Class<*>
                        val nameSeed = callNameBytes.size.toByte()
                        method = holder.getMethod(decodeCallName(0, nameSeed, (nameSeed - 4).toByte()),
                            Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache[1487226411] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A second pass over the same cursor, reset to 0, turns the combined values into
            // chars.
            val chars = CharArray(length)
            cursor.position = 0
            val step = decodeSeed + 119
            decodeState = step % 128
            while (cursor.position < length) {
                val next = decodeSeed + 35
                decodeState = next % 128
                // toInt().toChar() keeps only the low 16 bits, so 0x12345L becomes the char
                // 0x2345.
                chars[cursor.position] = mixed[cursor.position].toInt().toChar()
                try {
                    var method = RuntimeClasses.methodCache[1487226411]
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val holder = RuntimeClasses.load(
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1179,
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 22) as Class<*>
                        val nameSeed = callNameBytes.size.toByte()
                        method = holder.getMethod(decodeCallName(0, nameSeed, (nameSeed - 4).toByte()),
                            Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache[1487226411] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Turns pairs of ints from data into chars through a 16-round Feistel structure keyed by a
         * schedule derived from roundKeys, then returns the first length chars. Each pair of ints
         * is split into four 16-bit chars, run through the rounds and written back as four output
         * chars. The schedule needs at least 18 entries: the rounds use entries 0 to 15 and the
         * final step uses 16 and 17.
         */
        private fun decodeBlocks(length: Int, data: IntArray): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Two chars are produced per input int, so data.size * 2 bounds the output and length
            // must not exceed it.
            val output = CharArray(data.size * 2)
            var keys = roundKeys
            // roundKeys is converted element by element here only to learn the schedule size. The
            // copy used as the schedule comes from the second conversion below.
            if (keys != null) {
                val size = keys.size
                val decoded = IntArray(size)
                for (index in 0 until size) {
                    val step = decodeSeed + 91
                    decodeState = step % 128
                    val value = keys[index]
                    val converted = try {
                        var method = RuntimeClasses.methodCache[-790518499]
                        if (method == null) {
                            val holderIndex = 1530 - ExpandableListView.getPackedPositionType(0L)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val holder = RuntimeClasses.load(holderIndex,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                38 - (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1)) as Class<*>
                            val nameStart: Byte = 0
                            method = holder.getMethod(
                                decodeCallName(nameStart, (nameStart.toInt() or 0xc).toByte(), nameStart),
                                Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache[-790518499] = method
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = converted
                }
                keys = decoded
            }
            val size = keys!!.size
            val schedule = IntArray(size)
            // The second conversion repeats the first over the same source, and its result is the
            // array copied into schedule.
            var source = roundKeys
            if (source != null) {
                val sourceSize = source.size
                val decoded = IntArray(sourceSize)
                val step = decodeSeed + 57
                decodeState = step % 128
                for (index in 0 until sourceSize) {
                    val value = source[index]
                    val converted = try {
                        var method = RuntimeClasses.methodCache[-790518499]
                        if (method == null) {
                            val holder = RuntimeClasses.load(TextUtils.indexOf("", "", 0) + 1530,
                                View.MeasureSpec.getMode(0).toChar(), 37 - (Process.myPid() shr 22)) as Class<*>
                            val nameStart: Byte = 0
                            method = holder.getMethod(
                                decodeCallName(nameStart, (nameStart.toInt() or 0xc).toByte(), nameStart),
                                Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache[-790518499] = method
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = converted
                }
                source = decoded
            }
            // Copies size converted keys into schedule, so the per-block changes made to schedule
            // never touch roundKeys.
            System.arraycopy(source!!, 0, schedule, 0, size)
            state.blockIndex = 0
            // The loop body does not advance blockIndex; the reflective call at the end of each
            // block, which is given state twice, must move it. Each block reads data[blockIndex]
            // and data[blockIndex + 1].
            while (state.blockIndex < data.size) {
                // Each int yields its high 16 bits and then its low 16 bits. For example, the int
                // 0x00410042 gives the chars 0x41 and 0x42, and left is rebuilt as (0x41 shl 16) +
                // 0x42.
                block[0] = (data[state.blockIndex] shr 16).toChar()
                block[1] = data[state.blockIndex].toChar()
                block[2] = (data[state.blockIndex + 1] shr 16).toChar()
                block[3] = data[state.blockIndex + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called on schedule before the rounds and again after them, once each per block,
                // so any change it makes is applied in pairs.
                BlockCipherState.reverseKeys(schedule)
                for (round in 0 until 16) {
                    // In each round, left is mixed with the round key and passed through
                    // BlockCipherState.mix. The reflective step turns that value and state into
                    // the new right half, and the old right half becomes left.
                    state.left = state.left xor schedule[round]
                    val mixedValue = BlockCipherState.mix(state.left)
                    val next = try {
                        var method = RuntimeClasses.methodCache[448442984]
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val holder = RuntimeClasses.load(
                                (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1058,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), Color.alpha(0) + 24) as Class<*>
                            val nameStart: Byte = 0
                            method = holder.getMethod(
                                decodeCallName(nameStart, (nameStart.toInt() or 0xb).toByte(), nameStart),
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache[448442984] = method
                        }
                        (method as Method).invoke(null, state, mixedValue, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then applies the two final keys: entry 16 to the
                // right half and entry 17 to the left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // ushr 16 followed by toChar takes a half's high 16 bits, while toChar alone takes
                // its low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKeys(schedule)
                // The block at blockIndex i fills output positions i * 2 through i * 2 + 3.
                output[state.blockIndex * 2] = block[0]
                output[state.blockIndex * 2 + 1] = block[1]
                output[state.blockIndex * 2 + 2] = block[2]
                output[state.blockIndex * 2 + 3] = block[3]
                try {
                    var method = RuntimeClasses.methodCache[-310164818]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val holder = RuntimeClasses.load(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1336,
                            View.MeasureSpec.getMode(0).toChar(), TextUtils.getTrimmedLength("") + 36) as Class<*>
                        val nameStart: Byte = 0
                        method = holder.getMethod(
                            decodeCallName(nameStart, (nameStart.toInt() or 0xd).toByte(), nameStart),
                            Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache[-310164818] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned; the rest of output is dropped.
            val result = String(output, 0, length)
            val step = decodeState + 69
            decodeSeed = step % 128
            return result
        }

        /**
         * Slices length chars from a converted copy of substitutionChars, starting at params[0].
         * The slice then goes through, in order, a mask-driven chained conversion, a left
         * rotation, a reversal and a downward shift. params holds start, length, shift and
         * rotation, and a mask, when given, needs at least length entries. Changing the order of
         * these steps changes the result, because rotation and reversal do not commute.
         */
        private fun decodeText(params: IntArray, mask: ByteArray?, reverse: Boolean): String {
            val cursor = TextCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Each call converts a fresh copy of the table, and substitutionChars itself is never
            // replaced here.
            var table = substitutionChars
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeSeed + 113
                    decodeState = step % 128
                    if (step % 2 == 0) {
                        val source = table[index]
                        val converted = try {
                            var method = RuntimeClasses.methodCache[-480715033]
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val holderIndex = 627 - (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1)
                                val holderKey = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val holder = RuntimeClasses.load(holderIndex, holderKey,
                                    (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 23) as Class<*>
                                val nameStart: Byte = 0
                                val nameSeed = nameStart
                                method = holder.getMethod(decodeCallName(nameStart, nameSeed, nameSeed),
                                    Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache[-480715033] = method
                            }
                            (method as Method).invoke(null, source.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = converted
                        index /= 0
                        continue
                    }
                    // Each table char goes through a reflective Int-to-Char method, and the result
                    // is stored at the same index.
                    val source = table[index]
                    val converted = try {
                        var method = RuntimeClasses.methodCache[-480715033]
                        if (method == null) {
                            val holder = RuntimeClasses.load((ViewConfiguration.getPressedStateDuration() shr 16) + 626,
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 23) as Class<*>
                            val nameStart: Byte = 0
                            val nameSeed = nameStart
                            method = holder.getMethod(decodeCallName(nameStart, nameSeed, nameSeed),
                                Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache[-480715033] = method
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = converted
                    index++
                }
                table = decoded
            }
            var text = CharArray(length)
            // arraycopy throws IndexOutOfBoundsException when start plus length exceeds the table
            // size.
            System.arraycopy(table, start, text, 0, length)
            // With a mask, each position picks its converter by the mask byte: 1 selects one
            // two-Int method and any other value selects another. Both receive the current char
            // and the previously decoded char, so each output char depends on the one before it;
            // the first position uses char 0 as the previous char.
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.offset = 0
                var previous = '\u0000'
                while (cursor.offset < length) {
                    if (mask[cursor.offset] == 1.toByte()) {
                        val step = decodeState + 55
                        decodeSeed = step % 128
                        if (step % 2 != 0) {
                            val slot = cursor.offset
                            val source = text[cursor.offset]
                            val converted = try {
                                var method = RuntimeClasses.methodCache[127792138]
                                if (method == null) {
                                    val holder = RuntimeClasses.load(KeyEvent.getDeadChar(0, 0) + 1160,
                                        ((ViewConfiguration.getTouchSlop() shr 8) + 63950).toChar(),
                                        20 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                                    val nameStart: Byte = 0
                                    val nameSeed = (nameStart + 1).toByte()
                                    method = holder.getMethod(decodeCallName(nameStart, nameSeed, (nameSeed - 1).toByte()),
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    RuntimeClasses.methodCache[127792138] = method
                                }
                                (method as Method).invoke(null, source.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[slot] = converted
                            val trap = 43 / 0
                        } else {
                            val slot = cursor.offset
                            val source = text[cursor.offset]
                            val converted = try {
                                var method = RuntimeClasses.methodCache[127792138]
                                if (method == null) {
                                    val holder = RuntimeClasses.load(
                                        1160 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                        (63950 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                        20 - TextUtils.getTrimmedLength("")) as Class<*>
                                    val nameStart: Byte = 0
                                    val nameSeed = (nameStart + 1).toByte()
                                    method = holder.getMethod(decodeCallName(nameStart, nameSeed, (nameSeed - 1).toByte()),
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    RuntimeClasses.methodCache[127792138] = method
                                }
                                (method as Method).invoke(null, source.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[slot] = converted
                        }
                    } else {
                        // Positions whose mask byte is not 1 use a separate cached converter,
                        // which has its own cache key.
                        val slot = cursor.offset
                        val source = text[cursor.offset]
                        val converted = try {
                            var method = RuntimeClasses.methodCache[1678834727]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val holder = RuntimeClasses.load(
                                    1469 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    ((ViewConfiguration.getEdgeSlop() shr 16) + 38449).toChar(),
                                    TextUtils.getTrimmedLength("") + 47) as Class<*>
                                val nameStart: Byte = 0
                                method = holder.getMethod(
                                    decodeCallName(nameStart, (nameStart.toInt() or 6).toByte(), nameStart),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache[1678834727] = method
                            }
                            (method as Method).invoke(null, source.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[slot] = converted
                    }
                    // previous takes the converted value rather than the sliced source char, which
                    // chains the conversion through the whole slice.
                    previous = decoded[cursor.offset]
                    // cursor.offset is moved by this reflective call, which receives cursor twice;
                    // the loop does not increment it itself.
                    try {
                        var method = RuntimeClasses.methodCache[-649221221]
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val holder = RuntimeClasses.load(
                                452 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                Gravity.getAbsoluteGravity(0, 0).toChar(), ImageFormat.getBitsPerPixel(0) + 21) as Class<*>
                            val nameStart: Byte = 0
                            method = holder.getMethod(
                                decodeCallName(nameStart, (nameStart.toInt() or 8).toByte(), nameStart),
                                Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache[-649221221] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                text = decoded
            }
            // Rotates left by rotation. For example, abcdef with rotation 2 gives split 4 and
            // becomes cdefab. A rotation larger than length makes split negative and arraycopy
            // throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(text, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, text, split, rotation)
                System.arraycopy(copy, rotation, text, 0, split)
            }
            // Reverses the slice into a new array, so abc becomes cba. Both parity branches build
            // the same array and start from position 0.
            if (reverse) {
                val step = decodeSeed + 53
                decodeState = step % 128
                val reversed: CharArray
                var position: Int
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                    position = 0
                } else {
                    position = 0
                    reversed = CharArray(length)
                }
                while (true) {
                    cursor.offset = position
                    if (cursor.offset >= length) {
                        break
                    }
                    val next = decodeState + 117
                    decodeSeed = next % 128
                    reversed[cursor.offset] = text[length - cursor.offset - 1]
                    position = cursor.offset + 1
                }
                text = reversed
            }
            // Subtracts params[2] from every char when it is positive, so d with a shift of 3
            // becomes a. A shift of 0 or less leaves the text unchanged.
            if (shift > 0) {
                var position = 0
                while (true) {
                    cursor.offset = position
                    if (cursor.offset >= length) {
                        break
                    }
                    text[cursor.offset] = text[cursor.offset] - params[2]
                    position = cursor.offset + 1
                }
            }
            return String(text)
        }

        /**
         * Builds a name of 44 - lengthKey bytes. The first byte is seed + 73, and each later byte
         * is the previous one minus lookupNameBytes[index], with index starting at 54 - offsetKey
         * and rising by one per byte. For example, seed 2, lengthKey 41 and data bytes 1 and 3
         * give 75, 74 and 71. ISO-8859-1 maps each byte to the char with the same unsigned value.
         */
        private fun decodeLookupName(seed: Byte, lengthKey: Byte, offsetKey: Byte): String {
            val length = 44 - lengthKey
            var value = seed + 73
            var index = 54 - offsetKey
            val data = lookupNameBytes
            val output = ByteArray(length)
            var position: Int
            if (data == null) {
                value = -value + index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                output[position] = value.toByte()
                // Each byte is written before the length check, so at length 1 only the seed byte
                // is written and data is never read.
                if (next == length) {
                    return String(output, Charsets.ISO_8859_1)
                }
                value = -data[index] + value
                index++
                position = next
            }
        }

        /**
         * Builds a name of lengthKey + 4 bytes. The first byte is seed + 73, and each later byte
         * adds reportNameBytes[index] + 4 to the previous one, with index starting at offsetKey +
         * 4. For example, seed 0, lengthKey -2 and a data byte of 1 give 73 and then 78.
         */
        private fun decodeReportName(offsetKey: Byte, lengthKey: Byte, seed: Byte): String {
            var value = seed + 73
            var index = offsetKey + 4
            val length = lengthKey + 4
            val data = reportNameBytes
            val output = ByteArray(length)
            var step: Int
            var position: Int
            if (data == null) {
                step = value
                position = 0
                value = length
            } else {
                // The seed byte is written before the loop, and a name of length 1 returns before
                // any data is read.
                output[0] = value.toByte()
                position = 1
                if (position == length) {
                    return String(output, Charsets.ISO_8859_1)
                }
                step = data[index].toInt()
            }
            while (true) {
                // Each step adds the data byte plus 4, then the sum is truncated to a byte on
                // write, so values above 127 wrap.
                value = value + step + 4
                index++
                output[position] = value.toByte()
                position++
                if (position == length) {
                    break
                }
                step = data[index].toInt()
            }
            return String(output, Charsets.ISO_8859_1)
        }

        /**
         * Builds a name of lengthKey * 2 + 1 bytes, an odd length for any non-negative lengthKey.
         * The first byte is seed + 98, and each later byte subtracts callNameBytes[index] from the
         * previous one, with index starting at offsetKey * 3 + 4. For example, seed 2, lengthKey 1
         * and data bytes 1 and 4 give 100, 99 and 95.
         */
        private fun decodeCallName(offsetKey: Byte, seed: Byte, lengthKey: Byte): String {
            var index = offsetKey * 3 + 4
            val data = callNameBytes
            val length = lengthKey * 2 + 1
            var value = seed + 98
            val output = ByteArray(length)
            var step: Int
            var position: Int
            if (data == null) {
                step = length
                position = 0
            } else {
                // The seed byte fills position 0 before the loop, so the loop only handles
                // positions 1 onward.
                output[0] = value.toByte()
                position = 1
                if (position == length) {
                    return String(output, Charsets.ISO_8859_1)
                }
                step = data[index].toInt()
            }
            while (true) {
                // The subtraction runs on an Int, and the toByte on write keeps only the low 8
                // bits, so negative running values wrap into the 128 to 255 range.
                value += -step
                index++
                output[position] = value.toByte()
                position++
                if (position == length) {
                    break
                }
                step = data[index].toInt()
            }
            return String(output, Charsets.ISO_8859_1)
        }
    }
}
