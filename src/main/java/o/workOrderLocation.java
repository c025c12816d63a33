/*
 * A Parcelable value holding three strings, a FloorsFragment, three longs, a boolean and three
 * getRegion values, sent between processes in the SafeParcel format. One constructor copies
 * another instance field by field after a getBuildingScopeArguments call on it. The other
 * constructor takes every field in order. writeToParcel writes the eleven fields under ids 2
 * through 12 inside one object header. Reading must use the same ids, since SafeParcel matches
 * fields by id rather than by position.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class workOrderLocation extends AbstractSafeParcelable {

    public static final Parcelable.Creator<workOrderLocation> CREATOR = new UtilsWhenMappings();
    public String write;
    public String read;
    public FloorsFragment MediaBrowserCompatCustomActionResultReceiver;
    public long IconCompatParcelizer;
    public boolean RemoteActionCompatParcelizer;
    public String MediaMetadataCompat;
    public getRegion MediaBrowserCompatItemReceiver;
    public long MediaDescriptionCompat;
    public getRegion MediaBrowserCompatMediaItem;
    public long MediaBrowserCompatSearchResultReceiver;
    public getRegion MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;

    /**
     * Copy constructor: only references are assigned, so the FloorsFragment and getRegion objects
     * end up shared with the source instance, not duplicated.
     */
    workOrderLocation(workOrderLocation workorderlocation) {
        getBuildingScopeArguments.IconCompatParcelizer(workorderlocation);
        this.write = workorderlocation.write;
        this.read = workorderlocation.read;
        this.MediaBrowserCompatCustomActionResultReceiver = workorderlocation.MediaBrowserCompatCustomActionResultReceiver;
        this.IconCompatParcelizer = workorderlocation.IconCompatParcelizer;
        this.RemoteActionCompatParcelizer = workorderlocation.RemoteActionCompatParcelizer;
        this.MediaMetadataCompat = workorderlocation.MediaMetadataCompat;
        this.MediaBrowserCompatItemReceiver = workorderlocation.MediaBrowserCompatItemReceiver;
        this.MediaDescriptionCompat = workorderlocation.MediaDescriptionCompat;
        this.MediaBrowserCompatMediaItem = workorderlocation.MediaBrowserCompatMediaItem;
        this.MediaBrowserCompatSearchResultReceiver = workorderlocation.MediaBrowserCompatSearchResultReceiver;
        this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = workorderlocation.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    }

    /**
     * Parameters map to fields in declaration order; for example, position goes to
     * IconCompatParcelizer and firstValue goes to MediaDescriptionCompat.
     */
    workOrderLocation(String code, String label, FloorsFragment floor, long position, boolean state, String note, getRegion firstRegion, long firstValue, getRegion secondRegion, long secondValue, getRegion thirdRegion) {
        this.write = code;
        this.read = label;
        this.MediaBrowserCompatCustomActionResultReceiver = floor;
        this.IconCompatParcelizer = position;
        this.RemoteActionCompatParcelizer = state;
        this.MediaMetadataCompat = note;
        this.MediaBrowserCompatItemReceiver = firstRegion;
        this.MediaDescriptionCompat = firstValue;
        this.MediaBrowserCompatMediaItem = secondRegion;
        this.MediaBrowserCompatSearchResultReceiver = secondValue;
        this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = thirdRegion;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves room for the total length and returns its position, which
        // finishObjectHeader needs in order to fill in the size afterwards.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Because the last argument is false, a null string is left out of the parcel instead of
        // being written as an explicit null entry.
        SafeParcelWriter.writeString(parcel, 2, this.write, false);
        SafeParcelWriter.writeString(parcel, 3, this.read, false);
        // The write flags are passed on so that nested parcelables are written under the same
        // flags.
        SafeParcelWriter.writeParcelable(parcel, 4, this.MediaBrowserCompatCustomActionResultReceiver, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, this.IconCompatParcelizer);
        SafeParcelWriter.writeBoolean(parcel, 6, this.RemoteActionCompatParcelizer);
        SafeParcelWriter.writeString(parcel, 7, this.MediaMetadataCompat, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.MediaBrowserCompatItemReceiver, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.MediaDescriptionCompat);
        SafeParcelWriter.writeParcelable(parcel, 10, this.MediaBrowserCompatMediaItem, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.MediaBrowserCompatSearchResultReceiver);
        SafeParcelWriter.writeParcelable(parcel, 12, this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver, flags, false);
        // This call must come last, because fields written after it would fall outside the
        // recorded length.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
