/*
 * Wraps one PendingIntent so it can be written as a SafeParcelable, as field 1 inside a
 * length-prefixed object header. CREATOR is the Parcelable entry point used to read it back.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentHolder extends AbstractSafeParcelable {
   public static final android.os.Parcelable.Creator<PendingIntentHolder> CREATOR = new PendingIntentHolderCreator();
   private final PendingIntent pendingIntent;

   public PendingIntentHolder(PendingIntent pendingIntent) {
      this.pendingIntent = pendingIntent;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // object header: magic value and a length placeholder filled in by finishObjectHeader
      parcel.writeInt(-45243);
      parcel.writeInt(0);
      // Payload start offset; the written length is measured from here.
      int start = parcel.dataPosition();
      // Field id 1; the final false means a null PendingIntent is left out rather than written as
      // a null marker.
      SafeParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
