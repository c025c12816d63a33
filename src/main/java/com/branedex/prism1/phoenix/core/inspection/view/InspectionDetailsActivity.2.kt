package com.branedex.prism1.phoenix.core.inspection.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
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
import android.widget.ImageButton
import android.widget.TextView
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import java.lang.reflect.Method
import java.util.ArrayList
import shared.InspectionButtonListener
import shared.InspectionDetailsCallbacks
import shared.InspectionDetailsContract
import shared.IntegrityMismatchReport
import shared.IntegrityReport
import shared.ReflectionRegistry

class InspectionDetailsActivity : TaskDetailActivity(), InspectionDetailsContract, InspectionDetailsCallbacks {

    private var iconButton: ImageButton? = null
    private var extraValue: String? = null
    private var textView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val remainder = 2 % 2
        val checkClassName = arrayOfNulls<Any>(1)
        decryptString(ViewConfiguration.getDoubleTapTimeout() shr 16, charArrayOf(), checkClassName)
        val checkClass = Class.forName(checkClassName[0] as String)
        val checkMethodName = arrayOfNulls<Any>(1)
        decryptStringB(byteArrayOf(), intArrayOf(), false, checkMethodName)
        val checkCode = (checkClass.getDeclaredMethod(checkMethodName[0] as String).invoke(null) as Int) % 100000
        if (checkCode < 99000 || checkCode > 99999) {
            var context: Context? = baseContext
            if (context == null) {
                val contextClassName = arrayOfNulls<Any>(1)
                decryptStringB(byteArrayOf(), intArrayOf(), true, contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val getterKey = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val getterName = arrayOfNulls<Any>(1)
                decryptString(getterKey, charArrayOf(), getterName)
                context = contextClass.getMethod(getterName[0] as String).invoke(null) as Context?
            }
            if (context != null) {
                context = context.applicationContext
                val step = branchSeed + 17
                branchState = step % 128
                val stepParity = step % 2
            }
            if (context != null) {
                val reporter = try {
                    var method: Any? = ReflectionRegistry.methodCache.get(1066749325)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(KeyEvent.getModifierMetaStateMask().toByte() + 2218,
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 30) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                        ReflectionRegistry.methodCache.put(1066749325, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val firstTextKey = -1 - android.os.Process.getGidForName("")
                val firstTextOut = arrayOfNulls<Any>(1)
                decryptString(firstTextKey, charArrayOf(), firstTextOut)
                val firstText = firstTextOut[0] as String?
                val secondTextOut = arrayOfNulls<Any>(1)
                decryptStringB(byteArrayOf(), intArrayOf(), true, secondTextOut)
                val secondText = secondTextOut[0] as String?
                val thirdTextKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                    .substring(0, 12).codePointAt(10) - 69
                val thirdTextOut = arrayOfNulls<Any>(1)
                decryptString(thirdTextKey, charArrayOf(), thirdTextOut)
                val thirdText = thirdTextOut[0] as String?
                val fourthTextKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                    .substring(0, 5).length - 5
                val fourthTextOut = arrayOfNulls<Any>(1)
                decryptString(fourthTextKey, charArrayOf(), fourthTextOut)
                val fourthText = fourthTextOut[0] as String?
                val fifthTextOut = arrayOfNulls<Any>(1)
                decryptStringB(byteArrayOf(0, 0, 0, 0, 1), intArrayOf(), true, fifthTextOut)
                val fifthText = fifthTextOut[0] as String?
                val sixthTextKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952392)
                    .substring(0, 5).codePointAt(1) - 49
                val sixthTextOut = arrayOfNulls<Any>(1)
                decryptString(sixthTextKey, charArrayOf(), sixthTextOut)
                val sixthText = sixthTextOut[0] as String?
                try {
                    val args = arrayOfNulls<Any>(8)
                    args[7] = sixthText
                    args[6] = fifthText
                    args[5] = true
                    args[4] = fourthText
                    args[3] = thirdText
                    args[2] = secondText
                    args[1] = firstText
                    args[0] = context
                    var method: Any? = ReflectionRegistry.methodCache.get(-1641271951)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2179,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            Drawable.resolveOpacity(0, 0) + 38) as Class<*>)
                            .getMethod("IconCompatParcelizer", Context::class.java, String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                Boolean::class.javaPrimitiveType, String::class.java, String::class.java)
                        ReflectionRegistry.methodCache.put(-1641271951, method)
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        val memberKeys = memberNameKeys
        val storedTime = try {
            val holderClassKey = 491 - Color.alpha(0)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val holderClass = ReflectionRegistry.resolveClass(holderClassKey,
                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                android.os.Process.getGidForName("") + 28) as Class<*>
            val fieldName = arrayOfNulls<Any>(1)
            decodeFromTableA((memberKeys[74] - 1).toByte().toShort(), memberKeys[54].toInt(), memberKeys[72], fieldName)
            holderClass.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // Reuses the stored state while it is still fresh, otherwise builds and stores a new one.
        val state: Array<Any?>? = run resolveState@{
            if (storedTime != -1L) {
                val step = branchSeed + 55
                branchState = step % 128
                val stepParity = step % 2
                val deadline = storedTime + 1946L
                val now = try {
                    val timeClassName = arrayOfNulls<Any>(1)
                    decryptStringB(byteArrayOf(), intArrayOf(), true, timeClassName)
                    val timeClass = Class.forName(timeClassName[0] as String)
                    val timeMethodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decryptString(timeMethodKey, charArrayOf(), timeMethodName)
                    timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (deadline >= now) {
                    val branch = branchSeed + 43
                    branchState = branch % 128
                    val cached: Any?
                    if (branch % 2 == 0) {
                        val holderClass = ReflectionRegistry.resolveClass(491 - Color.green(0),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 27) as Class<*>
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeFromTableA(46, 39, (-memberKeys[58]).toByte(), fieldName)
                        val storedState = holderClass.getField(fieldName[0] as String).get(null)
                        cached = try {
                            val keyArgs = arrayOfNulls<Any>(2)
                            keyArgs[1] = 1
                            keyArgs[0] = 1191099375
                            var keyMethod: Any? = ReflectionRegistry.methodCache.get(1517736333)
                            if (keyMethod == null) {
                                val keyClass = ReflectionRegistry.resolveClass(491 - View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    27 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                                val nameMask = (keyMask and 0x14).toByte()
                                val keyMethodName = arrayOfNulls<Any>(1)
                                decodeFromTableA((-memberKeys[24]).toByte().toShort(), nameMask.toInt(),
                                    (nameMask.toInt() or 0xb).toByte(), keyMethodName)
                                keyMethod = keyClass.getMethod(keyMethodName[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                            }
                            val derivedKey = (keyMethod as Method).invoke(null, *keyArgs) as Int
                            val transformArgs = arrayOfNulls<Any>(2)
                            transformArgs[1] = derivedKey
                            transformArgs[0] = storedState
                            var transformMethod: Any? = ReflectionRegistry.methodCache.get(-320092702)
                            if (transformMethod == null) {
                                transformMethod = (ReflectionRegistry.resolveClass(2017
                                    - (ViewConfiguration.getTapTimeout() shr 16),
                                    AndroidCharacter.getMirror('0') - 48,
                                    35 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                        Array<Any>::class.java, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(-320092702, transformMethod)
                            }
                            (transformMethod as Method).invoke(null, *transformArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val holderClass = ReflectionRegistry.resolveClass((if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 491,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            27 - Color.blue(0)) as Class<*>
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeFromTableA(46, 39, (-memberKeys[58]).toByte(), fieldName)
                        val storedState = holderClass.getField(fieldName[0] as String).get(null)
                        cached = try {
                            val keyArgs = arrayOfNulls<Any>(2)
                            keyArgs[1] = 0
                            keyArgs[0] = 1191099375
                            var keyMethod: Any? = ReflectionRegistry.methodCache.get(1517736333)
                            if (keyMethod == null) {
                                val keyClass = ReflectionRegistry.resolveClass(490 - TextUtils.indexOf("", '0'),
                                    (android.os.Process.getGidForName("") + 1).toChar(),
                                    27 - View.resolveSizeAndState(0, 0, 0)) as Class<*>
                                val nameMask = (keyMask and 0x14).toByte()
                                val keyMethodName = arrayOfNulls<Any>(1)
                                decodeFromTableA((-memberKeys[24]).toByte().toShort(), nameMask.toInt(),
                                    (nameMask.toInt() or 0xb).toByte(), keyMethodName)
                                keyMethod = keyClass.getMethod(keyMethodName[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                            }
                            val derivedKey = (keyMethod as Method).invoke(null, *keyArgs) as Int
                            val transformArgs = arrayOfNulls<Any>(2)
                            transformArgs[1] = derivedKey
                            transformArgs[0] = storedState
                            var transformMethod: Any? = ReflectionRegistry.methodCache.get(-320092702)
                            if (transformMethod == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                transformMethod = (ReflectionRegistry.resolveClass((if (minVolume > 0.0f) 1
                                    else if (minVolume == 0.0f) 0 else -1) + 2017,
                                    TextUtils.getOffsetAfter("", 0).toChar(), Color.green(0) + 35) as Class<*>)
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                        Array<Any>::class.java, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(-320092702, transformMethod)
                            }
                            (transformMethod as Method).invoke(null, *transformArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return@resolveState cached as Array<Any?>?
                }
            }
            val stateClassName = arrayOfNulls<Any>(1)
            decryptStringB(byteArrayOf(1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1), intArrayOf(), true,
                stateClassName)
            val stateClass = Class.forName(stateClassName[0] as String)
            val seedMethodName = arrayOfNulls<Any>(1)
            decryptStringB(byteArrayOf(), intArrayOf(), false, seedMethodName)
            val seed = stateClass.getMethod(seedMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val fresh = try {
                val createArgs = arrayOfNulls<Any>(3)
                createArgs[2] = 1191099375
                createArgs[1] = 0
                createArgs[0] = seed
                var createMethod: Any? = ReflectionRegistry.methodCache.get(27057028)
                if (createMethod == null) {
                    val createClass = ReflectionRegistry.resolveClass(491 - TextUtils.getTrimmedLength(""),
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        27 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>
                    val nameKey = memberKeys[93]
                    val nameLength = (nameKey - 4).toByte()
                    val createMethodName = arrayOfNulls<Any>(1)
                    decodeFromTableA(nameKey.toShort(), nameLength.toInt(), nameLength, createMethodName)
                    createMethod = createClass.getMethod(createMethodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(27057028, createMethod)
                }
                (createMethod as Method).invoke(null, *createArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val stateHolderClass = ReflectionRegistry.resolveClass(492
                - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                ExpandableListView.getPackedPositionType(0L).toChar(), 26 - TextUtils.indexOf("", '0', 0)) as Class<*>
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeFromTableA(46, 39, (-memberKeys[58]).toByte(), stateFieldName)
            stateHolderClass.getField(stateFieldName[0] as String).set(null, fresh)
            val savedTime = try {
                val timeClassName = arrayOfNulls<Any>(1)
                decryptStringB(byteArrayOf(), intArrayOf(), true, timeClassName)
                val timeClass = Class.forName(timeClassName[0] as String)
                val timeMethodKey = View.resolveSize(0, 0)
                val timeMethodName = arrayOfNulls<Any>(1)
                decryptString(timeMethodKey, charArrayOf(), timeMethodName)
                timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolderKey = 491 - (KeyEvent.getMaxKeyCode() shr 16)
            val timeHolderChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
            val laterThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val timeHolderClass = ReflectionRegistry.resolveClass(timeHolderKey, timeHolderChar,
                (if (laterThreadTimeMillis < -1L) -1 else if (laterThreadTimeMillis == -1L) 0 else 1) + 26) as Class<*>
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeFromTableA((memberKeys[74] - 1).toByte().toShort(), memberKeys[54].toInt(), memberKeys[72],
                timeFieldName)
            timeHolderClass.getField(timeFieldName[0] as String).set(null, savedTime)
            fresh
        }
        val expectedCode = (state!![1] as IntArray)[0]
        val actualCode = (state[0] as IntArray)[0]
        if (actualCode == expectedCode) {
            val step = branchSeed + 103
            branchState = step % 128
            val stepParity = step % 2
            val firstKey = (state[9] as IntArray)[0]
            val firstPass = try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = firstKey
                var keyMethod: Any? = ReflectionRegistry.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val keyClassKey = 491 - View.resolveSizeAndState(0, 0, 0)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val keyClass = ReflectionRegistry.resolveClass(keyClassKey,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 28) as Class<*>
                    val nameMask = (keyMask and 0x14).toByte()
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decodeFromTableA((-memberKeys[24]).toByte().toShort(), nameMask.toInt(),
                        (nameMask.toInt() or 0xb).toByte(), keyMethodName)
                    keyMethod = keyClass.getMethod(keyMethodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                }
                val derivedKey = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val transformArgs = arrayOfNulls<Any>(2)
                transformArgs[1] = derivedKey
                transformArgs[0] = state
                var transformMethod: Any? = ReflectionRegistry.methodCache.get(-320092702)
                if (transformMethod == null) {
                    transformMethod = (ReflectionRegistry.resolveClass(2017
                        - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        34 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-320092702, transformMethod)
                }
                (transformMethod as Method).invoke(null, *transformArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondKey = (firstPass!![9] as IntArray)[0]
            val secondPass = try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = secondKey
                var keyMethod: Any? = ReflectionRegistry.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val keyClass = ReflectionRegistry.resolveClass(491 - View.getDefaultSize(0, 0),
                        (TextUtils.indexOf("", '0') + 1).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 27) as Class<*>
                    val nameMask = (keyMask and 0x14).toByte()
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decodeFromTableA((-memberKeys[24]).toByte().toShort(), nameMask.toInt(),
                        (nameMask.toInt() or 0xb).toByte(), keyMethodName)
                    keyMethod = keyClass.getMethod(keyMethodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                }
                val derivedKey = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val transformArgs = arrayOfNulls<Any>(2)
                transformArgs[1] = derivedKey
                transformArgs[0] = firstPass
                var transformMethod: Any? = ReflectionRegistry.methodCache.get(-320092702)
                if (transformMethod == null) {
                    val transformClassKey = View.MeasureSpec.getSize(0) + 2017
                    val transformClassChar = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    transformMethod = (ReflectionRegistry.resolveClass(transformClassKey, transformClassChar,
                        36 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-320092702, transformMethod)
                }
                (transformMethod as Method).invoke(null, *transformArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdKey = (secondPass!![9] as IntArray)[0]
            try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = thirdKey
                var keyMethod: Any? = ReflectionRegistry.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val keyClass = ReflectionRegistry.resolveClass(491
                        - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        TextUtils.indexOf("", '0') + 28) as Class<*>
                    val nameMask = (keyMask and 0x14).toByte()
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decodeFromTableA((-memberKeys[24]).toByte().toShort(), nameMask.toInt(),
                        (nameMask.toInt() or 0xb).toByte(), keyMethodName)
                    keyMethod = keyClass.getMethod(keyMethodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                }
                val derivedKey = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val transformArgs = arrayOfNulls<Any>(2)
                transformArgs[1] = derivedKey
                transformArgs[0] = secondPass
                var transformMethod: Any? = ReflectionRegistry.methodCache.get(-320092702)
                if (transformMethod == null) {
                    transformMethod = (ReflectionRegistry.resolveClass(Drawable.resolveOpacity(0, 0) + 2017,
                        (-1 - android.os.Process.getGidForName("")).toChar(),
                        34 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-320092702, transformMethod)
                }
                (transformMethod as Method).invoke(null, *transformArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            super.onCreate(savedInstanceState)
            val launchIntent: Intent? = intent
            if (launchIntent != null) {
                val intentStep = branchSeed + 109
                branchState = intentStep % 128
                val intentParity = intentStep % 2
                val extras = launchIntent.extras
                val value: String?
                if (extras != null) {
                    val extrasStep = branchState + 65
                    branchSeed = extrasStep % 128
                    if (extrasStep % 2 != 0) {
                        val extraKey = 98 ushr (ViewConfiguration.getKeyRepeatDelay() shr 94)
                        val extraName = arrayOfNulls<Any>(1)
                        decryptStringA(null, extraKey, byteArrayOf(), null, extraName)
                        value = extras.getString((extraName[0] as String).intern())
                    } else {
                        val extraKey = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127
                        val extraName = arrayOfNulls<Any>(1)
                        decryptStringA(null, extraKey, byteArrayOf(), null, extraName)
                        value = extras.getString((extraName[0] as String).intern())
                    }
                } else {
                    value = null
                }
                extraValue = value
            }
            val hiddenView: View = findViewById(2131362106)
            hiddenView.visibility = View.GONE
            val button = findViewById<ImageButton>(2131362759)
            iconButton = button
            if (button != null) {
                button.visibility = View.VISIBLE
            }
            iconButton?.setOnClickListener(InspectionButtonListener(this))
            textView = findViewById(2131362114)
            dispatchCall(arrayOf<Any?>(this), -2126694419, 2126694422, System.identityHashCode(this))
            return
        }
        // A mismatch is reported before the activity is aborted.
        val reportedValues = ArrayList<String?>()
        reportedValues.add(state[2] as String?)
        reportedValues.add(state[3] as String?)
        reportedValues.add(state[4] as String?)
        reportedValues.add(state[5] as String?)
        reportedValues.add(state[6] as String?)
        reportedValues.add(state[7] as String?)
        reportedValues.add(state[8] as String?)
        val mismatch = IntegrityMismatchReport(actualCode, expectedCode, 1)
        try {
            val reportArgs = arrayOf<Any?>(mismatch)
            val reportKeys = classNameKeys
            val reportClassName = arrayOfNulls<Any>(1)
            decodeFromTableM(27, reportKeys[7], reportKeys[10], reportClassName)
            val reportClass = Class.forName(reportClassName[0] as String)
            val nameKey = (-reportKeys[20]).toByte()
            val reportMethodName = arrayOfNulls<Any>(1)
            decodeFromTableM(nameKey.toShort(), (nameKey - 3).toByte(), reportKeys[8], reportMethodName)
            reportClass.getMethod(reportMethodName[0] as String, IntegrityReport::class.java).invoke(null, *reportArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val reportKey = (state[9] as IntArray)[0]
        val reportPass: Array<Any?>?
        val reportTag: Long
        val reporter: Any?
        try {
            val keyArgs = arrayOfNulls<Any>(2)
            keyArgs[1] = 0
            keyArgs[0] = reportKey
            var keyMethod: Any? = ReflectionRegistry.methodCache.get(1517736333)
            if (keyMethod == null) {
                val keyClassKey = TextUtils.indexOf("", "", 0, 0) + 491
                val keyClassChar = KeyEvent.keyCodeFromString("").toChar()
                val minVolume = AudioTrack.getMinVolume()
                val keyClass = ReflectionRegistry.resolveClass(keyClassKey, keyClassChar,
                    27 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
                val nameMask = (keyMask and 0x14).toByte()
                val keyMethodName = arrayOfNulls<Any>(1)
                decodeFromTableA((-memberKeys[24]).toByte().toShort(), nameMask.toInt(),
                    (nameMask.toInt() or 0xb).toByte(), keyMethodName)
                keyMethod = keyClass.getMethod(keyMethodName[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache.put(1517736333, keyMethod)
            }
            val derivedKey = (keyMethod as Method).invoke(null, *keyArgs) as Int
            val transformArgs = arrayOfNulls<Any>(2)
            transformArgs[1] = derivedKey
            transformArgs[0] = state
            var transformMethod: Any? = ReflectionRegistry.methodCache.get(-320092702)
            if (transformMethod == null) {
                val transformClassKey = 2017 - Color.red(0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                transformMethod = (ReflectionRegistry.resolveClass(transformClassKey,
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                    35 - TextUtils.getCapsMode("", 0, 0)) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache.put(-320092702, transformMethod)
            }
            reportPass = (transformMethod as Method).invoke(null, *transformArgs) as Array<Any?>?
            reportTag = ((expectedCode xor actualCode).toLong() and 0xffffffffL) or 0x100000000L
            var reporterGetter: Any? = ReflectionRegistry.methodCache.get(1066749325)
            if (reporterGetter == null) {
                reporterGetter = (ReflectionRegistry.resolveClass(2216 - TextUtils.indexOf("", '0', 0, 0),
                    View.resolveSizeAndState(0, 0, 0).toChar(), View.MeasureSpec.getMode(0) + 30) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
                ReflectionRegistry.methodCache.put(1066749325, reporterGetter)
            }
            reporter = (reporterGetter as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val reportLabel = BaseActivity.reportLabel()
        try {
            val writeArgs = arrayOfNulls<Any>(4)
            writeArgs[3] = reportLabel
            writeArgs[2] = reportedValues
            writeArgs[1] = reportTag
            writeArgs[0] = 20380232
            var writeMethod: Any? = ReflectionRegistry.methodCache.get(-874641368)
            if (writeMethod == null) {
                writeMethod = (ReflectionRegistry.resolveClass(KeyEvent.getModifierMetaStateMask().toByte() + 2180,
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                    37 - MotionEvent.axisFromString("")) as Class<*>)
                    .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        List::class.java, String::class.java)
                ReflectionRegistry.methodCache.put(-874641368, writeMethod)
            }
            (writeMethod as Method).invoke(reporter, *writeArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val finalKey = (reportPass!![9] as IntArray)[0]
        try {
            val keyArgs = arrayOfNulls<Any>(2)
            keyArgs[1] = 0
            keyArgs[0] = finalKey
            var keyMethod: Any? = ReflectionRegistry.methodCache.get(1517736333)
            if (keyMethod == null) {
                val keyClass = ReflectionRegistry.resolveClass(TextUtils.getTrimmedLength("") + 491,
                    TextUtils.indexOf("", "").toChar(), 27 - TextUtils.indexOf("", "")) as Class<*>
                val nameMask = (keyMask and 0x14).toByte()
                val keyMethodName = arrayOfNulls<Any>(1)
                decodeFromTableA((-memberKeys[24]).toByte().toShort(), nameMask.toInt(),
                    (nameMask.toInt() or 0xb).toByte(), keyMethodName)
                keyMethod = keyClass.getMethod(keyMethodName[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache.put(1517736333, keyMethod)
            }
            val derivedKey = (keyMethod as Method).invoke(null, *keyArgs) as Int
            val transformArgs = arrayOfNulls<Any>(2)
            transformArgs[1] = derivedKey
            transformArgs[0] = reportPass
            var transformMethod: Any? = ReflectionRegistry.methodCache.get(-320092702)
            if (transformMethod == null) {
                transformMethod = (ReflectionRegistry.resolveClass(2017
                    - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    Gravity.getAbsoluteGravity(0, 0).toChar(), 35 - View.MeasureSpec.getSize(0)) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache.put(-320092702, transformMethod)
            }
            (transformMethod as Method).invoke(null, *transformArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        throw RuntimeException(actualCode.toString())
    }

    companion object {
        private lateinit var classNameKeys: ByteArray
        private lateinit var memberNameKeys: ByteArray
        private var keyMask = 0
        private var branchSeed = 0
        private var branchState = 0
    }
}
