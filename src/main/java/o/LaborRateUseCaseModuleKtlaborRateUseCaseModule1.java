/*
 * Click listener that forwards a stored WorkOrderEntityCompanionio_realm_kotlin_fields37 to
 * LoginMainActivity.onCompanionClick whenever the view is clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.LoginMainActivity;

public final class LaborRateUseCaseModuleKtlaborRateUseCaseModule1 implements View.OnClickListener {
    /**
     * Set once by the constructor and passed on unchanged, so the click handler receives whatever
     * was given, including null.
     */
    private  WorkOrderEntityCompanionio_realm_kotlin_fields37 companion;

    public LaborRateUseCaseModuleKtlaborRateUseCaseModule1( WorkOrderEntityCompanionio_realm_kotlin_fields37 companion) {
        this.companion = companion;
    }

    @Override
    public final void onClick(View view) {
        LoginMainActivity.onCompanionClick(companion);
    }

}
