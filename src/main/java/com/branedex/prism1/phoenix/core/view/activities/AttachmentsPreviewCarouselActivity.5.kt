package com.branedex.prism1.phoenix.core.view.activities

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.imageeditor.EditImageActivity
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.branedex.prism1.phoenix.core.view.fragments.AttachmentsPreviewCarouselOptionsBottomSheet
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.github.rishabh876.carouselview.ViewListener
import java.util.ArrayList
import o.AddWorkOrderUseCaseImplinvoke1
import o.ApiModuleKtapiModule114
import o.LoadDataV2UseCaseImpl
import o.initializeViewTreeOwners

class AttachmentsPreviewCarouselActivity : BaseActivity(),
    ViewListener,
    AttachmentsPreviewCarouselOptionsBottomSheet.OptionsListener,
    ViewPager.OnPageChangeListener, ApiModuleKtapiModule114 {

    private var isIconAlreadyPicked = false

    /**
     * When true, the editor is told there is a selection, and back returns the selected images.
     */
    private var hasSelection = false

    private fun openImageEditor() {
        this.resultLauncher.write(
            EditImageActivity.Input(
                viewModel().currentImage.uri,
                hasSelection
            ),
            null
        )
    }

    private fun updateImageName(currentImage: ImageModel?) {
        // Prefers displayName, falls back to name, and writes null when there is no current image.
        viewModel().currentImageName.write(
            currentImage?.displayName ?: currentImage?.name
        )
    }

    // MenuItems
    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        menuInflater.inflate(R.menu.images_preview_options_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        // Get the file name
        val displayName =
            viewModel().currentImage.displayName ?: viewModel().currentImage.name
        when (item.itemId) {
            // Show the options for the current image
            R.id.pickAnIcon -> {
                AttachmentsPreviewCarouselOptionsBottomSheet.newInstance(
                    displayName,
                    isIconAlreadyPicked
                )
                    .showSheet(
                        supportFragmentManager,
                        "AttachmentsPreviewCarouselOptionsBottomSheet"
                    )
            }
        }
        // Returns the superclass result, so picking an icon is not reported as handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun submitChanges() {
        // Non-cancelable progress dialog with a transparent background
        val builder = initializeViewTreeOwners.read(this)
        builder.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer = false
        val view = LayoutInflater.from(this).inflate(2131558646, null)
        AddWorkOrderUseCaseImplinvoke1.showProgress(
            view.findViewById<DilatingDotsProgressBar>(2131363176),
            true
        )
        builder.RemoteActionCompatParcelizer._init_lambda3 = view
        builder.RemoteActionCompatParcelizer._init_lambda2 = 0
        builder.RemoteActionCompatParcelizer.addObserverForBackInvoker = false
        val progressDialog = builder.RemoteActionCompatParcelizer()
        progressDialog.show()
        // Set after show() so the window exists. A colour of 0 is fully transparent, leaving only
        // the inflated progress view visible.
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(0))

        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            // When isImageUriListEmpty() is false, only the deleted ids and the updated and
            // renamed images are returned. Otherwise the whole list is rebuilt by buildFinalImages
            // and returned instead.
            if (!isImageUriListEmpty()) {
                val intent = Intent().apply {
                    putStringArrayListExtra(
                        "DELETED_IMAGES_ARGS",
                        viewModel().deletedImageIds
                    )
                    putParcelableArrayListExtra(
                        "UPDATED_IMAGES",
                        viewModel().updatedImages
                    )
                    putParcelableArrayListExtra(
                        "RENAMED_IMAGES",
                        viewModel().renamedImages
                    )
                }
                setResult(Activity.RESULT_OK, intent)
            } else {
                val newImageUriListWithFolderId = buildFinalImages(
                    viewModel().images.write()!!
                )
                val intent = Intent().apply {
                    putParcelableArrayListExtra(
                        "FINAL_IMAGES_ARGS",
                        newImageUriListWithFolderId
                    )
                }
                setResult(Activity.RESULT_OK, intent)
            }
            // Close the progress dialog and the screen on the main dispatcher
            withContext(Dispatchers.Main) {
                progressDialog.dismiss()
                finish()
            }
        }
    }

    override fun read(position: Int): View {
        val customView = LayoutInflater.from(this)
            .inflate(R.layout.item_image_preview_carousel, null)

        val carouselImageView: PhotoView = customView.findViewById(R.id.carousel_image)


        LoadDataV2UseCaseImpl.akd_(
            Glide.write(this),
            this@AttachmentsPreviewCarouselActivity.viewModel().images.write()?.get(position)?.uri
        )
            .alN_(carouselImageView)
        carouselImageView.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                this@AttachmentsPreviewCarouselActivity.viewModel().isFullScreen.write(
                    this@AttachmentsPreviewCarouselActivity.viewModel().isFullScreen.write() != true
                )
                return true
            }

            // Returns true to consume the event, so double taps go no further.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return true
            }

        })

        return customView
    }

    override fun onOptionSelected() {
        handleOptionSelected()
    }

    override fun onBackPressed() {
        if (hasSelection) {
            val result = Intent()
            val selectedImages = viewModel().images.write()
            // Copied into an ArrayList so it can be stored as a serializable extra. The selection
            // is still returned even though the result code is RESULT_CANCELED.
            result.putExtra("SELECTED_IMAGES_ARG", ArrayList(selectedImages))
            setResult(Activity.RESULT_CANCELED, result)
        } else {
            dispatch(arrayOf<Any?>(this), -1138086115, 1138086119, System.identityHashCode(this))
        }
        // Runs after the result is set in either branch, so the caller receives it.
        super.onBackPressed()
    }
}
