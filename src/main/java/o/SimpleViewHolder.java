/*
 * RecyclerView ViewHolder that only wraps the view it is given.
 */
package o;

import android.view.View;

public class SimpleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
