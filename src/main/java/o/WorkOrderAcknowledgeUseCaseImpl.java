/*
 * A click listener bound to a DotIndicator and a position. Each click passes both values to
 * DotIndicator.onDotClick.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.util.viewpagerdotsindicator.DotIndicator;

public final class WorkOrderAcknowledgeUseCaseImpl implements View.OnClickListener {
    private DotIndicator dotIndicator;
    private int position;

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        DotIndicator.onDotClick(this.dotIndicator, this.position);
    }

    public WorkOrderAcknowledgeUseCaseImpl(DotIndicator dotIndicator, int i) {
        super();
        this.dotIndicator = dotIndicator;
        this.position = i;
    }
}
