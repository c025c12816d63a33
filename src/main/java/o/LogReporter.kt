/*
 * Receives log events and records them. Events arrive either as typed records or as maps tagged
 * "ndk_crash" or "span_log". initialize registers the reporter under its tag and builds the writer
 * chain stored in idHolder, and stop undoes all of this. Record events and NDK crash maps are
 * handled by instance methods, while span-log maps go through the companion's integer-selected
 * dispatch. Every accepted event is built by the shared LogRecordFactory and handed to idHolder
 * inside a writer callback from commentsSource. The message keys for the map events are rebuilt at
 * run time by decodeString, which calls reflectively located helpers that are cached in
 * RuntimeClasses.methods.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registered with commentsSource under the tag "logs" for the span between initialize and stop;
 * keys is the mapper that initialize wraps into the record writer.
 */
class LogReporter(
    private val commentsSource: HasCommentsCompanion,
    tagName: String?,
    var keys: @JvmSuppressWildcards RecordMapper<KmmServiceLocator>,
) : HasCity, HasChildrenCompanion {

    /**
     * Holds an inert HasCompletedAtCompanion until initialize swaps in the real writer chain, and
     * gets one back on stop, so calls made outside that span reach the placeholder.
     */
    var idHolder: HasCompoundId<KmmServiceLocator> = HasCompletedAtCompanion()
        private set

    /**
     * Turned on only as the last step of initialize and off in stop.
     */
    var enabled = AtomicBoolean(false)

    var packageName = ""
        private set
    private val helper = LogRecordFactory()
    /**
     * Snapshot source for snapshotMap; stop clears it.
     */
    private val cache = ConcurrentHashMap<String, Any>()
    override val tag = "logs"

    /**
     * The transformer is built on the first read() call, using tagName and the internal logger
     * returned by commentsSource.write() at that moment.
     */
    private val transformer = lazy {
        HasCoiComplianceCompanion(tagName, commentsSource.write())
    }

    private val impls = HasCompoundIdDefaultImpls.create()

    /**
     * dispatch selects the branch from first + second, which here is 1971718869 + (-1971718868) =
     * 1, so this returns a copy of cache and later cache changes do not alter it.
     */
    val snapshotMap: Map<String, Any>
        get() = dispatch(arrayOf<Any?>(this), 1971718869, -1971718868, System.identityHashCode(this)) as Map<String, Any>

    /**
     * Here first + second is 1995612590 + (-1995612588) = 2, which dispatch routes to
     * handleSpanLog with this map as args[1].
     */
    private fun dispatchMap(value: Map<*, *>) {
        dispatch(arrayOf<Any?>(this, value), 1995612590, -1995612588, System.identityHashCode(this))
    }

    /**
     * The steps run in order: register the tag, store packageName, build idHolder, then set
     * enabled, so the flag is raised only once the other state is in place.
     */
    override fun initialize(body: Context) {
        commentsSource.register(tag, this)
        packageName = body.packageName
        idHolder = createIdHolder(keys)
        enabled.set(true)
    }

    override fun read(): HasCoiComplianceCompanion = transformer.value

    override fun write(): HasCompoundIdDefaultImpls = impls

    /**
     * Reverses initialize and also empties the snapshot cache.
     */
    override fun stop() {
        commentsSource.unregister(tag)
        idHolder = HasCompletedAtCompanion()
        packageName = ""
        enabled.set(false)
        cache.clear()
    }

    /**
     * Typed records go to reportLog, which waits for its write. Maps are routed by their "type"
     * entry, and any other object only produces a user-level warning.
     */
    override fun onReceive(event: Any) {
        if (event is HasFilterType.Record) {
            reportLog(event)
        } else {
            if (event !is Map<*, *>) {
                commentsSource.write().write(
                    HasAttachments.Level.WARN,
                    HasAttachments.Audience.USER,
                    { "Unsupported event type: ${event.javaClass.name}" },
                )
                return
            }
            val map = event

            when {

                // The comparison is exact String equality, so a map without "type" or with any
                // other value falls through to the warning branch.
                map["type"] == "ndk_crash" -> recordMap(map)
                map["type"] == "span_log" -> dispatchMap(value = map)
                else -> {
                    commentsSource.write().write(
                        HasAttachments.Level.WARN,
                        HasAttachments.Audience.USER,
                        { "Unknown event type: ${map["type"]}" },
                    )
                }

            }
        }
    }


    /**
     * Wraps the mapper in GuardedRecordMapper and pairs it with KmmLogServiceUtils inside
     * KmmKvaultServiceUtils, then puts LogRecordWriter on top; each layer receives the same
     * internal logger from commentsSource.write().
     */
    private fun createIdHolder(namespaceQueryClient: RecordMapper<KmmServiceLocator>): HasCompoundId<KmmServiceLocator> {
        val children =
            KmmKvaultServiceUtils(
                GuardedRecordMapper(namespaceQueryClient, commentsSource.write()),
                KmmLogServiceUtils(commentsSource.write()),
            )
        return LogRecordWriter(children, commentsSource.write())
    }


    /**
     * Blocks the calling thread until the write callback has run or 500 ms have passed, whichever
     * comes first.
     */
    private fun reportLog(record: HasFilterType.Record) {
        val latch = CountDownLatch(1)
        // The snapshot is taken before the writer callback runs, so entries added to cache during
        // the write are not included.
        val users = snapshotMap
        // If write(tag) returns null, the callback never runs and the latch is never counted down,
        // so the caller waits the full 500 ms.
        commentsSource.write(tag)?.withWriter(false) { attendees, batch ->
            val i = helper.write(
                9, record.message, record.throwable, users, ObjectKey, record.timestamp,
                record.threadName, attendees, true, record.loggerName, true, true, null, null,
                record.firstNames
            )
            idHolder.write(batch, i, HasCompletedAt.CRASH)
            latch.countDown()
        }
        try {
            // The Boolean from await is discarded, so a timeout returns silently in the same way
            // as a completed write.
            latch.await(500, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            commentsSource.write().write(
                HasAttachments.Level.ERROR,
                HasAttachments.Audience.MAINTAINER,
                { "Interrupted while waiting for the log write" },
                e,
            )
        }
    }

    /**
     * Builds a record from an NDK crash map. The timestamp, message, loggerName and attributes
     * entries are required, and networkInfo and userInfo are passed through when they have the
     * expected types.
     */
    private fun recordMap(map: Map<*, *>) {
        // The safe cast accepts only a boxed Long, so a timestamp stored as an Int yields null and
        // the event is rejected.
        val timestamp = map["timestamp"] as? Long
        val key = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            KeyEvent.keyCodeFromString(""),
            key,
        )
        // The message entry's key is rebuilt by decodeString into key[0], and intern() returns the
        // pooled instance of that key.
        val message = map[(key[0] as String).intern()] as? String
        val loggerName = map["loggerName"] as? String
        // Attribute entries whose key is not a String are dropped before the keys are cast, so the
        // cast in mapKeys cannot fail.
        val data = (map["attributes"] as? Map<*, *>)?.filterKeys { it is String }?.mapKeys { it.key as String }
        val networkInfo = map["networkInfo"] as? HasAttachmentsCompanion
        val wrapperInfo = map["userInfo"] as? HasBuildingIdCompanion

        // If any one of these four is null, the event is not written and only a warning is logged.
        if (loggerName != null && message != null && timestamp != null && data != null) {
            val children = commentsSource.write(tag)
            children?.withWriter(false) { attendees, batch ->
                val i = helper.write(
                    9,
                    message,
                    null,
                    data,
                    ObjectKey,
                    timestamp,
                    Thread.currentThread().name,
                    attendees,
                    true,
                    loggerName,
                    false,
                    false,
                    wrapperInfo,
                    networkInfo,
                )
                idHolder.write(batch, i, HasCompletedAt.CRASH)
            }
        } else {
            commentsSource.write().write(
                HasAttachments.Level.WARN,
                HasAttachments.Audience.USER,
                { "NDK crash event is missing required fields" },
            )
        }
    }

    companion object {

        private lateinit var charTable: CharArray
        private var charKey = 0L
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 143

        /**
         * Runs on class load, so charTable and charKey are set before any decodeString call.
         */
        init {
            initTables()
        }

        @JvmStatic
        internal fun initTables() {
            charTable = charArrayOf()
            charKey = -1672379276011160943L
        }

        // Picks the helper from the combined selector arguments; the third argument does not affect the choice.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val notSecond = second.inv()
            val notThird = third.inv()
            // The expression always reduces to first + second. The terms in third cancel, and Int
            // overflow wraps in a way that keeps the identity. The pair from snapshotMap gives 1,
            // the pair from dispatchMap gives 2, and any other sum returns commentsSource.
            val selector = first * 980 + second * -978 + (notSecond or notThird).inv() * 979 +
                (first or third) * -979 + ((first or notThird).inv() or (notSecond or third).inv()) * 979
            return if (selector != 1) {
                if (selector != 2) commentsSourceOf(args) else handleSpanLog(args)
            } else {
                snapshotOf(args)
            }
        }

        private fun commentsSourceOf(args: Array<Any?>): Any? {
            val reporter = args[0] as LogReporter
            return reporter.commentsSource
        }

        /**
         * args[0] must be a LogReporter, otherwise the cast throws ClassCastException.
         */
        private fun snapshotOf(args: Array<Any?>): Any? {
            val reporter = args[0] as LogReporter
            return reporter.cache.toMap()
        }

        /**
         * Does the same checks as recordMap for span-log maps, minus the network and user info,
         * and always returns null to the dispatcher.
         */
        private fun handleSpanLog(args: Array<Any?>): Any? {
            val reporter = args[0] as LogReporter
            val map = args[1] as Map<*, *>
            val timestamp = map["timestamp"] as? Long
            val keyChar = (Color.rgb(0, 0, 0) + 16777216).toChar()
            val keyLength = ExpandableListView.getPackedPositionChild(0L) + 8
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val keyOffset = -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val key = arrayOfNulls<Any>(1)
            decodeString(keyChar, keyLength, keyOffset, key)
            val message = map[(key[0] as String).intern()] as? String
            val loggerName = map["loggerName"] as? String
            val data = (map["attributes"] as? Map<*, *>)?.filterKeys { it is String }?.mapKeys { it.key as String }
            // A record is written only when all four required fields are present; otherwise a
            // warning is logged.
            if (loggerName != null && message != null && data != null && timestamp != null) {
                reporter.commentsSource.write(reporter.tag)?.withWriter(false) { attendees, batch ->
                    val record = reporter.helper.write(
                        9,
                        message,
                        null,
                        data,
                        ObjectKey,
                        timestamp,
                        Thread.currentThread().name,
                        attendees,
                        true,
                        loggerName,
                        false,
                        false,
                    )
                    reporter.idHolder.write(batch, record, HasCompletedAt.CRASH)
                }
                return null
            }
            reporter.commentsSource.write().write(
                HasAttachments.Level.WARN,
                HasAttachments.Audience.USER,
                { "Span log event is missing required fields" },
            )
            return null
        }

        // Decodes a string from the char table through reflectively loaded helpers.
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val holder = IndexHolder()
            val values = LongArray(length)
            // holder.index is the loop counter, but it is never incremented in this function; the
            // loop depends on the third reflective call to advance it.
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val encoded = charTable[offset + holder.index]
                val mixed = try {
                    val callArgs = arrayOf<Any?>(encoded.code)
                    // Each helper Method is looked up once and then cached in
                    // RuntimeClasses.methods under a fixed integer key, so later calls skip the
                    // class search and name decoding.
                    var method = RuntimeClasses.methods[-222273921]
                    if (method == null) {
                        val type = RuntimeClasses.find(
                            1373 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 21,
                        ) as Class<*>
                        val first = (nameSeed and 3).toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), (second + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        RuntimeClasses.methods[-222273921] = method
                    }
                    (method as Method).invoke(null, *callArgs) as Long
                } catch (e: Throwable) {
                    // A reflective invoke wraps a thrown exception in InvocationTargetException,
                    // so the cause is rethrown to expose the original exception.
                    throw e.cause ?: e
                }
                val index = holder.index.toLong()
                val token = charKey
                // The second helper takes four arguments: the first helper's result, the index,
                // charKey and the key character code, with the last passed as an Int.
                val result = try {
                    val callArgs = arrayOfNulls<Any>(4)
                    callArgs[3] = key.code
                    callArgs[2] = token
                    callArgs[1] = index
                    callArgs[0] = mixed
                    var method = RuntimeClasses.methods[2064621990]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = RuntimeClasses.find(
                            1002 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (327 - AndroidCharacter.getMirror('0').code).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 22,
                        ) as Class<*>
                        val first = (nameSeed and 1).toByte()
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), (second + 1).toByte(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        RuntimeClasses.methods[2064621990] = method
                    }
                    (method as Method).invoke(null, *callArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The value is stored under position, which is the index captured before the
                // advance call, so a changed holder.index cannot move the slot.
                values[position] = result
                try {
                    // The advance helper receives holder twice and is expected to update
                    // holder.index, which bounds both loops.
                    val callArgs = arrayOf<Any?>(holder, holder)
                    var method = RuntimeClasses.methods[1487226411]
                    if (method == null) {
                        val typeId = View.combineMeasuredStates(0, 0) + 1180
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = RuntimeClasses.find(
                            typeId,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            KeyEvent.normalizeMetaState(0) + 22,
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), (second + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        RuntimeClasses.methods[1487226411] = method
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the counter and reuses the same cached advance helper, which
            // is looked up only if no earlier call has cached it.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                // Each Long is narrowed to Int and then to Char, so only its low 16 bits survive.
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    val callArgs = arrayOf<Any?>(holder, holder)
                    var method = RuntimeClasses.methods[1487226411]
                    if (method == null) {
                        val typeId = ((Process.getThreadPriority(0) + 20) shr 6) + 1180
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = RuntimeClasses.find(
                            typeId,
                            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22,
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), (second + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        RuntimeClasses.methods[1487226411] = method
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0], as in decodeName.
            out[0] = String(chars)
        }

        // Builds a method name from the name bytes.
        private fun decodeName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            // Each call produces 1 - 2*third bytes. The first byte is first + 102, and each later
            // byte is the running value minus the next nameBytes entry, read from index second + 5
            // onward.
            var position = second + 4
            val source = nameBytes
            var value = first + 102
            val doubled = third * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                value = last + -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // The byte is written before the end test, so the byte at index last is filled
                // before the loop returns.
                result[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has as many
                    // characters as result has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source[position]
                index = next
            }
        }
    }

}
