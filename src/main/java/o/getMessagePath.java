/*
 * Rebuilds a getBuildingArgumentdefault from a safe-parcel. It reads fields by id within the
 * object header, keeps defaults for any that are absent, and passes the nine values to the
 * constructor in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getMessagePath
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // The returned end position bounds the read loop below.
    int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
    int value1 = 0;
    int value2 = 0;
    int value3 = 0;
    int value8 = 0;
    long value4 = 0L;
    long value5 = 0L;
    String value6 = null;
    String value7 = null;
    // Field 9 defaults to -1, unlike the other int and long fields, which default to 0; a parcel
    // without field 9 therefore yields -1.
    int value9 = -1;
    // Each header carries the field number that selects the value being read.
    while (parcel.dataPosition() < end)
    {
      int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header))
      {
      default: 
        // Unknown ids are skipped using the length in their header, so parcels with extra fields
        // still parse.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 9: 
        value9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
        break;
      case 8: 
        value8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
        break;
      case 7: 
        value7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
        break;
      case 6: 
        value6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
        break;
      case 5: 
        value5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
        break;
      case 4: 
        value4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
        break;
      case 3: 
        value3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        value2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
        break;
      case 1: 
        value1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
        break;
      }
    }
    // Throws if the read position is not exactly at the header's end, which catches a length
    // mismatch.
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow field ids 1 to 9. For example, a parcel holding only field 6 yields 0, 0,
    // 0, 0L, 0L, that string, null, 0 and -1.
    return new getBuildingArgumentdefault(value1, value2, value3, value4, value5, value6, value7, value8, value9);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    // Gives the framework a typed array for bulk unparceling.
    return new getBuildingArgumentdefault[size];
  }
}
