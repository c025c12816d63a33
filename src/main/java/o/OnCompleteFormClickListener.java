/*
 * Forwards each click to OnCompleteFormFragment.dispatchComplete with the stored fragment wrapped
 * in a one-element Object array.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.OnCompleteFormFragment;

public final class OnCompleteFormClickListener implements View.OnClickListener {
    private final OnCompleteFormFragment fragment;

    @Override
    public final void onClick(View view) {
        // After the array come two fixed ints and the current time cast to int; the clicked view
        // is not passed.
        OnCompleteFormFragment.dispatchComplete(new Object[]{this.fragment}, -534329304, 534329306, (int) System.currentTimeMillis());
    }

    public OnCompleteFormClickListener(OnCompleteFormFragment f) {
        this.fragment = f;
    }
}
