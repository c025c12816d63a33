package com.branedex.prism1.phoenix.core.inspection.view

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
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
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import java.lang.reflect.Method
import java.util.ArrayList
import shared.AddItemEmptyCallBack
import shared.InspectionDetailView
import shared.InspectionPayload
import shared.InspectionRange
import o.ReflectionCache

class InspectionDetailsActivity :
    TaskDetailActivity(),
    InspectionDetailView, AddItemEmptyCallBack {


    companion object {


        private val keyBytesM: ByteArray
        private val keyBytesA: ByteArray

        private val keyLengthB: Int
        private var eventCounter = 0
        private var actionCounter = 0
    }

    public override fun attachBaseContext(context: Context?) {
        val zero = 2 % 2
        val entryStep = eventCounter + 23
        actionCounter = entryStep % 128
        val entryParity = entryStep % 2
        super.attachBaseContext(context)
        val checkClassOut = arrayOfNulls<Any>(1)
        decodeFromChars(ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf(), checkClassOut)
        val checkClass = Class.forName(checkClassOut[0] as String)
        val checkMethodOut = arrayOfNulls<Any>(1)
        decodeFromBits(byteArrayOf(), intArrayOf(), false, checkMethodOut)
        val checkValue =
            (checkClass.getDeclaredMethod(checkMethodOut[0] as String).invoke(null) as Int) % 100000
        if (checkValue < 99000 || checkValue > 99999) {
            val applicationContext: Context?
            if (context != null) {
                val contextStep = actionCounter + 9
                eventCounter = contextStep % 128
                if (contextStep % 2 != 0) {
                    context.applicationContext
                    throw NullPointerException()
                }
                applicationContext = context.applicationContext
            } else {
                applicationContext = context
            }
            if (applicationContext != null) {
                val setupStep = actionCounter + 57
                eventCounter = setupStep % 128
                val setupParity = setupStep % 2
                val target: Any? = try {
                    var instanceMethod = ReflectionCache.methodCache[1066749325]
                    if (instanceMethod == null) {
                        instanceMethod = (ReflectionCache.lookupClass(
                            2217 - View.MeasureSpec.getMode(0),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache[1066749325] = instanceMethod
                    }
                    (instanceMethod as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val firstOut = arrayOfNulls<Any>(1)
                decodeFromChars(KeyEvent.normalizeMetaState(0), charArrayOf(), firstOut)
                val firstText = firstOut[0] as String?
                val secondOut = arrayOfNulls<Any>(1)
                decodeFromBits(byteArrayOf(), intArrayOf(), true, secondOut)
                val secondText = secondOut[0] as String?
                val thirdOut = arrayOfNulls<Any>(1)
                decodeFromChars(View.getDefaultSize(0, 0), charArrayOf(), thirdOut)
                val thirdText = thirdOut[0] as String?
                val fourthOut = arrayOfNulls<Any>(1)
                decodeFromChars(-1 - TextUtils.indexOf("", '0'), charArrayOf(), fourthOut)
                val fourthText = fourthOut[0] as String?
                val fifthOut = arrayOfNulls<Any>(1)
                decodeFromBits(byteArrayOf(0, 0, 0, 0, 1), intArrayOf(), true, fifthOut)
                val fifthText = fifthOut[0] as String?
                val sixthOut = arrayOfNulls<Any>(1)
                decodeFromChars(View.resolveSizeAndState(0, 0, 0), charArrayOf(), sixthOut)
                val sixthText = sixthOut[0] as String?
                try {
                    var setupMethod = ReflectionCache.methodCache[-1641271951]
                    if (setupMethod == null) {
                        setupMethod = (ReflectionCache.lookupClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 2179,
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            37 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>).getMethod(
                            "IconCompatParcelizer",
                            Context::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                            String::class.java
                        )
                        ReflectionCache.methodCache[-1641271951] = setupMethod
                    }
                    (setupMethod as Method).invoke(
                        target, applicationContext, firstText, secondText, thirdText, fourthText, true,
                        fifthText, sixthText
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        val keyA = keyBytesA
        // the stored state is rebuilt when no time is stored yet or the stored time is too old
        val refreshNeeded: Boolean = try {
            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
            val holderClass = ReflectionCache.lookupClass(
                491 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1),
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                27 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            ) as Class<*>
            val timeFieldOut = arrayOfNulls<Any>(1)
            decodeFromKeyA((keyA[74] - 1).toByte().toShort(), keyA[54].toInt(), keyA[72], timeFieldOut)
            val storedTime = holderClass.getField(timeFieldOut[0] as String).getLong(null)
            var needed = storedTime == -1L
            if (!needed) {
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeFromBits(byteArrayOf(), intArrayOf(), true, clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeFromChars(KeyEvent.getDeadChar(0, 0), charArrayOf(), clockMethodOut)
                needed = storedTime + 1911L <
                        (clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long)
            }
            needed
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val state: Array<*>
        if (!refreshNeeded) {
            val cacheStep = eventCounter + 15
            actionCounter = cacheStep % 128
            val copied: Any?
            if (cacheStep % 2 == 0) {
                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val holderClass = ReflectionCache.lookupClass(
                    (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 492,
                    View.resolveSizeAndState(0, 0, 0).toChar(), KeyEvent.normalizeMetaState(0) + 27
                ) as Class<*>
                val stateFieldOut = arrayOfNulls<Any>(1)
                decodeFromKeyA(46, 39, (-keyA[58]).toByte(), stateFieldOut)
                val stored = holderClass.getField(stateFieldOut[0] as String).get(null)
                copied = try {
                    var keyMethod = ReflectionCache.methodCache[1517736333]
                    if (keyMethod == null) {
                        val keyClass = ReflectionCache.lookupClass(
                            ExpandableListView.getPackedPositionType(0L) + 491,
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            27 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val mixByte = (-keyA[24]).toByte()
                        val maskByte = (keyLengthB and 0x14).toByte()
                        val keyMethodOut = arrayOfNulls<Any>(1)
                        decodeFromKeyA(
                            mixByte.toShort(), maskByte.toInt(), (maskByte.toInt() or 0xb).toByte(), keyMethodOut
                        )
                        keyMethod = keyClass.getMethod(
                            keyMethodOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1517736333] = keyMethod
                    }
                    val key = (keyMethod as Method).invoke(null, -857508621, 1) as Int
                    var copyMethod = ReflectionCache.methodCache[-320092702]
                    if (copyMethod == null) {
                        copyMethod = (ReflectionCache.lookupClass(
                            2016 - TextUtils.lastIndexOf("", '0', 0),
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            35 - TextUtils.getTrimmedLength("")
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-320092702] = copyMethod
                    }
                    (copyMethod as Method).invoke(null, stored, key)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val classOffset = Drawable.resolveOpacity(0, 0) + 491
                val classChar = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val holderClass = ReflectionCache.lookupClass(
                    classOffset, classChar,
                    28 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                ) as Class<*>
                val stateFieldOut = arrayOfNulls<Any>(1)
                decodeFromKeyA(46, 39, (-keyA[58]).toByte(), stateFieldOut)
                val stored = holderClass.getField(stateFieldOut[0] as String).get(null)
                copied = try {
                    var keyMethod = ReflectionCache.methodCache[1517736333]
                    if (keyMethod == null) {
                        val keyClass = ReflectionCache.lookupClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 491,
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            TextUtils.indexOf("", '0') + 28
                        ) as Class<*>
                        val mixByte = (-keyA[24]).toByte()
                        val maskByte = (keyLengthB and 0x14).toByte()
                        val keyMethodOut = arrayOfNulls<Any>(1)
                        decodeFromKeyA(
                            mixByte.toShort(), maskByte.toInt(), (maskByte.toInt() or 0xb).toByte(), keyMethodOut
                        )
                        keyMethod = keyClass.getMethod(
                            keyMethodOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1517736333] = keyMethod
                    }
                    val key = (keyMethod as Method).invoke(null, -857508621, 0) as Int
                    var copyMethod = ReflectionCache.methodCache[-320092702]
                    if (copyMethod == null) {
                        copyMethod = (ReflectionCache.lookupClass(
                            2017 - View.getDefaultSize(0, 0),
                            (android.os.Process.getGidForName("") + 1).toChar(),
                            View.getDefaultSize(0, 0) + 35
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-320092702] = copyMethod
                    }
                    (copyMethod as Method).invoke(null, stored, key)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            state = copied as Array<*>
        } else {
            val seedClassOut = arrayOfNulls<Any>(1)
            decodeFromBits(
                byteArrayOf(1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1), intArrayOf(), true, seedClassOut
            )
            val seedClass = Class.forName(seedClassOut[0] as String)
            val seedMethodOut = arrayOfNulls<Any>(1)
            decodeFromBits(byteArrayOf(), intArrayOf(), false, seedMethodOut)
            val seed = seedClass.getMethod(seedMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
            val fresh: Array<*> = try {
                var buildMethod = ReflectionCache.methodCache[27057028]
                if (buildMethod == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val buildClass = ReflectionCache.lookupClass(
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 490,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27
                    ) as Class<*>
                    val nameByte = keyA[93]
                    val shiftedByte = (nameByte - 4).toByte()
                    val buildMethodOut = arrayOfNulls<Any>(1)
                    decodeFromKeyA(nameByte.toShort(), shiftedByte.toInt(), shiftedByte, buildMethodOut)
                    buildMethod = buildClass.getMethod(
                        buildMethodOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[27057028] = buildMethod
                }
                (buildMethod as Method).invoke(null, seed, 0, -857508621) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stateHolder = ReflectionCache.lookupClass(
                Color.red(0) + 491, (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                26 - TextUtils.lastIndexOf("", '0', 0, 0)
            ) as Class<*>
            val stateFieldOut = arrayOfNulls<Any>(1)
            decodeFromKeyA(46, 39, (-keyA[58]).toByte(), stateFieldOut)
            stateHolder.getField(stateFieldOut[0] as String).set(null, fresh)
            val now: Long = try {
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeFromBits(byteArrayOf(), intArrayOf(), true, clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeFromChars(View.combineMeasuredStates(0, 0), charArrayOf(), clockMethodOut)
                clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val minVolume = AudioTrack.getMinVolume()
            val timeHolder = ReflectionCache.lookupClass(
                491 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                ExpandableListView.getPackedPositionType(0L).toChar(), View.MeasureSpec.getSize(0) + 27
            ) as Class<*>
            val timeFieldOut = arrayOfNulls<Any>(1)
            decodeFromKeyA((keyA[74] - 1).toByte().toShort(), keyA[54].toInt(), keyA[72], timeFieldOut)
            timeHolder.getField(timeFieldOut[0] as String).set(null, now)
            state = fresh
        }
        val second = (state[1] as IntArray)[0]
        val first = (state[0] as IntArray)[0]
        if (first == second) {
            val firstKey = (state[9] as IntArray)[0]
            val nextState: Array<*> = try {
                var keyMethod = ReflectionCache.methodCache[1517736333]
                if (keyMethod == null) {
                    val classOffset = MotionEvent.axisFromString("") + 492
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val keyClass = ReflectionCache.lookupClass(
                        classOffset,
                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                        26 - TextUtils.indexOf("", '0')
                    ) as Class<*>
                    val mixByte = (-keyA[24]).toByte()
                    val maskByte = (keyLengthB and 0x14).toByte()
                    val keyMethodOut = arrayOfNulls<Any>(1)
                    decodeFromKeyA(
                        mixByte.toShort(), maskByte.toInt(), (maskByte.toInt() or 0xb).toByte(), keyMethodOut
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[1517736333] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, firstKey, 0) as Int
                var copyMethod = ReflectionCache.methodCache[-320092702]
                if (copyMethod == null) {
                    val classOffset = (KeyEvent.getMaxKeyCode() shr 16) + 2017
                    val maxVolume = AudioTrack.getMaxVolume()
                    copyMethod = (ReflectionCache.lookupClass(
                        classOffset,
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        35 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-320092702] = copyMethod
                }
                (copyMethod as Method).invoke(null, state, key) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondKey = (nextState[9] as IntArray)[0]
            val thirdState: Array<*> = try {
                var keyMethod = ReflectionCache.methodCache[1517736333]
                if (keyMethod == null) {
                    val keyClass = ReflectionCache.lookupClass(
                        TextUtils.lastIndexOf("", '0', 0) + 492,
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        27 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>
                    val mixByte = (-keyA[24]).toByte()
                    val maskByte = (keyLengthB and 0x14).toByte()
                    val keyMethodOut = arrayOfNulls<Any>(1)
                    decodeFromKeyA(
                        mixByte.toShort(), maskByte.toInt(), (maskByte.toInt() or 0xb).toByte(), keyMethodOut
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[1517736333] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, secondKey, 0) as Int
                var copyMethod = ReflectionCache.methodCache[-320092702]
                if (copyMethod == null) {
                    val classOffset = TextUtils.indexOf("", "", 0, 0) + 2017
                    val classChar = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    copyMethod = (ReflectionCache.lookupClass(
                        classOffset, classChar,
                        35 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-320092702] = copyMethod
                }
                (copyMethod as Method).invoke(null, nextState, key) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdKey = (thirdState[9] as IntArray)[0]
            try {
                var keyMethod = ReflectionCache.methodCache[1517736333]
                if (keyMethod == null) {
                    val keyClass = ReflectionCache.lookupClass(
                        TextUtils.indexOf("", '0', 0) + 492,
                        (TextUtils.indexOf("", '0', 0) + 1).toChar(), 26 - TextUtils.indexOf("", '0')
                    ) as Class<*>
                    val mixByte = (-keyA[24]).toByte()
                    val maskByte = (keyLengthB and 0x14).toByte()
                    val keyMethodOut = arrayOfNulls<Any>(1)
                    decodeFromKeyA(
                        mixByte.toShort(), maskByte.toInt(), (maskByte.toInt() or 0xb).toByte(), keyMethodOut
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[1517736333] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, thirdKey, 0) as Int
                var copyMethod = ReflectionCache.methodCache[-320092702]
                if (copyMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    copyMethod = (ReflectionCache.lookupClass(
                        2018 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        35 - (android.os.Process.myTid() shr 22)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-320092702] = copyMethod
                }
                (copyMethod as Method).invoke(null, thirdState, key)
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val list = ArrayList<String?>()
            list.add(state[2] as String?)
            list.add(state[3] as String?)
            list.add(state[4] as String?)
            list.add(state[5] as String?)
            list.add(state[6] as String?)
            list.add(state[7] as String?)
            list.add(state[8] as String?)
            val range = InspectionRange(first, second, 1)
            try {
                val keyM = keyBytesM
                val markByte = keyM[0]
                val handlerClassOut = arrayOfNulls<Any>(1)
                decodeFromKeyM(26, markByte, (markByte.toInt() or 0x22).toByte(), handlerClassOut)
                val handlerClass = Class.forName(handlerClassOut[0] as String)
                val handlerMethodOut = arrayOfNulls<Any>(1)
                decodeFromKeyM(keyM[0].toShort(), keyM[97], keyM[73], handlerMethodOut)
                handlerClass.getMethod(handlerMethodOut[0] as String, InspectionPayload::class.java)
                    .invoke(null, range)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val firstKey = (state[9] as IntArray)[0]
            val nextState: Array<*> = try {
                var keyMethod = ReflectionCache.methodCache[1517736333]
                if (keyMethod == null) {
                    val keyClass = ReflectionCache.lookupClass(
                        (KeyEvent.getMaxKeyCode() shr 16) + 491,
                        (android.os.Process.myPid() shr 22).toChar(), Color.red(0) + 27
                    ) as Class<*>
                    val mixByte = (-keyA[24]).toByte()
                    val maskByte = (keyLengthB and 0x14).toByte()
                    val keyMethodOut = arrayOfNulls<Any>(1)
                    decodeFromKeyA(
                        mixByte.toShort(), maskByte.toInt(), (maskByte.toInt() or 0xb).toByte(), keyMethodOut
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[1517736333] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, firstKey, 0) as Int
                var copyMethod = ReflectionCache.methodCache[-320092702]
                if (copyMethod == null) {
                    val classOffset = 2017 - View.getDefaultSize(0, 0)
                    val classChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    copyMethod = (ReflectionCache.lookupClass(
                        classOffset, classChar,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 35
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-320092702] = copyMethod
                }
                (copyMethod as Method).invoke(null, state, key) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val packedKey = ((second xor first).toLong() and 0xffffffffL) or 0x100000000L
            val target: Any? = try {
                var instanceMethod = ReflectionCache.methodCache[1066749325]
                if (instanceMethod == null) {
                    val classOffset = android.os.Process.getGidForName("") + 2218
                    val classChar = KeyEvent.normalizeMetaState(0).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    instanceMethod = (ReflectionCache.lookupClass(
                        classOffset, classChar,
                        30 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache[1066749325] = instanceMethod
                }
                (instanceMethod as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val label = BaseActivity.getReportLabel()
            try {
                var writeMethod = ReflectionCache.methodCache[-874641368]
                if (writeMethod == null) {
                    val classOffset = 2178 - MotionEvent.axisFromString("")
                    val classChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    writeMethod = (ReflectionCache.lookupClass(
                        classOffset, classChar,
                        39 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod(
                        "write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
                        String::class.java
                    )
                    ReflectionCache.methodCache[-874641368] = writeMethod
                }
                (writeMethod as Method).invoke(target, 1544983859, packedKey, list, label)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondKey = (nextState[9] as IntArray)[0]
            val thirdState: Array<*> = try {
                var keyMethod = ReflectionCache.methodCache[1517736333]
                if (keyMethod == null) {
                    val keyClass = ReflectionCache.lookupClass(
                        491 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 27
                    ) as Class<*>
                    val mixByte = (-keyA[24]).toByte()
                    val maskByte = (keyLengthB and 0x14).toByte()
                    val keyMethodOut = arrayOfNulls<Any>(1)
                    decodeFromKeyA(
                        mixByte.toShort(), maskByte.toInt(), (maskByte.toInt() or 0xb).toByte(), keyMethodOut
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[1517736333] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, secondKey, 0) as Int
                var copyMethod = ReflectionCache.methodCache[-320092702]
                if (copyMethod == null) {
                    copyMethod = (ReflectionCache.lookupClass(
                        2017 - View.combineMeasuredStates(0, 0),
                        TextUtils.indexOf("", "", 0, 0).toChar(), 35 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-320092702] = copyMethod
                }
                (copyMethod as Method).invoke(null, nextState, key) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // the divisor is always zero, so this throws an ArithmeticException
            Toast.makeText(null, first / ((first - 1) * first % 2), 0).show()
            val thirdKey = (thirdState[9] as IntArray)[0]
            try {
                var keyMethod = ReflectionCache.methodCache[1517736333]
                if (keyMethod == null) {
                    val classOffset = 490 - KeyEvent.getModifierMetaStateMask().toByte()
                    val classChar = View.MeasureSpec.getMode(0).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val keyClass = ReflectionCache.lookupClass(
                        classOffset, classChar,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 26
                    ) as Class<*>
                    val mixByte = (-keyA[24]).toByte()
                    val maskByte = (keyLengthB and 0x14).toByte()
                    val keyMethodOut = arrayOfNulls<Any>(1)
                    decodeFromKeyA(
                        mixByte.toShort(), maskByte.toInt(), (maskByte.toInt() or 0xb).toByte(), keyMethodOut
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[1517736333] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, thirdKey, 0) as Int
                var copyMethod = ReflectionCache.methodCache[-320092702]
                if (copyMethod == null) {
                    copyMethod = (ReflectionCache.lookupClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2017,
                        KeyEvent.normalizeMetaState(0).toChar(), Color.rgb(0, 0, 0) + 16777251
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-320092702] = copyMethod
                }
                (copyMethod as Method).invoke(null, thirdState, key)
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
