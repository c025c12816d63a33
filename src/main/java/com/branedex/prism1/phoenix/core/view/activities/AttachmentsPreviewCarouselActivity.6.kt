package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.imageeditor.EditImageActivity
import com.branedex.prism1.phoenix.core.view.fragments.AttachmentsPreviewCarouselOptionsBottomSheet
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import com.github.rishabh876.carouselview.ViewListener
import common.AlertMessageDialogListener
import common.AttachmentsCarouselBinding
import common.AttachmentsCarouselViewModel
import common.BaseDialogFragment
import common.CoroutineLauncher
import common.ResultState
import common.ScopeFactory
import common.ViewExtensions
import common.ViewModelScopes

class AttachmentsPreviewCarouselActivity : BaseActivity(), ViewListener,
        AttachmentsPreviewCarouselOptionsBottomSheet.Listener, ViewPager.OnPageChangeListener,
    AlertMessageDialogListener {

    companion object {
        private var keyChars1: CharArray? = null
        private var keyChars2: CharArray? = null
        private var charA: Char = 0.toChar()
        private var charB: Char = 0.toChar()
        private var counterA: Int = 0
        private var charC: Char = 0.toChar()
        private var counterC: Int = 0
        private var counterD: Int = 0

        // Applies the image returned by the image editor and refreshes the carousel.
        @JvmStatic
        private fun onEditImageResult(os: Array<Any?>): Any? {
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
                            System.identityHashCode(activity)) as AttachmentsCarouselViewModel).currentImage
                    model.uri = uri
                    val vm = dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                            System.identityHashCode(activity)) as AttachmentsCarouselViewModel
                    val current = (dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                            System.identityHashCode(activity)) as AttachmentsCarouselViewModel).currentImage
                    if (!vm.editedImages.contains(current)) {
                        vm.editedImages.add(current)
                    }
                    activity.updateVisibility()
                    val i3 = counterC + 71
                    counterD = i3 % 128
                    val i4 = i3 % 2
                }
                val list = (dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                        System.identityHashCode(activity)) as AttachmentsCarouselViewModel).imagesData.current()
                activity.binding.carousel.setPageCount(list?.size ?: 0)
                activity.binding.carousel.setCurrentItem((dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                        System.identityHashCode(activity)) as AttachmentsCarouselViewModel).currentPosition)
            }
            return null
        }

        // Sets the new display name on the model directly, without going through the view model.
        @JvmStatic
        private fun renameLocally(os: Array<Any?>): Any? {
            val activity = os[0] as AttachmentsPreviewCarouselActivity
            val model = os[1] as ImageModel?
            val name = os[2] as String
            val i = 2 % 2
            if (model != null) {
                model.displayName = name
            }
            val current = (dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                    System.identityHashCode(activity)) as AttachmentsCarouselViewModel).currentImage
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
    }

    private lateinit var binding: AttachmentsCarouselBinding
    private var mediaId: String? = null
    private var hasPending: Boolean = false
    private var pendingRemoval: Boolean = false
    private val viewModel: AttachmentsCarouselViewModel by viewModels()

    private fun updateVisibility() {
        val i = 2 % 2
        val i1 = counterD + 113
        counterC = i1 % 128
        val i2 = i1 % 2
        val size = (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068,
                System.identityHashCode(this)) as AttachmentsCarouselViewModel).editedImages.size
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
            binding.optionsButton.setOnClickListener { openEditor() }
        }
    }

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

    override fun onRenameConfirmed(dialog: BaseDialogFragment, name: String?) {
        val i = 2 % 2
        val i1 = counterC + 113
        counterD = i1 % 128
        val i2 = i1 % 2
        val model = (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068,
                System.identityHashCode(this)) as AttachmentsCarouselViewModel).currentImage
        val i3 = counterD + 11
        counterC = i3 % 128
        val i4 = i3 % 2
        if (!name.isNullOrEmpty()) {
            val i5 = counterC + 69
            counterD = i5 % 128
            val i6 = i5 % 2
            if (pendingRemoval) {
                dispatch(arrayOf<Any?>(this, model, name), -968252049, 968252051,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                        .substring(0, 5).length - 476378691)
                return
            }
            val vm = dispatch(arrayOf<Any?>(this), 1269138071, -1269138068,
                    System.identityHashCode(this)) as AttachmentsCarouselViewModel
            val id = model.id
            val accountId = model.accountId
            model.displayName = name
            vm.renameState.value = ResultState.Loading(true)
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(vm), vm.dispatcher, null,
                    AttachmentsCarouselViewModel.RenameTask(vm, id, accountId, name, model, null), 2)
            val i7 = counterD + 59
            counterC = i7 % 128
            val i8 = i7 % 2
        }
    }

    override fun onDialogConfirmed(type: AlertMessageDialog.DialogType?, dialog: BaseDialogFragment) {
        val i = 2 % 2
        if (pendingRemoval) {
            val vm = dispatch(arrayOf<Any?>(this), 1269138071, -1269138068,
                    System.identityHashCode(this)) as AttachmentsCarouselViewModel
            vm.deleteAt(binding.carousel.currentItem)
            val model = (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068,
                    System.identityHashCode(this)) as AttachmentsCarouselViewModel).currentImage
            onImageChanged(model)
            return
        }
        val currentId = mediaId
        if (currentId != null) {
            val i1 = counterC + 37
            counterD = i1 % 128
            val i2 = i1 % 2
            val vm = dispatch(arrayOf<Any?>(this), 1269138071, -1269138068,
                    System.identityHashCode(this)) as AttachmentsCarouselViewModel
            val list = (dispatch(arrayOf<Any?>(this), 1269138071, -1269138068,
                    System.identityHashCode(this)) as AttachmentsCarouselViewModel).imagesData.current()
            val scheme: String?
            if (list != null) {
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
                vm.deleteState.value = ResultState.Success(currentId)
                return
            }
            vm.deleteState.value = ResultState.Loading(true)
            CoroutineLauncher.launch(ScopeFactory.create(vm.dispatcher), null, null,
                    AttachmentsCarouselViewModel.DeleteTask(vm, currentId, null), 3)
        }
    }

    // Shows the confirmation dialog for deleting the current photo.
    private fun showDeleteDialog() {
        val i = 2 % 2
        val dialog = AlertMessageDialog(AlertMessageDialog.DialogType.DeletePhoto)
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
        dialog.showDialog(fm, (os4[0] as String).intern())
        val i5 = counterC + 43
        counterD = i5 % 128
        if (i5 % 2 == 0) {
            val i6 = 61 / 0
        }
    }

}
