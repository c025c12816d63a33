/*
 * Safe-parcelable settings holding a version, two ints and a Scope array. writeToParcel emits them
 * as fields 1 to 4 inside one length-prefixed object header, and CREATOR, an
 * o.getOrderingAndPaginateParams, rebuilds the object.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeSettings extends AbstractSafeParcelable {
   final int versionCode;
   private final int mode;
   private final int style;
   @Deprecated
   private final Scope[] scopes;
   public static final Parcelable.Creator<ScopeSettings> CREATOR = new o.getOrderingAndPaginateParams();

   public ScopeSettings(int versionCode, int mode, int style, Scope[] scopes) {
      this.versionCode = versionCode;
      this.mode = mode;
      this.style = style;
      this.scopes = scopes;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Returns the header's position so that finishObjectHeader can patch in the total length
      // after all fields are written.
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
      SafeParcelWriter.writeInt(parcel, 2, this.mode);
      SafeParcelWriter.writeInt(parcel, 3, this.style);
      // With the false flag, a null scopes array writes no field 4 at all.
      SafeParcelWriter.writeTypedArray(parcel, 4, this.scopes, flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
   }
}
