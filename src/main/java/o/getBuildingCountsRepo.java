/*
 * Binder interface with one call that sends a Bundle and returns a Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface getBuildingCountsRepo extends IInterface {
    Bundle requestCounts(Bundle bundle);
}
