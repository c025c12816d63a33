/*
 * Holds four nullable strings as a value type and lets Android carry them across a Parcel, written
 * and read back in one fixed order.
 */
package o

import android.os.Parcel
import android.os.Parcelable

public data class AddLaborUserCaseImplWhenMappings(
    val first: String?,
    val second: String?,
    val third: String?,
    val fourth: String?,
) : Parcelable {

    override fun describeContents(): Int = 0
    
    /**
     * The four strings are written in declaration order; createFromParcel reads them in that same
     * order, so reordering either side would shift the values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
        parcel.writeString(third)
        parcel.writeString(fourth)
    }

    override fun toString(): String =
        "AddLaborUserCaseImplWhenMappings(read=$first, write=$second, IconCompatParcelizer=$third, MediaBrowserCompatCustomActionResultReceiver=$fourth)"
    
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AddLaborUserCaseImplWhenMappings> = object : Parcelable.Creator<AddLaborUserCaseImplWhenMappings> {
            // Parcel's readString returns null where writeString stored null, so null fields come
            // back as null.
            override fun createFromParcel(parcel: Parcel): AddLaborUserCaseImplWhenMappings = AddLaborUserCaseImplWhenMappings(
                first = parcel.readString(),
                second = parcel.readString(),
                third = parcel.readString(),
                fourth = parcel.readString()
            )
            // The array starts with every slot null, ready for the framework to fill.
            override fun newArray(size: Int): Array<AddLaborUserCaseImplWhenMappings?> = arrayOfNulls(size)
        }
    }
}
