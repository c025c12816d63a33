/*
 * Wraps one Int as a Parcelable; equality and hashing go by that Int alone.
 */
package app

import android.os.Parcel
import android.os.Parcelable

internal class SavedIntValue(private val value: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the Int, and createFromParcel reads it back with readInt, so the two must
        // stay symmetric.
        parcel.writeInt(value)
    }

    override fun toString(): String {
        return StringBuilder("setProgressBackgroundColorSchemeResource(RemoteActionCompatParcelizer=")
            .append(value).append(')').toString()
    }

    override fun hashCode(): Int {
        return Integer.hashCode(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SavedIntValue) {
            return false
        }
        return value == other.value
    }

    override fun describeContents(): Int {
        // Zero signals that the parcel carries no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedIntValue> = object : Parcelable.Creator<SavedIntValue> {
            override fun createFromParcel(parcel: Parcel): SavedIntValue {
                return SavedIntValue(parcel.readInt())
            }

            override fun newArray(size: Int): Array<SavedIntValue?> {
                // Returns an array of the given size whose entries are all null.
                return arrayOfNulls(size)
            }
        }
    }
}
