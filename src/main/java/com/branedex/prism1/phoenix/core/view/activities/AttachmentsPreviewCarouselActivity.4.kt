package com.branedex.prism1.phoenix.core.view.activities

import androidx.viewpager.widget.ViewPager
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.view.fragments.AttachmentsPreviewCarouselOptionsBottomSheet
import com.github.rishabh876.carouselview.ViewListener
import shared.ActivityAttachmentsPreviewCarouselBinding
import shared.ActivityDrawUtils
import shared.AttachmentsPreviewCarouselViewModel
import shared.DataObserver
import shared.LifecycleHost
import shared.ResultState
import shared.ScreenContract

class AttachmentsPreviewCarouselActivity : BaseActivity(), ViewListener,
    AttachmentsPreviewCarouselOptionsBottomSheet.OptionsListener, ViewPager.OnPageChangeListener, ScreenContract {

    private var currentImageId: String? = null

    private var hasChanges = false

    private var isLoaded = false

    private lateinit var viewModelLazy: Lazy<*>

    /**
     * Selects the page in the view model before reading currentImage, so the image shown and the
     * stored id belong to the new position.
     */
    override fun onPageSelected(position: Int) {
        val base = 2 % 2
        val next = stateIndex + 63
        stateCounter = next % 128
        val parity = next % 2
        (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as AttachmentsPreviewCarouselViewModel)
            .selectPage(position)
        showImage((dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as AttachmentsPreviewCarouselViewModel).currentImage)
        currentImageId = (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as AttachmentsPreviewCarouselViewModel).currentImage.id
    }

    // Subscribes the carousel, caption, title, progress and button views to the view model's data.
    private fun observeState() {
        val base = 2 % 2
        // Every observer below is registered with this activity as its owner.
        val owner = this as LifecycleHost

        (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as AttachmentsPreviewCarouselViewModel)
            .caption.observe(owner, DataObserver<String> { caption ->
                (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                    .captionText.setText(caption)
            })

        (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as AttachmentsPreviewCarouselViewModel)
            .images.observe(owner, DataObserver<List<ImageModel>> { images ->
                if (images.isEmpty()) {
                    // An empty list either closes the screen or is handed to onImagesEmpty; the
                    // page count below is still set, so the carousel drops to zero pages.
                    if (closeOnEmpty(this)) {
                        onBackPressed()
                    } else {
                        onImagesEmpty(this)
                    }
                }
                (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                    .carouselView.setPageCount(images.size)
                // Position and current image are read only when a page exists, so an empty list
                // never asks for an item.
                if (images.isNotEmpty()) {
                    (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                        .carouselView.currentItem = viewModelOf(this).currentPosition
                    val activity = this
                    val model = viewModelOf(activity).currentImage
                    dispatch(arrayOf<Any?>(activity, model.id), 1896394816, -1896394810, System.currentTimeMillis().toInt())
                }
                val titleText = (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                    .titleText
                // The title shows the label followed by the count, e.g. three images give "<label>
                // (3)"; zero images give "<label> (0)".
                val label = getString(2131952828)
                val size = images.size
                titleText.setText("$label ($size)")
                // Runs on every emission of the list, not just the first.
                ActivityDrawUtils.reportFullyDrawnSafely(this)
            })

        (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as AttachmentsPreviewCarouselViewModel)
            .deleteState.observe(owner, DataObserver<ResultState<out Any>> { state ->
                when (state) {
                    is ResultState.Failed -> {
                        showMessage(getString(2131953017))
                    }

                    is ResultState.Loading -> {
                        val binding = dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding
                        // The progress view follows the isLoading flag, so a Loading state with
                        // false also hides it.
                        if (state.isLoading) {
                            binding.progressView.show(0)
                        } else {
                            binding.progressView.hide(0)
                        }
                    }

                    is ResultState.Success<*> -> {
                        (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                            .progressView.hide(0)
                        // Deletes by the carousel's current item, not by the view model's
                        // position; the two must agree for the right image to go.
                        val viewModel = viewModelOf(this)
                        viewModel.deleteImageAt(
                            (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                                .carouselView.currentItem
                        )
                        // Runs after the delete, so the image reported is the one now at that
                        // position, not the removed one.
                        onImageChanged(this, viewModelOf(this).currentImage)
                    }

                    else -> {}
                }
            })

        (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as AttachmentsPreviewCarouselViewModel)
            .updateState.observe(owner, DataObserver<ResultState<out Any>> { state ->
                when (state) {
                    is ResultState.Failed -> {
                        showMessage(getString(2131952791))
                    }

                    is ResultState.Loading -> {
                        val binding = dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding
                        if (state.isLoading) {
                            binding.progressView.show(0)
                        } else {
                            binding.progressView.hide(0)
                        }
                    }

                    is ResultState.Success<*> -> {
                        (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                            .progressView.hide(0)
                        (state.data as? ImageModel)?.let { imageModel ->
                            val viewModel = viewModelOf(this)
                            // The contains check keeps updatedImages free of duplicates, as judged
                            // by ImageModel equality; data that is not an ImageModel is skipped.
                            if (!viewModel.updatedImages.contains(imageModel)) {
                                viewModel.updatedImages.add(imageModel)
                            }
                        }
                        // Called on every successful update, even when no image was recorded
                        // above.
                        onImageChanged(this, viewModelOf(this).currentImage)
                    }

                    else -> {}
                }
            })

        (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as AttachmentsPreviewCarouselViewModel)
            .previousButtonVisible.observe(owner, DataObserver<Boolean> { visible ->
                (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                    .previousButton.setAlpha(if (visible) 1.0f else 0.0f)
            })

        (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as AttachmentsPreviewCarouselViewModel)
            .nextButtonVisible.observe(owner, DataObserver<Boolean> { visible ->
                (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                    .nextButton.setAlpha(if (visible) 1.0f else 0.0f)
            })

        val next = stateIndex + 41
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var keyChars: CharArray? = null
        private var stringChars: CharArray? = null
        private var charKey = '\u0000'
        private var charSeed = '\u0000'
        private var intKey = 0
        private var longKey = 0L
        private var stateCounter: Int = 0
        private var stateIndex: Int = 0

        // Dispatcher target that runs initialize() on the activity passed as the first argument.
        private fun callInitialize(args: Array<Any?>): Any? {
            // The first argument must be this activity; any other value fails the cast.
            val activity = args[0] as AttachmentsPreviewCarouselActivity
            val base = 2 % 2
            val next = stateIndex + 61
            stateCounter = next % 128
            val parity = next % 2
            activity.initialize()
            val after = stateCounter + 59
            stateIndex = after % 128
            if (after % 2 == 0) {
                val crash = 88 / 0
            }
            return null
        }
    }
}
