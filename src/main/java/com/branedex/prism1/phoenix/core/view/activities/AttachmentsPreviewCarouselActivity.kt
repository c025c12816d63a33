package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.imageeditor.EditImageActivity
import com.branedex.prism1.phoenix.core.view.fragments.AttachmentsPreviewCarouselOptionsBottomSheet
import com.github.rishabh876.carouselview.ViewListener
import common.ActivityComponent
import common.AttachmentItem
import common.AttachmentsPreviewViewModel
import common.CarouselPreviewBinding
import common.UriFileResolver
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AttachmentsPreviewCarouselActivity : BaseActivity(), ViewListener,
    AttachmentsPreviewCarouselOptionsBottomSheet.Listener, ViewPager.OnPageChangeListener, ActivityComponent {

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
        private var decodeCounter = 0
        private var decodeParity = 1
        private val secondDecodeTable = byteArrayOf()
        private val secondDecodeBase = 190
        private val thirdDecodeTable = byteArrayOf()
        private val thirdDecodeBase = 113

        // Counters that drive the guard branches in the members below.
        private var opaqueCounter = 0
        private var opaqueState = 1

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
            val i3 = i1.inv()
            val i4 = i2.inv()
            when (i * 960 + i1 * -1917 + (((i3 or i4).inv() or (i or i2).inv()) * 959) + i3 * -959 + (((i or i4).inv() or (i3 or i2).inv()) * 959)) {
                1 -> return handleActivityCall(os)
                2 -> return handleActivityEvent(os)
                3 -> return resolveViewModel(os)
                4 -> return handleActivityRequest(os)
                // Runs the file collection on the caller's continuation.
                5 -> return (suspend { loadFilesAsync(os) }).startCoroutineUninterceptedOrReturn(os[2] as Continuation<Any>)
                6 -> return setPendingPath(os)
                7 -> return handleEditResult(os)
                8 -> return handleActivityUpdate(os)
                else -> return readWorkOrderEntity(os)
            }
        }

        private suspend fun loadFilesAsync(
            os: Array<Any?>
        ): Any {
            val activity = os[0] as AttachmentsPreviewCarouselActivity
            val images = os[1] as List<ImageModel>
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

        @JvmStatic
        fun viewModelOf(activity: AttachmentsPreviewCarouselActivity): AttachmentsPreviewViewModel {
            val i = 2 % 2
            val i1 = opaqueState + 45
            opaqueCounter = i1 % 128
            val viewModel: AttachmentsPreviewViewModel
            if (i1 % 2 != 0) {
                viewModel = dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                    System.identityHashCode(activity)) as AttachmentsPreviewViewModel
                val i2 = 73 / 0
            } else {
                viewModel = dispatch(arrayOf<Any?>(activity), 1269138071, -1269138068,
                    System.identityHashCode(activity)) as AttachmentsPreviewViewModel
            }
            return viewModel
        }

        @JvmStatic
        fun isActivityReady(activity: AttachmentsPreviewCarouselActivity): Boolean {
            val i = 2 % 2
            val i1 = opaqueState + 121
            val i2 = i1 % 128
            opaqueCounter = i2
            val i3 = i1 % 2
            val ready = activity.isReady
            val i4 = i2 + 37
            opaqueState = i4 % 128
            val i5 = i4 % 2
            return ready
        }

        private fun setPendingPath(
            os: Array<Any?>
        ): Any? {
            val activity = os[0] as AttachmentsPreviewCarouselActivity
            val path = os[1] as String?
            val i = 2 % 2
            val i1 = opaqueState + 79
            val i2 = i1 % 128
            opaqueCounter = i2
            val i3 = i1 % 2
            activity.pendingPath = path
            val i4 = i2 + 89
            opaqueState = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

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

        private fun readWorkOrderEntity(
            os: Array<Any?>
        ): Any? {
            val activity = os[0] as AttachmentsPreviewCarouselActivity
            val i = 2 % 2
            val i1 = opaqueState
            val i2 = i1 + 81
            opaqueCounter = i2 % 128
            val i3 = i2 % 2
            val entity = activity.workOrderEntity
            val i4 = i1 + 25
            opaqueCounter = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return entity
        }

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

        private fun resolveViewModel(
            os: Array<Any?>
        ): Any? {
            val activity = os[0] as AttachmentsPreviewCarouselActivity
            val i = 2 % 2
            val i1 = opaqueState + 87
            opaqueCounter = i1 % 128
            val i2 = i1 % 2
            val viewModel = activity.mediaItemsHolder.value
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = opaqueCounter + 75
            opaqueState = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 52 / 0
            }
            return viewModel
        }
    }

    private var workOrderEntity: CarouselPreviewBinding? = null
    private var isCaptured = false
    private var pendingPath: String? = null
    private val mediaItemsHolder: Lazy<AttachmentsPreviewViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[AttachmentsPreviewViewModel::class.java]
    }

    private var isReady = false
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
}
