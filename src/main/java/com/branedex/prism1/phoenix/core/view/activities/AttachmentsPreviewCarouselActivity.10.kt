package com.branedex.prism1.phoenix.core.view.activities

import android.os.Parcel
import android.os.Parcelable
import androidx.viewpager.widget.ViewPager
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.view.fragments.AttachmentsPreviewCarouselOptionsBottomSheet
import com.github.rishabh876.carouselview.ViewListener
import common.ActivityCallbacks
import common.AttachmentImage

class AttachmentsPreviewCarouselActivity : BaseActivity(),
    ViewListener,
    AttachmentsPreviewCarouselOptionsBottomSheet.OptionsListener,
    ViewPager.OnPageChangeListener,
    ActivityCallbacks {

    private var isSaving: Boolean = false

    private var hasPendingUpdate: Boolean = false

    companion object {
        private var pendingChar: Char = '\u0000'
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
         * Field order here must match createFromParcel exactly. Each nullable ImageModel list is
         * written as a 1 flag, its size, then its items, or as a lone 0 when null, so an empty
         * list (1, 0) reads back as empty rather than null.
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

            // finalImages is non-null, so it carries only a size prefix and no presence flag.
            parcel.writeInt(finalImages.size)
            finalImages.forEach {
                it.writeToParcel(parcel, flags)
            }

            // writeStringList records a null list itself, so no separate flag is written;
            // createStringArrayList reads it back as null.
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
            // resultCode must stay the last value written, because the reader takes it from the
            // final constructor argument.
            parcel.writeInt(resultCode)
        }

        override fun describeContents(): Int {
            // 0 means no file descriptors are flattened into the parcel.
            return 0
        }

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

                // The readInt in the last argument reads resultCode. Kotlin evaluates arguments
                // left to right, so it runs only after renamedImages has been consumed.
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
}
