/*
 * Forwards focus changes to EditDetailsFragment.onFieldFocusChanged, passing the fragment given at
 * construction and whether focus was gained; the view that changed focus is not passed on.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment;

public final class EditDetailsFocusListener implements View.OnFocusChangeListener {
    private EditDetailsFragment editDetailsFragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditDetailsFragment.onFieldFocusChanged(this.editDetailsFragment, hasFocus);
    }

    public EditDetailsFocusListener(EditDetailsFragment editDetailsFragment) {
        this.editDetailsFragment = editDetailsFragment;
    }
}
