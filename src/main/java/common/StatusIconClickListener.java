/*
 * Captures an image view, a status fragment and a filter state at construction. On each click it
 * forwards all three to StatusFragment.handleStatusIconClick. The clicked View argument is not
 * passed on.
 */
package common;

import android.view.View;
import android.widget.ImageView;

import com.branedex.prism1.phoenix.core.view.fragments.StatusFragment;

public final class StatusIconClickListener implements View.OnClickListener {

    private ImageView imageView;
    private StatusFragment statusFragment;
    private FilterState filters;

    @Override
    public final void onClick(View v) {
        StatusFragment.handleStatusIconClick(imageView, statusFragment, filters);

    }

    public StatusIconClickListener(ImageView imageView, StatusFragment targetView, FilterState filterState) {
        this.imageView = imageView;
        this.statusFragment = targetView;
        this.filters = filterState;
    }

}
