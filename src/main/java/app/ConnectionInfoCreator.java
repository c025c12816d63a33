/*
 * Rebuilds an object from a safe-parcel Parcel. It reads the object header to find where the data
 * ends, then reads fields in any order until that point: id 1 as a Bundle, 2 as a Feature array, 3
 * as an int and 4 as a telemetry configuration. It then passes all four to the constructor.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned value is the parcel position where this object ends, and the loop stops
      // there.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      Bundle extras = null;
      com.google.android.gms.common.Feature[] features = null;
      int code = 0;
      com.google.android.gms.common.internal.ConnectionTelemetryConfiguration config = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int id = SafeParcelReader.getFieldId(header);
         if (id != 1) {
            if (id != 2) {
               if (id != 3) {
                  if (id != 4) {
                     // Other ids are skipped by the size in their header, so they do not stop the
                     // known fields from parsing.
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     config = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.internal.ConnectionTelemetryConfiguration.CREATOR);
                  }
               } else {
                  code = SafeParcelReader.readInt(parcel, header);
               }
            } else {
               features = SafeParcelReader.createTypedArray(parcel, header, com.google.android.gms.common.Feature.CREATOR);
            }
         } else {
            extras = SafeParcelReader.createBundle(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // Any id never seen keeps its default of null, null, 0 or null.
      return new o.SearchTextArgumentDefault(extras, features, code, config);
   }

   @Override
   public final Object[] newArray(int size) {
      return new o.SearchTextArgumentDefault[size];
   }
}
