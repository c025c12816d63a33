package com.branedex.prism1.phoenix.core.view.activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.branedex.kmm.common.flow.CertPinningMonitorImpl
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import shared.ActivityCallback
import shared.ActivityDelegate
import shared.ActivityHost
import o.CountWorkOrdersUseCase
import o.DeleteEquipmentListUseCase
import o.GetPmTaskStepUseCase
import shared.OrganizationIdSetter
import o.PatchPmStepUseCaseImpl
import shared.ScreenHost
import shared.ServiceProvider

@Suppress("TooManyFunctions", "LargeClass")
abstract class BaseActivity : AppCompatActivity(),
    HelpFragment.Listener,
    ActivityHost,
    ScreenHost,
    DeleteEquipmentListUseCase,
    ActivityDelegate,
    GetPmTaskStepUseCase
{
    private var stateLabel: String? = null
    private var statusBarColor = 0
    private var stateFlag = false
    private val contentViewProvider: ServiceProvider
    private val offlineRepositoryProvider: ServiceProvider
    private val certPinningProvider: ServiceProvider
    private val callbackProvider: ServiceProvider
    private val organizationIdSetter: OrganizationIdSetter
    private val pmStepUpdater: PatchPmStepUseCaseImpl
    private val workOrderCountProvider: ServiceProvider

    // Both guards add an odd offset to primaryCounter, so this returns only when primaryCounter is
    // odd. With the initial 0, 0 + 79 = 79 is odd and it throws.
    private fun certPinningMonitor(): CertPinningMonitorImpl {
        val step = primaryCounter + 79
        secondaryCounter = step % 128
        val odd = step % 2 != 0
        // The provider is queried before the parity check, so get() runs even on calls that then
        // throw.
        val monitor = certPinningProvider.get() as CertPinningMonitorImpl
        if (odd) {
            throw NullPointerException()
        }
        val nextStep = primaryCounter + 13
        secondaryCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return monitor
    }

    private fun callback(): ActivityCallback {
        val step = primaryCounter + 77
        secondaryCounter = step % 128
        val callback = callbackProvider.get() as ActivityCallback
        val nextStep = primaryCounter + 113
        secondaryCounter = nextStep % 128
        // Unlike the other lookups this has no parity guard. It only advances secondaryCounter.
        return callback
    }

    private fun workOrderCounter(): CountWorkOrdersUseCase {
        val step = secondaryCounter + 123
        primaryCounter = step % 128
        val counter = workOrderCountProvider.get() as CountWorkOrdersUseCase
        val nextStep = secondaryCounter + 15
        // This overwrites the value set two lines up. With secondaryCounter at 0, primaryCounter
        // ends at 15, which is odd, so the guarded lookups then return.
        primaryCounter = nextStep % 128
        return counter
    }

    companion object {
        // Step counters; an odd parity at a guarded step aborts with a NullPointerException.
        private var secondaryCounter = 0
        /**
         * Kept in the companion object, so all BaseActivity instances share them. Every write is a
         * non-negative sum mod 128, keeping both in 0..127.
         */
        private var primaryCounter = 0

        @JvmStatic
        private fun offlineRepository(args: Array<Any?>): Any? {
            // As with certPinningMonitor, offsets 83 and 75 are odd, so this returns only when
            // primaryCounter is odd.
            val activity = args[0] as BaseActivity
            val step = primaryCounter + 83
            secondaryCounter = step % 128
            val odd = step % 2 != 0
            val repository = activity.offlineRepositoryProvider.get() as OfflineRepository
            if (odd) {
                throw NullPointerException()
            }
            val nextStep = primaryCounter + 75
            secondaryCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return repository
        }

        // Hides the overlay views and restores the saved status bar color.
        @JvmStatic
        private fun hideOverlays(activity: BaseActivity) {
            // A view that is absent is skipped without error.
            val view: View? = activity.findViewById(2131362521)
            if (view != null) {
                val step = primaryCounter + 29
                secondaryCounter = step % 128
                view.visibility = View.GONE
            }
            val view1: View? = activity.findViewById(2131363755)
            if (view1 != null) {
                val step = primaryCounter + 35
                secondaryCounter = step % 128
                view1.visibility = View.GONE
            }
            val view2: View? = activity.findViewById(2131363311)
            if (view2 != null) {
                view2.visibility = View.GONE
                val step = primaryCounter + 21
                secondaryCounter = step % 128
            }
            // This runs whether or not any view was found. The field is 0 until assigned.
            activity.window.statusBarColor = activity.statusBarColor
        }
    }
}
