package com.branedex.prism1.phoenix.core.inspection.view

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionBottomListFragment
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import java.lang.reflect.Method
import common.CharDecoder
import common.QuestionAnswerActionListener
import common.QuestionsFilterListener
import common.ReflectionRegistry
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.util.ArrayList
import shared.InspectionButtonListener
import shared.InspectionDetailsCallbacks
import shared.InspectionDetailsContract
import shared.IntegrityMismatchReport
import shared.IntegrityReport
import shared.ReflectionRegistry
import android.graphics.ImageFormat
import shared.ArrayCursor
import shared.IndexHolder
import o.ReflectionCache
import shared.ScreenCallbacks
import shared.ScreenContract
import shared.ViewGroupChildren
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import common.ColorResources
import common.InspectionDetailBinding
import common.InspectionMenuListener
import common.InspectionPageContent
import common.InspectionRefreshable
import common.InspectionScreen
import common.InspectionViewListener
import o.ReportedByUserParams
import common.VisibilityUtils
import androidx.fragment.app.DialogFragment
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import shared.BaseFormFragment
import shared.InspectionScreen
import shared.QuestionInfoListener
import shared.SectionListener
import shared.StatusClickListener
import android.graphics.PointF
import android.widget.Toast
import shared.AddItemEmptyCallBack
import shared.InspectionDetailView
import shared.InspectionPayload
import shared.InspectionRange
import o.FormEntityCompanion
import shared.FormEntityListener
import shared.InspectionEventListener

/**
 * Hosts the inspection pages, builds the options menu and reports back to the caller through
 * setResult before finishing.
 */
