package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.appcompat.app.AppCompatActivity
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import java.lang.reflect.Method
import shared.ActivityDelegate
import shared.BaseEvent
import o.DeleteEquipmentListUseCase
import o.GetPmTaskStepUseCase
import shared.MismatchEvent
import o.ReflectionCache
import shared.ScreenCallbacks
import shared.ScreenHost
import shared.ScreenListener

abstract class BaseActivity : AppCompatActivity(), HelpFragment.Listener, ScreenCallbacks, ScreenListener,
    DeleteEquipmentListUseCase, ScreenHost, GetPmTaskStepUseCase {
    private val delegate: ActivityDelegate

    /**
     * Compares two stored values before the activity starts; on a mismatch the values are
     * reported and the call ends in an exception.
     */
    public override fun attachBaseContext(context: Context?) {
        val parity = 2 % 2
        val entryStep = flowCounter + 91
        flowState = entryStep % 128
        val entryParity = entryStep % 2
        super.attachBaseContext(context)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val probeClassIndex = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 48473
        val probeClassChars = charArrayOf()
        val probeClassOut = arrayOfNulls<Any>(1)
        decodeString(probeClassIndex, probeClassChars, probeClassOut)
        val probeClass = Class.forName(probeClassOut[0] as String)
        val probeMethodIndex = 14010 - TextUtils.lastIndexOf("", '0', 0)
        val probeMethodChars = charArrayOf()
        val probeMethodOut = arrayOfNulls<Any>(1)
        decodeString(probeMethodIndex, probeMethodChars, probeMethodOut)
        val probeValue = (probeClass.getDeclaredMethod(probeMethodOut[0] as String).invoke(null) as Int) % 100000
        if (probeValue < 99000 || probeValue > 99999) {
            val applicationContext: Context?
            if (context != null) {
                applicationContext = context.applicationContext
                val contextStep = flowCounter + 33
                flowState = contextStep % 128
                val contextParity = contextStep % 2
            } else {
                applicationContext = context
            }
            if (applicationContext != null) {
                // Reflective lookups are cached under fixed ids.
                val registry = try {
                    var registryMethod = ReflectionCache.methodCache.get(1066749325)
                    if (registryMethod == null) {
                        registryMethod = (ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                shr 24) + 2217, (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                TextUtils.indexOf("", '0', 0) + 31) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, registryMethod)
                    }
                    (registryMethod as Method).invoke(null)
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
                val ownerIndex = 48 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val ownerChars = charArrayOf()
                val ownerOut = arrayOfNulls<Any>(1)
                decodeSecondaryString(ownerIndex, ownerChars, ownerOut)
                val ownerText = ownerOut[0] as String
                val scopeIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 64
                val scopeChars = charArrayOf()
                val scopeOut = arrayOfNulls<Any>(1)
                decodeSecondaryString(scopeIndex, scopeChars, scopeOut)
                val scopeText = scopeOut[0] as String
                val groupIndex = 64 - KeyEvent.getDeadChar(0, 0)
                val groupChars = charArrayOf()
                val groupOut = arrayOfNulls<Any>(1)
                decodeSecondaryString(groupIndex, groupChars, groupOut)
                val groupText = groupOut[0] as String
                val keyIndex = 70 - TextUtils.indexOf("", '0')
                val keyChars = charArrayOf()
                val keyOut = arrayOfNulls<Any>(1)
                decodeSecondaryString(keyIndex, keyChars, keyOut)
                val keyText = keyOut[0] as String
                val tagIndex = 5647 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val tagChars = charArrayOf()
                val tagOut = arrayOfNulls<Any>(1)
                decodeString(tagIndex, tagChars, tagOut)
                val tagText = tagOut[0] as String
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val labelIndex = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 35
                val labelChars = charArrayOf()
                val labelOut = arrayOfNulls<Any>(1)
                decodeSecondaryString(labelIndex, labelChars, labelOut)
                val labelText = labelOut[0] as String
                try {
                    val initArgs = arrayOfNulls<Any>(8)
                    initArgs[7] = labelText
                    initArgs[6] = tagText
                    initArgs[5] = true
                    initArgs[4] = keyText
                    initArgs[3] = groupText
                    initArgs[2] = scopeText
                    initArgs[1] = ownerText
                    initArgs[0] = applicationContext
                    var initMethod = ReflectionCache.methodCache.get(-1641271951)
                    if (initMethod == null) {
                        val initClassIndex = Color.blue(0) + 2179
                        val initClassKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val initNanos = SystemClock.elapsedRealtimeNanos()
                        initMethod = (ReflectionCache.loadClass(initClassIndex, initClassKey,
                                (if (initNanos < 0L) -1 else if (initNanos == 0L) 0 else 1) + 37) as Class<*>)
                                .getMethod("IconCompatParcelizer", Context::class.java, String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                Boolean::class.javaPrimitiveType, String::class.java, String::class.java)
                        ReflectionCache.methodCache.put(-1641271951, initMethod)
                    }
                    (initMethod as Method).invoke(registry, *initArgs)
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
            }
        }
        val bytes: ByteArray
        val stamp: Long
        try {
            val stampHolder = ReflectionCache.loadClass(491 - TextUtils.getOffsetBefore("", 0),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    26 - TextUtils.lastIndexOf("", '0')) as Class<*>
            bytes = memberNameTable
            val stampSeed = (-bytes[54]).toByte()
            val stampMiddle = bytes[74]
            val stampOut = arrayOfNulls<Any>(1)
            decodeMemberName(stampSeed, stampMiddle.toInt(), (stampMiddle + 1).toByte(), stampOut)
            stamp = stampHolder.getField(stampOut[0] as String).getLong(null)
        } catch (failure: Exception) {
            throw RuntimeException()
        }
        var entries: Array<Any?>? = null
        // Reuses the stored table while it is fresh, otherwise builds and stores a new one.
        run cacheLookup@{
            if (stamp != -1L) {
                val stampStep = flowState + 91
                flowCounter = stampStep % 128
                val stampParity = stampStep % 2
                val expiry = stamp + 1930L
                val now = try {
                    val timeClassIndex = (ViewConfiguration.getFadingEdgeLength() shr 16) + 5119
                    val timeClassChars = charArrayOf()
                    val timeClassOut = arrayOfNulls<Any>(1)
                    decodeString(timeClassIndex, timeClassChars, timeClassOut)
                    val timeClass = Class.forName(timeClassOut[0] as String)
                    val timeMethodIndex = KeyEvent.keyCodeFromString("") + 20287
                    val timeMethodChars = charArrayOf()
                    val timeMethodOut = arrayOfNulls<Any>(1)
                    decodeString(timeMethodIndex, timeMethodChars, timeMethodOut)
                    timeClass.getDeclaredMethod(timeMethodOut[0] as String).invoke(null) as Long
                } catch (failure: Exception) {
                    throw RuntimeException()
                }
                if (expiry >= now) {
                    val cacheStep = flowCounter + 23
                    flowState = cacheStep % 128
                    val result: Any?
                    if (cacheStep % 2 == 0) {
                        val holderIndex = 491 - Color.red(0)
                        val holderKey = KeyEvent.getDeadChar(0, 0).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holderClass = ReflectionCache.loadClass(holderIndex, holderKey,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                + 28) as Class<*>
                        val tableSeed = (bytes[95] + 1).toByte()
                        val tableMask = (memberNameKey and 0xbf).toByte()
                        val tableOut = arrayOfNulls<Any>(1)
                        decodeMemberName(39.toByte(), tableSeed.toInt(), tableMask, tableOut)
                        val storedTable = holderClass.getField(tableOut[0] as String).get(null)
                        result = try {
                            val indexArgs = arrayOfNulls<Any>(2)
                            indexArgs[1] = 0
                            indexArgs[0] = 202556377
                            var indexMethod = ReflectionCache.methodCache.get(1517736333)
                            if (indexMethod == null) {
                                val indexClass = ReflectionCache.loadClass(491
                                        - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                        (android.os.Process.myPid() shr 22) + 27) as Class<*>
                                val indexSeed = (bytes[95] - 1).toByte()
                                val indexMask = bytes[24]
                                val indexOut = arrayOfNulls<Any>(1)
                                decodeMemberName(indexSeed, (indexSeed.toInt() or 6).toByte().toInt(), indexMask, indexOut)
                                indexMethod = indexClass.getMethod(indexOut[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1517736333, indexMethod)
                            }
                            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                            val lookupArgs = arrayOfNulls<Any>(2)
                            lookupArgs[1] = index
                            lookupArgs[0] = storedTable
                            var lookupMethod = ReflectionCache.methodCache.get(-320092702)
                            if (lookupMethod == null) {
                                val lookupClassIndex = 2017 - (ViewConfiguration.getTapTimeout() shr 16)
                                val lookupClassKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                val lookupNanos = SystemClock.elapsedRealtimeNanos()
                                lookupMethod = (ReflectionCache.loadClass(lookupClassIndex, lookupClassKey,
                                        (if (lookupNanos < 0L) -1 else if (lookupNanos == 0L) 0 else 1) + 34) as Class<*>)
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                        Array<Any>::class.java, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-320092702, lookupMethod)
                            }
                            (lookupMethod as Method).invoke(null, *lookupArgs)
                        } catch (failure: Throwable) {
                            throw failure.cause ?: failure
                        }
                    } else {
                        val holderClass = ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                shr 16) + 491, (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 27) as Class<*>
                        val tableSeed = (bytes[95] + 1).toByte()
                        val tableMask = (memberNameKey and 0xbf).toByte()
                        val tableOut = arrayOfNulls<Any>(1)
                        decodeMemberName(39.toByte(), tableSeed.toInt(), tableMask, tableOut)
                        val storedTable = holderClass.getField(tableOut[0] as String).get(null)
                        result = try {
                            val indexArgs = arrayOfNulls<Any>(2)
                            indexArgs[1] = 0
                            indexArgs[0] = 202556377
                            var indexMethod = ReflectionCache.methodCache.get(1517736333)
                            if (indexMethod == null) {
                                val indexClass = ReflectionCache.loadClass(490
                                        - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (-1 - android.os.Process.getGidForName("")).toChar(),
                                        (android.os.Process.myPid() shr 22) + 27) as Class<*>
                                val indexSeed = (bytes[95] - 1).toByte()
                                val indexMask = bytes[24]
                                val indexOut = arrayOfNulls<Any>(1)
                                decodeMemberName(indexSeed, (indexSeed.toInt() or 6).toByte().toInt(), indexMask, indexOut)
                                indexMethod = indexClass.getMethod(indexOut[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1517736333, indexMethod)
                            }
                            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                            val lookupArgs = arrayOfNulls<Any>(2)
                            lookupArgs[1] = index
                            lookupArgs[0] = storedTable
                            var lookupMethod = ReflectionCache.methodCache.get(-320092702)
                            if (lookupMethod == null) {
                                val lookupClassIndex = ExpandableListView.getPackedPositionType(0L) + 2017
                                val minVolume = AudioTrack.getMinVolume()
                                val lookupNanos = SystemClock.elapsedRealtimeNanos()
                                lookupMethod = (ReflectionCache.loadClass(lookupClassIndex,
                                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                        36 - (if (lookupNanos < 0L) -1
                                        else if (lookupNanos == 0L) 0 else 1)) as Class<*>)
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                        Array<Any>::class.java, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-320092702, lookupMethod)
                            }
                            (lookupMethod as Method).invoke(null, *lookupArgs)
                        } catch (failure: Throwable) {
                            throw failure.cause ?: failure
                        }
                    }
                    entries = try {
                        result as Array<Any?>?
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                    return@cacheLookup
                }
            }
            val complexToFloat = TypedValue.complexToFloat(0)
            val seedClassIndex = 16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val seedClassChars = charArrayOf()
            val seedClassOut = arrayOfNulls<Any>(1)
            decodeSecondaryString(seedClassIndex, seedClassChars, seedClassOut)
            val seedClass = Class.forName(seedClassOut[0] as String)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val seedMethodIndex = 59780 - (if (currentThreadTimeMillis < -1L) -1
                    else if (currentThreadTimeMillis == -1L) 0 else 1)
            val seedMethodChars = charArrayOf()
            val seedMethodOut = arrayOfNulls<Any>(1)
            decodeString(seedMethodIndex, seedMethodChars, seedMethodOut)
            val seed = seedClass.getMethod(seedMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
            entries = try {
                val buildArgs = arrayOfNulls<Any>(3)
                buildArgs[2] = 202556377
                buildArgs[1] = 0
                buildArgs[0] = seed
                var buildMethod = ReflectionCache.methodCache.get(27057028)
                if (buildMethod == null) {
                    val buildClass = ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                            shr 16) + 491, (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            View.MeasureSpec.getSize(0) + 27) as Class<*>
                    val buildSeed = (bytes[6] - 1).toByte()
                    val buildMiddle = bytes[71]
                    val buildMask = bytes[62]
                    val buildOut = arrayOfNulls<Any>(1)
                    decodeMemberName(buildSeed, buildMiddle.toInt(), buildMask, buildOut)
                    buildMethod = buildClass.getMethod(buildOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(27057028, buildMethod)
                }
                (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>?
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            val tableHolderIndex = 491 - (KeyEvent.getMaxKeyCode() shr 16)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val tableHolder = ReflectionCache.loadClass(tableHolderIndex,
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 27) as Class<*>
            val tableSeed = (bytes[95] + 1).toByte()
            val tableMask = (memberNameKey and 0xbf).toByte()
            val tableOut = arrayOfNulls<Any>(1)
            decodeMemberName(39.toByte(), tableSeed.toInt(), tableMask, tableOut)
            tableHolder.getField(tableOut[0] as String).set(null, entries)
            val refreshedAt = try {
                val clockClassIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5119
                val clockClassChars = charArrayOf()
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeString(clockClassIndex, clockClassChars, clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val clockMethodIndex = 20287 - View.MeasureSpec.getMode(0)
                val clockMethodChars = charArrayOf()
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeString(clockMethodIndex, clockMethodChars, clockMethodOut)
                clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (failure: Exception) {
                throw RuntimeException()
            }
            val savedStamp: Long? = refreshedAt
            val stampHolder = ReflectionCache.loadClass(491
                    - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    View.MeasureSpec.getMode(0).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 27) as Class<*>
            val stampSeed = (-bytes[54]).toByte()
            val stampMiddle = bytes[74]
            val stampOut = arrayOfNulls<Any>(1)
            decodeMemberName(stampSeed, stampMiddle.toInt(), (stampMiddle + 1).toByte(), stampOut)
            stampHolder.getField(stampOut[0] as String).set(null, savedStamp)
        }
        val table = entries!!
        val expected = (table[1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        if (actual == expected) {
            val matchStep = flowCounter + 29
            flowState = matchStep % 128
            val matchParity = matchStep % 2
            val firstIndex = (table[9] as IntArray)[0]
            val firstTable = try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = firstIndex
                var indexMethod = ReflectionCache.methodCache.get(1517736333)
                if (indexMethod == null) {
                    val indexClass = ReflectionCache.loadClass(491
                            - KeyEvent.normalizeMetaState(0),
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            75 - AndroidCharacter.getMirror('0').code) as Class<*>
                    val indexSeed = (bytes[95] - 1).toByte()
                    val indexMask = bytes[24]
                    val indexOut = arrayOfNulls<Any>(1)
                    decodeMemberName(indexSeed, (indexSeed.toInt() or 6).toByte().toInt(), indexMask, indexOut)
                    indexMethod = indexClass.getMethod(indexOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[1] = index
                lookupArgs[0] = table
                var lookupMethod = ReflectionCache.methodCache.get(-320092702)
                if (lookupMethod == null) {
                    lookupMethod = (ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16779233,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, lookupMethod)
                }
                (lookupMethod as Method).invoke(null, *lookupArgs) as Array<Any?>
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            val secondIndex = (firstTable[9] as IntArray)[0]
            val secondTable = try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = secondIndex
                var indexMethod = ReflectionCache.methodCache.get(1517736333)
                if (indexMethod == null) {
                    val indexClass = ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                            shr 16) + 491, View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), Color.blue(0) + 27) as Class<*>
                    val indexSeed = (bytes[95] - 1).toByte()
                    val indexMask = bytes[24]
                    val indexOut = arrayOfNulls<Any>(1)
                    decodeMemberName(indexSeed, (indexSeed.toInt() or 6).toByte().toInt(), indexMask, indexOut)
                    indexMethod = indexClass.getMethod(indexOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[1] = index
                lookupArgs[0] = firstTable
                var lookupMethod = ReflectionCache.methodCache.get(-320092702)
                if (lookupMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    lookupMethod = (ReflectionCache.loadClass(2018
                            - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            View.MeasureSpec.getMode(0).toChar(), 35 - TextUtils.indexOf("", "", 0)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, lookupMethod)
                }
                (lookupMethod as Method).invoke(null, *lookupArgs) as Array<Any?>
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            val thirdIndex = (secondTable[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = thirdIndex
                var indexMethod = ReflectionCache.methodCache.get(1517736333)
                if (indexMethod == null) {
                    val indexClass = ReflectionCache.loadClass(491
                            - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (-1 - TextUtils.indexOf("", '0')).toChar(), 27 - View.MeasureSpec.getMode(0)) as Class<*>
                    val indexSeed = (bytes[95] - 1).toByte()
                    val indexMask = bytes[24]
                    val indexOut = arrayOfNulls<Any>(1)
                    decodeMemberName(indexSeed, (indexSeed.toInt() or 6).toByte().toInt(), indexMask, indexOut)
                    indexMethod = indexClass.getMethod(indexOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[1] = index
                lookupArgs[0] = secondTable
                var lookupMethod = ReflectionCache.methodCache.get(-320092702)
                if (lookupMethod == null) {
                    val lookupClassIndex = 2016 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val lookupClassKey = View.getDefaultSize(0, 0).toChar()
                    val lookupFriction = ViewConfiguration.getScrollFriction()
                    lookupMethod = (ReflectionCache.loadClass(lookupClassIndex, lookupClassKey,
                            36 - (if (lookupFriction > 0.0f) 1 else if (lookupFriction == 0.0f) 0 else -1)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, lookupMethod)
                }
                (lookupMethod as Method).invoke(null, *lookupArgs)
                return
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
        }
        val reportValues: MutableList<String?> = ArrayList()
        reportValues.add(table[2] as String?)
        reportValues.add(table[3] as String?)
        reportValues.add(table[4] as String?)
        reportValues.add(table[5] as String?)
        reportValues.add(table[6] as String?)
        reportValues.add(table[7] as String?)
        reportValues.add(table[8] as String?)
        val event = MismatchEvent(actual, expected, 1)
        val reportStep = flowState + 1
        flowCounter = reportStep % 128
        val reportParity = reportStep % 2
        try {
            val eventArgs = arrayOf<Any?>(event)
            val typeBytes = typeNameTable
            val classSeed = typeBytes[53]
            val classMiddle = (-typeBytes[62]).toByte()
            val classOut = arrayOfNulls<Any>(1)
            decodeTypeName(classSeed.toShort(), classMiddle, (classMiddle.toInt() or 0x28).toByte().toInt(), classOut)
            val reporterClass = Class.forName(classOut[0] as String)
            val methodSeed = typeBytes[23]
            val methodMiddle = typeBytes[53]
            val methodMask = typeNameKey.toByte()
            val methodOut = arrayOfNulls<Any>(1)
            decodeTypeName(methodSeed.toShort(), methodMiddle, methodMask.toInt(), methodOut)
            reporterClass.getMethod(methodOut[0] as String, BaseEvent::class.java).invoke(null, *eventArgs)
        } catch (failure: Throwable) {
            throw failure.cause ?: failure
        }
        val reportIndex = (table[9] as IntArray)[0]
        val reportTable: Array<Any?>
        val reportKey: Long
        val writer: Any?
        try {
            val indexArgs = arrayOfNulls<Any>(2)
            indexArgs[1] = 0
            indexArgs[0] = reportIndex
            var indexMethod = ReflectionCache.methodCache.get(1517736333)
            if (indexMethod == null) {
                val indexClass = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 491,
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(), Color.green(0) + 27) as Class<*>
                val indexSeed = (bytes[95] - 1).toByte()
                val indexMask = bytes[24]
                val indexOut = arrayOfNulls<Any>(1)
                decodeMemberName(indexSeed, (indexSeed.toInt() or 6).toByte().toInt(), indexMask, indexOut)
                indexMethod = indexClass.getMethod(indexOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, indexMethod)
            }
            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
            val lookupArgs = arrayOfNulls<Any>(2)
            lookupArgs[1] = index
            lookupArgs[0] = table
            var lookupMethod = ReflectionCache.methodCache.get(-320092702)
            if (lookupMethod == null) {
                val lookupFloat = TypedValue.complexToFloat(0)
                lookupMethod = (ReflectionCache.loadClass((if (lookupFloat > 0.0f) 1
                        else if (lookupFloat == 0.0f) 0 else -1) + 2017,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        Drawable.resolveOpacity(0, 0) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, lookupMethod)
            }
            reportTable = (lookupMethod as Method).invoke(null, *lookupArgs) as Array<Any?>
            reportKey = ((expected xor actual).toLong() and 0xffffffffL) or 0x100000000L
            var writerMethod = ReflectionCache.methodCache.get(1066749325)
            if (writerMethod == null) {
                writerMethod = (ReflectionCache.loadClass(2217 - (android.os.Process.myPid() shr 22),
                        Color.green(0).toChar(), TextUtils.indexOf("", "", 0, 0) + 30) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                ReflectionCache.methodCache.put(1066749325, writerMethod)
            }
            writer = (writerMethod as Method).invoke(null)
        } catch (failure: Throwable) {
            throw failure.cause ?: failure
        }
        val tag = reportTag()
        try {
            val writeArgs = arrayOfNulls<Any>(4)
            writeArgs[3] = tag
            writeArgs[2] = reportValues
            writeArgs[1] = reportKey
            writeArgs[0] = 1876888463
            var writeMethod = ReflectionCache.methodCache.get(-874641368)
            if (writeMethod == null) {
                val writeClassIndex = 2178 - TextUtils.lastIndexOf("", '0', 0, 0)
                val writeClassKey = KeyEvent.normalizeMetaState(0).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                writeMethod = (ReflectionCache.loadClass(writeClassIndex, writeClassKey,
                        39 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)) as Class<*>)
                        .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        List::class.java, String::class.java)
                ReflectionCache.methodCache.put(-874641368, writeMethod)
            }
            (writeMethod as Method).invoke(writer, *writeArgs)
        } catch (failure: Throwable) {
            throw failure.cause ?: failure
        }
        val finalIndex = (reportTable[9] as IntArray)[0]
        try {
            val indexArgs = arrayOfNulls<Any>(2)
            indexArgs[1] = 0
            indexArgs[0] = finalIndex
            var indexMethod = ReflectionCache.methodCache.get(1517736333)
            if (indexMethod == null) {
                val indexClass = ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code + 443,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        View.combineMeasuredStates(0, 0) + 27) as Class<*>
                val indexSeed = (bytes[95] - 1).toByte()
                val indexMask = bytes[24]
                val indexOut = arrayOfNulls<Any>(1)
                decodeMemberName(indexSeed, (indexSeed.toInt() or 6).toByte().toInt(), indexMask, indexOut)
                indexMethod = indexClass.getMethod(indexOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, indexMethod)
            }
            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
            val lookupArgs = arrayOfNulls<Any>(2)
            lookupArgs[1] = index
            lookupArgs[0] = reportTable
            var lookupMethod = ReflectionCache.methodCache.get(-320092702)
            if (lookupMethod == null) {
                val lookupClassIndex = TextUtils.lastIndexOf("", '0') + 2018
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                lookupMethod = (ReflectionCache.loadClass(lookupClassIndex,
                        (if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                        35 - Drawable.resolveOpacity(0, 0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, lookupMethod)
            }
            (lookupMethod as Method).invoke(null, *lookupArgs)
        } catch (failure: Throwable) {
            throw failure.cause ?: failure
        }
        throw NullPointerException()
    }

    companion object {
        private val typeNameTable: ByteArray
        private val typeNameKey: Int
        private val memberNameTable: ByteArray
        private val memberNameKey: Int
        private var flowCounter: Int = 0
        private var flowState: Int = 0
    }
}
