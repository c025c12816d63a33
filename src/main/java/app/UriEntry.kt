/*
 * Parcelable record of a named URI with a path, type and note, written to and rebuilt from a
 * Parcel field by field. writeToParcel and createFromParcel must keep the same order: name, uri,
 * path, type, note.
 */
package app

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

public data class UriEntry(
    public val name: String?,
    public val uri: Uri?,
    public var path: String?,
    public val type: String?,
    public val note: String? = "",
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The URI is written as a nested Parcelable and read back with this class's class loader.
        dest.writeParcelable(uri, flags)
        dest.writeString(path)
        dest.writeString(type)
        dest.writeString(note)
    }

    /**
     * No special objects such as file descriptors are flattened, so it returns 0.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "GetCommentListUseCase(read=" + name +
            ", MediaBrowserCompatCustomActionResultReceiver=" + uri +
            ", RemoteActionCompatParcelizer=" + path +
            ", write=" + type +
            ", IconCompatParcelizer=" + note + ")"
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<UriEntry> =
            object : Parcelable.Creator<UriEntry> {
                override fun createFromParcel(parcel: Parcel): UriEntry {
                    return UriEntry(
                        parcel.readString(),
                        parcel.readParcelable(UriEntry::class.java.classLoader),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                // Every slot starts as null, for Parcel to fill when it reads typed arrays.
                override fun newArray(size: Int): Array<UriEntry?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
