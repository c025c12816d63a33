/*
 * Click listener that sends its stored LoginMainActivity to LoginMainActivity.onCustomActionClick
 * each time the view is clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.LoginMainActivity;

public final class LaborRateUseCaseModuleKtlaborRateUseCaseModule13 implements View.OnClickListener {
    /**
     * The value from the constructor is kept as is. Every click hands this same activity to the
     * static handler.
     */
    private LoginMainActivity loginActivity;

    public LaborRateUseCaseModuleKtlaborRateUseCaseModule13(LoginMainActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginMainActivity.onCustomActionClick(loginActivity);
    }

}
