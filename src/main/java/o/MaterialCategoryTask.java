/*
 * Forwards focus changes to EditDetailsFragment.onFieldFocusChanged with the stored fragment and
 * the new focus state. The View argument is ignored.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment;

public final class MaterialCategoryTask implements View.OnFocusChangeListener {
    private EditDetailsFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditDetailsFragment.onFieldFocusChanged(this.fragment, hasFocus);
    }

    public MaterialCategoryTask(EditDetailsFragment editDetailsFragment) {
        this.fragment = editDetailsFragment;
    }
}
