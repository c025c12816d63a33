/*
 * On every focus change, gained or lost, reads the pager's current value through write and passes
 * it back to update.
 */
package app;

import android.view.View;

public final class PagerFocusListener implements View.OnFocusChangeListener {
    private PagerController pager;

    public PagerFocusListener(PagerController pager) {
        this.pager = pager;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.pager.update(this.pager.write());
    }
}
