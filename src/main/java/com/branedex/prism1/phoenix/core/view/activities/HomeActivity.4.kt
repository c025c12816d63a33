package com.branedex.prism1.phoenix.core.view.activities

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.ActivityHomeBinding
import common.AnalyticsProvider
import common.AppLog
import common.ContentViewProvider
import common.Dependency
import common.DialogActionListener
import common.HomeActionListener
import common.HomeScreenBinding
import common.HomeScreenCallbacks
import common.HomeScreenContract
import common.HomeView
import common.HomeViewModel
import common.ImageUrlResolver
import common.IntegrityEvent
import common.IntegrityReport
import common.ItemBinder
import common.Permissions
import o.ReflectionCache
import common.ReflectionRegistry
import common.RegionSelection
import common.ResourceHelper
import common.ResourceUtils
import common.ResultLauncher
import common.ScreenBinding
import common.ScreenBindings
import common.ServiceHolder
import common.StepUseCase
import common.StringResources
import common.Transforms
import common.ValueDelegate
import common.ValueHolder
import common.ViewHost
import common.ViewUtils
import common.WorkItemsView
import java.lang.reflect.Method
import o.AddWorkOrderUseCase
import o.BuildingScope
import o.ClearLogContentUseCase
import o.DeleteMarkupLocationUseCase
import o.GetSpaceListUseCase
import o.GetWorkflowUseCaseImpl
import o.LaborUseCaseModuleKt
import o.MaterialTemplateUseCaseModuleKt
import o.PatchPmStepUseCaseImpl
import o.Priority
import o.ReadingParams
import o.SetLastRefreshTime
import o.UnRegisterDeviceUseCaseImpl
import o.getActivityResultRegistry
import o.getTotalLaborCostCurrency
import o.initializeViewTreeOwners
import o.isDownloading
import o.isFinite
import o.js_keyFor
import o.setBoxBackgroundColorResource
import o.setHref
import o.setPmTaskSteps
import o.transforms
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import shared.AlertDialogListener
import shared.CompletedOfflineTasksClickListener
import shared.CompletedOnlineTasksClickListener
import shared.CountOfflineTasksClickListener
import shared.DialogActionListener
import shared.GeneratedOfflineTasksClickListener
import shared.HomeView
import shared.InterReassignmentsClickListener
import shared.LocalCache
import shared.OnlineVsOfflineClickListener
import shared.OnlineVsOfflinePhotosClickListener
import shared.ProgressBarViews
import shared.ResultContracts
import shared.SelectedBuildings
import shared.SessionHandle
import shared.TaskPerEmployeeClickListener
import shared.TaskPerTechClickListener
import shared.TasksUnderEachCategoryClickListener
import shared.Transforms
import shared.VisibilityMapper

