package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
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
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.CountEquipmentsUseCase
import o.DeleteBarcodeUseCaseImpl
import shared.DetailActions
import shared.DetailCallback
import shared.DetailDependency
import shared.DetailListener
import shared.DetailView
import o.GetFavBuildingSkipUseCase
import o.IsOfflineSyncPendingUseCase
import shared.MismatchReport
import shared.ReflectionRegistry
import shared.ReportEvent
import o.SetFavBuildingSkipUseCase
import java.lang.reflect.Method

open class PmTaskDetailFragment : DetailsBaseFragment(), DetailView, DetailListener,
  DeleteBarcodeUseCaseImpl, GetFavBuildingSkipUseCase, AddBarcodeUseCaseImpl, SetFavBuildingSkipUseCase,
  CountEquipmentsUseCase, DetailCallback, AddBarCodeUseCase, DetailActions {

  companion object {
    private lateinit var dispatchBytes: ByteArray
    private lateinit var memberBytes: ByteArray
    private var flowCounter: Int = 0
    private var flowState: Int = 0
  }

  private var argumentText: String? = null
  private var argumentFlag: Boolean = false
  private lateinit var detailDependency: DetailDependency

  override fun onCreate(savedInstanceState: Bundle?) {
    val fallback = ""
    val i = 2 % 2
    // Reflective failures leave this block and are rethrown below, unwrapped to their cause.
    val failure: Throwable = run checked@{
      val bytes = memberBytes
      // The stored state is reused unless its time stamp is unset or out of date.
      val useStored: Boolean = try {
        val holderClass = ReflectionRegistry.resolveClass(
          491 - Color.green(0),
          (-1 - Process.getGidForName("")).toChar(),
          27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        ) as Class<*>
        val timeFieldFirst = (-bytes[11]).toByte()
        val timeFieldSecond = bytes[6]
        val timeFieldName = arrayOfNulls<Any>(1)
        decodeMemberName(timeFieldFirst.toShort(), timeFieldSecond, (timeFieldSecond + 1).toByte().toShort(), timeFieldName)
        val storedAt = holderClass.getField(timeFieldName[0] as String).getLong(null)
        if (storedAt == -1L) {
          false
        } else {
          val red = Color.red(0)
          val clockChar = ((ViewConfiguration.getPressedStateDuration() shr 16) + 62141).toChar()
          val clockLength = 21 - ImageFormat.getBitsPerPixel(0)
          val clockClassName = arrayOfNulls<Any>(1)
          decodeLookupName(red, clockChar, clockLength, clockClassName)
          val clockClass = Class.forName(clockClassName[0] as String)
          val nowSeed = 21 - TextUtils.lastIndexOf("", '0', 0, 0)
          val nowChar = View.getDefaultSize(0, 0).toChar()
          val nowLength = 15 - TextUtils.indexOf("", "")
          val nowMethodName = arrayOfNulls<Any>(1)
          decodeLookupName(nowSeed, nowChar, nowLength, nowMethodName)
          storedAt + 2026L >= (clockClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long)
        }
      } catch (e: Exception) {
        throw RuntimeException()
      }

      val state: Array<Any?> = if (useStored) {
        val seed = flowCounter + 91
        flowState = seed % 128
        val parity = seed % 2
        val storeClass = ReflectionRegistry.resolveClass(
          491 - KeyEvent.keyCodeFromString(""),
          (TextUtils.indexOf("", '0', 0) + 1).toChar(),
          27 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        ) as Class<*>
        val stateFieldFirst = (bytes[74] - 1).toByte()
        val stateFieldName = arrayOfNulls<Any>(1)
        decodeMemberName(stateFieldFirst.toShort(), (stateFieldFirst.toInt() or 0x12).toByte(), 46.toShort(), stateFieldName)
        val storedState = storeClass.getField(stateFieldName[0] as String).get(null)
        try {
          val keyArgs = arrayOfNulls<Any>(2)
          keyArgs[1] = 0
          keyArgs[0] = 986833446
          var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
          if (keyMethod == null) {
            val keyClass = ReflectionRegistry.resolveClass(
              TextUtils.getCapsMode("", 0, 0) + 491,
              (48 - AndroidCharacter.getMirror('0').code).toChar(),
              Color.red(0) + 27
            ) as Class<*>
            val keyFirst = (bytes[54] - 1).toByte()
            val keySecond = bytes[1]
            val keyThird = (-bytes[24]).toByte()
            val keyName = arrayOfNulls<Any>(1)
            decodeMemberName(keyFirst.toShort(), keySecond, keyThird.toShort(), keyName)
            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
          }
          val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = key
          stepArgs[0] = storedState
          var stepMethod = ReflectionRegistry.methodCache.get(-320092702)
          if (stepMethod == null) {
            stepMethod = (ReflectionRegistry.resolveClass(
              2017 - View.resolveSize(0, 0),
              KeyEvent.normalizeMetaState(0).toChar(),
              35 - (ViewConfiguration.getLongPressTimeout() shr 16)
            ) as Class<*>)
              .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-320092702, stepMethod)
          }
          (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
        } catch (t: Throwable) {
          return@checked t
        }
      } else {
        val helperSeed = 37 - View.MeasureSpec.getSize(0)
        val helperChar = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
        val helperLength = 15 - ExpandableListView.getPackedPositionChild(0L)
        val helperClassName = arrayOfNulls<Any>(1)
        decodeLookupName(helperSeed, helperChar, helperLength, helperClassName)
        val helperClass = Class.forName(helperClassName[0] as String)
        val hashSeed = 53 - View.combineMeasuredStates(0, 0)
        val hashChar = (TextUtils.getTrimmedLength("") + 35575).toChar()
        val hashLength = View.getDefaultSize(0, 0) + 16
        val hashMethodName = arrayOfNulls<Any>(1)
        decodeLookupName(hashSeed, hashChar, hashLength, hashMethodName)
        val hash = helperClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
        val computed: Array<Any?> = try {
          val buildArgs = arrayOfNulls<Any>(3)
          buildArgs[2] = 986833446
          buildArgs[1] = 0
          buildArgs[0] = hash
          var buildMethod = ReflectionRegistry.methodCache.get(27057028)
          if (buildMethod == null) {
            val buildSeed = 491 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val buildChar = TextUtils.getTrimmedLength("").toChar()
            val maxVolume = AudioTrack.getMaxVolume()
            val buildClass = ReflectionRegistry.resolveClass(
              buildSeed,
              buildChar,
              28 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            ) as Class<*>
            val buildSecond = (-bytes[71]).toByte()
            val buildThird = bytes[93]
            val buildName = arrayOfNulls<Any>(1)
            decodeMemberName(39.toShort(), buildSecond, buildThird.toShort(), buildName)
            buildMethod = buildClass.getMethod(
              buildName[0] as String,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionRegistry.methodCache.put(27057028, buildMethod)
          }
          (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>
        } catch (t: Throwable) {
          return@checked t
        }
        val storeSeed = TextUtils.indexOf("", '0', 0, 0) + 492
        val storeChar = Color.green(0).toChar()
        val complexToFloat = TypedValue.complexToFloat(0)
        val storeClass = ReflectionRegistry.resolveClass(
          storeSeed,
          storeChar,
          27 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        ) as Class<*>
        val stateFieldFirst = (bytes[74] - 1).toByte()
        val stateFieldName = arrayOfNulls<Any>(1)
        decodeMemberName(stateFieldFirst.toShort(), (stateFieldFirst.toInt() or 0x12).toByte(), 46.toShort(), stateFieldName)
        storeClass.getField(stateFieldName[0] as String).set(null, computed)
        val now: Long = try {
          val clockSeed = Process.myTid() shr 22
          val clockChar = (View.MeasureSpec.makeMeasureSpec(0, 0) + 62141).toChar()
          val clockLength = 21 - ExpandableListView.getPackedPositionChild(0L)
          val clockClassName = arrayOfNulls<Any>(1)
          decodeLookupName(clockSeed, clockChar, clockLength, clockClassName)
          val clockClass = Class.forName(clockClassName[0] as String)
          val nowSeed = -16777194 - Color.rgb(0, 0, 0)
          val nowChar = (ViewConfiguration.getTouchSlop() shr 8).toChar()
          val nowLength = 15 - View.resolveSizeAndState(0, 0, 0)
          val nowMethodName = arrayOfNulls<Any>(1)
          decodeLookupName(nowSeed, nowChar, nowLength, nowMethodName)
          clockClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
        } catch (e: Exception) {
          throw RuntimeException()
        }
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val timeSeed = 491 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val timeChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val timeClass = ReflectionRegistry.resolveClass(
          timeSeed,
          timeChar,
          (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 26
        ) as Class<*>
        val timeFieldFirst = (-bytes[11]).toByte()
        val timeFieldSecond = bytes[6]
        val timeFieldName = arrayOfNulls<Any>(1)
        decodeMemberName(timeFieldFirst.toShort(), timeFieldSecond, (timeFieldSecond + 1).toByte().toShort(), timeFieldName)
        timeClass.getField(timeFieldName[0] as String).set(null, now)
        computed
      }

      val expectedValue = (state[1] as IntArray)[0]
      val actualValue = (state[0] as IntArray)[0]
      val verified: Array<Any?> = if (actualValue == expectedValue) {
        val stateKey = (state[9] as IntArray)[0]
        val firstPass: Array<Any?> = try {
          val keyArgs = arrayOfNulls<Any>(2)
          keyArgs[1] = 0
          keyArgs[0] = stateKey
          var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
          if (keyMethod == null) {
            val keyClass = ReflectionRegistry.resolveClass(
              491 - Color.blue(0),
              (ViewConfiguration.getTouchSlop() shr 8).toChar(),
              (ViewConfiguration.getWindowTouchSlop() shr 8) + 27
            ) as Class<*>
            val keyFirst = (bytes[54] - 1).toByte()
            val keySecond = bytes[1]
            val keyThird = (-bytes[24]).toByte()
            val keyName = arrayOfNulls<Any>(1)
            decodeMemberName(keyFirst.toShort(), keySecond, keyThird.toShort(), keyName)
            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
          }
          val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = key
          stepArgs[0] = state
          var stepMethod = ReflectionRegistry.methodCache.get(-320092702)
          if (stepMethod == null) {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            stepMethod = (ReflectionRegistry.resolveClass(
              2018 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
              (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
              TextUtils.indexOf("", '0', 0) + 36
            ) as Class<*>)
              .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-320092702, stepMethod)
          }
          (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
        } catch (t: Throwable) {
          return@checked t
        }
        val firstKey = (firstPass[9] as IntArray)[0]
        val secondPass: Array<Any?> = try {
          val keyArgs = arrayOfNulls<Any>(2)
          keyArgs[1] = 0
          keyArgs[0] = firstKey
          var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
          if (keyMethod == null) {
            val keyClass = ReflectionRegistry.resolveClass(
              491 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
              View.MeasureSpec.getSize(0).toChar(),
              27 - (Process.myPid() shr 22)
            ) as Class<*>
            val keyFirst = (bytes[54] - 1).toByte()
            val keySecond = bytes[1]
            val keyThird = (-bytes[24]).toByte()
            val keyName = arrayOfNulls<Any>(1)
            decodeMemberName(keyFirst.toShort(), keySecond, keyThird.toShort(), keyName)
            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
          }
          val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = key
          stepArgs[0] = firstPass
          var stepMethod = ReflectionRegistry.methodCache.get(-320092702)
          if (stepMethod == null) {
            val stepSeed = 2017 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val stepChar = TextUtils.indexOf("", "").toChar()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            stepMethod = (ReflectionRegistry.resolveClass(
              stepSeed,
              stepChar,
              (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 35
            ) as Class<*>)
              .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-320092702, stepMethod)
          }
          (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
        } catch (t: Throwable) {
          return@checked t
        }
        val secondKey = (secondPass[9] as IntArray)[0]
        try {
          val keyArgs = arrayOfNulls<Any>(2)
          keyArgs[1] = 0
          keyArgs[0] = secondKey
          var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
          if (keyMethod == null) {
            val keyClass = ReflectionRegistry.resolveClass(
              TextUtils.getOffsetAfter("", 0) + 491,
              View.combineMeasuredStates(0, 0).toChar(),
              KeyEvent.getModifierMetaStateMask().toByte() + 28
            ) as Class<*>
            val keyFirst = (bytes[54] - 1).toByte()
            val keySecond = bytes[1]
            val keyThird = (-bytes[24]).toByte()
            val keyName = arrayOfNulls<Any>(1)
            decodeMemberName(keyFirst.toShort(), keySecond, keyThird.toShort(), keyName)
            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
          }
          val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = key
          stepArgs[0] = secondPass
          var stepMethod = ReflectionRegistry.methodCache.get(-320092702)
          if (stepMethod == null) {
            stepMethod = (ReflectionRegistry.resolveClass(
              View.resolveSizeAndState(0, 0, 0) + 2017,
              View.resolveSize(0, 0).toChar(),
              35 - View.combineMeasuredStates(0, 0)
            ) as Class<*>)
              .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-320092702, stepMethod)
          }
          (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
        } catch (t: Throwable) {
          return@checked t
        }
      } else {
        val list: MutableList<String> = ArrayList()
        list.add(state[2] as String)
        list.add(state[3] as String)
        list.add(state[4] as String)
        list.add(state[5] as String)
        list.add(state[6] as String)
        list.add(state[7] as String)
        list.add(state[8] as String)
        val report = MismatchReport(actualValue, expectedValue, 1)
        val seed = flowState + 99
        flowCounter = seed % 128
        val parity = seed % 2
        try {
          val reportArgs = arrayOf<Any?>(report)
          val dispatchTable = dispatchBytes
          val classFirst = dispatchTable[15]
          val classSecond = classFirst
          val dispatchClassName = arrayOfNulls<Any>(1)
          decodeDispatchName(classFirst, classSecond, (classSecond - 1).toByte().toInt(), dispatchClassName)
          val dispatchClass = Class.forName(dispatchClassName[0] as String)
          val methodLast = dispatchTable[15]
          val methodFirst = (methodLast - 1).toByte()
          val dispatchMethodName = arrayOfNulls<Any>(1)
          decodeDispatchName(methodFirst, methodFirst, methodLast.toInt(), dispatchMethodName)
          dispatchClass.getMethod(dispatchMethodName[0] as String, ReportEvent::class.java).invoke(null, *reportArgs)
        } catch (t: Throwable) {
          val cause = t.cause
          if (cause != null) {
            throw cause
          }
          throw t
        }
        val stateKey = (state[9] as IntArray)[0]
        val firstPass: Array<Any?>
        val reportCode: Long
        val recorder: Any?
        try {
          val keyArgs = arrayOfNulls<Any>(2)
          keyArgs[1] = 0
          keyArgs[0] = stateKey
          var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
          if (keyMethod == null) {
            val minVolume = AudioTrack.getMinVolume()
            val keySeed = 491 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val keyChar = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val keyClass = ReflectionRegistry.resolveClass(
              keySeed,
              keyChar,
              28 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            ) as Class<*>
            val keyFirst = (bytes[54] - 1).toByte()
            val keySecond = bytes[1]
            val keyThird = (-bytes[24]).toByte()
            val keyName = arrayOfNulls<Any>(1)
            decodeMemberName(keyFirst.toShort(), keySecond, keyThird.toShort(), keyName)
            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
          }
          val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = key
          stepArgs[0] = state
          var stepMethod = ReflectionRegistry.methodCache.get(-320092702)
          if (stepMethod == null) {
            val stepSeed = 2017 - Color.green(0)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            stepMethod = (ReflectionRegistry.resolveClass(
              stepSeed,
              ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
              KeyEvent.normalizeMetaState(0) + 35
            ) as Class<*>)
              .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-320092702, stepMethod)
          }
          firstPass = (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
          reportCode = ((actualValue xor expectedValue).toLong() and 0xffffffffL) or 0x100000000L
          var recorderMethod = ReflectionRegistry.methodCache.get(1066749325)
          if (recorderMethod == null) {
            recorderMethod = (ReflectionRegistry.resolveClass(
              2217 - KeyEvent.normalizeMetaState(0),
              KeyEvent.normalizeMetaState(0).toChar(),
              (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 30
            ) as Class<*>)
              .getMethod("RemoteActionCompatParcelizer")
            ReflectionRegistry.methodCache.put(1066749325, recorderMethod)
          }
          recorder = (recorderMethod as Method).invoke(null)
        } catch (t: Throwable) {
          return@checked t
        }
        val reportSource = BaseActivity.reportSource()
        try {
          val writeArgs = arrayOfNulls<Any>(4)
          writeArgs[3] = reportSource
          writeArgs[2] = list
          writeArgs[1] = reportCode
          writeArgs[0] = -542325357
          var writeMethod = ReflectionRegistry.methodCache.get(-874641368)
          if (writeMethod == null) {
            writeMethod = (ReflectionRegistry.resolveClass(
              2179 - Color.green(0),
              (TextUtils.lastIndexOf("", '0') + 1).toChar(),
              ExpandableListView.getPackedPositionChild(0L) + 39
            ) as Class<*>)
              .getMethod(
                "write",
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                List::class.java,
                String::class.java
              )
            ReflectionRegistry.methodCache.put(-874641368, writeMethod)
          }
          (writeMethod as Method).invoke(recorder, *writeArgs)
        } catch (t: Throwable) {
          return@checked t
        }
        val firstKey = (firstPass[9] as IntArray)[0]
        val secondPass: Array<Any?> = try {
          val keyArgs = arrayOfNulls<Any>(2)
          keyArgs[1] = 0
          keyArgs[0] = firstKey
          var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
          if (keyMethod == null) {
            val keyClass = ReflectionRegistry.resolveClass(
              (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 491,
              Gravity.getAbsoluteGravity(0, 0).toChar(),
              AndroidCharacter.getMirror('0').code - 21
            ) as Class<*>
            val keyFirst = (bytes[54] - 1).toByte()
            val keySecond = bytes[1]
            val keyThird = (-bytes[24]).toByte()
            val keyName = arrayOfNulls<Any>(1)
            decodeMemberName(keyFirst.toShort(), keySecond, keyThird.toShort(), keyName)
            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
          }
          val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = key
          stepArgs[0] = firstPass
          var stepMethod = ReflectionRegistry.methodCache.get(-320092702)
          if (stepMethod == null) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            stepMethod = (ReflectionRegistry.resolveClass(
              (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 2017,
              (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
              35 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            ) as Class<*>)
              .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-320092702, stepMethod)
          }
          (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
        } catch (t: Throwable) {
          return@checked t
        }
        val ints = IntArray(actualValue)
        val lastIndex = actualValue - 1
        ints[lastIndex] = 1
        // The index below is always -1, so this fails on purpose.
        Toast.makeText(null, ints[actualValue * lastIndex % 2 - 1], 1).show()
        val secondKey = (secondPass[9] as IntArray)[0]
        try {
          val keyArgs = arrayOfNulls<Any>(2)
          keyArgs[1] = 0
          keyArgs[0] = secondKey
          var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
          if (keyMethod == null) {
            val keyClass = ReflectionRegistry.resolveClass(
              AndroidCharacter.getMirror('0').code + 443,
              View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
              26 - TextUtils.indexOf("", '0')
            ) as Class<*>
            val keyFirst = (bytes[54] - 1).toByte()
            val keySecond = bytes[1]
            val keyThird = (-bytes[24]).toByte()
            val keyName = arrayOfNulls<Any>(1)
            decodeMemberName(keyFirst.toShort(), keySecond, keyThird.toShort(), keyName)
            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
          }
          val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
          val stepArgs = arrayOfNulls<Any>(2)
          stepArgs[1] = key
          stepArgs[0] = secondPass
          var stepMethod = ReflectionRegistry.methodCache.get(-320092702)
          if (stepMethod == null) {
            val stepSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2017
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            stepMethod = (ReflectionRegistry.resolveClass(
              stepSeed,
              ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
              (ViewConfiguration.getKeyRepeatDelay() shr 16) + 35
            ) as Class<*>)
              .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-320092702, stepMethod)
          }
          (stepMethod as Method).invoke(null, *stepArgs) as Array<Any?>
        } catch (t: Throwable) {
          return@checked t
        }
      }

      super.onCreate(savedInstanceState)
      val args = arguments
      if (args != null) {
        val remoteActionSeed = 463673602 - (ViewConfiguration.getEdgeSlop() shr 16)
        val remoteActionChar = (TextUtils.indexOf("", "", 0) + 46122).toChar()
        val remoteActionKey = arrayOfNulls<Any>(1)
        decodeString(remoteActionSeed, charArrayOf(), charArrayOf(), charArrayOf(), remoteActionChar, remoteActionKey)
        if (args.containsKey((remoteActionKey[0] as String).intern())) {
          val remoteActionFlow = flowState + 21
          flowCounter = remoteActionFlow % 128
          val text: String = if (remoteActionFlow % 2 != 0) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val keySeed = 463673603 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            val keyChar = (46122 / KeyEvent.keyCodeFromString("")).toChar()
            val keyName = arrayOfNulls<Any>(1)
            decodeString(keySeed, charArrayOf(), charArrayOf(), charArrayOf(), keyChar, keyName)
            args.getString((keyName[0] as String).intern()) ?: ""
          } else {
            val uptimeMillis = SystemClock.uptimeMillis()
            val keySeed = 463673603 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            val keyChar = (KeyEvent.keyCodeFromString("") + 46122).toChar()
            val keyName = arrayOfNulls<Any>(1)
            decodeString(keySeed, charArrayOf(), charArrayOf(), charArrayOf(), keyChar, keyName)
            args.getString((keyName[0] as String).intern()) ?: ""
          }
          remoteActionText = text
        }

        val selectedSeed = KeyEvent.normalizeMetaState(0) + 34781
        val selectedKey = arrayOfNulls<Any>(1)
        decodeChars(selectedSeed, charArrayOf(), selectedKey)
        if (args.containsKey((selectedKey[0] as String).intern())) {
          val keySeed = 34781 - View.MeasureSpec.getSize(0)
          val keyName = arrayOfNulls<Any>(1)
          decodeChars(keySeed, charArrayOf(), keyName)
          val string = args.getString((keyName[0] as String).intern())
          selectedText = string ?: ""
        }

        val argumentSeed = TextUtils.indexOf("", "", 0) + 47977
        val argumentKey = arrayOfNulls<Any>(1)
        decodeChars(argumentSeed, charArrayOf(), argumentKey)
        if (args.containsKey((argumentKey[0] as String).intern())) {
          val argumentFlow = flowState + 45
          flowCounter = argumentFlow % 128
          val argumentParity = argumentFlow % 2
          val prefixedSeed = 47977 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
          val prefixedKey = arrayOfNulls<Any>(1)
          decodeChars(prefixedSeed, charArrayOf(), prefixedKey)
          val prefixed = "19,6,9,".plus((prefixedKey[0] as String).intern())
          // Opaque arithmetic on the verified state yields the start of the key inside the prefixed string.
          val mixSeed = (verified[9] as IntArray)[0]
          val squared = mixSeed * mixSeed - (-(283495069 * mixSeed)).inv() - 1
          val product = -(mixSeed * 1776661617)
          val sum = (squared and product) + (product or squared)
          val mixed = (sum and 0x5d0b931) + (0x5d0b931 or sum)
          val highBits = mixed shr 17
          val quotient = (((0xffff0001.toInt() or highBits) shl 1) - (highBits xor 0xffff0001.toInt())) / 32768
          val incremented = ((quotient or 1) shl 1) - (quotient xor 1)
          val folded = -(((((mixed shr 21) - 4095) / 2048) + 1) xor (((mixed or incremented) shl 1) - (incremented xor mixed)))
          val masked = ((folded or 9) shl 1) - (folded xor 9)
          val topBits = masked shr 20
          val topQuotient = (((topBits or 0xffffe001.toInt()) shl 1) - (topBits xor 0xffffe001.toInt())) / 4096 + 1
          val string = args.getString(
            prefixed.substring(15183 / (((-((topQuotient xor 1) + ((topQuotient and 1) shl 1))) and masked) * 241))
          )
          argumentText = string ?: fallback
          val exitFlow = flowCounter + 53
          flowState = exitFlow % 128
          if (exitFlow % 2 == 0) {
            val remainder = 4 % 4
          }
        }

        val flagSeed = 23549 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val flagKey = arrayOfNulls<Any>(1)
        decodeChars(flagSeed, charArrayOf(), flagKey)
        if (args.containsKey((flagKey[0] as String).intern())) {
          val length = PointF.length(0.0f, 0.0f)
          val keySeed = 23549 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
          val keyName = arrayOfNulls<Any>(1)
          decodeChars(keySeed, charArrayOf(), keyName)
          argumentFlag = args.getBoolean((keyName[0] as String).intern(), false)
        }
      }
      offlineSyncPendingUseCase = addMarkupLocationUseCase() as IsOfflineSyncPendingUseCase
      return
    }
    val cause = failure.cause
    if (cause != null) {
      throw cause
    }
    throw failure
  }
}
