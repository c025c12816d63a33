package o;

import android.view.View;

/**
 * A view binder to bind a view for a specific data item type.
 *
 * @param <T> Type of the data item
 */
public interface ItemBinder<T> {
    /**
     * Performs binding of a data item of some type into the supplied view instance.
     *
     * @param itemView View to bind the data item onto
     * @param data Data item to bind
     * @param position Position of the data item
     */
    public void bind(View itemView, T data, int position);
}
