/*
 * Marker interface that adds no methods to Android's Parcelable contract.
 */
package o;

import android.os.Parcelable;

public interface ParcelableArgs extends Parcelable {

}
