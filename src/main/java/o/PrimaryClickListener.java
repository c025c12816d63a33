/*
 * Click listener that holds an ActionModule and forwards each click to
 * ActionModule.onPrimaryClick; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {
    private ActionModule module;

    public PrimaryClickListener(ActionModule module) {
        this.module = module;
    }

    @Override
    public final void onClick(View view) {
        ActionModule.onPrimaryClick(this.module);
    }
}
