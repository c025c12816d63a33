package com.branedex.prism1.phoenix.core.inspection.view
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import common.AlertMessageDialogListener
import common.ConfirmDiscardActionFragmentListener
import common.ConnectivityProfile
import common.FormBuildingPresenterModule
import common.FormProfilePresenterModule
import common.FormSearchPresenterModule
import common.FormSearchViewModel
import common.InspectionInstructionFragmentListener
import common.InspectionSingleQuestionView
import common.InspectionSingleQuestionViewBinding
import common.InspectionSingleQuestionViewFragmentCallbacks
import common.InspectionSingleQuestionViewListener
import common.InspectionSingleQuestionViewPresenter
import java.util.ArrayList
import o.ViewTarget
import o.setSourceName
import o.timeout

/**
 * Shows one inspection question. The host activity must implement the three listener interfaces
 * checked in onAttach.
 */
class InspectionSingleQuestionViewFragment : FragmentWithTimer(),
    InspectionSingleQuestionView,
    InspectionSingleQuestionViewListener,
    AlertMessageDialogListener {
    companion object {
        // Reached through dispatch(); returns the lazily created profile module.
        @JvmStatic
        private fun billModuleOf(args: Array<Any?>): Any? {
            // args[0] must be this fragment, or the cast throws.
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            return fragment.billModuleHolder.RemoteActionCompatParcelizer() as FormProfilePresenterModule
        }

        // Reached through dispatch() with the camera result.
        @JvmStatic
        private fun onCameraResult(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            val captureResult = args[1] as CameraActivity.CaptureResult
            // Only a successful capture adds media; a cancelled or failed capture leaves the
            // answer unchanged.
            if (captureResult.resultCode == Activity.RESULT_OK) {
                fragment.addCapturedMedia(captureResult.capturedFiles)
            }
            return null
        }

        @JvmStatic
        private fun onAttachmentsPreviewResult(
            fragment: InspectionSingleQuestionViewFragment,
            previewResult: AttachmentsPreviewCarouselActivity.PreviewResult
        ) {
            // The result is dropped when it is not RESULT_OK or when no answer fragment is
            // current.
            if (previewResult.resultCode == Activity.RESULT_OK) {
                fragment.currentQuestionAnswerFragment()?.handleAttachmentsPreviewResult(previewResult)
            }
        }

        // Reached through dispatch() when the fragment detaches.
        @JvmStatic
        private fun detachFragment(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            // The super call runs first, then the host references are cleared so the detached
            // fragment keeps no hold on the activity.
            fragment.superOnDetach()
            fragment.materialListener = null
            fragment.fragmentCallbacks = null
            fragment.categoryListener = null
            return null
        }
    }

    private var inspection: Inspection? = null

    private var fragmentCallbacks: InspectionSingleQuestionViewFragmentCallbacks? = null

    private var questionID: String = ""

    private var apiModule: InspectionSingleQuestionViewPresenter? = null

    private var materialListener: ConfirmDiscardActionFragmentListener? =
        null
    private var categoryListener: InspectionInstructionFragmentListener? =
        null
    private var argumentKey: String? = null

    /**
     * The lambda reads `activity` when it runs, and that is null while the fragment is not
     * attached.
     */
    private val connectivityProfileHolder =
        timeout.write(
            LazyThreadSafetyMode.SYNCHRONIZED,
            `InspectionSingleQuestionViewFragment$25`(this, {
                setSourceName(ArrayList(ViewTarget(arrayOf<Any?>(activity), false)))
            })
        )

    private val billModuleHolder =
        timeout.write(
            LazyThreadSafetyMode.NONE,
            `InspectionSingleQuestionViewFragment$16`(this, `InspectionSingleQuestionViewFragment$14`(this))
        )

    private val billModule1Holder =
        timeout.write(
            LazyThreadSafetyMode.NONE,
            `InspectionSingleQuestionViewFragment$17`(this, `InspectionSingleQuestionViewFragment$19`(this))
        )

    /**
     * Stays unset until onCreateView stores the inflated binding; reading it earlier is invalid.
     */
    private var binding: InspectionSingleQuestionViewBinding by FormSearchViewModel(this, null)

    private val buildingModuleHolder =
        timeout.write(
            LazyThreadSafetyMode.NONE,
            `InspectionSingleQuestionViewFragment$20`(this, `InspectionSingleQuestionViewFragment$18`(this))
        )

    /**
     * registerForActivityResult must be called before the fragment reaches CREATED, so both
     * launchers are set up as property initializers.
     */
    private val selectionLauncher =
        registerForActivityResult(CameraActivity.CaptureContract()) { captureResult ->
            // Handled by onCameraResult
            dispatch(
                arrayOf<Any?>(this, captureResult), 1711578535, -1711578526,
                System.currentTimeMillis().toInt()
            )
        }

    private val attachmentsLauncher =
        registerForActivityResult(AttachmentsPreviewCarouselActivity.PreviewContract()) { previewResult ->
            onAttachmentsPreviewResult(this, previewResult)
        }


    private fun connectivityProfile(): ConnectivityProfile = connectivityProfileHolder.RemoteActionCompatParcelizer() as ConnectivityProfile

    private fun getBillModule(): FormSearchPresenterModule = billModule1Holder.RemoteActionCompatParcelizer() as FormSearchPresenterModule

    private fun getBuildingModule(): FormBuildingPresenterModule = buildingModuleHolder.RemoteActionCompatParcelizer() as FormBuildingPresenterModule

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each missing host interface throws ClassCastException with the interface name. The
        // checks run in order, so a later failure leaves the earlier listeners already assigned.
        materialListener = if (context is ConfirmDiscardActionFragmentListener) {
            context
        } else {
            throw ClassCastException(
                getString(
                    2131951830, ConfirmDiscardActionFragmentListener::class.java.name
                )
            )
        }
        fragmentCallbacks = if (context is InspectionSingleQuestionViewFragmentCallbacks) {
            context
        } else {
            throw ClassCastException(
                getString(
                    2131951830, InspectionSingleQuestionViewFragmentCallbacks::class.java.name
                )
            )
        }
        categoryListener = if (context is InspectionInstructionFragmentListener) {
            context
        } else {
            throw ClassCastException(
                getString(
                    2131951830, InspectionInstructionFragmentListener::class.java.name
                )
            )
        }

    }



    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {

        val inflatedBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, 2131558569, viewGroup, false) as InspectionSingleQuestionViewBinding
        // Stores the inflated binding
        dispatch(arrayOf<Any?>(this, inflatedBinding), 1208662130, -1208662119, System.identityHashCode(this))
        binding.RemoteActionCompatParcelizer(viewLifecycleOwner)
        binding
        // Called only to resolve the building module now instead of at first use; the result is
        // discarded.
        getBuildingModule()

        // If there are no arguments or the key is absent, `also` still runs and sets argumentKey
        // to null, replacing any earlier value.
        arguments?.let { bundleArguments ->
            val keyByte = (102 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte()
            val keyIndex = View.getDefaultSize(0, 0) - 19
            val keySeed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 259366834
            val keyMask = (ViewConfiguration.getFadingEdgeLength() shr 16) + 544295684
            val keyShort = (-47 - android.os.Process.getGidForName("")).toShort()
            val keyHolder = arrayOfNulls<Any>(1)
            // decryptString returns nothing useful here; it writes the bundle key into
            // keyHolder[0], which is read on the next line.
            decryptString(keyByte, keyIndex, keySeed, keyMask, keyShort, keyHolder)
            bundleArguments.getString((keyHolder[0] as String).intern())
        }.also { argumentKey = it }


        return binding.rootLayout

    }

}
