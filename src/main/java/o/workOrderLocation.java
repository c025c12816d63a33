package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class workOrderLocation extends getDueDateParam {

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
        int header = getFinalApiPath.beginObjectHeader(parcel);
        getFinalApiPath.writeString(parcel, 2, this.write, false);
        getFinalApiPath.writeString(parcel, 3, this.read, false);
        getFinalApiPath.writeParcelable(parcel, 4, this.MediaBrowserCompatCustomActionResultReceiver, flags, false);
        getFinalApiPath.writeLong(parcel, 5, this.IconCompatParcelizer);
        getFinalApiPath.writeBoolean(parcel, 6, this.RemoteActionCompatParcelizer);
        getFinalApiPath.writeString(parcel, 7, this.MediaMetadataCompat, false);
        getFinalApiPath.writeParcelable(parcel, 8, this.MediaBrowserCompatItemReceiver, flags, false);
        getFinalApiPath.writeLong(parcel, 9, this.MediaDescriptionCompat);
        getFinalApiPath.writeParcelable(parcel, 10, this.MediaBrowserCompatMediaItem, flags, false);
        getFinalApiPath.writeLong(parcel, 11, this.MediaBrowserCompatSearchResultReceiver);
        getFinalApiPath.writeParcelable(parcel, 12, this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver, flags, false);
        getFinalApiPath.finishObjectHeader(parcel, header);
    }
}
