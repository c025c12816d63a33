/*
 * Click listener bound to a fixed position at construction. Each click forwards that position and
 * the clicked view to the supplied OnReadingClickListener.
 */
package app;

import android.view.View;

public final class ReadingIdClickListener implements View.OnClickListener {
    private OnReadingClickListener listener;
    private int position;

    public ReadingIdClickListener(OnReadingClickListener listener, int pos) {
        this.listener = listener;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        listener.onReadingClick(position, v);
    }

    public interface OnReadingClickListener {
        void onReadingClick(int pos, View v);
    }
}
