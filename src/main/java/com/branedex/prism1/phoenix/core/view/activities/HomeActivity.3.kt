package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent
import android.os.Handler
import android.widget.TextView
import androidx.activity.viewModels
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import o.ClearLogContentUseCase
import o.DeleteMarkupLocationUseCase
import shared.DialogActionListener
import o.GetSpaceListUseCase
import o.LaborUseCaseModuleKt
import o.MaterialTemplateUseCaseModuleKt
import o.PatchPmStepUseCaseImpl
import o.Priority
import o.ReadingParams
import shared.ResultContracts
import shared.SelectedBuildings
import shared.SessionHandle

open class HomeActivity : BaseOfflineTaskActivity(), MaterialTemplateUseCaseModuleKt,
    RegionsFragment.Listener,
    RegionsFragment.Callback {

    private var descriptionFlag = false
    private var queueItemFlag = false
    private var tokenDialog: AlertMessageDialog? = null
    private var volumeInfoView: TextView? = null
    private var playbackStateFlag = false
    private var playbackStateCustomActionFlag = false
    private var uiHandler: Handler? = null
    private var pendingUpdate = false
    private var pendingSelectionApplied = false
    private val pmStepUseCase = PatchPmStepUseCaseImpl<Any>(this)
    private val otherPmStepUseCase = PatchPmStepUseCaseImpl<Any>(this)
    private val exoPlayer: ClearLogContentUseCase by viewModel()
    private val deleteMarkupLocationUseCase: DeleteMarkupLocationUseCase by viewModels()
    private val sessionHandle: SessionHandle by inject { parametersOf(this) }
    private var metadataText = ""
    private val spaceListUseCase = GetSpaceListUseCase(5)
    /**
     * Starts as PropertyWarningModel, so a dismiss before any reassignment applies the default
     * building selection.
     */
    private var itemReceiver: AlertMessageDialog.DialogType? =
        AlertMessageDialog.DialogType.PropertyWarningModel
    private val activityResultLauncher =
        registerForActivityResult(ResultContracts.StringRequest(), LaborUseCaseModuleKt())
    /**
     * Handles the warning dialog's dismiss and button presses; both act on the dialog type held in
     * itemReceiver.
     */
    private val mediaItemCallback = object : DialogActionListener {
        override fun onDismissed() {
            // Only the two property-warning types change the selection on dismiss; other types
            // ignore it.
            when (itemReceiver) {
                AlertMessageDialog.DialogType.PropertyWarningModelAfterLogout,
                AlertMessageDialog.DialogType.PropertyWarningModel -> {
                    // Built fresh on every dismiss, so it stays empty when there is no current
                    // user.
                    val buildingIds = mutableSetOf<String>()
                    val user = ReadingParams.getCurrentUser()
                    val userBuildingIds = user?.buildingIds
                    // Users with 400 or more buildings start with only their default building selected
                    if (user != null && userBuildingIds != null && userBuildingIds.size >= 400) {
                        // With 450 buildings this selects just one, or none if defaultBuildingId
                        // is null; with 399 all 399 are selected.
                        user.defaultBuildingId?.let { buildingIds.add(it) }
                    } else if (user != null) {
                        user.buildingIds?.let { buildingIds.addAll(it) }
                    }
                    SelectedBuildings.dispatch(
                        arrayOf<Any?>(buildingIds),
                        488931024,
                        -488931023,
                        System.currentTimeMillis().toInt()
                    )
                    SelectedBuildings.read(ArrayList())
                    // Marked applied only after the selection has been dispatched.
                    ReadingParams.setSelectionApplied(true)
                    pendingSelectionApplied = true
                }

                else -> {

                }
            }
        }

        override fun write(
            receiver: AlertMessageDialog.DialogType?,
            priority: Priority
        ) {
            when (itemReceiver) {
                AlertMessageDialog.DialogType.PropertyWarningModelAfterLogout -> {
                    when (priority) {
                        // The property list opens on top without finishing, so back returns here.
                        Priority.Secondary -> {
                            startActivity(
                                Intent(this@HomeActivity, PropertySelectionActivity::class.java),
                                null
                            )

                        }

                        Priority.Primary -> {
                            // Set before the new instance starts so that instance can read the
                            // relaunch request.
                            ReadingParams.setRelaunchRequested(true)
                            startActivity(
                                Intent(this@HomeActivity, HomeActivity::class.java),
                                null
                            )
                            // Finishing leaves only the relaunched HomeActivity in the back stack.
                            finish()

                        }

                        else -> {

                        }
                    }

                }

                AlertMessageDialog.DialogType.PropertyWarningModel -> {
                    startActivity(
                        Intent(this@HomeActivity, PropertySelectionActivity::class.java),
                        null
                    )

                }

                // Offline settings open on any button press; the priority is not checked.
                AlertMessageDialog.DialogType.ModifyOfflineSettings -> {
                    showOfflineSettings()

                }

                else -> {

                }
            }
        }
    }

    companion object
}
