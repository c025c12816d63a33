package o;

import android.view.View;

/**
 * Click handler for one person row. It forwards the adapter, holder and person given at
 * construction.
 */
public final class PersonClickListener implements View.OnClickListener {
    private com.branedex.kmm.core.interfaces.data.SimplePerson person;
    private PersonAdapter.PersonViewHolder viewHolder;
    private PersonAdapter adapter;

    @Override
    public final void onClick(View view) {
        // The argument order here is adapter, holder, person.
        PersonAdapter.onPersonClicked(this.adapter, this.viewHolder, this.person);
    }

    public PersonClickListener(PersonAdapter personAdapter, PersonAdapter.PersonViewHolder holder, com.branedex.kmm.core.interfaces.data.SimplePerson simplePerson) {
        this.adapter = personAdapter;
        this.viewHolder = holder;
        this.person = simplePerson;
    }
}
