/*
 * Click listener that disregards the clicked view and calls FilesFragment.handleClick with the
 * fragment passed to its constructor.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.FilesFragment;

public final class FilesFragmentClickListener implements View.OnClickListener {
    private FilesFragment fragment;

    @Override
    public final void onClick(View view) {
        FilesFragment.handleClick(this.fragment);
    }

    public FilesFragmentClickListener(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }
}
