package com.branedex.prism1.phoenix.core.view.activities

import androidx.viewpager.widget.ViewPager
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.imageeditor.EditImageActivity
import com.branedex.prism1.phoenix.core.view.fragments.AttachmentsPreviewCarouselOptionsBottomSheet
import com.github.rishabh876.carouselview.ViewListener
import java.util.ArrayList
import kotlin.coroutines.Continuation
import shared.ApiModuleComponent
import o.GetCommentListUseCase
import o.UpdateLaborUseCaseImpl
import shared.WorkOrderEntityFields

class AttachmentsPreviewCarouselActivity : BaseActivity(), ViewListener,
    AttachmentsPreviewCarouselOptionsBottomSheet.OptionsCallback, ViewPager.OnPageChangeListener, ApiModuleComponent {
    private var readFlag = false
    private var remoteActionFlag = false
    private var metadataText: String? = null

    override fun onStart() {
        val indexed = 2 % 2
        val lastOffset = stateCounter + 21
        customActionCounter = lastOffset % 128
        val snapshot = lastOffset % 2
        super.onStart()
        val nextOffset = stateCounter + 39
        customActionCounter = nextOffset % 128
        if (nextOffset % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO")
            val ignored = 42 / 0
        }
    }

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

    private fun checkModelResource(model: ImageModel, what: String) {
        val context = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as android.content.Context).applicationContext
        val str = context.resources.getString(2131951704)
        dispatch(arrayOf<Any?>(this, model, what), -968252049, 968252051, str.substring(0, 5).length - 476378691)
    }

    private fun clearItems() {
        dispatch(arrayOf<Any?>(this), -1138086115, 1138086119, System.identityHashCode(this))
    }

    private fun measureResource() {
        val context = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as android.content.Context).applicationContext
        val str = context.resources.getString(2131951704)
        dispatch(arrayOf<Any?>(this), 536043667, -536043659, str.substring(0, 5).codePointAt(2) - 1105022208)
    }

    private fun metadata(): UpdateLaborUseCaseImpl {
        return dispatch(arrayOf<Any?>(this), 1269138071, -1269138068, System.identityHashCode(this)) as UpdateLaborUseCaseImpl
    }

    private fun convertImageModels(
        imageModelList: List<ImageModel>,
        continuation: Continuation<in ArrayList<GetCommentListUseCase>>
    ): Any? {
        val context = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as android.content.Context).applicationContext
        val str = context.resources.getString(2131951766)
        return dispatch(arrayOf<Any?>(this, imageModelList, continuation), 1649758246, -1649758241, str.substring(0, 6).length + 470428338)
    }

    companion object {
        private val encodedBytesA: ByteArray?
        private val encodedBytesG: ByteArray?
        private val emptyBytes: ByteArray = ByteArray(0)
        private var itemChars: CharArray? = null
        private var tokenValue: Long = 0L
        private var resultCode: Int = 0
        private var ratingChar: Char = '\u0000'
        private var descriptionChar: Char = '\u0000'
        private var queueChar: Char = '\u0000'
        private var controllerChars: CharArray? = null
        private var customActionCounter: Int = 0
        private var stateCounter: Int = 0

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

        @JvmStatic
        fun updateCaption(activity: AttachmentsPreviewCarouselActivity, rawInclude: String) {
            dispatch(arrayOf<Any?>(activity, rawInclude), 1896394816, -1896394810, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun companionOf(activity: AttachmentsPreviewCarouselActivity): WorkOrderEntityFields {
            return dispatch(arrayOf<Any?>(activity), -285894290, 285894290, System.currentTimeMillis().toInt()) as WorkOrderEntityFields
        }

        private fun onParcelizerChanged(activity: AttachmentsPreviewCarouselActivity, callbackReference: EditImageActivity.EditResult) {
            dispatch(arrayOf<Any?>(activity, callbackReference), -801583613, 801583620, System.currentTimeMillis().toInt())
        }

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

        private fun initCompatFields() {
            controllerChars = CharArray(0)
            queueChar = '\u6e06'
            tokenValue = -9151032670720739624L
            resultCode = 766654168
            ratingChar = '\ub9e5'
        }

        // Decodes a string by adding successive bytes of the table to a running value.
        private fun buildStringA(init: Int, shiftS: Int, seed: Short, bufferArray: Array<Any?>) {
            var xValue = seed + 4
            val bytes = encodedBytesA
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
            var initiative = 87 - multiply * 83
            val delta = ramp * 15 + 99
            val bytes = encodedBytesG
            val scaled = factor * 80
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
                if (current == input) break
                step = bytes!![inputIndex].toInt()
            }
            stringsArray[0] = java.lang.String(byteBuffer, 0).toString()
        }

        // Decodes a string by adding successive bytes of the table to a running value.
        private fun buildStringJ(tone: Byte, interrupt: Int, glitch: Int, resultsArray: Array<Any?>) {
            var token = 122 - glitch * 2
            val slack = interrupt * 3 + 1
            val bytes: ByteArray? = emptyBytes
            var refreshIndex = tone * 4 + 4
            val byteBuffer = ByteArray(slack)
            var outputIndex = 0
            if (bytes == null) {
                refreshIndex++
                token = slack + token
            }
            while (true) {
                val nextOutput = outputIndex + 1
                byteBuffer[outputIndex] = token.toByte()
                if (nextOutput == slack) {
                    resultsArray[0] = java.lang.String(byteBuffer, 0).toString()
                    return
                }
                token += bytes!![refreshIndex].toInt()
                refreshIndex++
                outputIndex = nextOutput
            }
        }

        @Throws(Throwable::class)
        private fun rethrow(t: Throwable): Nothing {
            throw t
        }
    }
}
