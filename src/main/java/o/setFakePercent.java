/*
 * Click listener that passes its stored Function0 to LoaderUtils.IconCompatParcelizer on every
 * click, ignoring which view was clicked.
 */
package o;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class setFakePercent implements android.view.View.OnClickListener {
    
    @Override
    public final void onClick(View view) {
       LoaderUtils.IconCompatParcelizer(action);
    }

    
    private Function0 action;

    public setFakePercent(Function0 action) {
        this.action = action;
    }


}
