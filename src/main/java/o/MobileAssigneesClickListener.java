/*
 * Click listener that ignores the clicked view and, on each click, passes the presenter, handler
 * and charge code captured at construction to the static MobileAssigneesUseCase.handle.
 */
package o;

import android.view.View;

import com.branedex.kmm.core.interfaces.data.ChargeCode;

public final class MobileAssigneesClickListener implements View.OnClickListener {

    private MobileAssigneesUseCase presenter;
    private MobileAssigneesUseCase.Handler button;
    private ChargeCode item;

    @Override
    public final void onClick(View view) {
        MobileAssigneesUseCase.handle(this.presenter, this.button, this.item);
    }

    public MobileAssigneesClickListener(MobileAssigneesUseCase presenter, MobileAssigneesUseCase.Handler button, ChargeCode item) {
        this.presenter = presenter;
        this.button = button;
        this.item = item;
    }
}
