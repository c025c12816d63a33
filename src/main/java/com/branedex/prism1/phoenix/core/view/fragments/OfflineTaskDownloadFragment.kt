package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.activities.HomeActivity
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.collectLatest
import app.AppLogger
import binding.OfflineTaskDownloadUiBinding
import common.AutoClearedValue
import common.BindingInflater
import common.LifecycleLaunch
import common.ViewVisibility
import o.FragmentManager
import o.OfflineTaskViewModel
import o.TaskSyncState
import o.UnRegisterDeviceUseCaseImpl

class OfflineTaskDownloadFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so the event stream is shared with the activity and not
     * recreated with this fragment.
     */
    private val viewModel: OfflineTaskViewModel by activityViewModels()
    private var isHomeActivity = false
    private var binding: OfflineTaskDownloadUiBinding by AutoClearedValue<OfflineTaskDownloadUiBinding>(this, null)

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * This method is responsible for creating and inflating the fragment's user interface.
     * It is called after the `onCreate` method of the fragment and before the `onStart` method.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     *                  The fragment should not attempt to attach itself directly to this view;
     *                  the fragment will be added to it if it is non-null.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                            from a previous saved state as given here.
     *
     * @return Return the View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate(
            inflater,
            R.layout.offline_task_download_ui,
            container
        )
        return binding.root
    }

    /**
     * Called after the fragment's UI has been created, but before it is removed.
     *
     * @param view The View returned by onCreateView.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before events are collected, because statusMessage and updateVisibility read it to
        // pick texts and buttons.
        isHomeActivity = activity is HomeActivity

        // Outside HomeActivity the header is transparent. The resume button also gets a 10 pixel
        // right padding, since setPadding takes pixels.
        if (!isHomeActivity) {
            binding.header.setBackgroundColor(requireContext().getColor(R.color.transparent))
            binding.resumeButton.setPadding(
                binding.resumeButton.paddingLeft,
                binding.resumeButton.paddingTop,
                10,
                binding.resumeButton.paddingBottom
            )
        }

        // collectLatest cancels the handling of an earlier event when a newer one arrives.
        LifecycleLaunch.launch(this){
            viewModel.events.collectLatest { event ->
                AppLogger.tag("OfflineTaskDownloadFragment").debug("events: = $event")
                this@OfflineTaskDownloadFragment.handleEvent(event)
            }
        }

    }

    private fun handleEvent(event: TaskSyncState) {
        AppLogger.tag("OfflineTaskDownloadFragment").debug("offlineEvent: = $event")

        when (event) {
            TaskSyncState.SYNC_START -> {
                updateStatus(TaskSyncState.SYNC_START)
            }

            TaskSyncState.DOWNLOAD_START -> {
                updateStatus(TaskSyncState.DOWNLOAD_START)
            }

            TaskSyncState.SYNC_PAUSE -> {
                updateStatus(TaskSyncState.SYNC_PAUSE)
            }

            TaskSyncState.DOWNLOAD_PAUSE -> {
                updateStatus(TaskSyncState.DOWNLOAD_PAUSE)
            }

            // A completed sync is shown as the start of the download
            TaskSyncState.SYNC_COMPLETED -> {
                updateStatus(TaskSyncState.DOWNLOAD_START)
            }

            TaskSyncState.DOWNLOAD_COMPLETED -> {
                closeActivity()
            }

            // Clearing the UI closes the fragment exactly like a finished download.
            TaskSyncState.CLEAR_UI -> {
                closeActivity()
            }

            else -> {
                // Only a lost connection changes the UI. A NETWORK_CHANGE while online, and any
                // other unlisted state, leaves the screen as it is.
                if (event == TaskSyncState.NETWORK_CHANGE && !UnRegisterDeviceUseCaseImpl.isOnline()) {
                    updateStatus(TaskSyncState.TASK_AWAITING)
                }
            }
        }
    }

    private fun updateStatus(state: TaskSyncState) {

        AppLogger.tag("OfflineTaskDownloadFragment").debug("taskStatus: = $state")

        // Common visibility is applied first so that showMessage and showSyncProgress can override
        // single views afterwards.
        updateVisibility(state)

        when(state) {
            TaskSyncState.SYNC_START -> {
                showMessage(statusMessage(TaskSyncState.SYNC_START))
            }

            TaskSyncState.DOWNLOAD_START -> {
                showMessage(statusMessage(TaskSyncState.DOWNLOAD_START))
            }

            TaskSyncState.SYNC_PAUSE -> {
                // Both pause states look the same. The pause and resume buttons that
                // updateVisibility may have shown are hidden again here.
                showSyncProgress()
            }

            TaskSyncState.DOWNLOAD_PAUSE -> {
                showSyncProgress()
            }

            // handleEvent maps SYNC_COMPLETED to DOWNLOAD_START and never passes it here, so only
            // updateVisibility applies for it.
            TaskSyncState.SYNC_COMPLETED -> {
            }

            // handleEvent closes directly on DOWNLOAD_COMPLETED, so this branch is reached only by
            // other callers.
            TaskSyncState.DOWNLOAD_COMPLETED -> {
                closeActivity()
            }

            else -> {
                // TASK_AWAITING lands here. This repeats the visibility already set above:
                // progress and completed icon shown, and the host decides which button appears.
                updateVisibility(state)
            }
        }

    }

    private fun closeActivity() {
        AppLogger.tag("OfflineTaskDownloadFragment").debug("close Activity")
        // requireActivity throws if the fragment is already detached. commit only schedules the
        // removal.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .remove(this)
            .commit()
        // Indirect call on the activity's fragment manager
        val args = arrayOfNulls<Any>(1)
        args[0] = requireActivity().supportFragmentManager
        FragmentManager.write(args, -1522264223, 1522264229, System.identityHashCode(args[0]))
    }

    private fun showSyncProgress() {
        binding.icon.visibility = ViewVisibility.fromBoolean(false)
        binding.pauseButton.visibility = ViewVisibility.fromBoolean(false)
        binding.resumeButton.visibility = ViewVisibility.fromBoolean(false)
        binding.completedIcon.visibility = ViewVisibility.fromBoolean(true)
        binding.statusText.visibility = ViewVisibility.fromBoolean(false)
        binding.titleText.text = getString(R.string.downloading_task_message)
        binding.titleText.visibility = ViewVisibility.fromBoolean(true)
        binding.progressBar.visibility = ViewVisibility.fromBoolean(true)
        // The progress value is fixed at 30 and is set without animation. It does not track real
        // download progress.
        binding.progressBar.setProgressCompat(30, false)

    }

    private fun showMessage(text: String) {
        showDownloadIcon()
        binding.statusText.visibility = ViewVisibility.fromBoolean(true)
        binding.statusText.text = text
    }

    private fun showDownloadIcon() {
        binding.progressBar.visibility = ViewVisibility.fromBoolean(false)
        binding.icon.visibility = ViewVisibility.fromBoolean(true)
        Glide.with(this.requireContext())
            .asDrawable()
            .load(R.drawable.offline_download_icon)
            .into(binding.icon)
    }

    private fun statusMessage(state: TaskSyncState): String {
        return when(state) {
            TaskSyncState.SYNC_START -> {
                // SYNC_START shows the paused message, not an active one.
                getString(R.string.offline_paused_message)
            }

            TaskSyncState.DOWNLOAD_START -> {
                // The download-start text depends on the host: not-active outside HomeActivity,
                // active inside it.
                if(!isHomeActivity) {
                    getString(R.string.offline_gis_download_not_active)
                } else {
                    getString(R.string.offline_gis_offline_active)
                }
            }

            else -> {
                getString(R.string.offline_gis_offline_active)
            }
        }
    }

    private fun updateVisibility(state: TaskSyncState) {
        // START states count as "gone": status text shows and the completed icon, progress bar and
        // both buttons hide. Every other state flips each of these.
        val isGone = state == TaskSyncState.SYNC_START || state == TaskSyncState.DOWNLOAD_START

        binding.completedIcon.visibility = ViewVisibility.fromBoolean(!isGone)
        binding.statusText.visibility = ViewVisibility.fromBoolean(isGone)
        binding.pauseButton.visibility = ViewVisibility.fromBoolean(isHomeActivity && !isGone)
        binding.resumeButton.visibility = ViewVisibility.fromBoolean(!isHomeActivity && !isGone)
        binding.progressBar.visibility = ViewVisibility.fromBoolean(!isGone)
    }

    companion object {
        @JvmStatic
        fun newInstance(): OfflineTaskDownloadFragment {
            return OfflineTaskDownloadFragment()
        }
    }
}
