/*
 * A click handler that passes the adapter, holder and SimplePerson, all captured at construction,
 * to PersonAdapter.Companion.onItemClick. The clicked View is ignored.
 */
package o;

import android.view.View;

public final class PersonClickListener implements View.OnClickListener {
    private com.branedex.kmm.core.interfaces.data.SimplePerson person;
    private PersonAdapter.PersonHolder viewHolder;
    private PersonAdapter adapter;

    @Override
    public final void onClick(View view) {
        PersonAdapter.Companion.onItemClick(this.adapter, this.viewHolder, this.person);
    }

    public PersonClickListener(PersonAdapter personAdapter, PersonAdapter.PersonHolder holder, com.branedex.kmm.core.interfaces.data.SimplePerson simplePerson) {
        this.adapter = personAdapter;
        this.viewHolder = holder;
        this.person = simplePerson;
    }
}
