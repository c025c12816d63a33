package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment;

public final class CreateEquipmentClickListener implements View.OnClickListener {
    private CreateEquipmentFragment fragment;

    public CreateEquipmentClickListener(CreateEquipmentFragment createEquipmentFragment) {
        this.fragment = createEquipmentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateEquipmentFragment.handleClick(this.fragment);
    }
}
