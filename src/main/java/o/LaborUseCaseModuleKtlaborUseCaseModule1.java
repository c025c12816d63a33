/*
 * Click listener that passes its stored HomeActivity to HomeActivity.onSearchClick on every click.
 * The clicked View is ignored.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.HomeActivity;

public final class LaborUseCaseModuleKtlaborUseCaseModule1 implements View.OnClickListener {
    /**
     * Set once by the constructor and handed over unchanged, including null.
     */
    private HomeActivity activity;

    public LaborUseCaseModuleKtlaborUseCaseModule1(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity.onSearchClick(activity);
    }

}
