/*
 * Click handler that ignores the clicked view and calls the static
 * AllAssigneesFragmentPlus.onItemClicked with the instance stored by the constructor.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus;

public final class AllAssigneesPlusItemClickListener implements View.OnClickListener {
    private AllAssigneesFragmentPlus plus;

    @Override
    public void onClick(View view) {
        AllAssigneesFragmentPlus.onItemClicked(this.plus);
    }

    public AllAssigneesPlusItemClickListener(AllAssigneesFragmentPlus allAssigneesFragmentPlus) {
        this.plus = allAssigneesFragmentPlus;
    }
}