class InspectionDetailsActivity : TaskDetailActivity(),
        InspectionMenuListener, InspectionViewListener {
    private var bottomListFragment: QuestionBottomListFragment? = null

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

    override fun onDestroy() {
        val unused: Int = 2 % 2
        // super.onDestroy() runs first, and the references are cleared afterwards. That way the
        // destroyed activity no longer holds its button, popup, title view or fragment.
        super.onDestroy()
        actionButton = null
        popupWindow = null
        titleView = null
        bottomListFragment = null
        val group = container
        if (group != null) {
            // This only covers direct children of container. A nested view keeps its click
            // listener.
            val iterator = ViewGroupChildren(group).iterator()
            while (iterator.hasNext()) {
                val thisA = cursorC + 75
                cursorD = thisA % 128
                val a = thisA % 2
                (iterator.next() as View).setOnClickListener(null)
                val thisB = cursorD + 39
                cursorC = thisB % 128
                val b = thisB % 2
            }
        }
        // container is cleared last, because the loop above still reads it through group.
        container = null
    }

    private var dirWatch: QuestionBottomListFragment? = null

    /**
     * Each call builds a new popup and container, so rows from an earlier call are never shown
     * again.
     */
    override fun setMenuOptions(list: List<Pair<String?, InspectionScreen>>) {
        2 % 2
        val view: View = layoutInflater.inflate(2131558622, null)
        val applicationContext: Context = ReportedByUserParams.instance().applicationContext
        val width = applicationContext.resources.getDimension(2131165392).toInt()
        // The width comes from a dimension resource; -2 is WRAP_CONTENT, so the height follows the
        // number of rows.
        val popupWindow = PopupWindow(view, width, -2)
        optionsPopup = popupWindow
        // -1 is the ARGB value 0xFFFFFFFF, an opaque white background.
        popupWindow.setBackgroundDrawable(ColorDrawable(-1))
        val popup = optionsPopup
        if (popup != null) {
            val counter = playbackCounter + 107
            backCounter = counter % 128
            popup.isFocusable = counter % 2 == 0
        }
        optionsContainer = view.findViewById<ViewGroup>(2131362916)
        // Rows follow the list order. Entries with a null title get no row, and duplicate entries
        // give duplicate rows.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val counter = playbackCounter + 55
            backCounter = counter % 128
            counter % 2
            val pair = iterator.next()
            val title = pair.first
            if (title != null) {
                val row: View = layoutInflater.inflate(2131558621, null)
                row.findViewById<TextView>(2131362700).text = title
                // The popup is dismissed before the screen opens, so it is not left showing over
                // the new page or over an activity that openScreen finishes.
                row.setOnClickListener {
                    2 % 2
                    val shownPopup = optionsPopup
                    if (shownPopup != null) {
                        val dismissCounter = playbackCounter + 59
                        backCounter = dismissCounter % 128
                        dismissCounter % 2
                        shownPopup.dismiss()
                    }
                    openScreen(this, pair.second)
                    val doneCounter = backCounter + 11
                    playbackCounter = doneCounter % 128
                    doneCounter % 2
                }
                optionsContainer?.addView(row)
            }
        }
    }

    /**
     * The page closes when the check below holds. Otherwise only INSPECTION_DETAIL and
     * INSPECTION_QUESTION_OVERVIEW do anything, and both end in showInspectionDetail.
     */
    private fun navigateTo(screen: InspectionScreen, immediate: Boolean) {
        2 % 2
        val counter = backCounter + 95
        playbackCounter = counter % 128
        // Even counters close the page for unmapped screens, odd ones for INSPECTION_NAVIGATED_FROM
        val closes = if (counter % 2 == 0) {
            when (screen) {
                InspectionScreen.INSPECTION_NAVIGATED_FROM,
                InspectionScreen.INSPECTION_DETAIL,
                InspectionScreen.INSPECTION_QUESTION_OVERVIEW,
                InspectionScreen.INSPECTION_INDIVIDUAL_QUESTION -> false
                else -> true
            }
        } else {
            screen == InspectionScreen.INSPECTION_NAVIGATED_FROM
        }
        if (closes) {
            // 0 is RESULT_CANCELED, so the caller sees a cancel rather than a completion.
            setResult(0)
            finish()
            return
        }
        when (screen) {
            InspectionScreen.INSPECTION_DETAIL -> {
                showInspectionDetail(immediate)
                // If the overview is still the current page after the first call, the call is made
                // once more.
                if (currentPage() is InspectionQuestionOverviewFragment) {
                    val next = playbackCounter + 41
                    backCounter = next % 128
                    next % 2
                    showInspectionDetail(immediate)
                    return
                }
                return
            }
            InspectionScreen.INSPECTION_QUESTION_OVERVIEW -> {
                val next = backCounter + 63
                playbackCounter = next % 128
                next % 2
                showInspectionDetail(immediate)
                return
            }
            else -> return
        }
    }

    /**
     * The title view is hidden when the title is null or empty. Each call with showBack replaces
     * the previous back click listener.
     */
    override fun setSubtitle(
        title: String?,
        subtitle: String?,
        drawableRes: Int,
        showBack: Boolean
    ) {
        2 % 2
        val counter = playbackCounter + 79
        backCounter = counter % 128
        if (counter % 2 != 0) {
            findViewById<TextView>(2131362113).text = title
            throw NullPointerException()
        }
        val titleView = findViewById<TextView>(2131362113)
        titleView.text = title
        val isEmpty: Boolean
        if (title != null && title.length != 0) {
            val next = backCounter + 95
            playbackCounter = next % 128
            isEmpty = next % 2 == 0
        } else {
            isEmpty = true
        }
        titleView.visibility = VisibilityUtils.toVisibility(!isEmpty)
        subtitleView?.text = subtitle
        // drawableRes goes in the end slot; 0 leaves that slot empty.
        subtitleView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
        val backView = findViewById<TextView>(2131362271)
        if (showBack) {
            backView.visibility = View.VISIBLE
            backView.setOnClickListener {
                2 % 2
                val clickCounter = playbackCounter + 91
                backCounter = clickCounter % 128
                clickCounter % 2
                val page = currentPage()
                // Only pages that implement InspectionRefreshable are refreshed; other pages
                // ignore the back click.
                if (page is InspectionRefreshable) {
                    page.refresh()
                    val refreshCounter = playbackCounter + 51
                    backCounter = refreshCounter % 128
                    refreshCounter % 2
                }
                val doneCounter = playbackCounter + 47
                backCounter = doneCounter % 128
                if (doneCounter % 2 != 0) {
                    throw NullPointerException()
                }
            }
            return
        }
        backView.visibility = View.GONE
        val next = playbackCounter + 75
        backCounter = next % 128
        next % 2
    }

    override fun reloadTask() {
        2 % 2
        val counter = backCounter + 85
        playbackCounter = counter % 128
        counter % 2
        TaskDetailActivity.dispatchTask(arrayOf<Any?>(this, false, false, 3), -643260625, 643260633, 3)
        val next = playbackCounter + 25
        backCounter = next % 128
        next % 2
    }

    /**
     * Any status other than "completed" finishes at once with RESULT_OK (-1) and no extra.
     */
    override fun but_click(status: String) {
        2 % 2
        var counter = backCounter + 105
        playbackCounter = counter % 128
        counter % 2
        if (status == "completed") {
            counter = backCounter + 89
            playbackCounter = counter % 128
            counter % 2
            // The binding is fetched again for every view it touches.
            val statusText: TextView = (TaskDetailActivity.dispatchTask(arrayOf<Any?>(this),
                2086553922, -2086553922, System.identityHashCode(this)) as InspectionDetailBinding).statusBar.statusText
            statusText.visibility = View.VISIBLE
            val coloredText: TextView = (TaskDetailActivity.dispatchTask(arrayOf<Any?>(this),
                2086553922, -2086553922, System.identityHashCode(this)) as InspectionDetailBinding).statusBar.statusText
            val applicationContext: Context = ReportedByUserParams.instance().applicationContext
            coloredText.setTextColor(ColorResources.getColor(applicationContext, 2131100559))
            val backgroundText: View = (TaskDetailActivity.dispatchTask(arrayOf<Any?>(this),
                2086553922, -2086553922, System.identityHashCode(this)) as InspectionDetailBinding).statusBar.statusText
            val applicationContext1: Context = ReportedByUserParams.instance().applicationContext
            backgroundText.setBackgroundColor(ColorResources.getColor(applicationContext1, 2131099801))
            (TaskDetailActivity.dispatchTask(arrayOf<Any?>(this),
                2086553922, -2086553922, System.identityHashCode(this)) as InspectionDetailBinding).statusBar.statusText
                .text = getString(2131952178)
            val container: View = (TaskDetailActivity.dispatchTask(arrayOf<Any?>(this),
                2086553922, -2086553922, System.identityHashCode(this)) as InspectionDetailBinding).statusBar.statusContainer
            val applicationContext2: Context = ReportedByUserParams.instance().applicationContext
            container.setBackgroundColor(ColorResources.getColor(applicationContext2, 2131099801))
            // The activity finishes 3000 ms later, so the completed banner stays visible before
            // the page closes. If the calling thread has no Looper, nothing is posted and the
            // activity stays open.
            val looper: Looper? = Looper.myLooper()
            if (looper != null) {
                Handler(looper).postDelayed({
                    2 % 2
                    val before = backCounter + 101
                    playbackCounter = before % 128
                    before % 2
                    // RESULT_OK with completeStatus=true lets the caller tell a completion apart
                    // from other finishes.
                    setResult(-1, Intent().putExtra("completeStatus", true))
                    finish()
                    val finished = playbackCounter + 123
                    backCounter = finished % 128
                    finished % 2
                    val after = backCounter + 101
                    playbackCounter = after % 128
                    after % 2
                }, 3000L)
                return
            }
        } else {
            setResult(-1)
            finish()
        }
        counter = playbackCounter + 55
        backCounter = counter % 128
        counter % 2
    }

    /**
     * Only the question overview and single question pages react; any other current page is left
     * as it is.
     */
    override fun showInspectionDetail(immediate: Boolean) {
        2 % 2
        val page = currentPage()
        if (page is InspectionQuestionOverviewFragment) {
            val counter = playbackCounter + 39
            backCounter = counter % 128
            counter % 2
            // This is read before the fragment manager call, so an existing detail page is not
            // added a second time.
            val detailAdded = isFragmentAdded(InspectionDetailFragment.TAG)
            // immediate chooses which of the two supportFragmentManager calls runs; openScreen
            // always passes true.
            if (immediate) {
                supportFragmentManager.addObserverForBackInvokerlambda7()
            } else {
                val managerArgs = arrayOfNulls<Any>(1)
                managerArgs[0] = supportFragmentManager
                FragmentManager.write(managerArgs, -1522264223, 1522264229,
                    System.identityHashCode(managerArgs[0]))
            }
            if (!detailAdded) {
                val taskId = taskId()
                // With no task id, no detail page is created and the overview is only left through
                // the manager call above.
                if (taskId != null) {
                    val next = playbackCounter + 99
                    backCounter = next % 128
                    next % 2
                    val args = arrayOfNulls<Any>(3)
                    val titleArgs = arrayOf<Any?>(this)
                    args[0] = this
                    // Both text arguments are passed as empty strings.
                    args[1] = InspectionDetailFragment.newInstance(taskId,
                        "", "",
                        TaskDetailActivity.dispatchTask(titleArgs, 948188328, -948188325,
                            System.identityHashCode(this)) as String,
                        detailMode(),
                        detailSource()) as InspectionPageContent
                    args[2] = InspectionDetailFragment.TAG
                    dispatch(args, -193294445, 193294446, System.identityHashCode(this))
                    return
                }
            }
        } else if (page is InspectionSingleQuestionViewFragment) {
            if (immediate) {
                supportFragmentManager.addObserverForBackInvokerlambda7()
                return
            }
            val managerArgs = arrayOfNulls<Any>(1)
            managerArgs[0] = supportFragmentManager
            FragmentManager.write(managerArgs, -1522264223, 1522264229,
                System.identityHashCode(managerArgs[0]))
        }
    }

    override fun updateQuestionText(text: String) {
        val i = 2 % 2
        val i1 = cursor + 37
        sequence = i1 % 128
        val i2 = i1 % 2
        val companion: BaseFormFragment? = currentCompanion()
        if (companion is InspectionSingleQuestionViewFragment) {
            val i3 = sequence + 75
            cursor = i3 % 128
            val i4 = i3 % 2
            companion.updateQuestionText(text)
        }
    }

    override fun currentTitle(): String {
        val i = 2 % 2
        val i1 = cursor
        val i2 = i1 + 15
        sequence = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        val s = title
        val s1 = s ?: ""
        val i3 = i1 + 27
        sequence = i3 % 128
        val i4 = i3 % 2
        return s1
    }

    override fun showDetailScreen() {
        val i = 2 % 2
        val i1 = cursor + 19
        sequence = i1 % 128
        val i2 = i1 % 2
        dispatchDetailMode(InspectionScreen.INSPECTION_DETAIL, false)
        val i3 = sequence + 17
        cursor = i3 % 128
        val i4 = i3 % 2
    }

    public override fun onResume() {
        try {
            val i = 2 % 2
            // Falls back to a reflective lookup when the base context is missing.
            var baseContext: Context? = baseContext
            if (baseContext == null) {
                val i1 = cursor + 109
                sequence = i1 % 128
                val method: Method
                if (i1 % 2 != 0) {
                    val bytes = byteArrayOf()
                    val ints = intArrayOf()
                    val results = arrayOfNulls<Any?>(1)
                    decryptStringB(bytes, ints, true, results)
                    val clazz = Class.forName(results[0] as String)
                    val blue = Color.blue(1)
                    val chars = charArrayOf()
                    val results1 = arrayOfNulls<Any?>(1)
                    decryptString(blue, chars, results1)
                    method = clazz.getMethod(results1[0] as String, *arrayOfNulls<Class<*>>(1))
                } else {
                    val bytes = byteArrayOf()
                    val ints = intArrayOf()
                    val results = arrayOfNulls<Any?>(1)
                    decryptStringB(bytes, ints, true, results)
                    val clazz = Class.forName(results[0] as String)
                    val blue = Color.blue(0)
                    val chars = charArrayOf()
                    val results1 = arrayOfNulls<Any?>(1)
                    decryptString(blue, chars, results1)
                    method = clazz.getMethod(results1[0] as String)
                }
                baseContext = method.invoke(null) as Context?
            }
            if (baseContext != null) {
                val i1 = sequence + 49
                cursor = i1 % 128
                if (i1 % 2 == 0) {
                    baseContext.applicationContext
                    throw NullPointerException()
                }
                baseContext = baseContext.applicationContext
            }
            if (baseContext != null) {
                // Hands the application context to a helper resolved and cached through reflection.
                try {
                    var o1 = ReflectionCache.methodCache.get(1066749325)
                    if (o1 == null) {
                        val i1 = Color.green(0) + 2217
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        o1 = (ReflectionCache.loadClass(
                            i1,
                            (packedPositionForGroup.compareTo(0L)).toChar(),
                            30 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, o1)
                    }
                    val o2 = (o1 as Method).invoke(null)
                    val results = arrayOf<Any?>(baseContext)
                    var o3 = ReflectionCache.methodCache.get(2080906068)
                    if (o3 == null) {
                        o3 = (ReflectionCache.loadClass(
                            Color.blue(0) + 2179,
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            38 - (android.os.Process.getThreadPriority(0) + 20 shr 6)
                        ) as Class<*>).getMethod("write", Context::class.java)
                        ReflectionCache.methodCache.put(2080906068, o3)
                    }
                    (o3 as Method).invoke(o2, *results)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            super.onResume()
            val i1 = sequence + 99
            cursor = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    public override fun onPause() {
        try {
            val i = 2 % 2
            val i1 = sequence + 75
            cursor = i1 % 128
            var baseContext: Context?
            if (i1 % 2 == 0) {
                baseContext = this.baseContext
                val i2 = 35 / 0
            } else {
                baseContext = this.baseContext
            }
            if (baseContext == null) {
                val bytes = byteArrayOf()
                val ints = intArrayOf()
                val results = arrayOfNulls<Any?>(1)
                decryptStringB(bytes, ints, true, results)
                val clazz = Class.forName(results[0] as String)
                val i2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                    .substring(0, 5).length - 5
                val chars = charArrayOf()
                val results1 = arrayOfNulls<Any?>(1)
                decryptString(i2, chars, results1)
                baseContext = clazz.getMethod(results1[0] as String).invoke(null) as Context?
            }
            if (baseContext != null) {
                val i2 = cursor + 99
                sequence = i2 % 128
                val i3 = i2 % 2
                baseContext = baseContext.applicationContext
            }
            if (baseContext != null) {
                val i2 = sequence + 17
                cursor = i2 % 128
                val i3 = i2 % 2
                try {
                    var o1 = ReflectionCache.methodCache.get(1066749325)
                    if (o1 == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val i4 = uptimeMillis.compareTo(0L) + 2216
                        val c = (android.os.Process.getGidForName("") + 1).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        o1 = (ReflectionCache.loadClass(
                            i4, c,
                            30 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, o1)
                    }
                    val o2 = (o1 as Method).invoke(null)
                    val results = arrayOf<Any?>(baseContext)
                    var o3 = ReflectionCache.methodCache.get(490936031)
                    if (o3 == null) {
                        val i4 = 2179 - (KeyEvent.getMaxKeyCode() shr 16)
                        val c = KeyEvent.normalizeMetaState(0).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        o3 = (ReflectionCache.loadClass(
                            i4, c,
                            (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 38
                        ) as Class<*>).getMethod("IconCompatParcelizer", Context::class.java)
                        ReflectionCache.methodCache.put(490936031, o3)
                    }
                    (o3 as Method).invoke(o2, *results)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            super.onPause()
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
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

    private var questionListFragment: QuestionBottomListFragment? = null

    override fun onEditDetail(ob: EditDetailObject) {
        dispatch(arrayOf<Any?>(this, ob), 229190489, -229190485, System.identityHashCode(this))
    }

    override fun onFormEntityResult(entity: FormEntityCompanion, value: String) {
        dispatch(arrayOf<Any?>(this, entity, value), -193294445, 193294446, System.identityHashCode(this))
    }

    // The last argument is derived from the length of an app string resource.
    private fun dispatchWithResourceCheck() {
        dispatch(arrayOf<Any?>(this), -798158067, 798158069,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                        .length + 1569902819)
    }

    private fun dispatchIdentityAction() {
        dispatch(arrayOf<Any?>(this), -2126694419, 2126694422, System.identityHashCode(this))
    }

    companion object {
        private var keyChars: CharArray? = null

        private var keyMask: Long = 0L

        private val placeholderBytes: ByteArray = byteArrayOf()

        private val placeholderSeed: Int

        private var cursorA: Int = 0

        private var cursorB: Int = 0

        private val keyBytesM: ByteArray

        private val keyLengthN: Int

        private val keyBytesA: ByteArray

        private val keyLengthB: Int

        private var stateA: Int

        private var stateB: Int

        private var charTable: CharArray? = null

        private var tableSeed: Int

        private var flagB: Boolean

        private var flagA: Boolean

        init {
            placeholderSeed = 0
            cursorA = 0
            cursorB = 1
            keyBytesM = byteArrayOf()
            keyLengthN = 201
            keyBytesA = byteArrayOf()
            keyLengthB = 123
            stateA = 0
            stateB = 1
            initTables()
            charTable = charArrayOf()
            tableSeed = -855985516
            flagB = true
            flagA = true
            val step = stateB + 119
            stateA = step % 128
            if (step % 2 != 0) {
                val trap = 28 / 0
            }
        }

        // Picks the handler from a mixed bitwise/arithmetic expression of the two selectors.
        @JvmStatic
        fun dispatch(os: Array<Any?>, selectorLow: Int, selectorHigh: Int, reserved: Int): Any? {
            val invertedLow = selectorLow.inv()
            val invertedHigh = selectorHigh.inv()
            val selector = selectorLow * -700 + selectorHigh * 702 + (invertedLow or invertedHigh).inv() * 701 +
                (invertedLow or selectorHigh) * -701 + invertedHigh * 701
            return when (selector) {
                1 -> stepOne(os)
                2 -> stepTwo(os)
                3 -> stepThree(os)
                4 -> stepFour(os)
                5 -> stepFive(os)
                else -> stepSix(os)
            }
        }

        private fun decryptString(firstByte: Int, encrypted: CharArray, out: Array<Any?>) {
            val padding = 2 % 2
            val keyState = CharDecoder()
            val payload = CharDecoder.decodeChars(keyMask xor 0xea0fe37a34b88a35uL.toLong(), encrypted, firstByte)
            keyState.index = 4
            val counter = cursorB + 57
            cursorA = counter % 128
            val parity = counter % 2
            while (keyState.index < payload.size) {
                val loopCounter = cursorB + 123
                cursorA = loopCounter % 128
                val loopParity = loopCounter % 2
                keyState.previous = keyState.index - 4
                val position = keyState.index
                val mixed = (payload[keyState.index].code xor payload[keyState.index % 4].code).toLong()
                val offset = keyState.previous.toLong()
                val mask = keyMask
                // Both steps are resolved reflectively and cached by id; failures surface their cause.
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any?>(3)
                    args[2] = mask
                    args[1] = offset
                    args[0] = mixed
                    var method = ReflectionRegistry.methodCache.get(1243873976)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            99 - TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 19
                        ) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache.put(1243873976, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                payload[position] = charValue
                try {
                    val args = arrayOf<Any?>(keyState, keyState)
                    var method = ReflectionRegistry.methodCache.get(-794985922)
                    if (method == null) {
                        val classId = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1744
                        val classKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val holderClass = ReflectionRegistry.loadClass(
                            classId, classKey,
                            23 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>
                        val tableByte = placeholderSeed.toByte()
                        val tableByteCopy = tableByte
                        val nameHolder = arrayOfNulls<Any?>(1)
                        decodeFromTableV(
                            tableByte,
                            tableByteCopy.toInt(),
                            (tableByteCopy.toInt() or 8).toByte().toInt(),
                            nameHolder
                        )
                        method = holderClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-794985922, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(payload, 4, payload.size - 4)
        }

        private lateinit var classNameKeys: ByteArray

        private lateinit var memberNameKeys: ByteArray

        private var branchSeed = 0

        private var branchState = 0

        private var cipherCharsB: CharArray? = null

        // Assigned in the companion's initializer.
        private val keySeed: Int

        private var cursorC: Int = 0

        private var cursorD: Int = 0

        private var cipherCharsA: CharArray? = null

        private var offsetSeed: Int = 0

        private var modeFlagA: Boolean = false

        private var modeFlagB: Boolean = false

        private fun addConfigurationListener(os: Array<Any?>): Any? {
            // os[0] must be this activity, or the cast throws ClassCastException. The method
            // always returns null.
            val activity: InspectionDetailsActivity = os[0] as InspectionDetailsActivity
            val b: Int = 2 % 2
            val varB: Int = cursorC + 115
            // The % 128 keeps cursorD within 0..127 as long as cursorC is non-negative. The same
            // rule holds for every cursor update in this class.
            cursorD = varB % 128
            val c: Int = varB % 2
            activity.addOnConfigurationChangedListener()
            val varA = cursorC + 47
            cursorD = varA % 128
            val d: Int = varA % 2
            return null
        }

        /** Decodes a string from [cipherCharsA], reading the indices of one of the three given arrays backwards. */
        private fun decryptStringA(
            keyBytes: CharArray?,
            keyOffset: Int,
            cipherBytes: ByteArray?,
            modeInts: IntArray?,
            outputString: Array<Any?>?
        ) {
            val unused: Int = 2 % 2
            val config = ArrayCursor()
            // Only the local copy is replaced by the translated table, and cipherCharsA itself is
            // left as is. So the per-char translation runs again on every call. When the table is
            // null this step is skipped.
            var cipherCharsA1 = cipherCharsA
            if (cipherCharsA1 != null) {
                val thisA = cursorA + 53
                cursorB = thisA % 128
                val a = thisA % 2
                val cipherCharsASize = cipherCharsA1.size
                val cipherCharsADecrypt = CharArray(cipherCharsASize)
                for (i in 0 until cipherCharsASize) {
                    val cipherCharA = cipherCharsA1[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(cipherCharA.code)
                        // The Method is cached under a fixed integer key. Once stored, later calls
                        // skip the class load and name decoding. Each call site needs its own key,
                        // because two sites sharing a key would share one Method.
                        var method: Any? = ReflectionCache.methods.get(-1317867712)
                        if (method == null) {
                            // The loader arguments are computed from platform calls on empty or
                            // zero inputs. Replacing any of these calls changes which class is
                            // loaded.
                            val classId = KeyEvent.normalizeMetaState(0) + 311
                            val classKey = (26239 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val loadedClass = ReflectionCache.loadClass(
                                classId, classKey,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 20
                            ) as Class<*>
                            // Every lookup decodes its method name from the low byte of keySeed.
                            // Only the third argument differs between call sites.
                            val seedByte = keySeed.toByte()
                            val seedByte1 = seedByte
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seedByte, seedByte1.toInt(), (seedByte1 + 3).toByte().toInt(), nameOut)
                            method = loadedClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1317867712, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so callers see the exception thrown inside the
                        // invoked method rather than the reflective wrapper around it. With no
                        // cause, the original throwable is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    cipherCharsADecrypt[i] = charValue
                }
                val thisB = cursorB + 53
                cursorA = thisB % 128
                val b = thisB % 2
                cipherCharsA1 = cipherCharsADecrypt
            }
            val seed = offsetSeed
            val cipherOffset: Int
            try {
                val args = arrayOf<Any?>(seed)
                var method: Any? = ReflectionCache.methods.get(-1101133625)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val loadedClass = ReflectionCache.loadClass(
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1287,
                        (13148 - Color.alpha(0)).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 21
                    ) as Class<*>
                    val seedByte = keySeed.toByte()
                    val seedByte1 = seedByte
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(seedByte, seedByte1.toInt(), seedByte1.toInt(), nameOut)
                    method = loadedClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1101133625, method)
                }
                // The method is cached, but the offset is recomputed from offsetSeed on every
                // call.
                cipherOffset = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The modes are checked in a fixed order: modeFlagB, then modeFlagA, then the modeInts
            // path. Each path needs its own input to be non-null (cipherBytes, keyBytes or
            // modeInts), or the !! throws NullPointerException.
            if (modeFlagB) {
                config.length = cipherBytes!!.size
                val keyCharsB = CharArray(config.length)
                config.index = 0
                while (config.index < config.length) {
                    // Each output char is read from the translated table at a reversed byte index.
                    // With three bytes, position 0 reads cipherBytes[2] and position 2 reads
                    // cipherBytes[0]. Then keyOffset is added to the index and cipherOffset is
                    // subtracted from the char.
                    keyCharsB[config.index] = (cipherCharsA1!![cipherBytes[config.length - 1 - config.index] +
                            keyOffset].code - cipherOffset).toChar()
                    try {
                        // Nothing else in this loop changes config.index, so the loop only ends
                        // through this call's effect on config.
                        val args = arrayOf<Any?>(config, config)
                        var method: Any? = ReflectionCache.methods.get(2051617730)
                        if (method == null) {
                            val classId = 228 - (KeyEvent.getMaxKeyCode() shr 16)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                classId,
                                (14984 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                24 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is returned through outputString[0], so callers must pass a non-null
                // array with at least one slot.
                outputString!![0] = String(keyCharsB)
                return
            }
            if (modeFlagA) {
                val thisA = cursorA + 21
                cursorB = thisA % 128
                val keyCharsA1: CharArray
                if (thisA % 2 == 0) {
                    config.length = keyBytes!!.size
                    keyCharsA1 = CharArray(config.length)
                    config.index = 1
                } else {
                    config.length = keyBytes!!.size
                    keyCharsA1 = CharArray(config.length)
                    config.index = 0
                }
                while (config.index < config.length) {
                    val thisB = cursorB + 17
                    cursorA = thisB % 128
                    if (thisB % 2 != 0) {
                        keyCharsA1[config.index] = (cipherCharsA1!![keyBytes[(config.length - 1) *
                                config.index].code ushr keyOffset].code ushr cipherOffset).toChar()
                        try {
                            val args = arrayOf<Any?>(config, config)
                            var method: Any? = ReflectionCache.methods.get(2051617730)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    228 - View.resolveSize(0, 0),
                                    (14984 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                    View.MeasureSpec.getMode(0) + 25
                                ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(2051617730, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // The index is reversed, keyOffset is subtracted from the byte's char
                        // code, and cipherOffset is subtracted from the table char.
                        keyCharsA1[config.index] = (cipherCharsA1!![keyBytes[config.length - 1 -
                                config.index].code - keyOffset].code - cipherOffset).toChar()
                        try {
                            val args = arrayOf<Any?>(config, config)
                            var method: Any? = ReflectionCache.methods.get(2051617730)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.resolveSize(0, 0) + 228,
                                    (14984 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 25
                                ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(2051617730, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                outputString!![0] = String(keyCharsA1)
                return
            }
            var nextIndex = 0
            config.length = modeInts!!.size
            val keyCharsADefault = CharArray(config.length)
            while (true) {
                config.index = nextIndex
                if (config.index >= config.length) {
                    break
                }
                val thisA = cursorB + 9
                cursorA = thisA % 128
                if (thisA % 2 != 0) {
                    keyCharsADefault[config.index] = (cipherCharsA1!![modeInts[config.length % 0 -
                            config.index] shr keyOffset].code % cipherOffset).toChar()
                    nextIndex = config.index
                    continue
                }
                // The modeInts index is reversed and lowered by keyOffset, then cipherOffset is
                // subtracted from the table char.
                keyCharsADefault[config.index] = (cipherCharsA1!![modeInts[config.length - 1 -
                        config.index] - keyOffset].code - cipherOffset).toChar()
                nextIndex = config.index + 1
            }
            outputString!![0] = String(keyCharsADefault)
        }

        /** Decodes a slice of [cipherCharsB], optionally chained, rotated, reversed and shifted. */
        private fun decryptStringB(
            cipherBytesB: ByteArray?,
            keyInts: IntArray,
            modeFlagB: Boolean,
            outputString: Array<Any?>?
        ) {
            val unused: Int = 2 % 2
            val config = IndexHolder()
            // keyInts must hold at least four values: start in the table, length, shift, and
            // rotation. Fewer throws ArrayIndexOutOfBoundsException.
            val keyInt0 = keyInts[0]
            val keyInt1 = keyInts[1]
            val keyInt2 = keyInts[2]
            val keyInt3 = keyInts[3]
            var cipherCharsB1 = cipherCharsB
            if (cipherCharsB1 != null) {
                val thisA = cursorA + 33
                cursorB = thisA % 128
                val a = thisA % 2
                val cipherCharsBSize = cipherCharsB1.size
                val cipherCharsBDecrypt = CharArray(cipherCharsBSize)
                for (i in 0 until cipherCharsBSize) {
                    val cipherCharB = cipherCharsB1[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(cipherCharB.code)
                        var method: Any? = ReflectionCache.methods.get(-480715033)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val loadedClass = ReflectionCache.loadClass(
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 625,
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                22 - android.os.Process.getGidForName("")
                            ) as Class<*>
                            val seedByte = keySeed.toByte()
                            val seedByte1 = seedByte
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seedByte, seedByte1.toInt(), (seedByte1.toInt() or 0x11).toByte().toInt(), nameOut)
                            method = loadedClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-480715033, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipherCharsBDecrypt[i] = charValue
                }
                cipherCharsB1 = cipherCharsBDecrypt
            }
            var chars = CharArray(keyInt1)
            // This copies keyInt1 chars starting at keyInt0. For example, keyInt0 = 5 and keyInt1
            // = 3 copy table[5], [6] and [7]. The range must lie inside the table, or arraycopy
            // throws.
            System.arraycopy(cipherCharsB1, keyInt0, chars, 0, keyInt1)
            if (cipherBytesB != null) {
                val keyCharsB = CharArray(keyInt1)
                config.index = 0
                var charB = '\u0000'
                while (config.index < keyInt1) {
                    if (cipherBytesB[config.index].toInt() == 1) {
                        val position = config.index
                        val current = chars[config.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = charB.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methods.get(127792138)
                            if (method == null) {
                                val loadedClass = ReflectionCache.loadClass(
                                    1160 - View.resolveSizeAndState(0, 0, 0),
                                    ((ViewConfiguration.getScrollBarSize() shr 8) + 63950).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 20
                                ) as Class<*>
                                val seedByte = keySeed.toByte()
                                val seedByte1 = seedByte
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(seedByte, seedByte1.toInt(), (seedByte1.toInt() or 0x10).toByte().toInt(), nameOut)
                                method = loadedClass.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(127792138, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        keyCharsB[position] = charValue
                    } else {
                        val position = config.index
                        val current = chars[config.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = charB.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methods.get(1678834727)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val loadedClass = ReflectionCache.loadClass(
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1467,
                                    (-16738767 - Color.rgb(0, 0, 0)).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 48
                                ) as Class<*>
                                val seedByte = keySeed.toByte()
                                val seedByte1 = seedByte
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(seedByte, seedByte1.toInt(), (seedByte1.toInt() or 0xb).toByte().toInt(), nameOut)
                                method = loadedClass.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1678834727, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        keyCharsB[position] = charValue
                    }
                    // charB must be taken from the char just written, before moving on, because
                    // the next position is chained on it.
                    charB = keyCharsB[config.index]
                    try {
                        val args = arrayOf<Any?>(config, config)
                        var method: Any? = ReflectionCache.methods.get(-649221221)
                        if (method == null) {
                            val loadedClass = ReflectionCache.loadClass(
                                452 - ExpandableListView.getPackedPositionGroup(0L),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                20 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val seedByte = keySeed.toByte()
                            val seedByte1 = seedByte
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seedByte, seedByte1.toInt(), (seedByte1.toInt() or 9).toByte().toInt(), nameOut)
                            method = loadedClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-649221221, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = keyCharsB
            }
            var startIndex: Int
            // This rotates left by keyInt3. With keyInt1 = 5 and keyInt3 = 2, "abcde" becomes
            // "cdeab". keyInt3 must not exceed keyInt1, or split goes negative and arraycopy
            // throws.
            if (keyInt3 > 0) {
                val cipherCharsBCopy = CharArray(keyInt1)
                startIndex = 0
                System.arraycopy(chars, 0, cipherCharsBCopy, 0, keyInt1)
                val split = keyInt1 - keyInt3
                // The work copy is needed because source and target would otherwise overlap in
                // chars.
                System.arraycopy(cipherCharsBCopy, 0, chars, split, keyInt3)
                System.arraycopy(cipherCharsBCopy, keyInt3, chars, 0, split)
            } else {
                startIndex = 0
            }
            // This is the parameter, which shadows the companion field of the same name. The field
            // is not consulted here.
            if (modeFlagB) {
                val charsReverse = CharArray(keyInt1)
                while (true) {
                    config.index = startIndex
                    if (config.index >= keyInt1) {
                        break
                    }
                    val thisA = cursorB + 103
                    cursorA = thisA % 128
                    if (thisA % 2 != 0) {
                        charsReverse[config.index] = chars[config.index * keyInt1]
                        startIndex = config.index
                        continue
                    }
                    // Position i takes the char at keyInt1 - 1 - i. With length 4, index 0 reads 3
                    // and index 3 reads 0.
                    charsReverse[config.index] = chars[keyInt1 - config.index - 1]
                    startIndex = config.index + 1
                }
                chars = charsReverse
            }
            // keyInts[2] is the same value as keyInt2. Each char code is lowered by it, so 'd'
            // (100) with a shift of 3 becomes 'a' (97).
            if (keyInt2 > 0) {
                val thisA = cursorB + 75
                cursorA = thisA % 128
                val a = thisA % 2
                var nextIndex = 0
                while (true) {
                    config.index = nextIndex
                    if (config.index >= keyInt1) {
                        break
                    }
                    chars[config.index] = (chars[config.index].code - keyInts[2]).toChar()
                    nextIndex = config.index + 1
                }
            }
            outputString!![0] = String(chars)
        }

        private var tableFlag = false

        /**
         * Menu rows always navigate with immediate = true.
         */
        @JvmStatic
        private fun openScreen(activity: InspectionDetailsActivity, screen: InspectionScreen) {
            2 % 2
            val counter = backCounter + 53
            playbackCounter = counter % 128
            counter % 2
            activity.navigateTo(screen, true)
            val next = backCounter + 103
            playbackCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // args: the activity, the page to show and its tag
        @JvmStatic
        private fun replacePage(args: Array<Any?>): Any? {
            // A wrong element type in args throws ClassCastException before anything is forwarded.
            // The method always returns null.
            val forwarded = arrayOfNulls<Any>(3)
            forwarded[0] = args[0] as InspectionDetailsActivity?
            val page = args[1] as InspectionPageContent
            forwarded[1] = page
            val tag = args[2] as String
            forwarded[2] = tag
            2 % 2
            val counter = playbackCounter + 121
            backCounter = counter % 128
            counter % 2
            BaseActivity.dispatchBase(forwarded, 218208102, -218208073,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(17) - 796558230)
            val next = backCounter + 49
            playbackCounter = next % 128
            next % 2
            return null
        }

        // Counters stepped on every call; their parity picks the branch taken.
        private var sequence: Int = 0

        private var cursor: Int = 0

        private fun dispatchDetail(results: Array<Any?>): Any? {
            val activity = results[0] as InspectionDetailsActivity
            val obj = results[1] as EditDetailObject?
            val i = 2 % 2
            val number: Number?
            if (obj != null) {
                val i1 = sequence + 91
                cursor = i1 % 128
                if (i1 % 2 == 0) {
                    number = obj.getCallId()
                    val i2 = 83 / 0
                } else {
                    number = obj.getCallId()
                }
            } else {
                val i1 = sequence + 61
                cursor = i1 % 128
                if (i1 % 2 == 0) {
                    val i2 = 5 / 2
                }
                number = null
            }
            if (number != null && number.toInt() == 3) {
                val i1 = sequence + 71
                cursor = i1 % 128
                val i2 = i1 % 2
                val companion: BaseFormFragment? = activity.currentCompanion()
                if (companion is InspectionSingleQuestionViewFragment) {
                    companion.read(obj!!.getDescription())
                    return null
                }
            } else if (number != null && number.toInt() == 4) {
                val companion: BaseFormFragment? = activity.currentCompanion()
                if (companion is InspectionSingleQuestionViewFragment) {
                    val i1 = cursor + 45
                    sequence = i1 % 128
                    val i2 = i1 % 2
                    companion.setQuestionDescription(obj!!.getDescription())
                    return null
                }
            } else {
                activity.superHandleEditDetail(obj)
            }
            return null
        }

        private fun attachClickListener(results: Array<Any?>): Any? {
            val activity = results[0] as InspectionDetailsActivity
            val i = 2 % 2
            val i1 = sequence + 15
            cursor = i1 % 128
            if (i1 % 2 == 0) {
                val view: TextView? = activity.statusView
                throw NullPointerException()
            }
            val view: View? = activity.statusView
            if (view != null) {
                view.setOnClickListener(StatusClickListener(activity))
                val i2 = sequence + 3
                cursor = i2 % 128
                val i3 = i2 % 2
            }
            return null
        }

        private fun showDecodedTitle(activity: InspectionDetailsActivity) {
            try {
                val i = 2 % 2
                val i1 = cursor + 41
                sequence = i1 % 128
                if (i1 % 2 != 0) {
                    decodeValue(
                        arrayOf<Any?>(activity), -798158067, 798158069,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                            .substring(0, 5).length + 1569902819
                    )
                    val i2 = 77 / 0
                } else {
                    decodeValue(
                        arrayOf<Any?>(activity), -798158067, 798158069,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                            .substring(0, 5).length + 1569902819
                    )
                }
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        private fun showQuestionList(results: Array<Any?>): Any? {
            val activity = results[0] as InspectionDetailsActivity
            val i = 2 % 2
            val i1 = sequence + 45
            cursor = i1 % 128
            val i2 = i1 % 2
            if (activity.currentCompanion() is InspectionSingleQuestionViewFragment) {
                val i3 = sequence + 85
                cursor = i3 % 128
                val i4 = i3 % 2
                if (activity.bottomListFragment == null) {
                    activity.bottomListFragment = QuestionBottomListFragment()
                }
                val companion: BaseFormFragment? = activity.bottomListFragment
                if (companion != null) {
                    val i5 = sequence + 57
                    cursor = i5 % 128
                    val i6 = i5 % 2
                    if (companion.isVisible) {
                        val i7 = cursor + 1
                        sequence = i7 % 128
                        val i8 = i7 % 2
                        return null
                    }
                }
                val fragment: DialogFragment? = activity.bottomListFragment
                if (fragment != null) {
                    val i5 = cursor + 91
                    sequence = i5 % 128
                    val i6 = i5 % 2
                    fragment.MediaBrowserCompatCustomActionResultReceiver(activity.supportFragmentManager, "")
                    if (i6 != 0) {
                        throw NullPointerException()
                    }
                }
            }
            return null
        }

        private var eventCounter = 0

        private var actionCounter = 0

        private var cipherChars: CharArray? = null

        private var cipherKey: Long = 0

        private val tertiaryStringBytes: ByteArray? = byteArrayOf()

        private val secondaryStringBytes: ByteArray?

        private val primaryStringBytes: ByteArray?

        private fun dispatchRefresh(args: Array<Any?>): Any? {
            val forwarded = arrayOf<Any?>(args[0] as InspectionDetailsActivity)
            val zero = 2 % 2
            val step = flowSeed + 103
            flowState = step % 128
            val parity = step % 2
            dispatch(forwarded, -1853027401, 1853027401, System.currentTimeMillis().toInt())
            val nextStep = flowSeed + 53
            flowState = nextStep % 128
            if (nextStep % 2 != 0) {
                val crash = 25 / 0
            }
            return null
        }

        @JvmStatic
        internal fun initStatics() {
            cipherKey = -944940878567960607L
            cipherChars = charArrayOf()
        }

        private fun refreshActivity(activity: InspectionDetailsActivity) {
            dispatch(arrayOf<Any?>(activity), -1853027401, 1853027401, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun forwardPairResult(activity: InspectionDetailsActivity, pair: Pair<*, *>) {
            val zero = 2 % 2
            val step = flowSeed + 55
            flowState = step % 128
            val parity = step % 2
            handlePairResult(activity, pair)
            val nextStep = flowSeed + 93
            flowState = nextStep % 128
            if (nextStep % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatchActivityAction(activity: InspectionDetailsActivity) {
            dispatch(arrayOf<Any?>(activity), -2085810829, 2085810834, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun forwardActivityCallback(activity: InspectionDetailsActivity) {
            val zero = 2 % 2
            val step = flowSeed + 113
            flowState = step % 128
            val parity = step % 2
            runActivityCallback(activity)
            val nextStep = flowState + 107
            flowSeed = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        fun forwardActivityUpdate(activity: InspectionDetailsActivity) {
            val zero = 2 % 2
            val step = flowSeed + 81
            flowState = step % 128
            val parity = step % 2
            runActivityUpdate(activity)
            if (parity != 0) {
                throw NullPointerException()
            }
            val nextStep = flowSeed + 37
            flowState = nextStep % 128
            if (nextStep % 2 != 0) {
                val crash = 65 / 0
            }
        }

        // Decodes an obfuscated string from primaryStringBytes into result[0].
        private fun decodePrimaryString(seed: Short, lengthKey: Int, startKey: Byte, result: Array<Any?>) {
            var current = seed + 73
            val source = primaryStringBytes
            var index = 54 - startKey
            val length = 44 - lengthKey
            val decoded = ByteArray(length)
            var position: Int
            if (source == null) {
                current = length + index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                decoded[position] = current.toByte()
                if (next == length) {
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                current += source!![index]
                index++
                position = next
            }
        }

        // Decodes an obfuscated string from secondaryStringBytes into result[0].
        private fun decodeSecondaryString(lengthKey: Short, startKey: Byte, offsetKey: Byte, result: Array<Any?>) {
            val source = secondaryStringBytes
            var current = 115 - startKey * 2
            var index = offsetKey + 4
            val decoded = ByteArray(44 - lengthKey)
            val last = 43 - lengthKey
            var position: Int
            if (source == null) {
                position = 0
                current = index + -last + 2
            } else {
                position = 0
            }
            while (true) {
                index++
                decoded[position] = current.toByte()
                if (position == last) {
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                position++
                current = current + -delta + 2
            }
        }

        // Decodes an obfuscated string from tertiaryStringBytes into result[0].
        private fun decodeTertiaryString(startKey: Byte, lengthKey: Int, seed: Int, result: Array<Any?>) {
            val source = tertiaryStringBytes
            val scaled = lengthKey * 3
            var current = 115 - seed
            var index = 3 - startKey * 4
            val decoded = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (source == null) {
                position = 0
                current += -last
            } else {
                position = 0
            }
            while (true) {
                index++
                decoded[position] = current.toByte()
                if (position == last) {
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                current += -source!![index]
            }
        }
    }
}
