/*
 * Binder interface with a single callback method that receives a Bundle of details.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface DetailsCallback extends IInterface {
    void deliverDetails(Bundle bundle);
}
