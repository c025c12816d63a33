/*
 * Routes every click on its view to a static handler on the comments fragment, passing the
 * fragment stored at construction.
 */
package o;

import android.view.View;

public final class CommentsClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.CommentsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.branedex.prism1.phoenix.core.view.fragments.CommentsFragment.onViewClicked(this.fragment);
    }

    public CommentsClickListener(com.branedex.prism1.phoenix.core.view.fragments.CommentsFragment commentsFragment) {
        this.fragment = commentsFragment;
    }


}
