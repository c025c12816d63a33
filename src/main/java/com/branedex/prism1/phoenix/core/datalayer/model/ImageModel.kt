/*
 * Parcelable image record for a Uri; @Parcelize generates its Parcel code.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageModel(
     val id : String,
     var uri: Uri,
     var name : String?,
     val size: Long,
     val mimeType: String,
     val cameraCaptured: Boolean = false,
     var isDrawn: Boolean = false,
     val accountId: String?=null,
     var displayName:String?= null
) : Parcelable, Comparable<ImageModel>{

    /**
     * Sorts by id alone, so equal ids compare as 0, unlike data-class equals.
     */
    override fun compareTo(other: ImageModel): Int {
        return id.compareTo(other.id)
    }
}
