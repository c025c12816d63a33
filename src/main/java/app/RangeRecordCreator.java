/*
 * Reads a RangeInfo from a safe-parcel stream. Fields 1 to 5 fill the version, kind, start, end
 * and status in whatever order they arrive, and unknown ids are skipped. After the loop the reader
 * checks that it stopped at the object's end before constructing the result.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class RangeRecordCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
      Long startValue = null;
      // A missing start or end field leaves null here, unlike the int fields, which default to
      // zero.
      Long endValue = null;
      int status = 0;
      int kind = 0;
      int versionCode = 0;

      // A repeated field id overwrites the earlier value, so the last one wins.
      while(parcel.dataPosition() < dataEnd) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        status = SafeParcelReader.readInt(parcel, header);
                     }
                  } else {
                     endValue = SafeParcelReader.readLongObject(parcel, header);
                  }
               } else {
                  startValue = SafeParcelReader.readLongObject(parcel, header);
               }
            } else {
               kind = SafeParcelReader.readInt(parcel, header);
            }
         } else {
            versionCode = SafeParcelReader.readInt(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, dataEnd);
      return new RangeInfo(versionCode, kind, startValue, endValue, status);
   }

   @Override
   public final Object[] newArray(int size) {
      return new RangeInfo[size];
   }
}
