/*
 * Click listener that forwards each click to ActionModule.onSecondaryClick with the module given
 * at construction, ignoring the view.
 */
package o;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
    private ActionModule module;

    public SecondaryClickListener(ActionModule module) {
        this.module = module;
    }

    @Override
    public final void onClick(View view) {
        ActionModule.onSecondaryClick(this.module);
    }
}
