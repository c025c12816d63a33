/*
 * Turns a view click into a call to CreateMessageFragment.dispatch, passing along the fragment
 * stored at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.CreateMessageFragment;

public final class MessageSendListener
implements View.OnClickListener {
    private CreateMessageFragment fragment;

    @Override
    public final void onClick(View view) {
        Object[] args = new Object[]{this.fragment};
        // The fragment travels in a one-element array, and the int cast keeps only the low 32 bits
        // of the current time.
        CreateMessageFragment.dispatch(args, 180815644, -180815636, (int)System.currentTimeMillis());
    }

    public MessageSendListener(CreateMessageFragment createMessageFragment) {
        this.fragment = createMessageFragment;
    }
}
