package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceRequestCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end is where this object stops in the parcel; fields are read until the position reaches
      // it.
      int end = ParcelReader.readHeader(parcel);
      // Fields absent from the parcel keep these defaults: empty scope and feature arrays, a new
      // empty Bundle, zeros, false and null. requestedFeatures starts as the same empty array as
      // features.
      com.google.android.gms.common.api.Scope[] scopes = ServiceRequest.EMPTY_SCOPES;
      Bundle extras = new Bundle();
      ApiFeature[] features = ServiceRequest.EMPTY_FEATURES;
      ApiFeature[] requestedFeatures = features;
      int version = 0;
      int serviceId = 0;
      int clientVersion = 0;
      boolean enabled = false;
      int mode = 0;
      boolean propagated = false;
      String packageName = null;
      IBinder binder = null;
      android.accounts.Account account = null;
      String tag = null;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readFieldHeader(parcel);
         // Fields are matched by id, not position, so order is free; a repeated id overwrites the
         // earlier value.
         switch(ParcelReader.fieldId(header)) {
         case 1:
            version = ParcelReader.readInt(parcel, header);
            break;
         case 2:
            serviceId = ParcelReader.readInt(parcel, header);
            break;
         case 3:
            clientVersion = ParcelReader.readInt(parcel, header);
            break;
         case 4:
            packageName = ParcelReader.readString(parcel, header);
            break;
         case 5:
            binder = ParcelReader.readBinder(parcel, header);
            break;
         case 6:
            scopes = ParcelReader.readTypedArray(parcel, header, com.google.android.gms.common.api.Scope.CREATOR);
            break;
         case 7:
            extras = ParcelReader.readBundle(parcel, header);
            break;
         case 8:
            account = ParcelReader.readParcelable(parcel, header, android.accounts.Account.CREATOR);
            break;
         case 10:
            features = ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
            break;
         case 11:
            requestedFeatures = ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
            break;
         case 12:
            enabled = ParcelReader.readBoolean(parcel, header);
            break;
         case 13:
            mode = ParcelReader.readInt(parcel, header);
            break;
         case 14:
            propagated = ParcelReader.readBoolean(parcel, header);
            break;
         case 15:
            tag = ParcelReader.readString(parcel, header);
            break;
         default:
            // Unknown ids, including 9, are skipped, so a parcel with extra fields still reads.
            ParcelReader.skipField(parcel, header);
         }
      }

      // Checks that reading finished at end.
      ParcelReader.ensureAtEnd(parcel, end);
      return new ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, features, requestedFeatures, enabled, mode, propagated, tag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ServiceRequest[size];
   }

   /**
    * Writes the same ids that createFromParcel reads, with 9 unused; keep the two in step when
    * adding a field.
    */
   static void writeToParcel(ServiceRequest request, Parcel parcel, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 1, request.version);
      ParcelWriter.writeInt(parcel, 2, request.serviceId);
      ParcelWriter.writeInt(parcel, 3, request.clientVersion);
      ParcelWriter.writeString(parcel, 4, request.packageName, false);
      ParcelWriter.writeStrongBinder(parcel, 5, request.binder, false);
      ParcelWriter.writeParcelableArray(parcel, 6, request.scopes, flags, false);
      ParcelWriter.writeBundle(parcel, 7, request.extras, false);
      ParcelWriter.writeParcelable(parcel, 8, request.account, flags, false);
      ParcelWriter.writeParcelableArray(parcel, 10, request.features, flags, false);
      ParcelWriter.writeParcelableArray(parcel, 11, request.requestedFeatures, flags, false);
      ParcelWriter.writeBoolean(parcel, 12, request.enabled);
      ParcelWriter.writeInt(parcel, 13, request.mode);
      ParcelWriter.writeBoolean(parcel, 14, request.propagated);
      // The tag goes through getTag(), not the field.
      ParcelWriter.writeString(parcel, 15, request.getTag(), false);
      // Completes the header begun at headerPosition, so it must follow every field.
      ParcelWriter.finishObjectHeader(parcel, headerPosition);
   }
}
