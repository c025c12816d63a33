package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Fields absent from the parcel stay null or 0.
      int end = ParcelReader.readHeader(parcel);
      Bundle extras = null;
      ApiFeature[] features = null;
      int code = 0;
      ConnectionConfig config = null;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readFieldHeader(parcel);
         int id = ParcelReader.fieldId(header);
         // Ids 1 to 4 map to extras, features, code and config; any other id is skipped. A
         // repeated id keeps the last value read.
         if (id != 1) {
            if (id != 2) {
               if (id != 3) {
                  if (id != 4) {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     config = ParcelReader.readParcelable(parcel, header, ConnectionConfig.CREATOR);
                  }
               } else {
                  code = ParcelReader.readInt(parcel, header);
               }
            } else {
               features = ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
            }
         } else {
            extras = ParcelReader.readBundle(parcel, header);
         }
      }

      // Checks that reading finished at end.
      ParcelReader.ensureAtEnd(parcel, end);
      return new ConnectionInfo(extras, features, code, config);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ConnectionInfo[size];
   }
}
