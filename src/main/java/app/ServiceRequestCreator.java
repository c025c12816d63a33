/*
 * Converts a ServiceRequest to and from the safe-parcel format. writeToParcel writes each field
 * under a fixed id, 1 to 15 except 9, between starting and finishing an object header.
 * createFromParcel reads ids in any order into locals and builds a new request from them. An id
 * that is absent falls back to a default, so a parcel that lacks some fields still yields a
 * request.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceRequestCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // These are the defaults for absent fields: the shared empty scope and feature arrays, a
      // fresh Bundle, zero, false and null.
      com.google.android.gms.common.api.Scope[] scopes = ServiceRequest.EMPTY_SCOPES;
      Bundle extras = new Bundle();
      ApiFeature[] features = ServiceRequest.EMPTY_FEATURES;
      // Both feature arrays start as the same ServiceRequest.EMPTY_FEATURES object, and only ids
      // 10 and 11 replace them.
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
         int header = SafeParcelReader.readHeader(parcel);
         // If an id repeats, its later value overwrites the earlier one.
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            version = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            serviceId = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            clientVersion = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            packageName = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            binder = SafeParcelReader.readIBinder(parcel, header);
            break;
         case 6:
            scopes = SafeParcelReader.createTypedArray(parcel, header, com.google.android.gms.common.api.Scope.CREATOR);
            break;
         case 7:
            extras = SafeParcelReader.createBundle(parcel, header);
            break;
         case 8:
            account = SafeParcelReader.createParcelable(parcel, header, android.accounts.Account.CREATOR);
            break;
         case 10:
            features = SafeParcelReader.createTypedArray(parcel, header, ApiFeature.CREATOR);
            break;
         case 11:
            requestedFeatures = SafeParcelReader.createTypedArray(parcel, header, ApiFeature.CREATOR);
            break;
         case 12:
            enabled = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 13:
            mode = SafeParcelReader.readInt(parcel, header);
            break;
         case 14:
            propagated = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 15:
            tag = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Id 9 and any other unlisted id are skipped by size, so the fields around them still
            // parse.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the end recorded in the header.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // The arguments follow id order from 1 to 15.
      return new ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, features, requestedFeatures, enabled, mode, propagated, tag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ServiceRequest[size];
   }

   /**
    * Each id written here is read back into the same field by the matching case in
    * createFromParcel, so a new field needs the same id in both.
    */
   static void writeToParcel(ServiceRequest request, Parcel parcel, int flags) {
      // The returned position is where finishObjectHeader later fills in the object's size, so
      // every write must fall between the two calls.
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, request.version);
      SafeParcelWriter.writeInt(parcel, 2, request.serviceId);
      SafeParcelWriter.writeInt(parcel, 3, request.clientVersion);
      // With writeNull false, a null value is omitted; for example, a null scopes array is left
      // out here and comes back as EMPTY_SCOPES, and a null extras comes back as a new Bundle.
      SafeParcelWriter.writeString(parcel, 4, request.packageName, false);
      SafeParcelWriter.writeIBinder(parcel, 5, request.binder, false);
      // The flags are passed on to each element's own parcel writing.
      SafeParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags, false);
      SafeParcelWriter.writeBundle(parcel, 7, request.extras, false);
      SafeParcelWriter.writeParcelable(parcel, 8, request.account, flags, false);
      SafeParcelWriter.writeTypedArray(parcel, 10, request.features, flags, false);
      SafeParcelWriter.writeTypedArray(parcel, 11, request.requestedFeatures, flags, false);
      SafeParcelWriter.writeBoolean(parcel, 12, request.enabled);
      SafeParcelWriter.writeInt(parcel, 13, request.mode);
      SafeParcelWriter.writeBoolean(parcel, 14, request.propagated);
      // The tag goes through getDescription(), not the field.
      SafeParcelWriter.writeString(parcel, 15, request.getDescription(), false);
      SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
   }
}
