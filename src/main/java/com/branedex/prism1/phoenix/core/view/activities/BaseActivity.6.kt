package com.branedex.prism1.phoenix.core.view.activities;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.branedex.kmm.core.service.KmmKvaultServiceUtils;
import com.branedex.prism1.phoenix.R;
import com.branedex.prism1.phoenix.core.view.custom.CustomSnack;
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment;
import java.util.Date;

import common.AlertDialogListener;
import common.AppLogger;
import common.BaseActivityCallbacks;
import common.BaseScreenContract;
import o.CountTasksPlusUseCase;
import o.DeleteEquipmentListUseCase;
import o.GetPmTaskStepUseCase;
import common.LogTagProvider;
import common.OfflineTaskEvent;
import common.OrderUpdate;
import o.PatchPmStepUseCaseImpl;
import o.ReadingParams;
import o.RegisterDeviceUseCase;
import o.ReportedByUserParams;
import o.SetLastRefreshTime;
import o.UnRegisterDeviceUseCaseImpl;
import common.VisibilityUtils;
import o.endCheck;
import o.getActivityResultRegistry;
import o.getTotalLaborCostCurrency;
import o.isFinite;
import o.setFormId;
import o.transforms;

/**
 * Shared base for screens: routes offline task events, toggles the snack view and persists a few
 * boolean flags in the key-value store.
 */
