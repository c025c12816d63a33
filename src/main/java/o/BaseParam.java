/*
 * Parcelable base fixing describeContents at 0, so subclasses report no special contents.
 */
package o;

import android.os.Parcelable;

public abstract class BaseParam implements Parcelable {

  @Override public final int describeContents() {
    return 0;
  }
}
