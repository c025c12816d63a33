/*
 * A holder for six ints, a flag and a name, carried through parcels in the Play services
 * SafeParcelable format. writeToParcel tags each field with a fixed id from 2 to 9 inside an
 * object header, and CREATOR rebuilds instances from that layout. The ids written here and the ids
 * read there must stay in step.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord
  extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
  public static final Parcelable.Creator<ParcelableRecord> CREATOR = new IntsFlagStringParcelCreator();
  public int firstValue;
  public int secondValue;
  public int thirdValue;
  public int fourthValue;
  public int fifthValue;
  public int sixthValue;
  public boolean enabled;
  public String name;
  
  public ParcelableRecord(int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, int sixthValue, boolean enabled, String name)
  {
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.sixthValue = sixthValue;
    this.enabled = enabled;
    this.name = name;
  }
  
  /**
   * Leaves every field at its default, for code that sets the fields one by one.
   */
  public ParcelableRecord() {}
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // Opens a header whose length finishObjectHeader fills in, so every field write must happen
    // between the two calls.
    int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 2, this.firstValue);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 3, this.secondValue);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 4, this.thirdValue);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 5, this.fourthValue);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 6, this.fifthValue);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 7, this.sixthValue);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 8, this.enabled);
    // Passing false means a null name is left out of the parcel rather than written as a null
    // entry.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 9, this.name, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
