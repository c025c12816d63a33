/*
 * Callback that receives a view together with an array of float coordinates.
 */
package o;

import android.view.View;

public interface AddressEntityCompanionio_realm_kotlin_fields9 {
    void IconCompatParcelizer(View view, float[] coordinates);
}
