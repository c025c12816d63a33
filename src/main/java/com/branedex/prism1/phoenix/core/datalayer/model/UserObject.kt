/*
 * Holds a user's id, name, url and image bytes and makes them Parcelable. writeToParcel writes the
 * four fields in a fixed order, and the protected constructor, called by CREATOR when
 * unparcelling, reads them back in that same order, so the two must change together.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

class UserObject: Parcelable, HasNameAndId {
    override var id: String? = null
    override var name: String? = null
    var url: String? = null
    var image: ByteArray? = null

    protected constructor(incomingParcel: Parcel) {
        id = incomingParcel.readString()
        name = incomingParcel.readString()
        url = incomingParcel.readString()
        // A null array written by writeByteArray comes back as null here.
        image = incomingParcel.createByteArray()
    }

    override fun writeToParcel(outgoingParcel: Parcel, flags: Int) {
        outgoingParcel.writeString(id)
        outgoingParcel.writeString(name)
        outgoingParcel.writeString(url)
        outgoingParcel.writeByteArray(image)
    }

    override fun describeContents(): Int {
        // Zero declares no special contents such as file descriptors.
        return 0
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android finds by reflection.
         */
        @JvmField
        val CREATOR: Creator<UserObject> = object : Creator<UserObject> {
            override fun createFromParcel(incomingParcel: Parcel): UserObject {
                return UserObject(incomingParcel)
            }

            override fun newArray(size: Int): Array<UserObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
