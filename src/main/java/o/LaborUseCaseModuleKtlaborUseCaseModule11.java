/*
 * Click listener that passes its stored HomeActivity to HomeActivity.read on every click. The View
 * argument is not used.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.HomeActivity;

public final class LaborUseCaseModuleKtlaborUseCaseModule11 implements View.OnClickListener {
    /**
     * Set once by the constructor and forwarded as given on each click.
     */
    private HomeActivity activity;

    public LaborUseCaseModuleKtlaborUseCaseModule11(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity.read(activity);
    }

}
