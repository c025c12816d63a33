/*
 * Hands each click to HelpFragment's static handler for the fragment given at construction,
 * ignoring which view was clicked.
 */
package common;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment;

public final class HelpClickListener implements View.OnClickListener {
    private HelpFragment fragment;

    public HelpClickListener(HelpFragment helpFragment) {
        this.fragment = helpFragment;
    }

    @Override
    public final void onClick(View view) {
        HelpFragment.handleClick(this.fragment);
    }
}