open class HomeActivity : BaseOfflineTaskActivity(), HomeScreenCallbacks,
    RegionsFragment.RegionsSheetListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        val remainder = 2 % 2
        val uptimeMillis = SystemClock.uptimeMillis()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val contextClassNameResult = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131951771).substring(0, 5).codePointAt(2) - 93,
            -1562441241 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 34).toByte(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952211).substring(0, 5).length - 5).toShort(),
            80295555 + (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
            contextClassNameResult
        )
        val contextClassName = contextClassNameResult[0] as String?
        val contextMethodNameResult = arrayOfNulls<Any>(1)
        decodeName(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952211).substring(0, 5).codePointAt(1) - 49,
            charArrayOf(),
            contextMethodNameResult
        )
        val contextMethodName = contextMethodNameResult[0] as String?
        val checkClassNameResult = arrayOfNulls<Any>(1)
        decodeName(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131951771).substring(0, 5).length - 5,
            charArrayOf(),
            checkClassNameResult
        )
        val checkClass = Class.forName(checkClassNameResult[0] as String?)
        val checkMethodNameResult = arrayOfNulls<Any>(1)
        decodeName(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.packageName.length - 26,
            charArrayOf(),
            checkMethodNameResult
        )
        val checkValue = (checkClass.getDeclaredMethod(checkMethodNameResult[0] as String?).invoke(null) as Int) % 100000
        lateinit var failure: Throwable
        lateinit var nameBytes: ByteArray
        lateinit var resultArray: Array<Any?>
        check@ do {
            if (checkValue < 99000 || checkValue > 99999) {
                var context: Context? = baseContext
                if (context == null) {
                    context = Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context?
                }
                if (context != null) {
                    context = context.applicationContext
                }
                if (context != null) {
                    val reporter = try {
                        var reporterGetter: Any? = ReflectionCache.methodCache.get(1066749325)
                        if (reporterGetter == null) {
                            reporterGetter = (ReflectionCache.loadClass(
                                2216 - TextUtils.lastIndexOf("", '0', 0, 0),
                                View.MeasureSpec.getMode(0).toChar(),
                                29 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                            ReflectionCache.methodCache.put(1066749325, reporterGetter)
                        }
                        (reporterGetter as Method).invoke(null)
                    } catch (t: Throwable) {
                        failure = t
                        break@check
                    }
                    val reportTagResult = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getLongPressTimeout() shr 16) - 35,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 1562441217,
                        ExpandableListView.getPackedPositionType(0L).toByte(),
                        Drawable.resolveOpacity(0, 0).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                            .substring(0, 5).codePointAt(0) + 80295523,
                        reportTagResult
                    )
                    val reportTag = reportTagResult[0] as String?
                    val reportCategoryIndex = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.codePointAt(23) - 134
                    val reportCategorySeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 1562441204
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val reportCategoryResult = arrayOfNulls<Any>(1)
                    decodeString(
                        reportCategoryIndex,
                        reportCategorySeed,
                        (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte(),
                        Color.red(0).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 80295524,
                        reportCategoryResult
                    )
                    val reportCategory = reportCategoryResult[0] as String?
                    val reportActionResult = arrayOfNulls<Any>(1)
                    decodeString(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                            .substring(0, 5).length - 24,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 1562441218,
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                            .substring(0, 5).length - 5).toByte(),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                            .substring(0, 5).length - 5).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                            .substring(0, 6).codePointAt(3) + 80295442,
                        reportActionResult
                    )
                    val reportAction = reportActionResult[0] as String?
                    val reportLabelResult = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) - 12,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                            .substring(0, 12).length - 1562441056,
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 111).toByte(),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toShort(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 80295563,
                        reportLabelResult
                    )
                    val reportLabel = reportLabelResult[0] as String?
                    val reportMessageIndex = Color.blue(0) - 78
                    val reportMessageSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                        .substring(0, 5).codePointAt(2) - 1562441010
                    val reportMessageFlag = (AndroidCharacter.getMirror('0').code - 48).toByte()
                    val minVolume = AudioTrack.getMinVolume()
                    val reportMessageResult = arrayOfNulls<Any>(1)
                    decodeString(
                        reportMessageIndex,
                        reportMessageSeed,
                        reportMessageFlag,
                        (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                            .substring(0, 6).codePointAt(2) + 80295480,
                        reportMessageResult
                    )
                    val reportMessage = reportMessageResult[0] as String?
                    val reportDetailResult = arrayOfNulls<Any>(1)
                    decodeString(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 81,
                        -1562440971 - ImageFormat.getBitsPerPixel(0),
                        (ViewConfiguration.getEdgeSlop() shr 16).toByte(),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(19) + 80295515,
                        reportDetailResult
                    )
                    val reportDetail = reportDetailResult[0] as String?
                    try {
                        val reportArgs = arrayOfNulls<Any>(8)
                        reportArgs[7] = reportDetail
                        reportArgs[6] = reportMessage
                        reportArgs[5] = true
                        reportArgs[4] = reportLabel
                        reportArgs[3] = reportAction
                        reportArgs[2] = reportCategory
                        reportArgs[1] = reportTag
                        reportArgs[0] = context
                        var reportMethod: Any? = ReflectionCache.methodCache.get(-1641271951)
                        if (reportMethod == null) {
                            reportMethod = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L) + 2179,
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                38 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>).getMethod(
                                "IconCompatParcelizer", Context::class.java, String::class.java, String::class.java,
                                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                                String::class.java, String::class.java
                            )
                            ReflectionCache.methodCache.put(-1641271951, reportMethod)
                        }
                        (reportMethod as Method).invoke(reporter, *reportArgs)
                    } catch (t: Throwable) {
                        failure = t
                        break@check
                    }
                    val reportCount = pongCounter + 27
                    pingCounter = reportCount % 128
                    val reportParity = reportCount % 2
                }
            }
            val stateCount = pingCounter + 71
            pongCounter = stateCount % 128
            val stateParity = stateCount % 2
            restore@ do {
                // Reuses the stored state unless it is missing or too old.
                refresh@ do {
                    try {
                        val holderClass = ReflectionCache.loadClass(
                            491 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 27
                        ) as Class<*>
                        nameBytes = memberNameBytes
                        val timeFieldName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            nameBytes[54], (nameBytes[74] - 1).toByte().toShort(), nameBytes[72].toShort(),
                            timeFieldName
                        )
                        val lastCheck = holderClass.getField(timeFieldName[0] as String?).getLong(null)
                        if (lastCheck == -1L) {
                            break@refresh
                        }
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodeName(
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                                .substring(0, 12).length - 12,
                            charArrayOf(),
                            clockClassName
                        )
                        val clockClass = Class.forName(clockClassName[0] as String?)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeName(ViewConfiguration.getScrollBarSize() shr 8, charArrayOf(), clockMethodName)
                        if (lastCheck + 2020L < (clockClass.getDeclaredMethod(clockMethodName[0] as String?)
                                .invoke(null) as Long)) {
                            break@refresh
                        }
                    } catch (ex: Exception) {
                        throw RuntimeException()
                    }
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val cachedClass = ReflectionCache.loadClass(
                        491 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27
                    ) as Class<*>
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(
                        (nameBytes[1] + 1).toByte(), 46.toShort(), (-nameBytes[58]).toByte().toShort(),
                        stateFieldName
                    )
                    val cachedState = cachedClass.getField(stateFieldName[0] as String?).get(null)
                    try {
                        val keyArgs = arrayOfNulls<Any>(2)
                        keyArgs[1] = 0
                        keyArgs[0] = -1253908980
                        var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                        if (keyMethod == null) {
                            val keyClassIndex = 491 - (ViewConfiguration.getTouchSlop() shr 8)
                            val keyComplexToFloat = TypedValue.complexToFloat(0)
                            val keyClass = ReflectionCache.loadClass(
                                keyClassIndex,
                                (if (keyComplexToFloat > 0.0F) 1 else if (keyComplexToFloat == 0.0F) 0 else -1).toChar(),
                                27 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val keyNameStart = (nameBytes[14] - 1).toByte()
                            val keyNameShift = (-nameBytes[24]).toByte()
                            val keyMethodName = arrayOfNulls<Any>(1)
                            decodeMemberName(
                                keyNameStart, keyNameShift.toShort(),
                                (keyNameShift.toInt() or 0x12).toByte().toShort(), keyMethodName
                            )
                            keyMethod = keyClass.getMethod(
                                keyMethodName[0] as String?, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1517736333, keyMethod)
                        }
                        val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                        val unwrapArgs = arrayOfNulls<Any>(2)
                        unwrapArgs[1] = key
                        unwrapArgs[0] = cachedState
                        var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                        if (unwrapMethod == null) {
                            unwrapMethod = (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0') + 2018,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                35 - View.getDefaultSize(0, 0)
                            ) as Class<*>).getMethod(
                                "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                        }
                        @Suppress("UNCHECKED_CAST")
                        resultArray = (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                        break@restore
                    } catch (t: Throwable) {
                        failure = t
                        break@check
                    }
                } while (false)
                // Builds a fresh state and stores it together with the current time.
                val counterClassName = arrayOfNulls<Any>(1)
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 93,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                        .substring(0, 5).length - 1562440940,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toByte(),
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                        .substring(0, 5).length - 5).toShort(),
                    80295565 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    counterClassName
                )
                val counterClass = Class.forName(counterClassName[0] as String?)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val counterMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    -66 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                        .substring(0, 5).length - 1562440925,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toByte(),
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                        .substring(0, 5).codePointAt(1) - 49).toShort(),
                    View.resolveSizeAndState(0, 0, 0) + 80295564,
                    counterMethodName
                )
                val seed = counterClass.getMethod(counterMethodName[0] as String?, Any::class.java)
                    .invoke(null, this) as Int
                try {
                    val stateArgs = arrayOfNulls<Any>(3)
                    stateArgs[2] = -1253908980
                    stateArgs[1] = 0
                    stateArgs[0] = seed
                    var stateMethod: Any? = ReflectionCache.methodCache.get(27057028)
                    if (stateMethod == null) {
                        val stateClassIndex = 491 - (KeyEvent.getMaxKeyCode() shr 16)
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val stateClass = ReflectionCache.loadClass(
                            stateClassIndex,
                            (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 26
                        ) as Class<*>
                        val stateNameStart = (nameBytes[74] - 1).toByte()
                        val stateNameShift = nameBytes[93]
                        val stateMethodName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            stateNameStart, stateNameShift.toShort(), (stateNameShift - 4).toByte().toShort(),
                            stateMethodName
                        )
                        stateMethod = stateClass.getMethod(
                            stateMethodName[0] as String?, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(27057028, stateMethod)
                    }
                    @Suppress("UNCHECKED_CAST")
                    resultArray = (stateMethod as Method).invoke(null, *stateArgs) as Array<Any?>
                } catch (t: Throwable) {
                    failure = t
                    break@check
                }
                val storeClass = ReflectionCache.loadClass(
                    (ViewConfiguration.getTouchSlop() shr 8) + 491,
                    Color.blue(0).toChar(),
                    TextUtils.indexOf("", '0') + 28
                ) as Class<*>
                val storeFieldName = arrayOfNulls<Any>(1)
                decodeMemberName(
                    (nameBytes[1] + 1).toByte(), 46.toShort(), (-nameBytes[58]).toByte().toShort(), storeFieldName
                )
                storeClass.getField(storeFieldName[0] as String?).set(null, resultArray)
                val longValue: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeName(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String?)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeName(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                            .substring(0, 6).codePointAt(4) - 32,
                        charArrayOf(),
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String?).invoke(null) as Long
                } catch (ex: Exception) {
                    throw RuntimeException()
                }
                val timeClass = ReflectionCache.loadClass(
                    View.resolveSize(0, 0) + 491,
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 28
                ) as Class<*>
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeMemberName(
                    nameBytes[54], (nameBytes[74] - 1).toByte().toShort(), nameBytes[72].toShort(), timeFieldName
                )
                timeClass.getField(timeFieldName[0] as String?).set(null, longValue)
            } while (false)
            val expected = (resultArray[1] as IntArray)[0]
            val actual = (resultArray[0] as IntArray)[0]
            if (actual == expected) {
                val updatedSeed = (resultArray[9] as IntArray)[0]
                val updatedState: Array<Any?> = try {
                    val keyArgs = arrayOfNulls<Any>(2)
                    keyArgs[1] = 0
                    keyArgs[0] = updatedSeed
                    var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                    if (keyMethod == null) {
                        val keyClass = ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("") + 491,
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 27
                        ) as Class<*>
                        val keyNameStart = (nameBytes[14] - 1).toByte()
                        val keyNameShift = (-nameBytes[24]).toByte()
                        val keyMethodName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                            keyMethodName
                        )
                        keyMethod = keyClass.getMethod(
                            keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1517736333, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = key
                    unwrapArgs[0] = resultArray
                    var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                    if (unwrapMethod == null) {
                        unwrapMethod = (ReflectionCache.loadClass(
                            2017 - (ViewConfiguration.getScrollBarSize() shr 8),
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            TextUtils.getTrimmedLength("") + 35
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                } catch (t: Throwable) {
                    failure = t
                    break@check
                }
                val refreshedSeed = (updatedState[9] as IntArray)[0]
                val refreshedState: Array<Any?> = try {
                    val keyArgs = arrayOfNulls<Any>(2)
                    keyArgs[1] = 0
                    keyArgs[0] = refreshedSeed
                    var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                    if (keyMethod == null) {
                        val keyClassIndex = 491 - ExpandableListView.getPackedPositionType(0L)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val keyClass = ReflectionCache.loadClass(
                            keyClassIndex,
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1))
                                .toChar(),
                            26 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val keyNameStart = (nameBytes[14] - 1).toByte()
                        val keyNameShift = (-nameBytes[24]).toByte()
                        val keyMethodName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                            keyMethodName
                        )
                        keyMethod = keyClass.getMethod(
                            keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1517736333, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = key
                    unwrapArgs[0] = updatedState
                    var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                    if (unwrapMethod == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        unwrapMethod = (ReflectionCache.loadClass(
                            2016 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 35
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                } catch (t: Throwable) {
                    failure = t
                    break@check
                }
                val finalSeed = (refreshedState[9] as IntArray)[0]
                val finalState: Array<Any?> = try {
                    val keyArgs = arrayOfNulls<Any>(2)
                    keyArgs[1] = 0
                    keyArgs[0] = finalSeed
                    var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                    if (keyMethod == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val keyClass = ReflectionCache.loadClass(
                            490 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            KeyEvent.normalizeMetaState(0) + 27
                        ) as Class<*>
                        val keyNameStart = (nameBytes[14] - 1).toByte()
                        val keyNameShift = (-nameBytes[24]).toByte()
                        val keyMethodName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                            keyMethodName
                        )
                        keyMethod = keyClass.getMethod(
                            keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1517736333, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = key
                    unwrapArgs[0] = refreshedState
                    var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                    if (unwrapMethod == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        unwrapMethod = (ReflectionCache.loadClass(
                            2017 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            35 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                } catch (t: Throwable) {
                    failure = t
                    break@check
                }
                val setupCount = pingCounter + 49
                pongCounter = setupCount % 128
                val setupParity = setupCount % 2
                super.onCreate(savedInstanceState)
                supportPostponeEnterTransition()
                AnalyticsProvider.getInstance().tracker.logEvent("home_screen_launched")
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    val extrasCount = pingCounter + 59
                    pongCounter = extrasCount % 128
                    val extrasParity = extrasCount % 2
                    (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context)
                        .applicationContext
                    (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context)
                        .applicationContext
                    val extraKeyName = arrayOfNulls<Any>(1)
                    decodeKey(13, 101.toByte(), charArrayOf(), extraKeyName)
                    if (extras.getString((extraKeyName[0] as String).intern()) != null) {
                        (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context)
                            .applicationContext
                        val valueKeyShift = ((Class.forName(contextClassName).getMethod(contextMethodName)
                            .invoke(null) as Context).applicationContext.packageName.length + 75).toByte()
                        val valueKeyName = arrayOfNulls<Any>(1)
                        decodeKey(13, valueKeyShift, charArrayOf(), valueKeyName)
                        launchExtra = extras.getString((valueKeyName[0] as String).intern())
                    }
                }
                val screenBinding: ScreenBinding = ScreenBindings.setContentView(this, 2131558436)
                read(screenBinding as HomeScreenBinding)
                homeBinding().setViewHost(this as ViewHost)
                if (extras != null && extras.getBoolean("CAME_FROM_LOADER")) {
                    this.overridePendingTransition(2130772012, 2130772015)
                } else {
                    this.overridePendingTransition(2130772013, 2130772016)
                }
                homeBinding().setUseCase(
                    write(
                        arrayOf<Any?>(this), 1123112488, -1123112472,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.length - 1212321250
                    ) as ClearLogContentUseCase
                )
                this.titleTextView = homeBinding().titleTextView
                this.initViews()
                write(arrayOf<Any?>(this), -878043996, 878044008, System.identityHashCode(this))
                this.initObservers()
                this.initListeners()
                return
            }
            // The state check failed: report it and stop.
            val stateValues: MutableList<String?> = ArrayList()
            stateValues.add(resultArray[2] as String?)
            stateValues.add(resultArray[3] as String?)
            stateValues.add(resultArray[4] as String?)
            stateValues.add(resultArray[5] as String?)
            stateValues.add(resultArray[6] as String?)
            stateValues.add(resultArray[7] as String?)
            stateValues.add(resultArray[8] as String?)
            val integrityReport = IntegrityReport(actual, expected, 1)
            try {
                val eventArgs = arrayOf<Any?>(integrityReport)
                val bytes = reportNameBytes
                val eventClassName = arrayOfNulls<Any>(1)
                decodeReportName((-bytes[97]).toByte(), bytes[0], bytes[33], eventClassName)
                val eventClass = Class.forName(eventClassName[0] as String?)
                val eventMethodName = arrayOfNulls<Any>(1)
                decodeReportName(bytes[33], bytes[20], (-bytes[65]).toByte(), eventMethodName)
                eventClass.getMethod(eventMethodName[0] as String?, IntegrityEvent::class.java).invoke(null, *eventArgs)
            } catch (t: Throwable) {
                val cause = t.cause
                if (cause != null) {
                    throw cause
                }
                throw t
            }
            val reportSeed = (resultArray[9] as IntArray)[0]
            lateinit var reportState: Array<Any?>
            var stateKey = 0L
            var reportClient: Any? = null
            try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = reportSeed
                var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val keyClass = ReflectionCache.loadClass(
                        492 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        27 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>
                    val keyNameStart = (nameBytes[14] - 1).toByte()
                    val keyNameShift = (-nameBytes[24]).toByte()
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decodeMemberName(
                        keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                        keyMethodName
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val unwrapArgs = arrayOfNulls<Any>(2)
                unwrapArgs[1] = key
                unwrapArgs[0] = resultArray
                var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                if (unwrapMethod == null) {
                    unwrapMethod = (ReflectionCache.loadClass(
                        Gravity.getAbsoluteGravity(0, 0) + 2017,
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                        35 - View.MeasureSpec.getMode(0)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                }
                @Suppress("UNCHECKED_CAST")
                reportState = (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                stateKey = ((expected xor actual).toLong() and 0xffffffffL) or 0x100000000L
                var clientGetter: Any? = ReflectionCache.methodCache.get(1066749325)
                if (clientGetter == null) {
                    clientGetter = (ReflectionCache.loadClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 2217,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, clientGetter)
                }
                reportClient = (clientGetter as Method).invoke(null)
            } catch (t: Throwable) {
                failure = t
                break@check
            }
            val screenTag = BaseActivity.screenTag()
            try {
                val writeArgs = arrayOfNulls<Any>(4)
                writeArgs[3] = screenTag
                writeArgs[2] = stateValues
                writeArgs[1] = stateKey
                writeArgs[0] = -1421439418
                var writeMethod: Any? = ReflectionCache.methodCache.get(-874641368)
                if (writeMethod == null) {
                    val writeClassIndex = ExpandableListView.getPackedPositionGroup(0L) + 2179
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    writeMethod = (ReflectionCache.loadClass(
                        writeClassIndex,
                        (if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                        38 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    ) as Class<*>).getMethod(
                        "write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
                        String::class.java
                    )
                    ReflectionCache.methodCache.put(-874641368, writeMethod)
                }
                (writeMethod as Method).invoke(reportClient, *writeArgs)
            } catch (t: Throwable) {
                failure = t
                break@check
            }
            val closingSeed = (reportState[9] as IntArray)[0]
            try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = closingSeed
                var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val keyClassIndex = 491 - TextUtils.indexOf("", "", 0, 0)
                    val keyClassFlag = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val keyClass = ReflectionCache.loadClass(
                        keyClassIndex, keyClassFlag,
                        27 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    ) as Class<*>
                    val keyNameStart = (nameBytes[14] - 1).toByte()
                    val keyNameShift = (-nameBytes[24]).toByte()
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decodeMemberName(
                        keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                        keyMethodName
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val unwrapArgs = arrayOfNulls<Any>(2)
                unwrapArgs[1] = key
                unwrapArgs[0] = reportState
                var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                if (unwrapMethod == null) {
                    unwrapMethod = (ReflectionCache.loadClass(
                        2017 - KeyEvent.keyCodeFromString(""),
                        View.combineMeasuredStates(0, 0).toChar(),
                        35 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                }
                (unwrapMethod as Method).invoke(null, *unwrapArgs)
            } catch (t: Throwable) {
                failure = t
                break@check
            }
            throw RuntimeException(actual.toString())
        } while (false)
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }

    private fun showHelp() {
        initHelpFragment(HelpFragment())
        val bundle = Bundle()
        val keyLength = 10 - KeyEvent.getDeadChar(0, 0)
        val keySeed = (Color.red(0) + 31).toByte()
        val decoded = arrayOfNulls<Any>(1)
        // Decodes the argument key into decoded[0]
        decodeString(keyLength, keySeed, charArrayOf(), decoded)
        bundle.putString((decoded[0] as String).intern(), "Home")
        helpFragment().arguments = bundle
        helpFragment().showAllowingStateLoss(supportFragmentManager, helpFragment().tag)
    }

    override fun onPause() {
        val step = branchSeed + 87
        branchState = step % 128
        var context: Context? = baseContext
        // Without a base context, one is obtained from a static method whose class and method
        // names are built at runtime by decodeString and decodeChars.
        if (context == null) {
            val sdkOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 91
            val key = -1562441243 - TextUtils.lastIndexOf("", '0', 0)
            val codeByte = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                .substring(0, 12).codePointAt(3) - 73).toByte()
            val codeShort = View.combineMeasuredStates(0, 0).toShort()
            val sdkKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 80295522
            val classNameOut = arrayOfNulls<Any>(1)
            decodeString(sdkOffset, key, codeByte, codeShort, sdkKey, classNameOut)
            val contextClass = Class.forName(classNameOut[0] as String)
            val charKey = ViewConfiguration.getKeyRepeatDelay() shr 16
            val encoded = charArrayOf(
                '\uc609', '\uc66a', '\ua394', '\u3f7b', '\uaf86', '\u96c0', '\u2f53', '\ufaef', '\ub404',
                '\uacf8', '\u3d28', '\u6724', '\u22a9', '\u228e', '\u88a8', '\u95a4', '\u9152', '\u5027',
                '\u06d8', '\u023c', '\u0fc6', '\uc5c0'
            )
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeChars(charKey, encoded, methodNameOut)
            context = contextClass.getMethod(methodNameOut[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            // Only the application context is passed on, not the activity's own context.
            context = context.applicationContext
            val next = branchSeed + 21
            branchState = next % 128
        }
        if (context != null) {
            try {
                // Looked-up Methods are cached under fixed integer keys, so loadClass and
                // getMethod run only on the first pause that gets this far.
                var instanceGetter = ReflectionCache.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    instanceGetter = (ReflectionCache.loadClass(
                        TextUtils.indexOf("", '0') + 2218,
                        View.combineMeasuredStates(0, 0).toChar(), Drawable.resolveOpacity(0, 0) + 30
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, instanceGetter)
                }
                val instance = (instanceGetter as Method).invoke(null)
                val args = arrayOf<Any?>(context)
                var contextHandler = ReflectionCache.methodCache.get(490936031)
                if (contextHandler == null) {
                    val classKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2179
                    val length = PointF.length(0.0f, 0.0f)
                    contextHandler = (ReflectionCache.loadClass(
                        classKey,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                        38 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ) as Class<*>).getMethod("IconCompatParcelizer", Context::class.java)
                    ReflectionCache.methodCache.put(490936031, contextHandler)
                }
                (contextHandler as Method).invoke(instance, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps anything the invoked method throws in
                // InvocationTargetException, and rethrowing the cause surfaces that exception. Any
                // exception here leaves super.onPause unreached.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val next = branchState + 51
            branchSeed = next % 128
        }
        // super.onPause runs last, after the context has been handed to the reflected call.
        super.onPause()
    }

    override fun onResume() {
        var context: Context? = baseContext
        // Falls back to the current application's context when no base context is attached
        if (context == null) {
            val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context
            val className = arrayOfNulls<Any>(1)
            decodeString(
                application.applicationContext.resources.getString(2131951906).substring(1, 3).length - 59,
                -1562441242,
                (application.applicationContext.resources.getString(2131952392).substring(0, 5).codePointAt(2) - 36).toByte(),
                (application.applicationContext.resources.getString(2131952211).substring(0, 5).length - 5).toShort(),
                80295556,
                className
            )
            val contextClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decodeMethodName(application.applicationContext.packageName.length - 26, charArrayOf(), methodName)
            context = contextClass.getMethod(methodName[0] as String).invoke(null) as Context
        }
        if (context != null) {
            context = context.applicationContext
        }
        // Passes the application context to a component resolved at runtime
        if (context != null) {
            try {
                var instanceGetter = ReflectionRegistry.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    instanceGetter = (ReflectionRegistry.loadClass(2217, 0.toChar(), 30) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionRegistry.methodCache.put(1066749325, instanceGetter)
                }
                val instance = (instanceGetter as Method).invoke(null)
                var writeMethod = ReflectionRegistry.methodCache.get(2080906068)
                if (writeMethod == null) {
                    writeMethod = (ReflectionRegistry.loadClass(2179, 0.toChar(), 38) as Class<*>)
                        .getMethod("write", Context::class.java)
                    ReflectionRegistry.methodCache.put(2080906068, writeMethod)
                }
                (writeMethod as Method).invoke(instance, context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onResume()

        refreshClearLogOption()
        applyWorkflow(GetWorkflowUseCaseImpl.currentWorkflow())
        SetLastRefreshTime.update(this)
    }

    /// Opens List Activity with the view type passed in
    /// - Parameter viewType: View type in the form of String which will be compared with the view type defined in WorkItemsView, passed to next page
    fun openList(viewType: String){
        AppLog.instance.debug("viewWorkItems=${viewType}")

        var viewWorkItems = WorkItemsView.Default
        if (viewType == getResources().getString(R.string.urgent_tasks_title)) {
            viewWorkItems = WorkItemsView.Urgent
        } else if (viewType == getResources().getString(R.string.completed_tasks_title)) {
            viewWorkItems = WorkItemsView.Completed
        } else if (viewType == getResources().getString(R.string.pending_sync_title)) {
            viewWorkItems = WorkItemsView.PendingSync
        } else if (viewType == getResources().getString(R.string.all_tasks_title)) {
            viewWorkItems = WorkItemsView.AllTasks
        } else if (viewType == getResources().getString(R.string.todays_tasks_title)) {
            viewWorkItems = WorkItemsView.TodaysTasks
        } else if (viewType == getResources().getString(R.string.due_today_title)) {
            viewWorkItems = WorkItemsView.DueToday
        } else if (viewType == getResources().getString(R.string.acknowledgement_needed_title)) {
            viewWorkItems = WorkItemsView.AcknowledgementNeeded
        }

        val intent =
            Intent(this, ListsActivity::class.java).apply {
                val listTypeKey = arrayOfNulls<Any>(1)
                decryptString(8, 98.toByte(), charArrayOf(), listTypeKey)
                putExtra((listTypeKey[0] as String).intern(), "List")
                val viewWorkItemsKey = arrayOfNulls<Any>(1)
                decryptString(10, 46.toByte(), charArrayOf(), viewWorkItemsKey)
                putExtra((viewWorkItemsKey[0] as String).intern(), viewWorkItems.extraValue())
                val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context
                val className = arrayOfNulls<Any>(1)
                decodeString(
                    -57,
                    application.applicationContext.resources.getString(2131951766).substring(0, 6).length - 1562441248,
                    (application.applicationContext.applicationInfo.targetSdkVersion - 34).toByte(),
                    (application.applicationContext.resources.getString(2131951906).substring(1, 3).length - 2).toShort(),
                    80295556,
                    className
                )
                val contextClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(
                    application.applicationContext.resources.getString(2131952392).substring(0, 5).codePointAt(3) - 115,
                    charArrayOf(),
                    methodName
                )
                val filterTextKey = arrayOfNulls<Any>(1)
                decryptString(
                    13,
                    ((contextClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
                        .packageName.length + 75).toByte(),
                    charArrayOf(),
                    filterTextKey
                )
                putExtra((filterTextKey[0] as String).intern(), filterText)
            }
        launchActivityClass(ListsActivity::class.java, intent)
        finish()
    }

    companion object {
        // Decodes an encoded char array into a string and stores it in args[0].
        @JvmStatic
        private fun decodeChars(i: Int, cs: CharArray, args: Array<Any?>) {
            val zero = 2 % 2
            val state = setBoxBackgroundColorResource()
            // The first four chars act as a header. Every later char at index i is XORed with
            // chars[i % 4], so the header cycles every four positions. The header is left out of
            // the final string.
            val chars = setBoxBackgroundColorResource.MediaBrowserCompatCustomActionResultReceiver(0xea0fe37a34b88a35u.toLong() xor keyLong, cs, i)
            state.RemoteActionCompatParcelizer = 4
            while (state.RemoteActionCompatParcelizer < chars.size) {
                val step = stateElevenB + 119
                stateIndexA = step % 128
                val parity = step % 2
                // state.read is the position inside the payload, that is index minus 4. It is
                // passed to the per-char method as its second argument.
                state.read = state.RemoteActionCompatParcelizer - 4
                // Nothing in this loop increments state.RemoteActionCompatParcelizer directly.
                // Only the reflective call that takes state can advance it, so index is captured
                // first to keep the write aimed at the slot being decoded.
                val index = state.RemoteActionCompatParcelizer
                val mixed = (chars[state.RemoteActionCompatParcelizer].code xor chars[state.RemoteActionCompatParcelizer % 4].code).toLong()
                val offset = state.read.toLong()
                val key = keyLong
                val charValue: Char
                try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = key
                    callArgs[1] = offset
                    callArgs[0] = mixed
                    // Resolved methods are cached under a fixed int key, so the reflective lookup
                    // runs only on the first miss. Later iterations reuse the cached Method.
                    var method: Any? = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1243873976)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (setPmTaskSteps.IconCompatParcelizer(
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 98,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            (android.os.Process.myPid() shr 22) + 19
                        ) as Class<*>)
                            .getMethod("l", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        // Caching here means every later char skips the class and method lookup.
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1243873976, method)
                    }
                    // The method is static (null receiver) and must return a Char. Any other
                    // return type fails this cast.
                    charValue = (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and the wrapper is
                    // rethrown only when there is no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = charValue
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method: Any? = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-794985922)
                    if (method == null) {
                        val type = setPmTaskSteps.IconCompatParcelizer(
                            1744 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (android.os.Process.myPid() shr 22).toChar(),
                            KeyEvent.normalizeMetaState(0) + 22
                        ) as Class<*>
                        val zeroByte = 0.toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        // decodeBytes stores the method name in nameHolder[0], which getMethod
                        // reads on the next line.
                        decodeBytes(zeroByte, (zeroByte.toInt() or 0xa).toByte(), zeroByte, nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-794985922, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val nextStep = stateElevenB + 99
                stateIndexA = nextStep % 128
                val nextParity = nextStep % 2
            }
            // Skips the four header chars. A chars array of exactly four entries yields an empty
            // string. Fewer than four makes the length negative and the String constructor throws.
            args[0] = String(chars, 4, chars.size - 4)
        }
    }
}
