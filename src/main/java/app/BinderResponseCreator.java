/*
 * Rebuilds a parcelled response from a safe-parcel stream. createFromParcel reads tagged fields
 * until the object's end offset, keeping the last value seen for each known id. It then passes all
 * five values to the o.getPaginationshared_releasedefault constructor. newArray supplies typed
 * arrays for the Parcelable framework.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // dataEnd is the absolute parcel position where this object's fields stop, and the loop
      // below reads until it.
      int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
      IBinder binder = null;
      com.google.android.gms.common.ConnectionResult status = null;
      boolean primaryFlag = false;
      boolean secondaryFlag = false;
      // Fields absent from the parcel keep these defaults: null references, false flags and a zero
      // version.
      int versionCode = 0;

      while(parcel.dataPosition() < dataEnd) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     if (fieldId != 5) {
                        // Unknown ids are skipped by their encoded length, so a parcel written
                        // with extra fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        secondaryFlag = SafeParcelReader.readBoolean(parcel, header);
                     }
                  } else {
                     primaryFlag = SafeParcelReader.readBoolean(parcel, header);
                  }
               } else {
                  status = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.ConnectionResult.CREATOR);
               }
            } else {
               binder = SafeParcelReader.readIBinder(parcel, header);
            }
         } else {
            versionCode = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Fails if the reads did not stop exactly at dataEnd, rather than returning a half-read
      // object.
      SafeParcelReader.ensureAtEnd(parcel, dataEnd);
      return new o.getPaginationshared_releasedefault(versionCode, binder, status, primaryFlag, secondaryFlag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new o.getPaginationshared_releasedefault[size];
   }
}
