/*
 * Interface for storing and retrieving one Parcelable value.
 */
package app;

import android.os.Parcelable;

public interface ParcelableContainer {
    void putParcelable(Parcelable parcelable);

    Parcelable getParcelable();

}
