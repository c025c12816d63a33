/*
 * Reserves headerHeight pixels above every item the callback marks as a header, then during
 * drawing paints one shared header view above each item that starts a new group. The callback
 * supplies group keys, titles and header flags by position; the header view is inflated, measured
 * and laid out once and then redrawn at each item's offset.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Draws a sticky header above the first item of each group.
 */
public final class DataLoaderConfig extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    private final int headerHeight;
    private final StickyHeaderCallback callback;
    private View header;
    private TextView title;
    private View divider;
    private TextView subtitle;

    public DataLoaderConfig(int headerHeight, StickyHeaderCallback callback) {
        this.headerHeight = headerHeight;
        this.callback = callback;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // The int returned for the view is the position passed to the callback.
        int position = androidx.recyclerview.widget.RecyclerView.MediaMetadataCompat(view);
        if (callback.isHeader(position)) {
            rect.top = headerHeight;
        }
    }

    @Override
    public final void aCi_(Canvas canvas, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.State state) {
        int visibility;
        super.aCi_(canvas, recyclerView, state);
        // Inflated on the first draw only; its measurements use the RecyclerView's size at that
        // moment and are not redone later.
        if (header == null) {
            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.instabug_list_sticky_header_layout, recyclerView, false);
            header = inflate;
            title = (TextView) inflate.findViewById(R.id.ib_list_item_sticky_title);
            subtitle = (TextView) header.findViewById(R.id.ib_list_item_sticky_subtitle);
            divider = header.findViewById(R.id.ib_list_item_sticky_divider);
            // Width is forced to the list width (EXACTLY) and height left unbounded (UNSPECIFIED),
            // each reduced by padding via getChildMeasureSpec.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), 1073741824);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), 0);
            header.measure(ViewGroup.getChildMeasureSpec(widthSpec, recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(), header.getLayoutParams().width),
                    ViewGroup.getChildMeasureSpec(heightSpec, recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), header.getLayoutParams().height));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        String currentGroupKey = "";
        for (int index = 0; index < recyclerView.getChildCount(); index++) {
            View child = recyclerView.getChildAt(index);
            int position = androidx.recyclerview.widget.RecyclerView.MediaMetadataCompat(child);
            String childGroupKey = callback.getGroupKey(position);
            // A header is drawn when the key is null, differs from the last drawn key, or the
            // position is a header.
            if (childGroupKey == null || !childGroupKey.equals(currentGroupKey) || callback.isHeader(position)) {
                title.setText(callback.getGroupTitle(position));
                // The subtitle shows the group key itself, not a second title.
                subtitle.setText(callback.getGroupKey(position));
                View view = divider;
                // The divider is hidden (GONE) only above position 0.
                if (position == 0) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                view.setVisibility(visibility);
                View headerView = header;
                canvas.save();
                // Shifts the canvas so the header's bottom edge meets the child's top; save and
                // restore keep the translation from leaking into later drawing.
                canvas.translate(0.0f, child.getTop() - headerView.getHeight());
                headerView.draw(canvas);
                canvas.restore();
                currentGroupKey = childGroupKey;
            }
        }
    }

    public interface StickyHeaderCallback {
        String getGroupKey(int position);
        String getGroupTitle(int position);
        boolean isHeader(int position);
    }
}
