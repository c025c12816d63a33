/*
 * Click listener that ignores the clicked view and, on each click, passes the presenter and
 * barcode captured at construction to the static MessageUseCaseModule.handleBarcode.
 */
package o;

import android.view.View;

import com.branedex.kmm.core.interfaces.data.Barcode;

public final class MobileAssigneesBarcodeClickListener implements View.OnClickListener {

    private MessageUseCaseModule presenter;
    private Barcode barcode;

    @Override
    public final void onClick(View view) {
        MessageUseCaseModule.handleBarcode(this.presenter, this.barcode);
    }

    public MobileAssigneesBarcodeClickListener(MessageUseCaseModule presenter, Barcode barcode) {
        this.presenter = presenter;
        this.barcode = barcode;
    }
}
