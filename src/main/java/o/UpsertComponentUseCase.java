/*
 * Click listener that passes its stored PmTaskDetailFragment to
 * PmTaskDetailFragment$7.onUpsertClick on every click, regardless of the View.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.PmTaskDetailFragment;
import com.branedex.prism1.phoenix.core.view.fragments.PmTaskDetailFragment$7;

public final class UpsertComponentUseCase implements View.OnClickListener {
    private PmTaskDetailFragment fragment;

    public UpsertComponentUseCase(PmTaskDetailFragment pmTaskDetailFragment) {
        fragment = pmTaskDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        PmTaskDetailFragment$7.onUpsertClick(fragment);
    }
}
