/*
 * Adapts a List to spinner-style views using the platform spinner item and dropdown layouts,
 * writing each element's text into a TextView. When the list is a getPersonOrgId, setItems hooks
 * one shared callback into it, so each of the callback's five notifications calls
 * notifyDataSetChanged, and setItems moves that hook when the list is replaced. getView and
 * getDropDownView differ only in the layout they pass to createView.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public final class getPropertyId<T> extends BaseAdapter {
    private List<T> items;
    private final int resource;
    private final Context context;
    /**
     * Created with the first observable list and reused for every later one, so the same object
     * goes to both the old list and the new one.
     */
    private getPersonOrgId.MediaBrowserCompatCustomActionResultReceiver listChangedCallback;
    private final LayoutInflater inflater;
    private final int dropDownResource;
    private final int textViewId;

    public getPropertyId(Context context, List<T> list) {
        this.context = context;
        this.resource = android.R.layout.simple_spinner_item;
        this.dropDownResource = android.R.layout.simple_spinner_dropdown_item;
        // Zero means the item view itself is the TextView; nothing here sets another id.
        this.textViewId = 0;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.inflater = layoutInflater;
        // items starts null, so a non-null list is always stored; a null list leaves items null,
        // and getCount then fails on first use.
        setItems(list);
    }

    public final void setItems(List<T> list) {
        List<T> previous = this.items;
        // Passing the list already held does nothing, not even a refresh, so in-place edits to a
        // plain List need an explicit notifyDataSetChanged.
        if (previous != list) {
            if (previous instanceof getPersonOrgId) {
                ((getPersonOrgId) previous).RemoteActionCompatParcelizer(this.listChangedCallback);
            }
            this.items = list;
            // The old observable list has received the callback through
            // RemoteActionCompatParcelizer; a new one receives it through IconCompatParcelizer,
            // and a plain List gets none.
            if (list instanceof getPersonOrgId) {
                if (this.listChangedCallback == null) {
                    // Refreshes the adapter on any change of an observable list
                    this.listChangedCallback = new getPersonOrgId.MediaBrowserCompatCustomActionResultReceiver() {
                        @Override
                        public final void read(getPersonOrgId sender) {
                            getPropertyId.this.notifyDataSetChanged();
                        }

                        @Override
                        public final void write(getPersonOrgId sender) {
                            getPropertyId.this.notifyDataSetChanged();
                        }

                        @Override
                        public final void IconCompatParcelizer(getPersonOrgId sender) {
                            getPropertyId.this.notifyDataSetChanged();
                        }

                        @Override
                        public final void MediaBrowserCompatCustomActionResultReceiver(getPersonOrgId sender) {
                            getPropertyId.this.notifyDataSetChanged();
                        }

                        @Override
                        public final void RemoteActionCompatParcelizer(getPersonOrgId sender) {
                            getPropertyId.this.notifyDataSetChanged();
                        }
                    };
                }
                ((getPersonOrgId) this.items).IconCompatParcelizer(this.listChangedCallback);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position, so an item's id shifts whenever items move.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        return createView(this.resource, i, view, viewGroup);
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return createView(this.dropDownResource, i, view, viewGroup);
    }

    private View createView(int layoutResource, int position, View view, ViewGroup viewGroup) {
        View itemView = view;
        if (itemView == null) {
            // With no view to reuse, a zero layout gives a bare TextView; otherwise the layout is
            // inflated without attaching it to the parent, as adapter views must be returned
            // unattached.
            if (layoutResource == 0) {
                itemView = new TextView(this.context);
            } else {
                itemView = this.inflater.inflate(layoutResource, viewGroup, false);
            }
        }
        // With textViewId 0 the whole view is cast, so a layout whose root is not a TextView
        // throws ClassCastException.
        TextView textView = (TextView) (this.textViewId == 0 ? itemView : itemView.findViewById(this.textViewId));
        Object item = this.items.get(position);
        // A CharSequence keeps any spans; anything else goes through String.valueOf, so 42 shows
        // "42" and null shows "null".
        if (item instanceof CharSequence) {
            textView.setText((CharSequence) item);
        } else {
            textView.setText(String.valueOf(item));
        }
        return itemView;
    }
}
