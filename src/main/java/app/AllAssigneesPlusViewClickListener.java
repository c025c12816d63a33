/*
 * Click handler that ignores the clicked view and calls the static
 * AllAssigneesFragmentPlus.onViewClicked with the instance stored by the constructor.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus;

public final class AllAssigneesPlusViewClickListener implements View.OnClickListener {
    private AllAssigneesFragmentPlus plus;

    @Override
    public void onClick(View view) {
        AllAssigneesFragmentPlus.onViewClicked(this.plus);
    }

    public AllAssigneesPlusViewClickListener(AllAssigneesFragmentPlus allAssigneesFragmentPlus) {
        this.plus = allAssigneesFragmentPlus;
    }
}
