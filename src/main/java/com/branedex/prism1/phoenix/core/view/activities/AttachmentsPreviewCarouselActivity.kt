/*
 * A preview activity that keeps per-instance flags and optional strings, plus a view model built
 * lazily from AttachmentsPreviewUpdateLaborViewModelProvider. Its companion offers static helpers
 * that take the activity directly, or as element 0 of an Array<Any?>, to read or write its fields.
 * Each helper also advances shared static counters that are kept below 128. Two string decoders
 * live in the companion. setResultModel rebuilds text from encodedChars through reflected
 * per-character methods, which are looked up once and kept in ReflectionCache.methodCache, and it
 * relies on decodeMethodName to produce each method name before the first lookup.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.DecodeState
import java.lang.reflect.Method
import o.ReflectionCache
import o.UpdateLaborUseCaseImpl

class AttachmentsPreviewCarouselActivity : BaseActivity() {
    private var isCaptured = false
    private var pendingPath: String? = null
    /**
     * Created on the first read of value, not at construction. LazyThreadSafetyMode.NONE takes no
     * lock, so the first read must not race across threads.
     */
    private val mediaItemsHolder: Lazy<UpdateLaborUseCaseImpl> =
        lazy(LazyThreadSafetyMode.NONE, AttachmentsPreviewUpdateLaborViewModelProvider(this) as () -> UpdateLaborUseCaseImpl)

    /**
     * Read from outside only through isActivityReady.
     */
    private var isReady = false

    private var isRead = false

    private var mediaTitle: String? = null

    private var needToDelete: Boolean = false
    private var isAdpter: Boolean = false

    private var currentImageId: String? = null

    private var hasChanges = false

    private var isLoaded = false

    private var isIconAlreadyPicked = false

    private var hasSelection = false

    private var mediaId: String? = null
    private var hasPending: Boolean = false
    private var pendingRemoval: Boolean = false

    private var read: Boolean = false

    private var readFlag = false
    private var remoteActionFlag = false
    private var metadataText: String? = null

    /**
     * stateCounter plus 21, reduced mod 128, is stored in customActionCounter before
     * super.onStart, and the stored value plus 39 is stored after it. For example, stateCounter 0
     * gives 21 and then 60, which is even.
     */
    override fun onStart() {
        val indexed = 2 % 2
        val lastOffset = stateCounter + 21
        customActionCounter = lastOffset % 128
        val snapshot = lastOffset % 2
        super.onStart()
        val nextOffset = customActionCounter + 39
        customActionCounter = nextOffset % 128
        if (nextOffset % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO")
            val ignored = 42 / 0
        }
    }

    private var redResultInit: Boolean = false

    private var redResult0: Boolean = false

    private var isSaving: Boolean = false

    private var hasPendingUpdate: Boolean = false

    /**
     * All fields here are static and are shared by every instance of the activity. Nothing
     * synchronizes them.
     */
    companion object {
        private var decodeCounter = 0
        private var decodeParity = 1

        // Counters that drive the guard branches in the members below.
        private var opaqueCounter = 0
        private var opaqueState = 1

        /**
         * The result is always activity.isReady, and the counter steps do not change it. With
         * opaqueState 1: i1 is 122, opaqueCounter becomes 122, i4 is 159, and opaqueState becomes
         * 31.
         */
        @JvmStatic
        fun isActivityReady(activity: AttachmentsPreviewCarouselActivity): Boolean {
            val i = 2 % 2
            val i1 = opaqueState + 121
            val i2 = i1 % 128
            opaqueCounter = i2
            val i3 = i1 % 2
            val ready = activity.isReady
            val i4 = i2 + 37
            opaqueState = i4 % 128
            val i5 = i4 % 2
            return ready
        }

        /**
         * os[0] must be the activity and os[1] a String or null. The nullable cast lets null clear
         * pendingPath. When the call returns normally, its result is null.
         */
        private fun setPendingPath(
            os: Array<Any?>
        ): Any? {
            val activity = os[0] as AttachmentsPreviewCarouselActivity
            val path = os[1] as String?
            val i = 2 % 2
            val i1 = opaqueState + 79
            val i2 = i1 % 128
            opaqueCounter = i2
            val i3 = i1 % 2
            activity.pendingPath = path
            val i4 = i2 + 89
            opaqueState = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun resolveViewModel(
            os: Array<Any?>
        ): Any? {
            val activity = os[0] as AttachmentsPreviewCarouselActivity
            val i = 2 % 2
            val i1 = opaqueState + 87
            opaqueCounter = i1 % 128
            val i2 = i1 % 2
            // The first call on an activity builds the view model through the lazy provider, and
            // later calls return that same instance.
            val viewModel = activity.mediaItemsHolder.value
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = opaqueCounter + 75
            opaqueState = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 52 / 0
            }
            return viewModel
        }

        // Control-flow counters updated along the code paths
        private var decodeCounterShadow: Int = 0
        private var branchCounter: Int = 0
        private var branchCounterShadow: Int = 0

        /**
         * The activity in args[0] is handled as a plain Activity for onBackPressed. The method
         * reads branchCounter but writes only branchCounterShadow, so branchCounter keeps its
         * value. It returns true once onBackPressed returns.
         */
        @JvmStatic
        private fun handleBackPressed(args: Array<Any?>): Any? {
            val activity: Activity = args[0] as AttachmentsPreviewCarouselActivity
            val step = branchCounter + 53
            branchCounterShadow = step % 128
            activity.onBackPressed()
            val exitStep = branchCounter + 71
            branchCounterShadow = exitStep % 128
            return true
        }
        private var stateIndex: Int = 0
        private var counterA: Int = 0
        private var counterC: Int = 0
        private var counterD: Int = 0
    

        private var customActionIndex: Int = 0
        private var actionIndex: Int = 0
        /**
         * A zero-length table, so every index into it is out of range.
         */
        private val emptyBytes: ByteArray = ByteArray(0)
        private var customActionCounter: Int = 0
        private var stateCounter: Int = 0

        // Decodes a string by adding successive bytes of the table to a running value.
        private fun buildStringJ(tone: Byte, interrupt: Int, glitch: Int, resultsArray: Array<Any?>) {
            // The output has interrupt * 3 + 1 bytes, and the first byte is 122 - glitch * 2. Each
            // later byte adds the table byte at tone * 4 + 4 + k to the running value. For
            // example, interrupt 0 gives one byte and returns before the table is read.
            var token = 122 - glitch * 2
            val slack = interrupt * 3 + 1
            val bytes: ByteArray? = emptyBytes
            var refreshIndex = tone * 4 + 4
            val byteBuffer = ByteArray(slack)
            var outputIndex = 0
            if (bytes == null) {
                refreshIndex++
                token = slack + token
            }
            while (true) {
                val nextOutput = outputIndex + 1
                byteBuffer[outputIndex] = token.toByte()
                if (nextOutput == slack) {
                    // This constructor takes a high byte of 0, so each char equals its byte masked
                    // to 0..255.
                    resultsArray[0] = java.lang.String(byteBuffer, 0).toString()
                    return
                }
                token += bytes!![refreshIndex].toInt()
                refreshIndex++
                outputIndex = nextOutput
            }
        }

        @Throws(Throwable::class)
        private fun rethrow(t: Throwable): Nothing {
            throw t
        }
    

        /**
         * The byte table whose entries decodeMethodName subtracts from its running value.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private const val KEY_SEED = 25
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var intentStepA = 0
        private var intentStepB = 1
        /**
         * The source chars for setResultModel, which are mapped in full before the slice at
         * textUtils[0] is taken.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Decodes [encodedChars] into a string stored in [equals1]. [textUtils] holds the offset,
         * length, subtraction flag and rotation; [get] picks the transform of each character and
         * [equals] reverses the result.
         */
        private fun setResultModel(
            get: ByteArray?,
            equals: Boolean,
            textUtils: IntArray,
            equals1: Array<Any?>,
        ) {
            // The loop index lives in this object rather than a local, because the reflected
            // advance call below receives the object and moves the index.
            val nullsafe = DecodeState()

            // textUtils holds the start offset in encodedChars [0], the output length [1], the
            // amount subtracted from each char [2] and the rotation count [3].
            val bridgeDp = textUtils[0]

            val throwable = textUtils[1]

            val imageBitmap = textUtils[2]

            val cSlash = textUtils[3]
            var onViewPagerPageChanged: CharArray? = encodedChars

            if (onViewPagerPageChanged != null) {
                val size = onViewPagerPageChanged.size
                val context = CharArray(size)
                decodeStepB = (decodeStepA + 27) % 128
                var isVisible = 0

                // step depends on decodeStepA, which the loop never changes, so its parity is
                // fixed for the whole loop. That parity picks which loadClass arguments are used
                // and which way isVisible moves.
                while (isVisible < size) {
                    val step = decodeStepA + 77
                    decodeStepB = step % 128
                    val resultString = onViewPagerPageChanged[isVisible]

                    val charValue = try {
                        val parentCopy = arrayOf<Any?>(resultString.code)
                        // The method is looked up and its name decoded only when this key has no
                        // cached entry. After that, the cached Method is invoked with the char
                        // code.
                        var outState = ReflectionCache.methodCache.get(-480715033)

                        if (outState == null) {
                            val agreementPosition = (
                                if (step % 2 == 0) {
                                    ReflectionCache.loadClass(
                                        Color.rgb(0, 0, 0) + 16777842,
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                        (KeyEvent.getMaxKeyCode() shr 16) + 23,
                                    )
                                } else {
                                    val classId = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 626
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    ReflectionCache.loadClass(
                                        classId,
                                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                        24 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                                    )
                                }
                                ) as Class<*>
                            // 25 and 0x2e is 8. That value becomes the base for decodeMethodName,
                            // with toRelationship and toId both 0, so the name has one byte and
                            // keyBytes is not read.
                            val today = (KEY_SEED and 0x2e).toByte()
                            val drawable = 0.toByte()
                            val toBuilder = arrayOfNulls<Any>(1)
                            decodeMethodName(today.toShort(), drawable.toInt(), drawable.toShort(), toBuilder)

                            outState = agreementPosition.getMethod(toBuilder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-480715033, outState)
                        }

                        (outState as Method).invoke(null, *parentCopy) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the target in an exception whose
                        // cause is the real one. Rethrowing the cause surfaces the target's own
                        // exception, and the wrapper is rethrown when there is no cause.
                        throw e.cause ?: e
                    }

                    context[isVisible] = charValue
                    if (step % 2 == 0) {
                        isVisible--
                    } else {
                        isVisible++
                    }
                }

                onViewPagerPageChanged = context
            }

            // Takes textUtils[1] chars starting at textUtils[0]. The range must lie inside the
            // mapped array, and encodedChars must not be null, or System.arraycopy throws.
            var vocalReports = CharArray(throwable)
            System.arraycopy(
                onViewPagerPageChanged,
                bridgeDp,
                vocalReports,
                0,
                throwable,
            )

            // Each char passes through one of two reflected two-int methods, chosen by whether get
            // at its index equals 1. get must therefore have at least textUtils[1] entries.
            if (get != null) {
                val params = CharArray(throwable)
                nullsafe.index = 0
                var previous = '\u0000'

                while (nullsafe.index < throwable) {
                    val file = nullsafe.index
                    val current = vocalReports[nullsafe.index]

                    val charValue = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code

                        if (get[nullsafe.index] == 1.toByte()) {
                            var method = ReflectionCache.methodCache.get(127792138)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    1160 - KeyEvent.getDeadChar(0, 0),
                                    (View.getDefaultSize(0, 0) + 63950).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 20,
                                ) as Class<*>
                                val seed = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(7.toShort(), seed.toInt(), seed.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methodCache.put(127792138, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } else {
                            var method = ReflectionCache.methodCache.get(1678834727)
                            if (method == null) {
                                val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 1468
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val elapsed = SystemClock.elapsedRealtime()
                                val type = ReflectionCache.loadClass(
                                    classId,
                                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 38448).toChar(),
                                    48 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                                ) as Class<*>
                                val seed = 2.toByte()
                                val shift = (seed - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toShort(), shift.toInt(), shift.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methodCache.put(1678834727, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    params[file] = charValue
                    // The chain feeds the transformed char forward, not the input char, so each
                    // output depends on every earlier output.
                    previous = params[nullsafe.index]

                    // Advances the shared index.
                    try {
                        // The loop body never increments nullsafe.index itself, so the loop ends
                        // only when this reflected call advances the shared DecodeState.
                        val args = arrayOf<Any?>(nullsafe, nullsafe)
                        var method = ReflectionCache.methodCache.get(-649221221)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                View.getDefaultSize(0, 0) + 452,
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                19 - TextUtils.indexOf("", '0'),
                            ) as Class<*>
                            val seed = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), seed.toInt(), seed.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-649221221, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                vocalReports = params
            }

            // Rotates left by cSlash. With length 5 and cSlash 2, split is 3 and "abcde" becomes
            // "cdeab". cSlash must not exceed the length.
            if (cSlash > 0) {
                val thumbnailImageAspectRatio = CharArray(throwable)
                System.arraycopy(vocalReports, 0, thumbnailImageAspectRatio, 0, throwable)
                val split = throwable - cSlash
                System.arraycopy(thumbnailImageAspectRatio, 0, vocalReports, split, cSlash)
                System.arraycopy(thumbnailImageAspectRatio, cSlash, vocalReports, 0, split)
                decodeStepA = (decodeStepB + 37) % 128
            }

            // Reverses the chars, so position i takes the char at length - 1 - i.
            if (equals) {
                val thumbnailImage = CharArray(throwable)
                nullsafe.index = 0

                while (nullsafe.index < throwable) {
                    thumbnailImage[nullsafe.index] = vocalReports[throwable - nullsafe.index - 1]
                    nullsafe.index++
                    decodeStepA = (decodeStepB + 65) % 128
                }

                vocalReports = thumbnailImage
            }

            // Subtracts textUtils[2] from each char code, wrapping within the Char range. For
            // example, 'd' minus 3 gives 'a'.
            if (imageBitmap > 0) {
                nullsafe.index = 0

                while (nullsafe.index < throwable) {
                    decodeStepB = (decodeStepA + 7) % 128
                    vocalReports[nullsafe.index] = vocalReports[nullsafe.index] - textUtils[2]
                    nullsafe.index++
                }
            }

            // The result goes into slot 0 of the caller's array, which acts as an out-parameter.
            equals1[0] = String(vocalReports)
        }

        /** Decodes a reflected method name from [keyBytes] into [skillsCount]. */
        private fun decodeMethodName(base: Short, toRelationship: Int, toId: Short, skillsCount: Array<Any?>) {
            // Key bytes are read from offset toRelationship * 4 + 4, and each loop step reads one
            // byte further.
            var subBytes = toRelationship * 4 + 4

            val skills = toId * 2

            val titleId = keyBytes

            // The first byte is 106 - base, and each later byte subtracts the next keyBytes entry
            // from the running value.
            var value = 106 - base

            // The output has 1 - toId * 2 bytes, so toId must be 0 or negative. For example, toId
            // -1 gives three bytes, and last is 2.
            val level = ByteArray(1 - skills)
            val last = 0 - skills
            var index: Int

            if (titleId == null) {
                value = subBytes + -value
                subBytes++
                index = 0
            } else {
                index = 0
            }

            while (true) {
                level[index] = value.toByte()
                // Stops after writing the byte at index last, the final slot, so key bytes are
                // read only between writes.
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits.
                    skillsCount[0] = String(level, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -titleId!![subBytes]
                subBytes++
            }
        }
    }
}
