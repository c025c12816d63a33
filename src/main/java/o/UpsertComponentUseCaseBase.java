/*
 * Click listener that passes its stored PmTaskDetailFragment to
 * PmTaskDetailFragment.onUpsertClick, whichever View was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.PmTaskDetailFragment;

public final class UpsertComponentUseCaseBase implements View.OnClickListener {
    private PmTaskDetailFragment fragment;

    public UpsertComponentUseCaseBase(PmTaskDetailFragment pmTaskDetailFragment) {
        fragment = pmTaskDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        PmTaskDetailFragment.onUpsertClick(fragment);
    }
}
