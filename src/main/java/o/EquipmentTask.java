/*
 * Turns a click on any view into a call to CreateMessageFragment.handleClick with the fragment
 * given at construction; the clicked view itself is ignored.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.CreateMessageFragment;

public final class EquipmentTask implements View.OnClickListener {
    private final CreateMessageFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateMessageFragment.handleClick(this.fragment);
    }

    public EquipmentTask(CreateMessageFragment createMessageFragment) {
        this.fragment = createMessageFragment;
    }
}
