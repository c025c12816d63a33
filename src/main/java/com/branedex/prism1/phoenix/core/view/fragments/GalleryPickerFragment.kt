/*
 * Shows a full-screen dialog where the user picks gallery images up to a limit, checks and
 * requests media-read permission by Android version, and reports picks, dismissal and action taps
 * to a listener found on attach. Arguments from newInstance seed the view model in onCreate.
 * onCreateView binds the views, and onViewCreated wires observers, the adapter and the buttons
 * before running the first permission check. Permission results return through permissionLauncher
 * to updatePermissionState, which sets the view model's state and reloads images from the second
 * check on. The selection lives in the view model and is written back into the arguments on save.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.GalleryImageAdapter
import app.GalleryPickerBinding
import app.GalleryPickerViewModel
import app.MediaPermissionState
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import java.util.TreeSet
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import org.koin.androidx.viewmodel.ext.android.viewModel

class GalleryPickerFragment : FullScreenExpandedDialogFragment() {

    private lateinit var binding: GalleryPickerBinding

    // Counts permission checks; every check after the first reloads the gallery
    private var mediaCounter = 0
    private val viewModel: GalleryPickerViewModel by viewModel()
    private lateinit var imageAdapter: GalleryImageAdapter

    /**
     * The callback ignores the result map and re-reads every permission, so partial grants are
     * picked up too; registering in a property initializer makes registration happen before the
     * fragment starts, as the activity result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { updatePermissionState() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        viewModel.maxImages = args.getInt(MAX_IMAGE_ARG)
        // Both requireArguments and the !! throw unless the fragment was built with newInstance;
        // TreeSet sorts by ImageModel's natural ordering and keeps only one of any entries that
        // compare equal.
        viewModel.setSelectedImages(TreeSet(args.getParcelableArrayList<ImageModel>(ALREADY_SELECTED)!!))
        // R.style.MediaGalleryPickerDialog is the dialog theme resource
        setStyle(STYLE_NORMAL, R.style.MediaGalleryPickerDialog)
    }

    /**
     * Sets missingId before each lookup, so a failed lookup leaves it naming the absent view: if
     * image_list is missing, the chain stops with missingId = R.id.image_list and the exception
     * below names that view. The binding is built only when every lookup succeeds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.gallery_picker, container, false)
        var missingId = R.id.close_button
        val closeButton: TextView? = ViewBindings.findChildViewById(view, R.id.close_button)
        if (closeButton != null) {
            missingId = R.id.action_button
            val actionButton: TextView? = ViewBindings.findChildViewById(view, R.id.action_button)
            if (actionButton != null) {
                missingId = R.id.empty_action_button
                val emptyActionButton: TextView? = ViewBindings.findChildViewById(view, R.id.empty_action_button)
                if (emptyActionButton != null) {
                    missingId = R.id.image_list
                    val imageList: RecyclerView? = ViewBindings.findChildViewById(view, R.id.image_list)
                    if (imageList != null) {
                        missingId = R.id.manage_btn
                        val manageButton: TextView? = ViewBindings.findChildViewById(view, R.id.manage_btn)
                        if (manageButton != null) {
                            missingId = R.id.permission_group
                            val permissionGroup: Group? = ViewBindings.findChildViewById(view, R.id.permission_group)
                            if (permissionGroup != null) {
                                missingId = R.id.permission_label
                                val permissionLabel: TextView? = ViewBindings.findChildViewById(view, R.id.permission_label)
                                if (permissionLabel != null) {
                                    missingId = R.id.title_label
                                    val titleLabel: TextView? = ViewBindings.findChildViewById(view, R.id.title_label)
                                    if (titleLabel != null) {
                                        missingId = R.id.divider
                                        val divider: View? = ViewBindings.findChildViewById(view, R.id.divider)
                                        if (divider != null) {
                                            missingId = R.id.toolbar_layout
                                            val toolbarLayout: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.toolbar_layout)
                                            if (toolbarLayout != null) {
                                                // The root must be a FrameLayout, or this cast
                                                // throws.
                                                val result = GalleryPickerBinding(
                                                    view as FrameLayout,
                                                    closeButton, actionButton, emptyActionButton, imageList,
                                                    manageButton, permissionGroup, permissionLabel, titleLabel,
                                                    divider, toolbarLayout
                                                )
                                                binding = result
                                                return result.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id into its full resource name so the message names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to the view lifecycle, so they stop once the view is destroyed and
        // never touch an outdated binding.
        viewModel.permissionState.observe(viewLifecycleOwner, Observer(::onPermissionStateChanged))
        viewModel.galleryImages.observe(viewLifecycleOwner, Observer(::onImagesChanged))

        binding.closeButton.setOnClickListener { closeDialog() }
        val imageList = binding.imageList
        // The adapter reports every selection change to the view model, which remains the one
        // holder of the selection.
        imageAdapter = GalleryImageAdapter(viewModel.maxImages) { selected ->
            viewModel.setSelectedImages(selected)
        }
        // Runs in the fragment's scope, not the view's. Each emission goes to the listener and
        // then dismisses the dialog, so onImagesSelected always comes before onGalleryDismissed.
        lifecycleScope.launch {
            viewModel.imagesSelected.collect { images ->
                listener?.onImagesSelected(images)
                dismiss()
            }
        }
        imageList.adapter = imageAdapter

        binding.actionButton.setOnClickListener { listener?.onActionClicked() }
        binding.manageButton.setOnClickListener {
            // Anything other than DENIED, including partial access, asks the system again, so the
            // user can widen what was granted.
            if (viewModel.permissionState.value != MediaPermissionState.DENIED) {
                requestMediaPermissions()
            } else {
                // Access was denied, so it can only be granted from the app's system settings
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", requireContext().packageName, null)
                startActivity(intent)
            }
        }
        binding.emptyActionButton.setOnClickListener { listener?.onActionClicked() }

        // The first check takes mediaCounter to 1, so it doesn't reload images.
        updatePermissionState()
    }

    /**
     * The prompt stays visible for partial access, denial and an unset state. An automatic request
     * is made only when the very first check finds DENIED: the later check from the launcher
     * callback has mediaCounter at 2, so a refusal doesn't start a request loop.
     */
    private fun onPermissionStateChanged(state: MediaPermissionState?) {
        binding.permissionGroup.visibility =
            if (state == MediaPermissionState.FULL_ACCESS) View.GONE else View.VISIBLE
        if (state == MediaPermissionState.DENIED && mediaCounter == 1) {
            requestMediaPermissions()
        }
    }

    /**
     * The whole list is replaced and every row redrawn. The adapter gets its own TreeSet copy of
     * the view model's selection.
     */
    private fun onImagesChanged(images: List<ImageModel>?) {
        imageAdapter.images = images ?: emptyList()
        imageAdapter.selected = TreeSet(viewModel.selectedImages)
        imageAdapter.notifyDataSetChanged()
    }

    /**
     * Fragment arguments are saved with the fragment, so after recreation onCreate reads the
     * current selection instead of the one first passed in.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        requireArguments().putParcelableArrayList(
            ALREADY_SELECTED,
            ArrayList(viewModel.selectedImages)
        )
    }

    /**
     * The order of the branches matters. On API 33 and up a full READ_MEDIA_IMAGES grant wins. On
     * 34 and up, a grant of only READ_MEDIA_VISUAL_USER_SELECTED means the user chose specific
     * photos and gives PARTIAL_ACCESS. Otherwise READ_EXTERNAL_STORAGE decides between FULL_ACCESS
     * and DENIED.
     */
    private fun updatePermissionState() {
        mediaCounter += 1
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED ->
                viewModel.mutablePermissionState.setValue(
                    MediaPermissionState.FULL_ACCESS
                )
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    ) == PackageManager.PERMISSION_GRANTED ->
                viewModel.mutablePermissionState.setValue(
                    MediaPermissionState.PARTIAL_ACCESS
                )

            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED ->
                viewModel.mutablePermissionState.setValue(
                    MediaPermissionState.FULL_ACCESS
                )

            else ->
                viewModel.mutablePermissionState.setValue(
                    MediaPermissionState.DENIED
                )
        }
        // Only checks after the first one, which come from the permission callback, reload images,
        // since a grant may have changed what is visible.
        if (mediaCounter > 1) {
            viewModel.reloadImages()
        }
    }

    /**
     * Requests the permission set for the running version. On 34 and up both media permissions are
     * requested, so the system can offer a limited photo selection.
     */
    private fun requestMediaPermissions() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
                permissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED), null)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                permissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), null)
            else -> permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), null)
        }
    }

    companion object {
        private const val MAX_IMAGE_ARG = "MAX_IMAGE_ARG"
        private const val ALREADY_SELECTED = "ALREADY_SELECTED"

        /**
         * Supplies both arguments that onCreate requires; maxImage ends up in the view model's
         * maxImages, which the adapter receives.
         */
        fun newInstance(maxImage: Int, alreadySelectedImages: List<ImageModel>) =
            GalleryPickerFragment().apply {
                arguments = Bundle().apply {
                    putInt(MAX_IMAGE_ARG, maxImage)
                    putParcelableArrayList(ALREADY_SELECTED, ArrayList(alreadySelectedImages))
                }
            }
    }

    private var listener: Listener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence over the host activity; if neither implements
        // Listener, every callback is skipped.
        listener = parentFragment as? Listener ?: context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the listener so no reference to the detached host is kept.
        listener = null
    }

    override fun getBackgroundColor(): Int = 0

    private fun closeDialog() = dismiss()

    /**
     * Runs for every dismissal, whether from the close button, after a selection, or by the
     * system.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onGalleryDismissed()
    }

    /**
     * Implemented by the parent fragment or the host activity to receive the chosen images,
     * dismissal, and taps on either action button.
     */
    interface Listener {
        fun onImagesSelected(imageList: List<ImageModel>)
        fun onGalleryDismissed()
        fun onActionClicked()
    }
}
