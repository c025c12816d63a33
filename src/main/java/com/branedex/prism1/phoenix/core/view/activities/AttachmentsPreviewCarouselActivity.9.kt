package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.view.fragments.AttachmentsPreviewCarouselOptionsBottomSheet
import com.github.rishabh876.carouselview.ViewListener
import common.ApiModuleComponent
import common.BaseResultContract
import common.IndexHolder
import o.ReflectionCache
import java.io.Serializable
import java.lang.reflect.Method
import java.util.ArrayList

class AttachmentsPreviewCarouselActivity :
    BaseActivity(), ViewListener,
    AttachmentsPreviewCarouselOptionsBottomSheet.OptionsListener, ViewPager.OnPageChangeListener,
    ApiModuleComponent {

    companion object {
        private val keyBytes: ByteArray? = byteArrayOf()
        private const val KEY_SEED = 25
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var intentStepA = 0
        private var intentStepB = 1
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Decodes [encodedChars] into a string stored in [equals1]. [textUtils] holds the offset,
         * length, subtraction flag and rotation; [get] picks the transform of each character and
         * [equals] reverses the result.
         */
        private fun setResultModel(
            get: ByteArray?,
            equals: Boolean,
            textUtils: IntArray,
            equals1: Array<Any?>,
        ) {
            val nullsafe = IndexHolder()

            val bridgeDp = textUtils[0]

            val throwable = textUtils[1]

            val imageBitmap = textUtils[2]

            val cSlash = textUtils[3]
            var onViewPagerPageChanged: CharArray? = encodedChars

            if (onViewPagerPageChanged != null) {
                val size = onViewPagerPageChanged.size
                val context = CharArray(size)
                decodeStepB = (decodeStepA + 27) % 128
                var isVisible = 0

                while (isVisible < size) {
                    val step = decodeStepA + 77
                    decodeStepB = step % 128
                    val resultString = onViewPagerPageChanged[isVisible]

                    val charValue = try {
                        val parentCopy = arrayOf<Any?>(resultString.code)
                        var outState = ReflectionCache.methodCache.get(-480715033)

                        if (outState == null) {
                            val agreementPosition = (
                                if (step % 2 == 0) {
                                    ReflectionCache.loadClass(
                                        Color.rgb(0, 0, 0) + 16777842,
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                        (KeyEvent.getMaxKeyCode() shr 16) + 23,
                                    )
                                } else {
                                    val classId = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 626
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    ReflectionCache.loadClass(
                                        classId,
                                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                        24 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                                    )
                                }
                                ) as Class<*>
                            val today = (KEY_SEED and 0x2e).toByte()
                            val drawable = 0.toByte()
                            val toBuilder = arrayOfNulls<Any>(1)
                            decodeMethodName(today.toShort(), drawable.toInt(), drawable.toShort(), toBuilder)

                            outState = agreementPosition.getMethod(toBuilder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-480715033, outState)
                        }

                        (outState as Method).invoke(null, *parentCopy) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    context[isVisible] = charValue
                    if (step % 2 == 0) {
                        isVisible--
                    } else {
                        isVisible++
                    }
                }

                onViewPagerPageChanged = context
            }

            var vocalReports = CharArray(throwable)
            System.arraycopy(
                onViewPagerPageChanged,
                bridgeDp,
                vocalReports,
                0,
                throwable,
            )

            if (get != null) {
                val params = CharArray(throwable)
                nullsafe.index = 0
                var previous = '\u0000'

                while (nullsafe.index < throwable) {
                    val file = nullsafe.index
                    val current = vocalReports[nullsafe.index]

                    val charValue = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code

                        if (get[nullsafe.index] == 1.toByte()) {
                            var method = ReflectionCache.methodCache.get(127792138)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    1160 - KeyEvent.getDeadChar(0, 0),
                                    (View.getDefaultSize(0, 0) + 63950).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 20,
                                ) as Class<*>
                                val seed = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(7.toShort(), seed.toInt(), seed.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methodCache.put(127792138, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } else {
                            var method = ReflectionCache.methodCache.get(1678834727)
                            if (method == null) {
                                val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 1468
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val elapsed = SystemClock.elapsedRealtime()
                                val type = ReflectionCache.loadClass(
                                    classId,
                                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 38448).toChar(),
                                    48 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                                ) as Class<*>
                                val seed = 2.toByte()
                                val shift = (seed - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toShort(), shift.toInt(), shift.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methodCache.put(1678834727, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    params[file] = charValue
                    previous = params[nullsafe.index]

                    // Advances the shared index.
                    try {
                        val args = arrayOf<Any?>(nullsafe, nullsafe)
                        var method = ReflectionCache.methodCache.get(-649221221)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                View.getDefaultSize(0, 0) + 452,
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                19 - TextUtils.indexOf("", '0'),
                            ) as Class<*>
                            val seed = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), seed.toInt(), seed.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-649221221, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                vocalReports = params
            }

            if (cSlash > 0) {
                val thumbnailImageAspectRatio = CharArray(throwable)
                System.arraycopy(vocalReports, 0, thumbnailImageAspectRatio, 0, throwable)
                val split = throwable - cSlash
                System.arraycopy(thumbnailImageAspectRatio, 0, vocalReports, split, cSlash)
                System.arraycopy(thumbnailImageAspectRatio, cSlash, vocalReports, 0, split)
                decodeStepA = (decodeStepB + 37) % 128
            }

            if (equals) {
                val thumbnailImage = CharArray(throwable)
                nullsafe.index = 0

                while (nullsafe.index < throwable) {
                    thumbnailImage[nullsafe.index] = vocalReports[throwable - nullsafe.index - 1]
                    nullsafe.index++
                    decodeStepA = (decodeStepB + 65) % 128
                }

                vocalReports = thumbnailImage
            }

            if (imageBitmap > 0) {
                nullsafe.index = 0

                while (nullsafe.index < throwable) {
                    decodeStepB = (decodeStepA + 7) % 128
                    vocalReports[nullsafe.index] = vocalReports[nullsafe.index] - textUtils[2]
                    nullsafe.index++
                }
            }

            equals1[0] = String(vocalReports)
        }

        fun resultImageNoFolder(ignoredView: Context, imageModel: InputModel): Intent {
            val overokErrorMessage = Intent(ignoredView, AttachmentsPreviewCarouselActivity::class.java)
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

        /** Decodes a reflected method name from [keyBytes] into [skillsCount]. */
        private fun decodeMethodName(base: Short, toRelationship: Int, toId: Short, skillsCount: Array<Any?>) {
            var subBytes = toRelationship * 4 + 4

            val skills = toId * 2

            val titleId = keyBytes

            var value = 106 - base

            val level = ByteArray(1 - skills)
            val last = 0 - skills
            var index: Int

            if (titleId == null) {
                value = subBytes + -value
                subBytes++
                index = 0
            } else {
                index = 0
            }

            while (true) {
                level[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits.
                    skillsCount[0] = String(level, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -titleId!![subBytes]
                subBytes++
            }
        }
    }

    private var redResultInit: Boolean = false

    private var redResult0: Boolean = false

    /**
     * Contract that opens this activity and reads back its result.
     */
    class ResultContract : BaseResultContract() {
        override fun createIntent(context: Context, permissionCode: Any): Intent {
            return resultImageNoFolder(
                context,
                permissionCode as InputModel,
            )
        }

        override fun parseResult(permissionCode: Int, permissionFlow: Intent?): Any {

            val result: ResultModel

            if (permissionCode != -1) {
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
                val finalImages = permissionFlow?.getParcelableArrayListExtra<ImageModel>(
                    "FINAL_IMAGES_ARGS",
                ) ?: ArrayList()

                val deleteImages = permissionFlow?.getStringArrayListExtra("DELETED_IMAGES_ARGS")
                val deleteImages1 = deleteImages ?: ArrayList()

                val deleted = permissionFlow?.getParcelableArrayListExtra<ImageModel>(
                    "UPDATED_IMAGES",
                ) ?: ArrayList()

                val arrayList1 = permissionFlow?.getParcelableArrayListExtra<ImageModel>(
                    "RENAMED_IMAGES",
                ) ?: ArrayList()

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

    data class InputModel(
        val selectedImages: ArrayList<ImageModel>,
        val isDeletable: Boolean,
        val isNewPhotoFlow: Boolean,
        val selectedPosition: Int = 0,
    ) : Parcelable {
        override fun writeToParcel(destination: Parcel, flags: Int) {
            destination.writeInt(selectedImages.size)
            val isSoundPlaying = selectedImages

            for (messageItem in isSoundPlaying) {
                messageItem.writeToParcel(destination, flags)
            }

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
            val offset = 31
            return ((selectedImages.hashCode() * offset + isDeletable.hashCode()) * offset +
                isNewPhotoFlow.hashCode()) * offset + selectedPosition.hashCode()
        }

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

                    val createTypedArrayList = ArrayList<ImageModel>(seen1)

                    for (i in 0 until seen1) {
                        createTypedArrayList.add(ImageModel.CREATOR.createFromParcel(parcel))
                    }

                    val isDeletable = parcel.readInt() != 0

                    val shouldDeleteDocumentsAfterSending = parcel.readInt() != 0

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
}