abstract class BaseActivity : AppCompatActivity(), HelpFragment.Callback,
    AlertDialogListener,
    BaseScreenContract,
    DeleteEquipmentListUseCase,
    BaseActivityCallbacks,
    GetPmTaskStepUseCase {
    private var queued = false
    private var deviceLabel: String? = null
    private var lastAction: String? = null
    private var lambdaCount = 0
    /**
     * Cached after the first successful lookup; while the layout has no R.id.customSnack it stays
     * null and the lookup is repeated on every call.
     */
    private var snackView: CustomSnack? = null
    private var downloadTriggered: Boolean = false
    private lateinit var mediaTransform: transforms
    private lateinit var logTag: String
    private lateinit var configurationChanges: setFormId<Configuration>
    private lateinit var patchStepUseCase: PatchPmStepUseCaseImpl
    private lateinit var itemTransform: transforms
    private var activityLauncher: getActivityResultRegistry<Intent>? = null

    companion object {
        private var decoderFlag: Boolean = false
        private var decoderKey: Char = '\u0000'

        // Counters that drive the parity checks of the branches below.
        private var flowCounter: Int = 0
        private var flowIndex: Int = 0
        private var decoderCache: String? = null

        fun getLogTag(): String {
            return LogTagProvider.dispatch(
                arrayOfNulls<Any>(0), -1569997806, 1569997812,
                System.currentTimeMillis().toInt()
            ) as String
        }

        /**
         * A failed write is logged and swallowed, so callers cannot tell whether the status was
         * stored.
         */
        private fun setConnectivityStatus(value: Boolean) {
            AppLogger.debug("setConnectivityStatus=$value")
            try {
                KmmKvaultServiceUtils.setBoolean("connectivity_status", value)
            } catch (ex: Exception) {
                AppLogger.error(ex, "Error in setConnectivityStatus")
                return
            }
            val step = flowCounter + 21
            flowIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun setFavBuildingSkipKey(boolean: Boolean) {
            val step = flowIndex + 83
            flowCounter = step % 128
            try {
                KmmKvaultServiceUtils.setBoolean("building_skip_key", boolean)
            } catch (ex: Exception) {
                AppLogger.error(ex, "Error in setFavBuildingSkipKey")
                return
            }
            val next = flowCounter + 11
            flowIndex = next % 128
        }

        /**
         * Either the download event is sent, or the sync is marked completed and the same dispatch
         * as the clear-data-done path runs; never both.
         */
        private fun sendDownloadEventOrClearData(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            // This value is only logged; the branch below queries again, so the two can differ if
            // the state changes in between.
            val shouldSend = ReadingParams.shouldSendDownloadEvent()
            AppLogger.debug("sendDownloadEventOrClearData=$shouldSend")
            if (ReadingParams.shouldSendDownloadEvent()) {
                activity.downloadEventUseCase().sendDownloadEvent()
                val step = flowCounter + 81
                flowIndex = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return null
            }
            activity.sendOfflineTaskEvent(OfflineTaskEvent.SYNC_COMPLETED)
            dispatch(arrayOf<Any?>(activity), 976053055, -976053032, System.identityHashCode(activity))
            val step = flowCounter + 15
            flowIndex = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        /**
         * Input equal to a fixed marker string yields null; anything else is parsed with a 24-hour
         * pattern that has no zone and no fractional seconds.
         */
        private fun parseServerDate(value: String?): Date? {
            val step = flowCounter + 5
            flowIndex = step % 128
            val classKey = 26227 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val classChars = charArrayOf(
                '\u00d3', '\u66af', '\ucc30', '\u3399', '\u9911', '\u00e4', '\u6664', '\ucdb9', '\u334b',
                '\u9ac9', '\u00bc', '\u666d', '\ucd97', '\u3306', '\u9a8c', 'f', '\u67f4', '\ucd78', '\u34d0',
                '\u9a42', '\u001a', '\u67b5', '\ucd22', '\u3482', '\u9a1b', '\u01ed'
            )
            val classOut = arrayOfNulls<Any>(1)
            decodeChars(classKey, classChars, classOut)
            val type = Class.forName(classOut[0] as String)
            val methodKey = 18 - Color.blue(0)
            val methodChars = charArrayOf(
                '\u77c2', '\u4fd1', '\u468c', '\u078a', '\u0fa1', '\u9cb9', '\u90f9', '\u38d9', '\uf3bc',
                '\uc2c2', '\u59c1', '\u2c81', '\u0b06', '\u5a4b', '\ue3ce', '\u2a5c', '\u176f', '\u3b48'
            )
            val methodOut = arrayOfNulls<Any>(1)
            unscrambleChars(methodKey, methodChars, methodOut)
            (type.getMethod(methodOut[0] as String).invoke(null) as Context).applicationContext
            val markerKey = "Progress".codePointAt(3) + 24
            val markerBytes = byteArrayOf(-125, -125, -126, -127)
            val markerOut = arrayOfNulls<Any>(1)
            decodeBytes(markerKey, null, markerBytes, null, markerOut)
            if (value != (markerOut[0] as String).intern()) {
                val next = flowIndex + 51
                flowCounter = next % 128
                return CountTasksPlusUseCase.parseDate(value, "yyyy-MM-dd HH:mm:ss")
            }
            val next = flowIndex + 113
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun invokeShowMessage(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val message = args[1] as String
            val step = flowIndex + 93
            flowCounter = step % 128
            if (step % 2 != 0) {
                activity.showMessage(message, true)
            } else {
                activity.showMessage(message, false)
            }
            return null
        }
    }

    /**
     * Hiding a view that is already gone with type 0 is a no-op; every other call resets type to 0
     * before changing visibility.
     */
    private fun updateSnackVisibility(hide: Boolean) {
        var view = snackView

        if (view == null) {
            view = findViewById<CustomSnack>(R.id.customSnack)
            snackView = view
        }
        if (view != null) {
            val step = flowIndex + 15
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            if (hide) {
                val next = flowCounter + 119
                flowIndex = next % 128
                if (view.visibility == View.GONE && view.type == 0) {
                    return
                }
            }
            view.type = 0
            view.visibility = VisibilityUtils.toVisibility(!hide)
            val next = flowIndex + 119
            flowCounter = next % 128
        }
    }

    /**
     * super must be called first, as Android requires for this callback. configurationChanges is
     * lateinit, so it must be set before the first configuration change or the write throws.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val step = flowCounter + 107
        flowIndex = step % 128
        super.onConfigurationChanged(newConfig)
        configurationChanges.write(newConfig)
        val next = flowCounter + 49
        flowIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun launchSnackUpdate(hide: Boolean) {
        isFinite.RemoteActionCompatParcelizer(
            getTotalLaborCostCurrency.RemoteActionCompatParcelizer(lifecycle),
            endCheck.IconCompatParcelizer(),
            null,
            { _, _ -> updateSnackVisibility(hide) },
            2
        )
        val step = flowIndex + 87
        flowCounter = step % 128
    }

    fun isHomeActivity(): Boolean {
        val step = flowCounter + 15
        flowIndex = step % 128
        // True for HomeActivity and any subclass of it.
        val isHome = this is HomeActivity
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return isHome
    }

    fun memoryStatus(): ReportedByUserParams {
        val step = flowIndex + 49
        flowCounter = step % 128
        val params = SetLastRefreshTime.getMemoryStatus(this)
        val next = flowIndex + 21
        flowCounter = next % 128
        return params
    }

    /**
     * Which flag set renderLayoutMessage receives depends on the counter parity, not on the
     * arguments.
     */
    fun showLayoutMessage(layout: LinearLayout, message: String) {
        val step = flowIndex + 51
        flowCounter = step % 128
        if (step % 2 != 0) {
            renderLayoutMessage(layout, message, false, false, false)
        } else {
            renderLayoutMessage(layout, message, false, true, true)
        }
        val next = flowIndex + 67
        flowCounter = next % 128
    }
}
