/*
 * Click listener that, on each tap, calls the static DefaultCommentResponsesFragment.invoke with
 * the stored fragment in a one-element array plus integer arguments.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.DefaultCommentResponsesFragment;

public final class MaterialTemplatesTask implements View.OnClickListener {
    private DefaultCommentResponsesFragment fragment;

    public MaterialTemplatesTask(DefaultCommentResponsesFragment defaultCommentResponsesFragment) {
        this.fragment = defaultCommentResponsesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The last argument is the current time in milliseconds cast to int, which keeps only the
        // low 32 bits, so it wraps and can be negative.
        DefaultCommentResponsesFragment.invoke(new Object[]{this.fragment}, -1480612273, 1480612275, (int) System.currentTimeMillis());
    }
}
