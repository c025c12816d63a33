/*
 * Click listener that keeps a HomeActivity and passes it to HomeActivity.onCustomActionClick on
 * each click. The clicked View is ignored.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.HomeActivity;

public final class LaborRateUseCaseModuleKt implements View.OnClickListener {
    private HomeActivity activity;

    public LaborRateUseCaseModuleKt(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity.onCustomActionClick(activity);
    }

}
