/*
 * Holds a FragmentHostCallback. Instances come only from the static wrap factory, because the
 * constructor is private.
 */
package o;

import androidx.fragment.app.FragmentHostCallback;

public class FragmentHostWrapper {
    final FragmentHostCallback<?> callback;

    public static FragmentHostWrapper wrap(FragmentHostCallback<?> callback) {
        return new FragmentHostWrapper(callback);
    }

    private FragmentHostWrapper(FragmentHostCallback<?> callback) {
        this.callback = callback;
    }
}
