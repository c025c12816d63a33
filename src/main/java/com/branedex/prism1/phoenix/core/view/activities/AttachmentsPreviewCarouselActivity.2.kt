/*
 * Shows image attachments in a swipeable carousel and lets the user rename, delete or edit the
 * current image, then returns the changes to the caller as an activity result. Most members reach
 * each other through the companion's dispatch, which picks its target from the sum of two key
 * integers. For example, 0 returns the view binding, 3 the view model, 4 runs submitChanges and 7
 * applies an image editor result. The view model's live data drives the screen: observeState
 * pushes caption, list, delete and rename state into the views, and page changes, dialog callbacks
 * and editor results write back into the view model. Closing goes through submitChanges or
 * onBackPressed, which put lists of selected, deleted, updated, renamed or final images into the
 * result intent that ResultContract.parseResult unpacks.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.coroutineScope
import androidx.viewpager.widget.ViewPager
import app.DecodeState
import app.NextImageClickListener
import app.OptionsClickListener
import app.PagerTransforms
import app.PairCipherState
import app.PreviousImageClickListener
import binding.ActivityAttachmentsPreviewCarouselBinding
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.imageeditor.EditImageActivity
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.branedex.prism1.phoenix.core.view.fragments.AttachmentsPreviewCarouselOptionsBottomSheet
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.github.rishabh876.carouselview.CarouselView
import com.github.rishabh876.carouselview.ViewListener
import common.AlertDialogListener
import common.AttachmentImage
import common.AttachmentItem
import common.BaseDialogFragment
import common.BaseResultContract
import common.CoroutineLauncher
import common.ScopeFactory
import common.UriFileResolver
import common.ViewExtensions
import common.ViewModelScopes
import java.io.File
import java.io.Serializable
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.AddWorkOrderUseCaseImplinvoke1
import o.GetCommentListUseCase
import o.LoadDataV2UseCaseImpl
import o.Priority
import o.ReflectionCache
import o.UpdateLaborUseCaseImpl
import o.initializeViewTreeOwners
import runtime.DigraphState
import shared.ActivityDrawUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import o.GetOrgTenantSearchUseCaseImpl

/**
 * The activity serves four roles. It supplies the carousel's pages through ViewListener.read,
 * listens for page changes, listens for the options sheet closing, and handles alert dialog
 * buttons, so all of these callbacks reach this one instance and share its view model and binding.
 */
