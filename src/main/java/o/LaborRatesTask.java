/*
 * Click listener that calls EditDetailsFragment.write with the EditDetailsFragment it was built
 * with. The clicked View is not used.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment;

public final class LaborRatesTask implements View.OnClickListener {
    private EditDetailsFragment fragment;

    public LaborRatesTask(EditDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EditDetailsFragment.write(fragment);
    }

}
