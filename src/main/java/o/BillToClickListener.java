/*
 * Click listener bound to a BillToAdapter, one of its view holders and a BillToModel; each click
 * passes them to the adapter's static onBillToClick.
 */
package o;

import android.view.View;
import com.branedex.kmm.core.interfaces.data.BillToModel;

public final class BillToClickListener implements View.OnClickListener {
    private BillToAdapter module;
    private BillToModel billToModel;
    private BillToAdapter.ViewHolder writer;

    public BillToClickListener(BillToAdapter adapter, BillToAdapter.ViewHolder holder, BillToModel billToModel) {
        this.module = adapter;
        this.writer = holder;
        this.billToModel = billToModel;
    }

    @Override
    public final void onClick(View view) {
        // Here module holds the adapter and writer holds the view holder, as the constructor
        // assigns them.
        BillToAdapter.onBillToClick(this.module, this.writer, this.billToModel);
    }
}