class AttachmentsPreviewCarouselActivity : BaseActivity(), ViewListener,
    AttachmentsPreviewCarouselOptionsBottomSheet.OnCloseListener, ViewPager.OnPageChangeListener, AlertDialogListener {
    /**
     * The launcher is registered in a property initializer, so it exists before the activity
     * starts, as the Activity Result API requires. The callback passes the editor result to
     * dispatch with keys -801583613 and 801583620, whose sum of 7 selects onEditImageResult.
     */
    private val imageEditorLauncher = registerForActivityResult(
        EditImageActivity.EditImageContract()
    ) { result ->
        val i = 2 % 2
        val i1 = opaqueCounter + 103
        opaqueState = i1 % 128
        val i2 = i1 % 2
        dispatch(arrayOf<Any?>(this, result), -801583613, 801583620, System.currentTimeMillis().toInt())
        val i3 = opaqueState + 43
        opaqueCounter = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * The binding is assigned outside the code shown here. readWorkOrderEntity returns it for
     * dispatch key 0, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAttachmentsPreviewCarouselBinding

    private val pagerTransforms: PagerTransforms

    /**
     * Registers this activity as the page supplier, so the carousel calls read(position) for every
     * page. It also registers the activity as the page-change listener, so onPageSelected keeps
     * the view model's selection in step with swiping.
     */
    private fun setupCarousel() {
        val step = branchCounterShadow + 67
        branchCounter = step % 128
        binding.carouselView.setViewListener(this)
        binding.carouselView.addOnPageChangeListener(this)
    }

    /**
     * Moves the view model's selection to the page the user swiped to, then shows that image and
     * stores its id in currentImageId. select must run first, because the two later steps both
     * read selectedImage and would otherwise still see the previous image.
     */
    override fun onPageSelected(position: Int) {
        val base = 2 % 2
        val next = stateIndex + 63
        stateCounter = next % 128
        val parity = next % 2
        (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as UpdateLaborUseCaseImpl)
            .select(position)
        showImage((dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as UpdateLaborUseCaseImpl).selectedImage)
        currentImageId = (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as UpdateLaborUseCaseImpl).selectedImage.id
    }

    // Subscribes the carousel, caption, title, progress and button views to the view model's data.
    private fun observeState() {
        val base = 2 % 2
        // Each dispatch below with keys 1269138071 and -1269138068 sums to 3 and returns the view
        // model. Keys -285894290 and 285894290 sum to 0 and return the binding. The time or
        // identity hash passed as the third value never affects which target is chosen.
        val owner = this as LifecycleOwner

        (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as UpdateLaborUseCaseImpl)
            .caption.observe(owner, Observer<String> { caption ->
                (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                    .captionText.setText(caption)
            })

        (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as UpdateLaborUseCaseImpl)
            .imageList.observe(owner, Observer<List<ImageModel>> { images ->
                if (images.isEmpty()) {
                    // An empty list either leaves the screen or is handed to onImagesEmpty,
                    // depending on closeOnEmpty. The rest of the observer still runs, so the page
                    // count becomes 0 and the title shows a count of 0.
                    if (closeOnEmpty(this)) {
                        onBackPressed()
                    } else {
                        onImagesEmpty(this)
                    }
                }
                (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                    .carouselView.setPageCount(images.size)
                // Setting the current item and reading the selected image only make sense when
                // there is at least one page, so both steps are skipped for an empty list.
                if (images.isNotEmpty()) {
                    (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                        .carouselView.currentItem = viewModelOf(this).selectedIndex
                    val activity = this
                    val model = viewModelOf(activity).selectedImage
                    // Keys 1896394816 and -1896394810 sum to 6, which passes the selected image's
                    // id to setPendingPath. updateCaption uses the same target with a string.
                    dispatch(arrayOf<Any?>(activity, model.id), 1896394816, -1896394810, System.currentTimeMillis().toInt())
                }
                val titleText = (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                    .titleText
                // The title is the string resource followed by the count in parentheses. With
                // three images the resource label is followed by " (3)".
                val label = getString(2131952828)
                val size = images.size
                titleText.setText("$label ($size)")
                // This runs on every emission of the list, not only the first one.
                ActivityDrawUtils.reportFullyDrawnSafely(this)
            })

        (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as UpdateLaborUseCaseImpl)
            ._attachmentdeleteResponse.observe(owner, Observer<GetOrgTenantSearchUseCaseImpl<out Any>> { state ->
                when (state) {
                    is GetOrgTenantSearchUseCaseImpl.Error -> {
                        // A failed delete only shows a message. The image stays in both the list
                        // and the carousel.
                        showMessage(getString(2131953017))
                    }

                    is GetOrgTenantSearchUseCaseImpl.Loading -> {
                        // The Loading state carries a Boolean: true shows the progress view and
                        // false hides it.
                        val binding = dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding
                        if (state.data) {
                            binding.progressView.show(0)
                        } else {
                            binding.progressView.hide(0)
                        }
                    }

                    is GetOrgTenantSearchUseCaseImpl.Success<*> -> {
                        (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                            .progressView.hide(0)
                        // The page is removed by the carousel's current position, not by id, so
                        // the deleted image must still be the one on screen when Success arrives.
                        // This holds both for a server delete and for the direct Success posted
                        // for local files.
                        val viewModel = viewModelOf(this)
                        viewModel.removeImage(
                            (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                                .carouselView.currentItem
                        )
                        // This runs after the removal, so the refresh follows the image that is
                        // now selected.
                        onImageChanged(this, viewModelOf(this).selectedImage)
                    }

                    else -> {}
                }
            })

        (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as UpdateLaborUseCaseImpl)
            ._renameAttachmentResponse.observe(owner, Observer<GetOrgTenantSearchUseCaseImpl<out Any>> { state ->
                when (state) {
                    is GetOrgTenantSearchUseCaseImpl.Error -> {
                        // A failed rename only shows a message. The display name that
                        // onRenameConfirmed already wrote to the model is not reverted here.
                        showMessage(getString(2131952791))
                    }

                    is GetOrgTenantSearchUseCaseImpl.Loading -> {
                        val binding = dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding
                        if (state.data) {
                            binding.progressView.show(0)
                        } else {
                            binding.progressView.hide(0)
                        }
                    }

                    is GetOrgTenantSearchUseCaseImpl.Success<*> -> {
                        (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                            .progressView.hide(0)
                        (state.data as? ImageModel)?.let { imageModel ->
                            val viewModel = viewModelOf(this)
                            // Prevents duplicates in updatedImages, judged by ImageModel equality,
                            // so renaming the same image twice reports it only once in the
                            // UPDATED_IMAGES result.
                            if (!viewModel.updatedImages.contains(imageModel)) {
                                viewModel.updatedImages.add(imageModel)
                            }
                        }
                        // The refresh uses the currently selected image, which may not be the
                        // renamed one if the user has since swiped to another page.
                        onImageChanged(this, viewModelOf(this).selectedImage)
                    }

                    else -> {}
                }
            })

        (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as UpdateLaborUseCaseImpl)
            .hasPrevious.observe(owner, Observer<Boolean> { visible ->
                (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                    .previousButton.setAlpha(if (visible) 1.0f else 0.0f)
            })

        (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as UpdateLaborUseCaseImpl)
            .hasNext.observe(owner, Observer<Boolean> { visible ->
                (dispatch(arrayOf<Any?>(this), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding)
                    .nextButton.setAlpha(if (visible) 1.0f else 0.0f)
            })

        val next = stateIndex + 41
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Starts the image editor on the selected image's URI, with hasSelection as the second input.
     * The editor's answer comes back through imageEditorLauncher's callback and ends in
     * onEditImageResult.
     */
    private fun openImageEditor() {
        this.imageEditorLauncher.launch(
            EditImageActivity.Input(
                viewModelOf(this).selectedImage.uri,
                hasSelection
            ),
            null
        )
    }

    /**
     * Writes the display name when there is one, otherwise the file name. A null image writes
     * null.
     */
    private fun updateImageName(currentImage: ImageModel?) {
        viewModelOf(this).currentImageName.write(
            currentImage?.displayName ?: currentImage?.name
        )
    }

    // MenuItems
    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        // Returning true makes the inflated options menu visible.
        menuInflater.inflate(R.menu.images_preview_options_menu, menu)
        return true
    }

    /**
     * The name passed to the sheet falls back to the file name when the display name is null, in
     * the same way as updateImageName.
     */
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        // Get the file name
        val displayName =
            viewModelOf(this).selectedImage.displayName ?: viewModelOf(this).selectedImage.name
        when (item.itemId) {
            // Show the options for the current image
            R.id.pickAnIcon -> {
                // The sheet receives the name and whether an icon is already picked. When the
                // sheet closes, onClose runs handleOptionSelected.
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
        // Every item, including pickAnIcon, is also passed to the superclass, and its result is
        // what this method returns.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows a progress dialog, builds the result intent on the IO dispatcher, then dismisses the
     * dialog and finishes on the main dispatcher. It is reached through dispatch key 4, for
     * example from onBackPressed when nothing is selected, from the options button set up by
     * updateVisibility, and from runActivityRequest.
     */
    private fun submitChanges() {
        // Non-cancelable progress dialog with a transparent background
        val builder = initializeViewTreeOwners.read(this)
        builder.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer = false
        // The inflated layout supplies the DilatingDotsProgressBar, which is started before the
        // dialog is built around that view.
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
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(0))

        // The result lists are read off the main thread. The dialog stays on screen until the
        // block switches back to Main.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            // When isImageUriListEmpty is false, the caller receives only the deleted ids and the
            // updated and renamed models. Otherwise the whole current list goes through
            // buildFinalImages and is returned as FINAL_IMAGES_ARGS.
            if (!isImageUriListEmpty()) {
                val intent = Intent().apply {
                    putStringArrayListExtra(
                        "DELETED_IMAGES_ARGS",
                        viewModelOf(this).removedIds
                    )
                    putParcelableArrayListExtra(
                        "UPDATED_IMAGES",
                        viewModelOf(this).updatedImages
                    )
                    putParcelableArrayListExtra(
                        "RENAMED_IMAGES",
                        viewModelOf(this).renamedImages
                    )
                }
                // Both branches report RESULT_OK. ResultContract.parseResult tells them apart only
                // by which extras are present, and reads a missing one as an empty list.
                setResult(Activity.RESULT_OK, intent)
            } else {
                // The list is asserted non-null, so a missing list throws NullPointerException
                // inside the coroutine, and the dialog is never dismissed.
                val newImageUriListWithFolderId = buildFinalImages(
                    viewModelOf(this).imageList.write()!!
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
                // The dialog is dismissed before finish, and both run on the main thread because
                // views must be touched there.
                progressDialog.dismiss()
                finish()
            }
        }
    }

    /**
     * Called by the carousel for each page. It inflates one page layout, loads the image at that
     * position into its PhotoView and sets up tap handling. A null list gives a null URI, but a
     * position beyond the end of the list makes get throw IndexOutOfBoundsException.
     */
    override fun read(position: Int): View {
        val customView = LayoutInflater.from(this)
            .inflate(R.layout.item_image_preview_carousel, null)

        val carouselImageView: PhotoView = customView.findViewById(R.id.carousel_image)


        // The image request is built from this activity through Glide, and the URI comes from the
        // view model's current list at this position.
        LoadDataV2UseCaseImpl.akd_(
            Glide.write(this),
            viewModelOf(this@AttachmentsPreviewCarouselActivity).imageList.write()?.get(position)?.uri
        )
            .alN_(carouselImageView)
        // A confirmed single tap toggles full-screen mode. Double-tap events are consumed here and
        // do nothing else.
        carouselImageView.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // Comparing with != true treats a null flag as false, so the first tap always sets
                // full-screen to true.
                viewModelOf(this@AttachmentsPreviewCarouselActivity).isFullScreen.write(
                    viewModelOf(this@AttachmentsPreviewCarouselActivity).isFullScreen.write() != true
                )
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return true
            }

        })

        return customView
    }

    /**
     * Runs when the options bottom sheet closes and leaves the follow-up to handleOptionSelected.
     */
    override fun onClose() {
        handleOptionSelected()
    }

    /**
     * With a selection, the current list is returned under RESULT_CANCELED. Without one, dispatch
     * key 4 (-1138086115 + 1138086119) runs submitChanges, which builds a RESULT_OK intent in the
     * background. super.onBackPressed runs in both cases.
     */
    override fun onBackPressed() {
        if (hasSelection) {
            val result = Intent()
            val selectedImages = viewModelOf(this).imageList.write()
            // Copies the current list into a new ArrayList before putting it in the intent.
            // parseResult reads it back under the same key for every result code other than
            // RESULT_OK.
            result.putExtra("SELECTED_IMAGES_ARG", ArrayList(selectedImages))
            setResult(Activity.RESULT_CANCELED, result)
        } else {
            dispatch(arrayOf<Any?>(this), -1138086115, 1138086119, System.identityHashCode(this))
        }
        super.onBackPressed()
    }

    /**
     * Decides whether the options button is visible. It starts visible, and it stays visible
     * whenever editedImages has entries or pendingRemoval is set.
     */
    private fun updateVisibility() {
        val i = 2 % 2
        val i1 = counterD + 113
        counterC = i1 % 128
        val i2 = i1 % 2
        val size = (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068,
                System.identityHashCode(this)) as UpdateLaborUseCaseImpl).editedImages.size
        var visible = true
        if (size <= 0) {
            val i3 = counterD + 41
            var i4 = i3 % 128
            counterC = i4
            val i5 = i3 % 2
            if (!pendingRemoval) {
                i4 += 101
                counterD = i4 % 128
                if (i4 % 2 != 0) {
                    visible = false
                }
            }
        }
        binding.optionsButton.visibility = ViewExtensions.toVisibility(visible)
        if (visible) {
            // The listener is replaced only when the button is visible. A hidden button keeps the
            // listener it had before, such as the OptionsClickListener set in setupViews.
            binding.optionsButton.setOnClickListener { openEditor() }
        }
    }

    /**
     * Keys -1138086115 and 1138086119 sum to 4, which selects callInitialize, and that calls
     * submitChanges. So this click path builds the result and closes the screen instead of opening
     * an editor.
     */
    private fun openEditor() {
        val i = 2 % 2
        val i1 = counterD + 25
        counterC = i1 % 128
        if (i1 % 2 != 0) {
            dispatch(arrayOf<Any?>(this), -1138086115, 1138086119, System.identityHashCode(this))
            throw NullPointerException()
        }
        dispatch(arrayOf<Any?>(this), -1138086115, 1138086119, System.identityHashCode(this))
    }

    /**
     * Handles confirmation of the rename dialog. A null or empty name does nothing. With
     * pendingRemoval set, the name is applied locally through renameLocally. Otherwise the model's
     * display name changes at once, the rename state becomes Loading(true) so the progress view
     * appears, and RenameTask is launched in the view model's scope.
     */
    override fun onRenameConfirmed(dialog: BaseDialogFragment, name: String?) {
        val i = 2 % 2
        val i1 = counterC + 113
        counterD = i1 % 128
        val i2 = i1 % 2
        val model = (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068,
                System.identityHashCode(this)) as UpdateLaborUseCaseImpl).selectedImage
        val i3 = counterD + 11
        counterC = i3 % 128
        val i4 = i3 % 2
        if (!name.isNullOrEmpty()) {
            val i5 = counterC + 69
            counterD = i5 % 128
            val i6 = i5 % 2
            if (pendingRemoval) {
                // Keys -968252049 and 968252051 sum to 2, which selects renameLocally with the
                // model and the new name. The resource-derived fourth value does not change the
                // target.
                dispatch(arrayOf<Any?>(this, model, name), -968252049, 968252051,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                        .substring(0, 5).length - 476378691)
                return
            }
            val vm = dispatch(arrayOf<Any?>(this), 1269138071, -1269138068,
                    System.identityHashCode(this)) as UpdateLaborUseCaseImpl
            val id = model.id
            val accountId = model.accountId
            // The name is written before the task runs, so the model already carries it while the
            // request is in flight, and also if the request fails.
            model.displayName = name
            vm._renameAttachmentResponse.value = GetOrgTenantSearchUseCaseImpl.Loading(true)
            // The task receives the id, account id, new name and model. Its outcome reaches the
            // _renameAttachmentResponse observer in observeState, which hides the progress view
            // and records the model as updated.
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(vm), vm.dispatcher, null,
                    UpdateLaborUseCaseImpl.RenameTask(vm, id, accountId, name, model, null), 2)
            val i7 = counterD + 59
            counterC = i7 % 128
            val i8 = i7 % 2
        }
    }

    /**
     * Confirms deletion of the current image. With pendingRemoval set, the page is removed from
     * the list at once. Otherwise the image matching mediaId is looked up: a file URI is removed
     * by posting Success directly, and anything else posts Loading and starts DeleteTask. A null
     * mediaId ends the call without any effect.
     */
    override fun onDialogButtonClicked(type: AlertMessageDialog.DialogType?, priority: Priority) {
        val i = 2 % 2
        if (pendingRemoval) {
            val vm = dispatch(arrayOf<Any?>(this), 1269138071, -1269138068,
                    System.identityHashCode(this)) as UpdateLaborUseCaseImpl
            // The image is removed by carousel position, then onImageChanged refreshes for the
            // image that is selected next.
            vm.removeImage(binding.carouselView.currentItem)
            val model = (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068,
                    System.identityHashCode(this)) as UpdateLaborUseCaseImpl).selectedImage
            onImageChanged(model)
            return
        }
        val currentId = mediaId
        if (currentId != null) {
            val i1 = counterC + 37
            counterD = i1 % 128
            val i2 = i1 % 2
            val vm = dispatch(arrayOf<Any?>(this), 1269138071, -1269138068,
                    System.identityHashCode(this)) as UpdateLaborUseCaseImpl
            val list = (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068,
                    System.identityHashCode(this)) as UpdateLaborUseCaseImpl).imageList.current()
            val scheme: String?
            if (list != null) {
                // No match, a null list and a null URI all leave scheme null, which takes the
                // server path below.
                val match = list.firstOrNull { it.id == currentId }
                if (match != null) {
                    val i3 = counterD + 61
                    counterC = i3 % 128
                    if (i3 % 2 != 0) {
                        match.uri
                        throw NullPointerException()
                    }
                    val uri = match.uri
                    if (uri != null) {
                        val i4 = counterD + 111
                        counterC = i4 % 128
                        val i5 = i4 % 2
                        scheme = uri.scheme
                    } else {
                        scheme = null
                    }
                } else {
                    scheme = null
                }
            } else {
                scheme = null
            }
            // Files that only exist on the device are removed without a server call.
            if (scheme == "file") {
                // Posting Success runs the same observer branch as a completed server delete: it
                // hides the progress view, removes the current page and refreshes.
                vm._attachmentdeleteResponse.value = GetOrgTenantSearchUseCaseImpl.Success(currentId)
                return
            }
            vm._attachmentdeleteResponse.value = GetOrgTenantSearchUseCaseImpl.Loading(true)
            // This task runs in the scope ScopeFactory builds from the view model's dispatcher,
            // not in ViewModelScopes.scopeOf as the rename task does. Its result arrives through
            // _attachmentdeleteResponse.
            CoroutineLauncher.launch(ScopeFactory.create(vm.dispatcher), null, null,
                    UpdateLaborUseCaseImpl.DeleteTask(vm, currentId, null), 3)
        }
    }

    // Shows the confirmation dialog for deleting the current photo.
    private fun showDeleteDialog() {
        val i = 2 % 2
        val dialog = AlertMessageDialog(AlertMessageDialog.DialogType.DeletePhoto)
        // Setting this activity as the listener is what routes the dialog's button press to
        // onDialogButtonClicked.
        dialog.listener = this
        dialog.showCancelButton(true)
        val fm = supportFragmentManager
        val cs = charArrayOf()
        val i1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 8
        val uptimeMillis = SystemClock.uptimeMillis()
        val b = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 17).toByte()
        val os = arrayOfNulls<Any>(1)
        decryptDigraphs(cs, i1, b, os)
        val c = Class.forName(os[0] as String)
        val cs1 = charArrayOf()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val i2 = 19 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val b1 = (52 - Color.red(0)).toByte()
        val os1 = arrayOfNulls<Any>(1)
        decryptDigraphs(cs1, i2, b1, os1)
        (c.getMethod(os1[0] as String).invoke(null) as Context).applicationContext
        val cs2 = charArrayOf()
        val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(12) - 75
        val b2 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(2) - 91).toByte()
        val os2 = arrayOfNulls<Any>(1)
        decryptDigraphs(cs2, i3, b2, os2)
        val c1 = Class.forName(os2[0] as String)
        val cs3 = charArrayOf()
        val i4 = 18 - Color.red(0)
        val b3 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
                .length + 40).toByte()
        val os3 = arrayOfNulls<Any>(1)
        decryptDigraphs(cs3, i4, b3, os3)
        (c1.getMethod(os3[0] as String).invoke(null) as Context).applicationContext
        val b4 = ("".codePointAt(3) - 12).toByte()
        val cs4 = charArrayOf()
        val os4 = arrayOfNulls<Any>(1)
        decodeBytesWithKeys(12, b4, cs4, os4)
        // The fragment tag is built at run time by decodeBytesWithKeys and interned, instead of
        // being a literal.
        dialog.showDialog(fm, (os4[0] as String).intern())
        val i5 = counterC + 43
        counterD = i5 % 128
        if (i5 % 2 == 0) {
            val i6 = 61 / 0
        }
    }

    // Resume and pause resolve the application context (falling back to reflection when the
    // base context is missing) and forward the lifecycle event to a reflectively loaded handler.
    override fun onResume() {
        // The fallback context comes from a class and method whose names decryptDigraphs builds at
        // run time. A base context, when present, is always replaced by its application context
        // before forwarding.
        try {
            val i = 2 % 2
            val i1 = actionIndex + 33
            customActionIndex = i1 % 128
            val i2 = i1 % 2
            var application: Context? = this.baseContext
            if (application == null) {
                val i3 = actionIndex + 117
                customActionIndex = i3 % 128
                val i4 = i3 % 2
                val cs = charArrayOf()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val i5 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 25
                val b = (Color.rgb(0, 0, 0) + 16777234).toByte()
                val os = arrayOfNulls<Any>(1)
                decryptDigraphs(cs, i5, b, os)
                val c = Class.forName(os[0] as String)
                val cs1 = charArrayOf()
                val i6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 8
                val b1 = (52 - TextUtils.getTrimmedLength("")).toByte()
                val os1 = arrayOfNulls<Any>(1)
                decryptDigraphs(cs1, i6, b1, os1)
                application = c.getMethod(os1[0] as String).invoke(null) as Context?
            }
            if (application != null) {
                val i3 = actionIndex + 25
                customActionIndex = i3 % 128
                if (i3 % 2 != 0) {
                    application.applicationContext
                    throw NullPointerException()
                }
                application = application.applicationContext
            }
            if (application != null) {
                val i3 = actionIndex + 97
                customActionIndex = i3 % 128
                val i4 = i3 % 2
                try {
                    // Methods found by reflection are cached in ReflectionCache.methodCache under
                    // fixed integer keys. The class load and getMethod lookup therefore happen
                    // once per process, and later calls reuse the cached Method.
                    var o1 = ReflectionCache.methodCache.get(1066749325)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(
                            2216 - TextUtils.indexOf("", '0', 0, 0),
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            30 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, o1)
                    }
                    // The static method's return value becomes the receiver of the second call,
                    // which is passed the application context.
                    val o2 = (o1 as Method).invoke(null)
                    val os = arrayOf<Any?>(application)
                    var o3 = ReflectionCache.methodCache.get(2080906068)
                    if (o3 == null) {
                        o3 = (ReflectionCache.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2179,
                            View.MeasureSpec.getMode(0).toChar(),
                            android.os.Process.getGidForName("") + 39
                        ) as Class<*>).getMethod("write", Context::class.java)
                        ReflectionCache.methodCache.put(2080906068, o3)
                    }
                    (o3 as Method).invoke(o2, *os)
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target in InvocationTargetException.
                    // Rethrowing the cause, when there is one, passes the original exception up
                    // instead of the wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // super.onResume runs only after the forwarding succeeds. An exception above jumps to
            // the outer catch and skips it.
            super.onResume()
        } catch (th: Throwable) {
            throw rethrow(th)
        }
    }



    /**
     * Mirrors onResume for the pause event. It obtains the same first object through the shared
     * cache key 1066749325, then calls a method named IconCompatParcelizer on it, where onResume
     * calls write.
     */
    override fun onPause() {
        try {
            val i = 2 % 2
            var application: Context? = this.baseContext
            if (application == null) {
                val i1 = customActionIndex + 61
                actionIndex = i1 % 128
                val i2 = i1 % 2
                val cs = charArrayOf()
                val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                    .substring(0, 6).length + 20
                val b = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                    .substring(0, 6).codePointAt(3) - 97).toByte()
                val os = arrayOfNulls<Any>(1)
                decryptDigraphs(cs, i3, b, os)
                val c = Class.forName(os[0] as String)
                val cs1 = charArrayOf()
                val i4 = 17 - ImageFormat.getBitsPerPixel(0)
                val b1 = (52 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
                val os1 = arrayOfNulls<Any>(1)
                decryptDigraphs(cs1, i4, b1, os1)
                application = c.getMethod(os1[0] as String).invoke(null) as Context?
            }
            if (application != null) {
                val i1 = actionIndex + 103
                customActionIndex = i1 % 128
                val i2 = i1 % 2
                application = application.applicationContext
            }
            if (application != null) {
                try {
                    // This shares cache key 1066749325 with onResume, so whichever method runs
                    // first stores the Method that the other reuses.
                    var o1 = ReflectionCache.methodCache.get(1066749325)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 2217,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            30 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, o1)
                    }
                    val o2 = (o1 as Method).invoke(null)
                    val os = arrayOf<Any?>(application)
                    var o3 = ReflectionCache.methodCache.get(490936031)
                    if (o3 == null) {
                        val i1 = 2179 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        o3 = (ReflectionCache.loadClass(
                            i1,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 37
                        ) as Class<*>).getMethod("IconCompatParcelizer", Context::class.java)
                        ReflectionCache.methodCache.put(490936031, o3)
                    }
                    (o3 as Method).invoke(o2, *os)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // As in onResume, super.onPause is reached only if the forwarding did not throw.
            super.onPause()
        } catch (th: Throwable) {
            throw rethrow(th)
        }
    }

    /**
     * Keys 126948025 and -126948024 sum to 1, so the up button is handled by handleBackPressed,
     * and its result, cast to Boolean, becomes the return value.
     */
    override fun onSupportNavigateUp(): Boolean {
        return dispatch(arrayOf<Any?>(this), 126948025, -126948024, System.identityHashCode(this)) as Boolean
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val indexed = 2 % 2
        val lastOffset = stateCounter + 101
        customActionCounter = lastOffset % 128
        lastOffset % 2 != 0
    }

    override fun onPageScrollStateChanged(state: Int) {
        val indexed = 2 % 2
        val lastOffset = customActionCounter + 83
        stateCounter = lastOffset % 128
        lastOffset % 2 != 0
    }

    /**
     * Keys -968252049 and 968252051 sum to 2, which selects renameLocally with the model and the
     * given text as the new display name. The resource string only feeds the fourth value, which
     * does not affect the target.
     */
    private fun checkModelResource(model: ImageModel, what: String) {
        val context = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as android.content.Context).applicationContext
        val str = context.resources.getString(2131951704)
        dispatch(arrayOf<Any?>(this, model, what), -968252049, 968252051, str.substring(0, 5).length - 476378691)
    }

    /**
     * Dispatch key 4, which runs submitChanges.
     */
    private fun clearItems() {
        dispatch(arrayOf<Any?>(this), -1138086115, 1138086119, System.identityHashCode(this))
    }

    /**
     * Keys 536043667 and -536043659 sum to 8, which runs setupViews on this activity.
     */
    private fun measureResource() {
        val context = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as android.content.Context).applicationContext
        val str = context.resources.getString(2131951704)
        dispatch(arrayOf<Any?>(this), 536043667, -536043659, str.substring(0, 5).codePointAt(2) - 1105022208)
    }

    /**
     * Dispatch key 3 returns the view model, the same object viewModelOf returns.
     */
    private fun metadata(): UpdateLaborUseCaseImpl {
        return dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as UpdateLaborUseCaseImpl
    }

    /**
     * Keys 1649758246 and -1649758241 sum to 5, which starts loadFilesAsync on the given
     * continuation. The return value is either the finished list or the suspension marker from
     * startCoroutineUninterceptedOrReturn.
     */
    private fun convertImageModels(
        imageModelList: List<ImageModel>,
        continuation: Continuation<in ArrayList<GetCommentListUseCase>>
    ): Any? {
        val context = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as android.content.Context).applicationContext
        val str = context.resources.getString(2131951766)
        return dispatch(arrayOf<Any?>(this, imageModelList, continuation), 1649758246, -1649758241, str.substring(0, 6).length + 470428338)
    }

    /**
     * Contract that opens this activity and reads back its result.
     */
    class ResultContract : BaseResultContract() {
        /**
         * Delegates to resultImageNoFolder. The input must be an InputModel, or the cast throws
         * ClassCastException.
         */
        override fun createIntent(context: Context, permissionCode: Any): Intent {
            return resultImageNoFolder(
                context,
                permissionCode as InputModel,
            )
        }

        /**
         * -1 is Activity.RESULT_OK. Any other code, such as the RESULT_CANCELED set by
         * onBackPressed, yields only the selected images and four empty lists. RESULT_OK yields
         * the final, deleted, updated and renamed lists, each of which is empty when its extra is
         * missing.
         */
        override fun parseResult(permissionCode: Int, permissionFlow: Intent?): Any {

            val result: ResultModel

            if (permissionCode != -1) {
                // This can be null when the intent or the extra is missing. It is the only list
                // here that is not replaced by an empty default.
                val result1 = permissionFlow?.getParcelableArrayListExtra<ImageModel>("SELECTED_IMAGES_ARG")

                result = ResultModel(
                    result1,
                    ArrayList(),
                    ArrayList(),
                    ArrayList(),
                    ArrayList(),
                    permissionCode,
                )
            } else {
                // This extra is present only when submitChanges took its buildFinalImages branch.
                // After the other branch it reads as an empty list.
                val finalImages = permissionFlow?.getParcelableArrayListExtra<ImageModel>(
                    "FINAL_IMAGES_ARGS",
                ) ?: ArrayList()

                val deleteImages = permissionFlow?.getStringArrayListExtra("DELETED_IMAGES_ARGS")
                val deleteImages1 = deleteImages ?: ArrayList()

                // The variable named deleted holds the UPDATED_IMAGES extra, and it is passed in
                // the fourth position, next to the deleted ids.
                val deleted = permissionFlow?.getParcelableArrayListExtra<ImageModel>(
                    "UPDATED_IMAGES",
                ) ?: ArrayList()

                val arrayList1 = permissionFlow?.getParcelableArrayListExtra<ImageModel>(
                    "RENAMED_IMAGES",
                ) ?: ArrayList()

                // The selected-images slot is empty here, because a RESULT_OK result carries edits
                // rather than a selection.
                result = ResultModel(
                    ArrayList(),
                    finalImages,
                    deleteImages1,
                    deleted,
                    arrayList1,
                    permissionCode,
                )
            }

            return result
        }
    }

    /**
     * Launch arguments for the carousel. The parcel layout is: image count, each image,
     * isDeletable as 0 or 1, isNewPhotoFlow as 0 or 1, then selectedPosition. createFromParcel
     * reads in the same order, so the two methods must change together.
     */
    data class InputModel(
        val selectedImages: ArrayList<ImageModel>,
        val isDeletable: Boolean,
        val isNewPhotoFlow: Boolean,
        val selectedPosition: Int = 0,
    ) : Parcelable {
        override fun writeToParcel(destination: Parcel, flags: Int) {
            // Writing the count first lets the reader size its list and loop exactly that many
            // times. For example, two images are written as 2 followed by two ImageModel records.
            destination.writeInt(selectedImages.size)
            val isSoundPlaying = selectedImages

            for (messageItem in isSoundPlaying) {
                messageItem.writeToParcel(destination, flags)
            }

            // Booleans are written as ints, 1 for true and 0 for false, because Parcel's boolean
            // writer is not used here.
            destination.writeInt(if (isDeletable) 1 else 0)
            destination.writeInt(if (isNewPhotoFlow) 1 else 0)
            destination.writeInt(selectedPosition)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "InputModel(selectedImages=${selectedImages}, " +
                "isDeletable=${isDeletable}, " +
                "isNewPhotoFlow=${isNewPhotoFlow}, " +
                "selectedPosition=${selectedPosition})"
        }

        override fun hashCode(): Int {
            // Folds the hash of each field in turn with the multiplier 31, so models that are
            // equal under equals also get equal hashes.
            val offset = 31
            return ((selectedImages.hashCode() * offset + isDeletable.hashCode()) * offset +
                isNewPhotoFlow.hashCode()) * offset + selectedPosition.hashCode()
        }

        /**
         * Compares all four fields, matching the fields hashCode combines.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other !is InputModel) {
                false
            } else if (selectedImages != other.selectedImages) {
                false
            } else if (isDeletable != other.isDeletable) {
                false
            } else isNewPhotoFlow == other.isNewPhotoFlow && selectedPosition == other.selectedPosition
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InputModel> = object : Parcelable.Creator<InputModel> {
                override fun createFromParcel(parcel: Parcel): InputModel {

                    val seen1 = parcel.readInt()

                    // The capacity is the count that was read. A negative count from a malformed
                    // parcel makes the ArrayList constructor throw IllegalArgumentException.
                    val createTypedArrayList = ArrayList<ImageModel>(seen1)

                    for (i in 0 until seen1) {
                        createTypedArrayList.add(ImageModel.CREATOR.createFromParcel(parcel))
                    }

                    // Any nonzero int reads as true, not only 1.
                    val isDeletable = parcel.readInt() != 0

                    val shouldDeleteDocumentsAfterSending = parcel.readInt() != 0

                    // selectedPosition is read last, matching its place in writeToParcel.
                    return InputModel(
                        createTypedArrayList,
                        isDeletable,
                        shouldDeleteDocumentsAfterSending,
                        parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<InputModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }



    // Result of the carousel: the selected, final, deleted, updated and renamed images plus a result code.
    data class OutputModel(
        val selectedImages: ArrayList<ImageModel>?,
        val finalImages: ArrayList<AttachmentImage>,
        val deletedImages: ArrayList<String>?,
        val updatedImages: ArrayList<ImageModel>?,
        val renamedImages: ArrayList<ImageModel>?,
        val resultCode: Int
    ) : Parcelable {

        /**
         * A nullable list is written with a presence flag: 1 followed by its size and items, or 0
         * alone. finalImages cannot be null, so it goes straight to size and items. deletedImages
         * uses writeStringList, which records null on its own.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (selectedImages != null) {
                parcel.writeInt(1)
                parcel.writeInt(selectedImages.size)
                selectedImages.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } else {
                parcel.writeInt(0)
            }

            parcel.writeInt(finalImages.size)
            finalImages.forEach {
                it.writeToParcel(parcel, flags)
            }

            parcel.writeStringList(deletedImages)

            if (updatedImages != null) {
                parcel.writeInt(1)
                parcel.writeInt(updatedImages.size)
                updatedImages.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } else {
                parcel.writeInt(0)
            }

            if (renamedImages != null) {
                parcel.writeInt(1)
                parcel.writeInt(renamedImages.size)
                renamedImages.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } else {
                parcel.writeInt(0)
            }
            // resultCode is written last, and createFromParcel reads it last as well.
            parcel.writeInt(resultCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads every field in exactly the order writeToParcel wrote them. Reading one list out of
         * order would shift all values after it.
         */
        companion object CREATOR : Parcelable.Creator<OutputModel> {
            override fun createFromParcel(parcel: Parcel): OutputModel {
                // Nullable lists are prefixed with a 0/1 presence flag
                val selectedImages = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ImageModel>(size).apply {
                        repeat(size) {
                            add(ImageModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                val finalSize = parcel.readInt()
                val finalImages = ArrayList<AttachmentImage>(finalSize).apply {
                    repeat(finalSize) {
                        add(AttachmentImage.CREATOR.createFromParcel(parcel))
                    }
                }

                // createStringArrayList returns null when writeStringList was given null, so
                // deletedImages keeps its nullness through the parcel.
                val deletedImages = parcel.createStringArrayList()

                val updatedImages = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<ImageModel>(size)
                    repeat(size) {
                        list.add(ImageModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                }

                val renamedImages = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<ImageModel>(size)
                    repeat(size) {
                        list.add(ImageModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                }

                return OutputModel(
                    selectedImages,
                    finalImages,
                    deletedImages,
                    updatedImages,
                    renamedImages,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OutputModel?> {
                return arrayOfNulls(size)
            }

        }
    }

    companion object {
        private var cipherChars: CharArray? = null
        private var altCipherChars: CharArray? = null
        private var cipherKeyChar = '\u0000'
        private var cipherMaskChar = '\u0000'
        private var cipherOffset = 0
        private var cipherSeed = 0L
        private var cipherSeedChar = '\u0000'
        private val firstDecodeTable = byteArrayOf()
        private val firstDecodeBase = 60
        private val secondDecodeTable = byteArrayOf()
        private val secondDecodeBase = 190
        private val thirdDecodeTable = byteArrayOf()
        private val thirdDecodeBase = 113

        /**
         * When the companion is first loaded, initCipherChars runs and then initCipherKeys.
         */
        init {
            initCipherChars()
            initCipherKeys()
            val i = opaqueState + 21
            opaqueCounter = i % 128
            if (i % 2 != 0) {
                val i1 = 40 / 0
            }
        }

        // Routes a call to the member selected by the sum of the two key arguments.
        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            // The selector expression reduces to i + i1 for every i2. The bitwise terms add up to
            // i1 - i - 1, which cancels the other multiples, so the third argument never matters.
            // For example, 1269138071 + (-1269138068) = 3 selects resolveViewModel.
            val i3 = i1.inv()
            val i4 = i2.inv()
            // A sum outside 1 to 8, including 0, reaches the else branch. This is why callers use
            // keys summing to 0 to fetch the binding through readWorkOrderEntity.
            when (i * 960 + i1 * -1917 + (((i3 or i4).inv() or (i or i2).inv()) * 959) + i3 * -959 + (((i or i4).inv() or (i3 or i2).inv()) * 959)) {
                1 -> return handleBackPressed(os)
                2 -> return renameLocally(os)
                3 -> return resolveViewModel(os)
                4 -> return callInitialize(os)
                // Runs the file collection on the caller's continuation.
                5 -> return (suspend { loadFilesAsync(os) }).startCoroutineUninterceptedOrReturn(os[2] as Continuation<Any>)
                6 -> return setPendingPath(os)
                7 -> return onEditImageResult(os)
                8 -> return setupViews(os)
                else -> return readWorkOrderEntity(os)
            }
        }

        /**
         * Turns each ImageModel into an AttachmentItem with a file URI and a source of
         * CAMERA_CAPTURED or GALLERY. Images whose URI UriFileResolver cannot resolve to a File
         * are dropped by filterNotNull, so the result can be shorter than the input.
         */
        private suspend fun loadFilesAsync(
            os: Array<Any?>
        ): Any {
            val activity = os[0] as AttachmentsPreviewCarouselActivity
            val images = os[1] as List<ImageModel>
            // A new UriFileResolver is built for every image, and the source label depends only on
            // cameraCaptured.
            val list = images.map { imageModel ->
                val file = UriFileResolver(activity as Context).resolveFile(imageModel.uri) as File?
                val source = if (imageModel.cameraCaptured) "CAMERA_CAPTURED" else "GALLERY"
                file?.let {
                    AttachmentItem(
                        imageModel.id,
                        Uri.fromFile(it),
                        source,
                        imageModel.name,
                        imageModel.displayName
                    )
                }
            }.filterNotNull()
            return list
        }

        /**
         * Public entry point that runs dispatch key 4 for the given activity, which means
         * submitChanges.
         */
        @JvmStatic
        fun runActivityRequest(activity: AttachmentsPreviewCarouselActivity) {
            val i = 2 % 2
            val i1 = opaqueCounter + 107
            opaqueState = i1 % 128
            val i2 = i1 % 2
            dispatch(arrayOf<Any?>(activity), -1138086115, 1138086119, System.identityHashCode(activity))
            val i3 = opaqueState + 55
            opaqueCounter = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Each call goes through dispatch key 3, so it returns whatever resolveViewModel yields,
         * cast to UpdateLaborUseCaseImpl.
         */
        @JvmStatic
        fun viewModelOf(activity: AttachmentsPreviewCarouselActivity): UpdateLaborUseCaseImpl {
            val i = 2 % 2
            val i1 = opaqueState + 45
            opaqueCounter = i1 % 128
            val viewModel: UpdateLaborUseCaseImpl
            if (i1 % 2 != 0) {
                viewModel = dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                    System.identityHashCode(activity)) as UpdateLaborUseCaseImpl
                val i2 = 73 / 0
            } else {
                viewModel = dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                    System.identityHashCode(activity)) as UpdateLaborUseCaseImpl
            }
            return viewModel
        }

        /**
         * Starts loadFilesAsync (key 5) with the given continuation. The caller must own that
         * continuation, and a run that suspends returns the suspension marker instead of the list.
         */
        @JvmStatic
        fun collectAttachments(activity: AttachmentsPreviewCarouselActivity, list: List<*>,
                               continuation: Continuation<*>): Any? {
            val i = 2 % 2
            val i1 = opaqueCounter + 21
            opaqueState = i1 % 128
            val i2 = i1 % 2
            val os = arrayOf<Any?>(activity, list, continuation)
            val c = Class.forName("android.app.ActivityThread")
            if (i2 == 0) {
                dispatch(os, 1649758246, -1649758241,
                    (c.getMethod("currentApplication").invoke(null) as Context).applicationContext
                        .resources.getString(2131951766).substring(0, 6).length + 470428338)
                throw NullPointerException()
            }
            return dispatch(os, 1649758246, -1649758241,
                (c.getMethod("currentApplication").invoke(null) as Context).applicationContext
                    .resources.getString(2131951766).substring(0, 6).length + 470428338)
        }

        /**
         * The default dispatch target. It returns the binding of the activity in os[0] and ignores
         * all other elements.
         */
        private fun readWorkOrderEntity(
            os: Array<Any?>
        ): Any? {
            val activity = os[0] as AttachmentsPreviewCarouselActivity
            val i = 2 % 2
            val i1 = opaqueState
            val i2 = i1 + 81
            opaqueCounter = i2 % 128
            val i3 = i2 % 2
            val entity = activity.binding
            val i4 = i1 + 25
            opaqueCounter = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return entity
        }

        /**
         * Static bridge that forwards the model to the activity's processImage.
         */
        @JvmStatic
        fun processImageFor(activity: AttachmentsPreviewCarouselActivity, model: ImageModel) {
            val i = 2 % 2
            val i1 = opaqueCounter + 15
            opaqueState = i1 % 128
            val i2 = i1 % 2
            activity.processImage(model)
            val i3 = opaqueState + 107
            opaqueCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }
    

        private var digraphTable: CharArray? = null
        private var tableWidth: Char = 0.toChar()
        private var xorInt = 0
        private var xorLong = 0L
        private var xorChar: Char = 0.toChar()
        private val byteTable = byteArrayOf()

        // Decodes a string with two rolling key tables whose positions come from reflective lookups.
        private fun decryptWithKeys(seed: Char, encoded: CharArray, keyOffset: Int, keyChars: CharArray, keyInt: CharArray, result: Array<Any?>) {
            try {
                val zeroRemainder = 2 % 2
                val state = DecodeState()
                val keyCharsSize = keyChars.size
                // Works on copies, so the shared key arrays are unchanged between calls. The seed
                // is xored into the first key char and keyOffset is added to the third, so keyInt
                // needs at least three entries.
                val keyCopy = CharArray(keyCharsSize)
                val keyIntSize = keyInt.size
                val keyLong = CharArray(keyIntSize)
                System.arraycopy(keyChars, 0, keyCopy, 0, keyCharsSize)
                System.arraycopy(keyInt, 0, keyLong, 0, keyIntSize)
                keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
                keyLong[2] = (keyLong[2].code + keyOffset.toChar().code).toChar()
                val encodedSize = encoded.size
                val decoded = CharArray(encodedSize)
                state.index = 0
                // Each round asks two reflective helpers for indexes derived from the shared state
                // and calls a third helper that updates that state. It then rewrites keyLong and
                // keyCopy at targetIndex before producing one output char.
                while (state.index < encodedSize) {
                    val step = opaqueCounter + 71
                    opaqueState = step % 128
                    val parity = step % 2
                    val keyIndex = try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.methodCache.get(2078934361)
                        if (method == null) {
                            val holderClass = ReflectionCache.loadClass(1744
                                    - (ViewConfiguration.getTouchSlop() shr 8), Drawable.resolveOpacity(0, 0).toChar(),
                                    Color.red(0) + 22) as Class<*>
                            val keyByte: Byte = 0
                            val baseByte: Byte = keyByte
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildStringJ(keyByte, baseByte.toInt(), (baseByte + 2).toByte().toInt(), nameHolder)
                            method = holderClass.getMethod(nameHolder[0] as String, Any::class.java)
                            ReflectionCache.methodCache.put(2078934361, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val targetIndex = try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.methodCache.get(-1645505163)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(118
                                    - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    (1471 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 34) as Class<*>).getMethod("", Any::class.java)
                            ReflectionCache.methodCache.put(-1645505163, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // keyCopy is read at index % 4, so keyChars needs at least four entries. With
                    // encoded length 6, the rounds read positions 0, 1, 2, 3, 0, 1.
                    val scaled = keyCopy[state.index % 4].code * 32718
                    val keyChar1 = keyLong[keyIndex]
                    try {
                        val args = arrayOf<Any?>(state, scaled, keyChar1.code)
                        var method = ReflectionCache.methodCache.get(-74699720)
                        if (method == null) {
                            val holderClass = ReflectionCache.loadClass(491 - View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), 27 - Color.red(0)) as Class<*>
                            val keyByte: Byte = 0
                            val baseByte: Byte = keyByte
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildStringJ(keyByte, baseByte.toInt(), (baseByte.toInt() or 0x1b).toByte().toInt(), nameHolder)
                            method = holderClass.getMethod(nameHolder[0] as String, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-74699720, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val scaledTarget = keyCopy[targetIndex].code * 32718
                    val keyChar2 = keyLong[keyIndex]
                    val mixedKey = try {
                        val args = arrayOf<Any?>(scaledTarget, keyChar2.code)
                        var method = ReflectionCache.methodCache.get(102454288)
                        if (method == null) {
                            val holderClass = ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                    + 332, (View.resolveSizeAndState(0, 0, 0) + 18962).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 31) as Class<*>
                            val keyByte: Byte = 0
                            val baseByte: Byte = keyByte
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildStringJ(keyByte, baseByte.toInt(), baseByte.toInt(), nameHolder)
                            method = holderClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(102454288, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    keyLong[targetIndex] = mixedKey
                    keyCopy[targetIndex] = state.current
                    val position = state.index
                    val encodedChar = encoded[state.index]
                    // Each output char is the key char xored with the input char and with values
                    // derived from xorLong, xorInt and xorChar, truncated to 16 bits.
                    decoded[position] = ((keyCopy[targetIndex].code xor encodedChar.code).toLong()
                            xor (xorLong xor 0x810100452db236d8uL.toLong())
                            xor (xorInt.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toLong()
                            xor (xorChar.code.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toChar().code.toLong())
                            .toInt().toChar()
                    state.index++
                }
                val text = String(decoded)
                val finalStep = opaqueState + 75
                opaqueCounter = finalStep % 128
                if (finalStep % 2 != 0) {
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                // The decoded text is returned through result[0]. Any failure is passed through
                // rethrow instead of being returned.
                result[0] = text
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        // Decodes character pairs by substitution through the square table in digraphTable.
        private fun decryptDigraphs(encoded: CharArray, length: Int, shift: Byte, result: Array<Any?>) {
            try {
                val zeroRemainder = 2 % 2
                val state = DigraphState()
                var table = digraphTable
                if (table != null) {
                    val tableSize = table.size
                    // When digraphTable is set, each entry is first mapped through the cached
                    // helper (key 1349265985) into a new array, and the shared table itself is not
                    // changed. A null table is left null.
                    val mappedTable = CharArray(tableSize)
                    val step = opaqueCounter + 39
                    opaqueState = step % 128
                    val parity = step % 2
                    for (index in 0 until tableSize) {
                        val entry = table[index]
                        val mapped = try {
                            val args = arrayOf<Any?>(entry.code)
                            var method = ReflectionCache.methodCache.get(1349265985)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val elapsed = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.loadClass((if (degrees > 0.0) 1
                                        else if (degrees == 0.0) 0 else -1) + 173,
                                        ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar(),
                                        29 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1349265985, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mappedTable[index] = mapped
                    }
                    val nextStep = opaqueCounter + 99
                    opaqueState = nextStep % 128
                    if (nextStep % 2 == 0) {
                        val unusedRemainder = 4 % 5
                    }
                    table = mappedTable
                }
                val widthSource = tableWidth
                // The width goes through the same helper. Positions below are row * width + column
                // indexes into the square table.
                val width = try {
                    val args = arrayOf<Any?>(widthSource.code)
                    var method = ReflectionCache.methodCache.get(1349265985)
                    if (method == null) {
                        val classId = 173 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val classKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(classId, classKey,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                + 29) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1349265985, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val output = CharArray(length)
                val evenLength: Int
                // An odd length leaves the last char without a partner, and it is decoded alone by
                // subtracting shift. For length 5, pairs 0-1 and 2-3 go through the table and
                // index 4 is only shifted.
                if (length % 2 != 0) {
                    evenLength = length - 1
                    output[evenLength] = (encoded[evenLength].code - shift).toChar()
                } else {
                    evenLength = length
                }
                if (evenLength > 1) {
                    state.position = 0
                    val step = opaqueCounter + 73
                    opaqueState = step % 128
                    val parity = step % 2
                    while (state.position < evenLength) {
                        state.firstChar = encoded[state.position]
                        state.secondChar = encoded[state.position + 1]
                        // Two equal chars are never looked up in the table. Each one is just
                        // shifted down by shift.
                        if (state.firstChar == state.secondChar) {
                            output[state.position] = (state.firstChar.code - shift).toChar()
                            output[state.position + 1] = (state.secondChar.code - shift).toChar()
                        } else {
                            val firstColumn = try {
                                val args = arrayOf<Any?>(state, state, width.code, state, state, width.code,
                                        state, state, width.code, state, state, width.code, state)
                                var method = ReflectionCache.methodCache.get(-743926803)
                                if (method == null) {
                                    val holderClass = ReflectionCache.loadClass(TextUtils.indexOf("", "")
                                            + 1039, KeyEvent.getDeadChar(0, 0).toChar(),
                                            19 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                                    val keyByte: Byte = 0
                                    val baseByte: Byte = keyByte
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    buildStringJ(keyByte, baseByte.toInt(), (baseByte + 3).toByte().toInt(), nameHolder)
                                    method = holderClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(-743926803, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // When both chars of a pair share a column, the first index comes from
                            // a helper call, and the second char is read at its own row and
                            // column.
                            if (firstColumn == state.secondColumn) {
                                val firstTarget = try {
                                    val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                            width.code, width.code, state, width.code, state)
                                    var method = ReflectionCache.methodCache.get(-1282828918)
                                    if (method == null) {
                                        val holderClass = ReflectionCache.loadClass(741
                                                - View.MeasureSpec.getSize(0),
                                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                                26 - Drawable.resolveOpacity(0, 0)) as Class<*>
                                        val keyByte: Byte = 0
                                        val sizeByte = byteTable.size.toByte()
                                        val nameHolder = arrayOfNulls<Any>(1)
                                        buildStringJ(keyByte, keyByte.toInt(), sizeByte.toInt(), nameHolder)
                                        method = holderClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                                Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                        ReflectionCache.methodCache.put(-1282828918, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondTarget = state.secondRow * width.code + state.secondColumn
                                output[state.position] = table!![firstTarget]
                                output[state.position + 1] = table[secondTarget]
                            } else if (state.firstRow == state.secondRow) {
                                val rowStep = opaqueCounter + 119
                                opaqueState = rowStep % 128
                                val rowParity = rowStep % 2
                                // A pair on the same row moves one column left, wrapping around.
                                // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstTarget = state.firstRow * width.code + state.firstColumn
                                val secondTarget = state.secondRow * width.code + state.secondColumn
                                output[state.position] = table!![firstTarget]
                                output[state.position + 1] = table[secondTarget]
                            } else {
                                // Otherwise the two chars swap columns. With width 5, a first char
                                // at row 1, column 2 and a second at row 3, column 0 read indexes
                                // 1*5+0 = 5 and 3*5+2 = 17.
                                val firstTarget = state.firstRow * width.code + state.secondColumn
                                val secondTarget = state.secondRow * width.code + state.firstColumn
                                output[state.position] = table!![firstTarget]
                                output[state.position + 1] = table[secondTarget]
                            }
                        }
                        state.position += 2
                    }
                }
                // Every output char, including an unpaired last one, is finally xored with 0x359a.
                for (index in 0 until length) {
                    output[index] = (output[index].code xor 0x359a).toChar()
                }
                result[0] = String(output)
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }
    

        private var cipherAlphabet: CharArray? = null
        private var alphabetWidth: Char = '\u0000'
        private var decodeSeed: Int = 0
        private var decodeKey: Long = 0L
        private var decodeMask: Char = '\u0000'
        private val lookupBytes = byteArrayOf()

        // Reverses the pair substitution of an encoded string and stores the result in out[0]
        @JvmStatic
        private fun decodeString(length: Int, offset: Byte, encoded: CharArray, out: Array<Any?>) {
            val state = PairCipherState()
            // Follows the same steps as decryptDigraphs, but uses cipherAlphabet and
            // alphabetWidth, and takes helper method names from decodeMethodName.
            var alphabet = cipherAlphabet
            if (alphabet != null) {
                val size = alphabet.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val source = alphabet[position]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.methodCache.get(1349265985)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                174 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 29
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1349265985, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                alphabet = mapped
            }

            val width: Char = try {
                val args = arrayOf<Any?>(alphabetWidth.code)
                var method = ReflectionCache.methodCache.get(1349265985)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        173 - KeyEvent.keyCodeFromString(""),
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        29 - Color.green(0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1349265985, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val decoded = CharArray(length)
            val pairEnd: Int
            // As in decryptDigraphs, an odd length decodes its last char alone by subtracting
            // offset, and only the even-length prefix is handled in pairs.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (encoded[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    val step = decodeCounter + 107
                    decodeCounterShadow = step % 128
                    if (step % 2 == 0) {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index - 1]
                    } else {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                    }
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - offset).toChar()
                        decoded[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val columnProbe: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methodCache.get(-743926803)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (KeyEvent.getMaxKeyCode() shr 16) + 1039,
                                    View.MeasureSpec.getSize(0).toChar(),
                                    19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                ) as Class<*>
                                val first = 0.toByte()
                                val second = first
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(first, second.toInt(), (second + 3).toByte().toInt(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-743926803, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (columnProbe == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methodCache.get(-1282828918)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        741 - ExpandableListView.getPackedPositionType(0L),
                                        ExpandableListView.getPackedPositionType(0L).toChar(),
                                        (ViewConfiguration.getLongPressTimeout() shr 16) + 26
                                    ) as Class<*>
                                    val first = 0.toByte()
                                    val second = lookupBytes.size.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(first, first.toInt(), second.toInt(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-1282828918, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = decodeCounter + 17
                            decodeCounterShadow = rowStep % 128
                            // A pair on the same row moves one column left with wraparound. With
                            // width 6, column 0 becomes 5.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // All chars are xored with 0x359a at the end, in the same way as decryptDigraphs.
            for (position in 0 until length) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Key 8 target. It attaches the carousel listeners and the previous, next and options
         * click handlers, shows the image at the carousel's current item, then calls loadImages.
         * Before a list exists, showImage receives null.
         */
        @JvmStatic
        private fun setupViews(args: Array<Any?>): Any? {
            val activity = args[0] as AttachmentsPreviewCarouselActivity
            activity.setupCarousel()
            activity.binding.previousButton.setOnClickListener(PreviousImageClickListener(activity))
            activity.binding.nextButton.setOnClickListener(NextImageClickListener(activity))
            val list = (dispatch(
                arrayOf<Any?>(activity), 1269138071, -1269138068,
                System.identityHashCode(activity)
            ) as UpdateLaborUseCaseImpl).imageList.currentValue()
            val model: ImageModel?
            if (list != null) {
                val step = branchCounter + 119
                branchCounterShadow = step % 128
                // The list is indexed with the carousel's current item, so that item must lie
                // within the list's bounds.
                model = list[activity.binding.carouselView.currentItem]
            } else {
                model = null
            }
            activity.showImage(model)
            // The OptionsClickListener is attached here, and updateVisibility may later replace it
            // with a handler that leads to submitChanges.
            activity.binding.optionsButton.setOnClickListener(OptionsClickListener(activity))
            activity.loadImages()
            return null
        }

        /**
         * Steps back one page only when the carousel is not on the first page. Because the
         * previous button is hidden only by alpha and can still be tapped, this check is what
         * keeps the index from going below 0.
         */
        @JvmStatic
        private fun showPreviousImage(activity: AttachmentsPreviewCarouselActivity) {
            val step = branchCounter + 75
            branchCounterShadow = step % 128
            var currentItem = activity.binding.carouselView.currentItem
            if (currentItem > 0) {
                val view: CarouselView = activity.binding.carouselView
                currentItem--
                view.currentItem = currentItem
            }
            val exitStep = branchCounter + 13
            branchCounterShadow = exitStep % 128
        }

        /**
         * Advances only while the current item is below pageCount - 1. With 3 pages, item 1 moves
         * to 2, and item 2 stays where it is.
         */
        @JvmStatic
        private fun showNextImage(activity: AttachmentsPreviewCarouselActivity) {
            val step = branchCounterShadow + 59
            branchCounter = step % 128
            var currentItem = activity.binding.carouselView.currentItem
            if (currentItem < activity.binding.carouselView.pageCount - 1) {
                val nextStep = branchCounter + 37
                branchCounterShadow = nextStep % 128
                val view: CarouselView = activity.binding.carouselView
                currentItem++
                view.currentItem = currentItem
            }
        }

        /**
         * Forwards to the activity's showOptions.
         */
        @JvmStatic
        private fun onOptionsClicked(activity: AttachmentsPreviewCarouselActivity) {
            val step = branchCounterShadow + 89
            branchCounter = step % 128
            if (step % 2 != 0) {
                activity.showOptions()
                throw NullPointerException()
            }
            activity.showOptions()
            val exitStep = branchCounterShadow + 59
            branchCounter = exitStep % 128
        }
    

        private var keyChars: CharArray? = null
        private var stringChars: CharArray? = null
        private var charKey = '\u0000'
        private var charSeed = '\u0000'
        private var intKey = 0
        private var longKey = 0L

        // Dispatcher target that runs initialize() on the activity passed as the first argument.
        private fun callInitialize(args: Array<Any?>): Any? {
            // Key 4 target. It calls submitChanges on the activity in args[0] and returns null.
            val activity = args[0] as AttachmentsPreviewCarouselActivity
            val base = 2 % 2
            val next = stateIndex + 61
            stateCounter = next % 128
            val parity = next % 2
            activity.submitChanges()
            val after = stateCounter + 59
            stateIndex = after % 128
            if (after % 2 == 0) {
                val crash = 88 / 0
            }
            return null
        }
    

        private var keyChars1: CharArray? = null
        private var keyChars2: CharArray? = null
        private var charA: Char = 0.toChar()
        private var charB: Char = 0.toChar()
        private var charC: Char = 0.toChar()

        // Applies the image returned by the image editor and refreshes the carousel.
        @JvmStatic
        private fun onEditImageResult(os: Array<Any?>): Any? {
            // Acts only on RESULT_OK (-1). A non-null URI replaces the selected image's URI, adds
            // that image once to editedImages and re-evaluates the options button. Then, with or
            // without a URI, the page count and current item are set again so the carousel
            // rebuilds its pages from the view model.
            val activity = os[0] as AttachmentsPreviewCarouselActivity
            val result = os[1] as EditImageActivity.EditResult
            val i = 2 % 2
            val i1 = counterD + 107
            counterC = i1 % 128
            if (i1 % 2 != 0) {
                val resultCode = result.resultCode
                throw NullPointerException()
            }
            if (result.resultCode == -1) {
                val i2 = counterC + 103
                counterD = i2 % 128
                if (i2 % 2 == 0) {
                    val editedUri = result.uri
                    throw NullPointerException()
                }
                val uri = result.uri
                if (uri != null) {
                    val model = (dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                            System.identityHashCode(activity)) as UpdateLaborUseCaseImpl).selectedImage
                    model.uri = uri
                    val vm = dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                            System.identityHashCode(activity)) as UpdateLaborUseCaseImpl
                    val current = (dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                            System.identityHashCode(activity)) as UpdateLaborUseCaseImpl).selectedImage
                    // The contains check keeps editedImages free of duplicates when the same image
                    // is edited twice.
                    if (!vm.editedImages.contains(current)) {
                        vm.editedImages.add(current)
                    }
                    activity.updateVisibility()
                    val i3 = counterC + 71
                    counterD = i3 % 128
                    val i4 = i3 % 2
                }
                val list = (dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                        System.identityHashCode(activity)) as UpdateLaborUseCaseImpl).imageList.current()
                // A null list gives a page count of 0.
                activity.binding.carouselView.setPageCount(list?.size ?: 0)
                activity.binding.carouselView.setCurrentItem((dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                        System.identityHashCode(activity)) as UpdateLaborUseCaseImpl).selectedIndex)
            }
            return null
        }

        // Sets the new display name on the model directly, without going through the view model.
        @JvmStatic
        private fun renameLocally(os: Array<Any?>): Any? {
            // Key 2 target. It sets the display name on the model, unless the model is null, then
            // calls onImageChanged with the selected image. Nothing is added to updatedImages and
            // no task is launched, so the rename is reported only through the model objects
            // themselves.
            val activity = os[0] as AttachmentsPreviewCarouselActivity
            val model = os[1] as ImageModel?
            val name = os[2] as String
            val i = 2 % 2
            if (model != null) {
                model.displayName = name
            }
            val current = (dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                    System.identityHashCode(activity)) as UpdateLaborUseCaseImpl).selectedImage
            val i1 = counterC + 103
            val i2 = i1 % 128
            counterD = i2
            val i3 = i1 % 2
            val i4 = i2 + 57
            counterC = i4 % 128
            val i5 = i4 % 2
            activity.onImageChanged(current)
            return null
        }
    

        private val encodedBytesA: ByteArray?
        private val encodedBytesG: ByteArray?
        private var itemChars: CharArray? = null
        private var tokenValue: Long = 0L
        private var resultCode: Int = 0
        private var ratingChar: Char = '\u0000'
        private var descriptionChar: Char = '\u0000'
        private var queueChar: Char = '\u0000'
        private var controllerChars: CharArray? = null

        /**
         * Forwards to clearItemsFor for the given activity.
         */
        @JvmStatic
        fun callClearItems(activity: AttachmentsPreviewCarouselActivity) {
            var compactLine = 2 % 2
            val lineNumber = stateCounter + 75
            customActionCounter = lineNumber % 128
            val compactSlot = lineNumber % 2
            clearItemsFor(activity)
            if (compactSlot != 0) {
                @Suppress("DIVISION_BY_ZERO")
                val ignored = 47 / 0
            }
        }

        /**
         * Forwards to updateControllerFor for the given activity.
         */
        @JvmStatic
        fun refreshController(activity: AttachmentsPreviewCarouselActivity) {
            var activatedStage = 2 % 2
            val lineNumber = customActionCounter + 63
            stateCounter = lineNumber % 128
            val stageIndex = lineNumber % 2
            updateControllerFor(activity)
            val followStage = customActionCounter + 27
            stateCounter = followStage % 128
            val pendingStage = followStage % 2
        }

        /**
         * Forwards to refreshMetadataFor for the given activity.
         */
        @JvmStatic
        fun refreshMetadata(activity: AttachmentsPreviewCarouselActivity) {
            var verifiedStage = 2 % 2
            val lineNumber = customActionCounter + 87
            stateCounter = lineNumber % 128
            val lineKey = lineNumber % 2
            refreshMetadataFor(activity)
            val accessLineNumber = stateCounter + 19
            customActionCounter = accessLineNumber % 128
            if (accessLineNumber % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Forwards to restoreSessionFor for the given activity.
         */
        @JvmStatic
        fun refreshSession(activity: AttachmentsPreviewCarouselActivity) {
            var btsBrowserFlag = 2 % 2
            val lineNumber = stateCounter + 107
            customActionCounter = lineNumber % 128
            val btsBrowserState = lineNumber % 2
            restoreSessionFor(activity)
            val controllerNumber = stateCounter + 79
            customActionCounter = controllerNumber % 128
            if (controllerNumber % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Key 6 passes the activity and the string to setPendingPath, the same target observeState
         * calls with an image id.
         */
        @JvmStatic
        fun updateCaption(activity: AttachmentsPreviewCarouselActivity, rawInclude: String) {
            dispatch(arrayOf<Any?>(activity, rawInclude), 1896394816, -1896394810, System.currentTimeMillis().toInt())
        }

        /**
         * Key 0 returns the activity's binding through readWorkOrderEntity.
         */
        @JvmStatic
        fun companionOf(activity: AttachmentsPreviewCarouselActivity): ActivityAttachmentsPreviewCarouselBinding {
            return dispatch(arrayOf<Any?>(activity), -285894290, 285894290, System.currentTimeMillis().toInt()) as ActivityAttachmentsPreviewCarouselBinding
        }

        /**
         * Key 7 applies an editor result through onEditImageResult, the same path the launcher
         * callback takes.
         */
        private fun onParcelizerChanged(activity: AttachmentsPreviewCarouselActivity, callbackReference: EditImageActivity.EditResult) {
            dispatch(arrayOf<Any?>(activity, callbackReference), -801583613, 801583620, System.currentTimeMillis().toInt())
        }

        /**
         * Gives itemChars an empty array and descriptionChar a fixed character.
         */
        private fun initReceiverFields() {
            var sizeStage = 2 % 2
            val lineNumber = customActionCounter + 67
            var warnStage = lineNumber % 128
            stateCounter = warnStage
            if (lineNumber % 2 == 0) {
                itemChars = CharArray(0)
                descriptionChar = '\u6e04'
                @Suppress("DIVISION_BY_ZERO")
                val ignored = 54 / 0
            } else {
                itemChars = CharArray(0)
                descriptionChar = '\u6e04'
            }
            warnStage += 99
            customActionCounter = warnStage % 128
            val accessStage = warnStage % 2
        }

        /**
         * Assigns fixed starting values to controllerChars, queueChar, tokenValue, resultCode and
         * ratingChar. This resultCode is a companion field and has no tie to an activity result
         * code.
         */
        private fun initCompatFields() {
            controllerChars = CharArray(0)
            queueChar = '\u6e06'
            tokenValue = -9151032670720739624L
            resultCode = 766654168
            ratingChar = '\ub9e5'
        }

        // Decodes a string by adding successive bytes of the table to a running value.
        private fun buildStringA(init: Int, shiftS: Int, seed: Short, bufferArray: Array<Any?>) {
            // The running value starts at seed + 4 and indexes the table. Each output byte after
            // the first adds the next table byte to the previous output byte.
            var xValue = seed + 4
            val bytes = encodedBytesA
            // The output length is 44 - init, so init 40 yields four bytes. The first byte is 119
            // - shiftS.
            val input = 44 - init
            var inputIndex = 119 - shiftS
            val byteBuffer = ByteArray(input)
            var outIndex = 0
            if (bytes == null) {
                inputIndex += xValue
                xValue++
            }
            while (true) {
                val nextOutput = outIndex + 1
                byteBuffer[outIndex] = inputIndex.toByte()
                if (nextOutput == input) {
                    // java.lang.String(bytes, 0) maps each byte to the char whose high byte is 0,
                    // so the values are read as 0 to 255, as in Latin-1.
                    bufferArray[0] = java.lang.String(byteBuffer, 0).toString()
                    return
                }
                inputIndex += bytes!![xValue].toInt()
                xValue++
                outIndex = nextOutput
            }
        }

        // Decodes a string by adding each table byte plus four to a running value.
        private fun buildStringG(factor: Byte, multiply: Int, ramp: Int, stringsArray: Array<Any?>) {
            // Table reading starts at index 87 - multiply * 83.
            var initiative = 87 - multiply * 83
            val delta = ramp * 15 + 99
            val bytes = encodedBytesG
            val scaled = factor * 80
            // The buffer length is 84 - factor * 80, so factor 0 gives 84 bytes and factor 1 gives
            // 4.
            val byteBuffer = ByteArray(84 - scaled)
            val input = 83 - scaled
            var step: Int
            var inputIndex: Int
            var outIndex: Int
            var done = false
            if (bytes == null) {
                step = input
                inputIndex = initiative
                outIndex = 0
            } else {
                inputIndex = initiative
                initiative = delta
                // The first output byte is ramp * 15 + 99. Each later byte is the previous one
                // plus the next table byte plus 4, so a table byte of 0 makes the next char 4
                // higher.
                byteBuffer[0] = initiative.toByte()
                outIndex = 1
                step = 0
                if (input == 0) {
                    done = true
                } else {
                    step = bytes[inputIndex].toInt()
                }
            }
            while (!done) {
                inputIndex++
                initiative = initiative + step + 4
                val current = outIndex
                byteBuffer[current] = initiative.toByte()
                outIndex = current + 1
                // The loop stops after writing at index input, which is the buffer's last slot,
                // since input equals the length minus 1.
                if (current == input) break
                step = bytes!![inputIndex].toInt()
            }
            stringsArray[0] = java.lang.String(byteBuffer, 0).toString()
        }

        /**
         * Builds the launch intent. The selected images are added as a Serializable extra and the
         * start position as SELECTED_POSITION. The two flags are stored under keys that
         * setResultModel produces at run time and that are interned before use.
         */
        fun resultImageNoFolder(ignoredView: Context, imageModel: InputModel): Intent {
            val overokErrorMessage = Intent(ignoredView, AttachmentsPreviewCarouselActivity::class.java)
            // The ArrayList is cast to Serializable, so the list goes in through Java
            // serialization rather than as a parcelable list.
            overokErrorMessage.putExtra("SELECTED_IMAGES_ARG", imageModel.selectedImages as Serializable)
            overokErrorMessage.putExtra("SELECTED_POSITION", imageModel.selectedPosition)
            val params = byteArrayOf(1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1)
            val slashIndex = intArrayOf()
            val selectedImage = arrayOfNulls<Any>(1)
            setResultModel(params, false, slashIndex, selectedImage)
            overokErrorMessage.putExtra((selectedImage[0] as String).intern(), imageModel.isDeletable)
            val params1 = byteArrayOf()
            val lastIndexOfDouble = intArrayOf()
            val intBitmap = arrayOfNulls<Any>(1)
            setResultModel(params1, false, lastIndexOfDouble, intBitmap)
            overokErrorMessage.putExtra((intBitmap[0] as String).intern(), imageModel.isNewPhotoFlow)
            intentStepA = (intentStepB + 45) % 128
            return overokErrorMessage
        }
    

        private var pendingChar: Char = '\u0000'
    }
}
