/*
 * Parcelable.Creator that rebuilds a FloorsFragment from a SafeParcel-encoded Parcel. It reads the
 * object header to find the end position, then loops over the field headers. Each known field id
 * is stored in a local variable and unknown ids are skipped. At the end it builds the fragment
 * from those locals.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class FloorsFragmentCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults: 0 for the int and the primitive long, and
    // null for the strings and boxed numbers.
    int intField = 0;
    String stringField = null;
    Long longObjectField = null;
    Float floatField = null;
    String secondStringField = null;
    String thirdStringField = null;
    Double doubleField = null;
    long longField = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          intField = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          stringField = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          longField = SafeParcelReader.readLong(parcel, header);
          break;
        case 4:
          longObjectField = SafeParcelReader.readLongObject(parcel, header);
          break;
        case 5:
          floatField = SafeParcelReader.readFloatObject(parcel, header);
          break;
        case 6:
          secondStringField = SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          thirdStringField = SafeParcelReader.createString(parcel, header);
          break;
        case 8:
          doubleField = SafeParcelReader.readDoubleObject(parcel, header);
          break;
        default:
          // Skipping unknown ids lets a parcel that carries extra field ids still be read.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading stopped exactly at the end position recorded in the header, and fails
    // otherwise.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new FloorsFragment(intField, stringField, longField, longObjectField, floatField, secondStringField,
                              thirdStringField, doubleField);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns a FloorsFragment array of the requested length with every entry null.
    return new FloorsFragment[i];
  }
}
