/*
 * Runs a coroutine continuation as a task. run() enters the continuation's thread-context state,
 * takes the pending state through takeState(), and resumes the continuation once: with the state's
 * throwable, with a cancellation when a checked job is inactive, or with the state as a success
 * value. Any throwable from that work is passed to write(exception, finallyException), which wraps
 * it in js_for for the context's handler. The companion holds static counters that instances and
 * helpers step and test by parity, so calls from any instance move them. It also holds two string
 * decoders that reach helper methods by reflection and cache them in setPmTaskSteps.methodCache,
 * and a routine that reports the first failed check of a setBoxStrokeWidthResource, shows a toast
 * and ends the process.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Task that resumes the continuation behind [read] with the state taken by [takeState].
 *
 * @property [write] Mode that decides whether the context's job is checked before resuming.
 */
public abstract class newWithSpecial<in T>(@JvmField public var write: Int) : getDynamicSecurityDomain() {
    /**
     * run() casts the result to statementHelper and resumes that object's read continuation, so an
     * implementation returning any other Continuation makes run() fail with ClassCastException,
     * which is then caught and reported.
     */
    public abstract fun read(): Continuation<T>

    /**
     * Called with the taken state when the context's job is no longer active.
     */
    public open fun read(takenState: Any?, cause: Throwable?) {
        // The default body ignores both arguments and only steps the shared counter, e.g.
        // tempIndexB 120 gives 129 % 128 = 1 in tempIndexA; subclasses override it to react to the
        // state before the continuation is resumed with the cancellation.
        val step = tempIndexB + 9
        tempIndexA = step % 128
    }

    /**
     * Wraps a failure of the task machinery in [js_for] and passes it on with the continuation's context.
     */
    public fun write(exception: Throwable?, finallyException: Throwable?) {
        // The counter step is taken before any null check, so the shared counters move on every
        // call, even one that returns early.
        var base = tempIndexA
        tempIndexB = (base + 111) % 128
        // With no exception, a second step decides the path: an odd sum throws
        // NullPointerException from this method, and an even sum with no finallyException returns
        // without reporting anything.
        if (exception == null) {
            base += 93
            tempIndexB = base % 128
            if (base % 2 != 0) {
                throw NullPointerException()
            }
            if (finallyException == null) return
        }
        // When both are present and are different objects, finallyException is attached to
        // exception as suppressed through TypeAdapters19.write, so one throwable carries both into
        // the report; the same object twice is not added to itself.
        if (exception != null && finallyException != null) {
            if (exception !== finallyException) {
                TypeAdapters19.write.addSuppressed(exception, finallyException)
            }
        }
        // exception wins when non-null; otherwise finallyException is used. Both being null
        // returns or throws before this line, so the non-null assertion below holds.
        val finalCause = exception ?: finallyException
        val reportException = js_for(
            "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            finalCause!!
        )
        // read() is called again here to get the context, so reporting still needs a working
        // continuation from the subclass.
        createStandardSymbol.handleException(read().context, reportException)
    }

    /**
     * run() calls this exactly once per run, inside the thread-context scope, and hands the same
     * value to write(state), to read(state, cause) and to fromResult(state).
     */
    public abstract fun takeState(): Any?

    public open fun <T> fromResult(takenState: Any?): T {
        // An even step throws NullPointerException; an odd one returns the state, e.g. tempIndexB
        // 0 gives 39, which is odd. The cast is unchecked, so a state of the wrong type fails only
        // where the caller uses the value.
        val step = tempIndexB + 39
        tempIndexA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        @Suppress("UNCHECKED_CAST")
        return takenState as T
    }

    /**
     * Returns the throwable held by a [NativeScript] state, or `null`.
     */
    public open fun write(takenState: Any?): Throwable? {
        // An even step throws NullPointerException before the state is examined; e.g. tempIndexB 0
        // gives 111, odd, so tempIndexA becomes 111 and the method goes on.
        val step = tempIndexB + 111
        var counter = step % 128
        tempIndexA = counter
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val script: NativeScript?
        if (takenState is NativeScript) {
            script = takenState
            counter += 21
            tempIndexB = counter % 128
        } else {
            counter += 73
            tempIndexB = counter % 128
            script = null
        }
        return script?.write
    }

