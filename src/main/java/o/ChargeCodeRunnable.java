/*
 * Captures a fragment and a message so that, when run, both are passed in an Object array to
 * ChargeCodeFragment's static dispatch method, along with fixed ints and the current time.
 */
package o;

import com.branedex.prism1.phoenix.core.view.fragments.ChargeCodeFragment;

public final class ChargeCodeRunnable implements Runnable {
    private ChargeCodeFragment fragment;
    private CharSequence message;

    @Override
    public final void run() {
        ChargeCodeFragment.dispatch(new Object[]{this.fragment, this.message}, 1455560156, -1455560154, (int) System.currentTimeMillis());
    }

    public ChargeCodeRunnable(ChargeCodeFragment chargeCodeFragment, CharSequence charSequence) {
        this.fragment = chargeCodeFragment;
        this.message = charSequence;
    }
}
