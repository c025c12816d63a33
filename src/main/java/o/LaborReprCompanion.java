/*
 * Parcelable.Creator that rebuilds a ParcelableIntStringArray from a Parcel written in
 * SafeParcelable layout. It reads an int and a string array by field id.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class LaborReprCompanion implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the offset where this object ends, and the loop reads headers until the parcel
    // position reaches it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // These defaults stand if a field is absent: the int stays 0 and the array stays null.
    String[] strings = null;
    int i = 0;
    // Field 2 holds an int, field 3 a string array; any other field is skipped.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          i = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          strings =
              SafeParcelReader.createStringArray(
                  parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading stopped exactly at the end offset, so a malformed parcel fails here
    // instead of leaving the position wrong.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ParcelableIntStringArray(i, strings);
  }

  @Override
  public final Object[] newArray(int size) {
    // Makes a typed array of nulls of the requested length, as Parcelable.Creator requires.
    return new ParcelableIntStringArray[size];
  }

}