    final override fun run() {
        // getGlobalMap.verify() is called before the continuation is touched; a throwable from it
        // escapes run() rather than reaching the catch below.
        getGlobalMap.verify()
        val controller = taskContext

        var exception: Throwable? = null

        try {
            // The statementHelper supplies both the continuation to resume and the context state
            // to install while it runs.
            val continuation = read() as statementHelper
            val fut = continuation.read
            val stateElement = continuation.contextState
            val context = fut.context
            // The value returned here is kept as oldValue and handed back to pushScope.restore in
            // the finally block, so the install and the restore stay paired around the resume.
            val oldValue = pushScope.read(context, stateElement)
            // Only when a real previous state came back does tagify.attachState produce an
            // undispatched object; with noThreadState it stays null and the finally block always
            // restores.
            val undispatched = if (oldValue !== pushScope.noThreadState) {
                tagify.attachState(fut, context, oldValue)
            } else {
                null
            }

            try {
                val contextWithElements = fut.context
                // The state is taken once, after the context is entered; it is used for the
                // exception test, the cancellation callback and the success value alike.
                val state = takeState()
                val exceptionResult: Throwable? = write(state)

                var job: addChildToFront? = null
                // The job is looked up only when the state holds no throwable, so a failed state
                // is resumed as a failure even if its job was cancelled.
                if (exceptionResult == null) {
                    val base = tempIndexB
                    val step = base + 11
                    tempIndexA = step % 128
                    // mode 2 always checks the job, mode 1 only when the step is odd, any other
                    // mode never. E.g. tempIndexB 0 gives step 11, odd, so mode 1 checks;
                    // tempIndexB 1 gives 12, even, so mode 1 skips.
                    val mode = write
                    // Which modes look up the job depends on the parity of the counter step.
                    val needsJob = if (step % 2 != 0 && mode == 1) {
                        true
                    } else if (mode == 2) {
                        tempIndexA = (base + 117) % 128
                        true
                    } else {
                        false
                    }
                    if (needsJob) {
                        // The context may hold no addChildToFront element; a null job skips the
                        // cancellation check and the state is resumed normally.
                        job = contextWithElements[addChildToFront.Key]
                    }
                }

                var resumed = false
                if (job != null) {
                    tempIndexB = (tempIndexA + 5) % 128
                    // For an inactive job, the subclass gets the state and the job's cancellation
                    // exception through read(state, cause) before the continuation is resumed with
                    // a failure.
                    if (!job.isActive()) {
                        tempIndexB = (tempIndexA + 13) % 128
                        val cancellationException: CancellationException = job.cancellationException()
                        read(state, cancellationException)
                        var cause: Throwable = cancellationException
                        // When getGlobalMap.write() is true and the continuation is a
                        // CoroutineStackFrame, lookupMessage.read builds a replacement cause from
                        // the exception and that frame; otherwise the cancellation exception is
                        // used as it is.
                        if (getGlobalMap.write()) {
                            val step = tempIndexB + 43
                            tempIndexA = step % 128
                            // A throw here still runs the finally block below and is then caught
                            // by the outer catch and reported through write(exception,
                            // finallyException).
                            if (step % 2 == 0) {
                                throw NullPointerException()
                            }
                            if (fut is CoroutineStackFrame) {
                                cause = lookupMessage.read(cancellationException, fut)
                                tempIndexA = (tempIndexB + 71) % 128
                            }
                        }
                        // resumed marks that the continuation has been resumed, so the block below
                        // does not resume it a second time.
                        fut.resumeWith(Result.failure(cause))
                        resumed = true
                    }
                }

                if (!resumed) {
                    // A throwable from the state becomes a failure; otherwise fromResult turns the
                    // state into the success value.
                    if (exceptionResult != null) {
                        fut.resumeWith(Result.failure(exceptionResult))
                    } else {
                        fut.resumeWith(Result.success(fromResult(state)))
                    }
                }
            } finally {
                // The previous context state is restored when there was no undispatched object or
                // when its releaseState() returns true; otherwise this block leaves the old state
                // in place.
                if (undispatched == null || undispatched.releaseState()) {
                    pushScope.restore(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // Any throwable from the cast, the context handling, the resume or the parity checks
            // is kept here and reported after the try.
            exception = e
        }

        // runCatching { Unit } cannot fail, so exceptionOrNull() is null and write receives only
        // the captured exception as a possible cause.
        val result = runCatching { Unit }

        write(exception, result.exceptionOrNull())
    }

    /**
     * All fields here are static, so every instance and both decoders step the same counters.
     */
    companion object {

        // Counters stepped along the opaque branches.
        @JvmStatic
        private var tempIndexA: Int = 1

        /**
         * tempIndexA and tempIndexB are stepped modulo 128 along the branches of the instance
         * methods and of write(resource); their parity decides several branches there.
         */
        @JvmStatic
        private var tempIndexB: Int = 0

        /**
         * scratchIndexA and scratchIndexB are used only by decodeString and decodeIntString, so
         * the decoders do not move the counters the task methods test.
         */
        @JvmStatic
        private var scratchIndexA: Int = 0

        @JvmStatic
        private var scratchIndexB: Int = 1

        /**
         * charA and charC are XORed with a 64-bit constant and truncated to a char before use in
         * decodeString; charB and charD are passed to the reflective helper as they are.
         */
        @JvmStatic
        private var charA: kotlin.Char = '\u736f'

        @JvmStatic
        private var charB: kotlin.Char = '\u7394'

        @JvmStatic
        private var charC: kotlin.Char = '\u24df'

        @JvmStatic
        private var charD: kotlin.Char = '\u8542'

        /**
         * decodeBytes reads this array from index startIndex * 3 + 4 onward; it is a val, so the
         * null branch there is not taken.
         */
        @JvmStatic
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Each word is mapped through a reflective helper before being used as a round key in
         * decodeIntString; the !! there needs this array to be non-null.
         */
        @JvmStatic
        private var keyWords: kotlin.IntArray? = intArrayOf()

        @JvmStatic
        private val encodedKeyLength: kotlin.Int = 243

        /**
         * Decodes pairs of [key] chars in 16 reflective rounds and stores the first [size] chars in [result].
         */
        @JvmStatic
        private fun decodeString(size: kotlin.Int, key: kotlin.CharArray, result: kotlin.Array<kotlin.Any?>) {
            // currentValue.index walks the key two chars at a time; the loop body never changes
            // it, so termination depends on the helper invoked at the end of each pass.
            val currentValue = setBoxCollapsedPaddingTop()
            // The output matches the key's length, and each pass reads index and index + 1, so the
            // key needs an even length.
            val output = kotlin.CharArray(key.size)
            currentValue.index = 0
            val pair = kotlin.CharArray(2)
            scratchIndexA = (scratchIndexB + 39) % 128
            while (currentValue.index < key.size) {
                scratchIndexA = (scratchIndexB + 109) % 128
                pair[0] = key[currentValue.index]
                pair[1] = key[currentValue.index + 1]
                // sum starts at a fixed value and is lowered after each of the 16 rounds, so every
                // round mixes a different sum into both halves.
                var sum = 58224
                var counter = 0
                while (counter < 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The first half is combined with the sum and with its own value shifted left
                    // by 4 plus a key char derived from charC; the helper below receives that
                    // value, the other half, the first half shifted right by 5 and charD.
                    val mixed = (first.code + sum) xor
                            ((first.code shl 4) + (charC.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val roundKey = charD
                    val next: kotlin.Char
                    try {
                        // The Method is looked up under a fixed key; on a miss the class is loaded
                        // through setPmTaskSteps.loadClass with arguments built from platform
                        // calls, the method name comes from decodeBytes, and the result is cached
                        // for later calls.
                        var method = setPmTaskSteps.methodCache.get(-1630887013)
                        if (method == null) {
                            val classIndex = 1702 - Drawable.resolveOpacity(0, 0)
                            val classKey = (20182 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            val elapsed = SystemClock.elapsedRealtime()
                            val clazz = setPmTaskSteps.loadClass(
                                classIndex, classKey,
                                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 21
                            ) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<kotlin.Any>(1)
                            decodeBytes(zero.toShort(), zero, (zero + 2).toByte().toShort(), names)
                            method = clazz.getMethod(
                                names[0] as String,
                                kotlin.Int::class.java, kotlin.Int::class.java, kotlin.Int::class.java, kotlin.Int::class.java
                            )
                            setPmTaskSteps.methodCache.put(-1630887013, method)
                        }
                        next = (method as Method).invoke(null, second.code, mixed, shifted, roundKey.code) as kotlin.Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown error in InvocationTargetException;
                        // rethrowing its cause passes the helper's own throwable up, and the
                        // throwable itself when there is no cause.
                        throw e.cause ?: e
                    }
                    pair[1] = next
                    val low = pair[0]
                    val mixedNext = (next.code + sum) xor
                            ((next.code shl 4) + (charA.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val shiftedNext = next.code ushr 5
                    val roundKeyNext = charB
                    val nextLow: kotlin.Char
                    try {
                        // This half uses the same cache key as the first, so after the first
                        // lookup both halves call the same Method.
                        var method1 = setPmTaskSteps.methodCache.get(-1630887013)
                        if (method1 == null) {
                            val clazz1 = setPmTaskSteps.loadClass(
                                KeyEvent.getDeadChar(0, 0) + 1702,
                                (20182 - View.resolveSize(0, 0)).toChar(),
                                22 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<kotlin.Any>(1)
                            decodeBytes(zero.toShort(), zero, (zero + 2).toByte().toShort(), names)
                            method1 = clazz1.getMethod(
                                names[0] as String,
                                kotlin.Int::class.java, kotlin.Int::class.java, kotlin.Int::class.java, kotlin.Int::class.java
                            )
                            setPmTaskSteps.methodCache.put(-1630887013, method1)
                        }
                        nextLow = (method1 as Method).invoke(null, low.code, mixedNext, shiftedNext, roundKeyNext.code) as kotlin.Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = nextLow
                    sum -= 40503
                    counter++
                }
                // Both halves are written back at the pair's own position, so output keeps the
                // key's layout.
                output[currentValue.index] = pair[0]
                output[currentValue.index + 1] = pair[1]
                try {
                    var method2 = setPmTaskSteps.methodCache.get(610448189)
                    if (method2 == null) {
                        val clazz2 = setPmTaskSteps.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 626,
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            23 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<kotlin.Any>(1)
                        decodeBytes(zero.toShort(), zero, zero.toShort(), names)
                        method2 = clazz2.getMethod(names[0] as String, kotlin.Any::class.java, kotlin.Any::class.java)
                        setPmTaskSteps.methodCache.put(610448189, method2)
                    }
                    (method2 as Method).invoke(null, currentValue, currentValue)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first size chars are kept, so size must not exceed key.size.
            val res = String(output, 0, size)
            val step = scratchIndexA + 27
            scratchIndexB = step % 128
            // An even step throws NullPointerException before result[0] is set, leaving the
            // caller's array unchanged.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            result[0] = res
        }

        /**
         * Decodes the packed [key] words with round keys derived from [keyWords] and stores the first [size] chars in [result].
         */
        @JvmStatic
        private fun decodeIntString(size: kotlin.Int, key: kotlin.IntArray, result: kotlin.Array<kotlin.Any?>) {
            // block carries the left and right halves and the index of the current word pair
            // between the rounds and the helpers.
            val block = refreshStartIconDrawableState()
            val chars = kotlin.CharArray(4)
            // Each int in key yields two chars, so the output is twice the key's length.
            val output = kotlin.CharArray(key.size * 2)
            // Each key word is replaced by the helper's result for it; the mapped copy is used
            // only for its length.
            var keys = keyWords
            if (keys != null) {
                val mapped = kotlin.IntArray(keys.size)
                var counter = 0
                while (counter < keys.size) {
                    val word = keys[counter]
                    val value: kotlin.Int
                    try {
                        var method = setPmTaskSteps.methodCache.get(-790518499)
                        if (method == null) {
                            val clazz = setPmTaskSteps.loadClass(
                                1530 - View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 37
                            ) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<kotlin.Any>(1)
                            decodeBytes(zero.toShort(), zero, (zero.toInt() or 0x2d).toByte().toShort(), names)
                            method = clazz.getMethod(names[0] as String, kotlin.Int::class.java)
                            setPmTaskSteps.methodCache.put(-790518499, method)
                        }
                        value = (method as Method).invoke(null, word) as kotlin.Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[counter] = value
                    counter++
                }
                keys = mapped
            }
            // keyWords must be non-null here, or the non-null assertion throws before any
            // decoding.
            val keyCount = keys!!.size
            val roundKeys = kotlin.IntArray(keyCount)
            // The words are mapped again, and the first keyCount results are copied into
            // roundKeys.
            var source = keyWords
            if (source != null) {
                scratchIndexA = (scratchIndexB + 41) % 128
                val mapped = kotlin.IntArray(source.size)
                var counterC = 0
                while (counterC < source.size) {
                    val word = source[counterC]
                    val value: kotlin.Int
                    try {
                        var method = setPmTaskSteps.methodCache.get(-790518499)
                        if (method == null) {
                            val clazz = setPmTaskSteps.loadClass(
                                1530 - (ViewConfiguration.getTapTimeout() shr 16),
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                36 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<kotlin.Any>(1)
                            decodeBytes(zero.toShort(), zero, (zero.toInt() or 0x2d).toByte().toShort(), names)
                            method = clazz.getMethod(names[0] as String, kotlin.Int::class.java)
                            setPmTaskSteps.methodCache.put(-790518499, method)
                        }
                        value = (method as Method).invoke(null, word) as kotlin.Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[counterC] = value
                    counterC++
                }
                scratchIndexB = (scratchIndexA + 111) % 128
                source = mapped
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            block.index = 0
            while (block.index < key.size) {
                scratchIndexB = (scratchIndexA + 41) % 128
                // Two key ints are split into four 16-bit chars and joined again into two halves,
                // e.g. 0x00410042 gives chars 0x0041 and 0x0042, so left becomes 0x00410042.
                chars[0] = (key[block.index] shr 16).toChar()
                chars[1] = key[block.index].toChar()
                chars[2] = (key[block.index + 1] shr 16).toChar()
                chars[3] = key[block.index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // roundKeys goes through reverseKeys before the rounds and again after the output
                // step, so each block starts from the array as the previous block left it.
                refreshStartIconDrawableState.reverseKeys(roundKeys)
                var counterB = 0
                while (counterB < 16) {
                    // Each round XORs the left half with that round's key, runs it through
                    // refreshStartIconDrawableState.write, and lets the helper produce the new
                    // right half; the old right half becomes the left.
                    block.left = block.left xor roundKeys[counterB]
                    val mixed = refreshStartIconDrawableState.write(block.left)
                    val next: kotlin.Int
                    try {
                        var method = setPmTaskSteps.methodCache.get(448442984)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val classIndex = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1058
                            val classKey = TextUtils.getOffsetAfter("", 0).toChar()
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val clazz = setPmTaskSteps.loadClass(
                                classIndex, classKey,
                                (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 25
                            ) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<kotlin.Any>(1)
                            decodeBytes(zero.toShort(), zero, (zero.toInt() or 0x2c).toByte().toShort(), names)
                            method = clazz.getMethod(
                                names[0] as String,
                                kotlin.Any::class.java, kotlin.Int::class.java, kotlin.Any::class.java, kotlin.Any::class.java
                            )
                            setPmTaskSteps.methodCache.put(448442984, method)
                        }
                        next = (method as Method).invoke(null, block, mixed, block, block) as kotlin.Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                    counterB++
                    scratchIndexA = (scratchIndexB + 113) % 128
                }
                // After 16 rounds the halves are swapped back and XORed with roundKeys[16] and
                // roundKeys[17], so at least 18 round keys must be present.
                val tempSwap = block.left
                block.left = block.right
                block.right = tempSwap
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                refreshStartIconDrawableState.reverseKeys(roundKeys)
                // Each word pair fills four chars starting at block.index * 2 in the output.
                output[block.index * 2] = chars[0]
                output[block.index * 2 + 1] = chars[1]
                output[block.index * 2 + 2] = chars[2]
                output[block.index * 2 + 3] = chars[3]
                try {
                    var method = setPmTaskSteps.methodCache.get(-310164818)
                    if (method == null) {
                        val clazz = setPmTaskSteps.loadClass(
                            TextUtils.indexOf("", "") + 1337,
                            Color.red(0).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 37
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<kotlin.Any>(1)
                        decodeBytes(zero.toShort(), zero, (zero.toInt() or 0x2e).toByte().toShort(), names)
                        method = clazz.getMethod(names[0] as String, kotlin.Any::class.java, kotlin.Any::class.java)
                        setPmTaskSteps.methodCache.put(-310164818, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first size chars become the string, so size must not exceed twice key.size.
            result[0] = String(output, 0, size)
        }

        /**
         * Shows the message for the first check that [resource] reports, then ends the process.
         */
        @JvmStatic
        private fun write(resource: setBoxStrokeWidthResource) {
            // A decoded banner is logged through equal.read.log before any check is read.
            val banner = arrayOfNulls<kotlin.Any>(1)
            decodeString(TextUtils.indexOf("", '0') + 16, charArrayOf(), banner)
            equal.read.log(banner[0] as String)
            // Only the first check that reports true is shown; each shows a message from a string
            // resource and logs resource.detail() with a decoded format, and checks after it are
            // not called.
            if (!resource.isFlagged()) {
                val step = tempIndexA + 115
                tempIndexB = step % 128
                // On an odd step isBlocked() is called and ArithmeticException is thrown, so
                // neither the message nor the exit below is reached.
                if (step % 2 != 0) {
                    resource.isBlocked()
                    throw ArithmeticException("/ by zero")
                }
                if (resource.isBlocked()) {
                    BaseActivity.showMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131951919))
                    val detail = resource.detail()
                    val format = arrayOfNulls<kotlin.Any>(1)
                    decodeIntString(TextUtils.lastIndexOf("", '0', 0) + 29, intArrayOf(), format)
                    equal.read.logWith(format[0] as String, detail)
                } else if (resource.isRestricted()) {
                    BaseActivity.showMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952147))
                    val detail = resource.detail()
                    val format = arrayOfNulls<kotlin.Any>(1)
                    decodeString(15 - TextUtils.indexOf("", '0', 0), charArrayOf(), format)
                    equal.read.logWith(format[0] as String, detail)
                } else {
                    tempIndexA = (tempIndexB + 107) % 128
                    if (resource.isCompromised()) {
                        BaseActivity.showMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952961))
                        val detail = resource.detail()
                        val format = arrayOfNulls<kotlin.Any>(1)
                        decodeIntString(22 - MotionEvent.axisFromString(""), intArrayOf(), format)
                        equal.read.logWith(format[0] as String, detail)
                    } else {
                        tempIndexB = (tempIndexA + 49) % 128
                        if (resource.write()) {
                            BaseActivity.showMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131951920))
                            val detail = resource.detail()
                            val format = arrayOfNulls<kotlin.Any>(1)
                            decodeIntString(28 - TextUtils.indexOf("", '0'), intArrayOf(), format)
                            equal.read.logWith(format[0] as String, detail)
                        } else if (resource.read()) {
                            BaseActivity.showMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952821))
                            val detail = resource.detail()
                            val format = arrayOfNulls<kotlin.Any>(1)
                            decodeString(ExpandableListView.getPackedPositionGroup(0L) + 25, charArrayOf(), format)
                            equal.read.logWith(format[0] as String, detail)
                        } else if (resource.isTampered()) {
                            BaseActivity.showMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952094))
                            val detail = resource.detail()
                            val format = arrayOfNulls<kotlin.Any>(1)
                            decodeIntString(23 - KeyEvent.getDeadChar(0, 0), intArrayOf(), format)
                            equal.read.logWith(format[0] as String, detail)
                        } else if (resource.isModified()) {
                            BaseActivity.showMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952824))
                            val detail = resource.detail()
                            val format = arrayOfNulls<kotlin.Any>(1)
                            decodeString(31 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), format)
                            equal.read.logWith(format[0] as String, detail)
                            tempIndexB = (tempIndexA + 103) % 128
                        } else {
                            val next = tempIndexB + 41
                            tempIndexA = next % 128
                            // On an even step isUnsafe() is called and ArithmeticException is
                            // thrown before any message is shown.
                            if (next % 2 == 0) {
                                resource.isUnsafe()
                                throw ArithmeticException("/ by zero")
                            }
                            if (resource.isUnsafe()) {
                                BaseActivity.showMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131953068))
                                val detail = resource.detail()
                                val format = arrayOfNulls<kotlin.Any>(1)
                                decodeIntString(ExpandableListView.getPackedPositionType(0L) + 42, intArrayOf(), format)
                                equal.read.logWith(format[0] as String, detail)
                            } else {
                                val last = tempIndexA + 81
                                tempIndexB = last % 128
                                // On an odd step isUntrusted() is called and NullPointerException
                                // is thrown before any message is shown.
                                if (last % 2 != 0) {
                                    resource.isUntrusted()
                                    throw NullPointerException()
                                }
                                if (resource.isUntrusted()) {
                                    BaseActivity.showMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952915))
                                    val detail = resource.detail()
                                    val format = arrayOfNulls<kotlin.Any>(1)
                                    decodeString(40 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), format)
                                    equal.read.logWith(format[0] as String, detail)
                                }
                            }
                        }
                    }
                }
            } else {
                BaseActivity.showMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131951703))
                val detail = resource.detail()
                val format = arrayOfNulls<kotlin.Any>(1)
                decodeIntString(20 - (ViewConfiguration.getJumpTapTimeout() shr 16), intArrayOf(), format)
                equal.read.logWith(format[0] as String, detail)
            }
            // Whichever check matched, and when none did, a toast is built from a prefix resource,
            // BaseActivity.messageText() and a suffix resource, shown with Toast.LENGTH_LONG, and
            // the process exits with status 1.
            val prefix = WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952877)
            val middle = BaseActivity.messageText()
            val suffix = WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952115)
            val message = StringBuilder().append(prefix).append(middle).append(suffix).toString()
            Toast.makeText(ReportedByUserParams.instance() as Context, message as CharSequence, 1).show()
            System.exit(1)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val failure = arrayOfNulls<kotlin.Any>(1)
            decodeIntString(65 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1), intArrayOf(), failure)
            throw RuntimeException(failure[0] as String)
        }

        /**
         * Builds a string from [encodedBytes], one byte per char, starting at [initial].
         */
        @JvmStatic
        private fun decodeBytes(lengthUnit: kotlin.Short, startIndex: kotlin.Byte, initial: kotlin.Short, result: kotlin.Array<kotlin.Any?>) {
            // value starts at initial + 65, the source index at startIndex * 3 + 4, and output
            // holds lengthUnit * 4 + 1 bytes.
            var value = initial + 65
            var index = startIndex * 3 + 4
            val last = lengthUnit * 4
            val source = encodedBytes
            val output = kotlin.ByteArray(last + 1)
            var counter = 0
            if (source == null) {
                value = -value + last
                index++
            }
            // With lengthUnit 0, as every call in this class passes, last is 0, so the loop stores
            // one byte and returns before reading source.
            while (true) {
                output[counter] = value.toByte()
                val next = counter + 1
                if (counter == last) {
                    // Each byte becomes the char with the same unsigned value.
                    result[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                // Each next byte is the previous value minus the source byte, and toByte keeps
                // only the low 8 bits of that value.
                value = -source[index] + value
                index++
                counter = next
            }
        }
    }
}
