/*
 * Click listener that routes each click through PropertySelectionFragment.dispatch, passing the
 * stored fragment in an argument array, two fixed integer constants and the current time cast to
 * an int.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.PropertySelectionFragment;

public final class PropertySelectionClickListener implements View.OnClickListener {
    private PropertySelectionFragment fragment;

    @Override
    public final void onClick(View view) {
        PropertySelectionFragment.dispatch(new Object[]{this.fragment}, -615465690, 615465700, (int) System.currentTimeMillis());
    }

    public PropertySelectionClickListener(PropertySelectionFragment propertySelectionFragment) {
        this.fragment = propertySelectionFragment;
    }
}
