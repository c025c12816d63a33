/*
 * Callback that takes a carousel result object and passes it, with the stored AddWorkFragment, to
 * the fragment's static dispatch routine.
 */
package app;

import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity;

public final class AddWorkResultCallback implements ObjectConsumer {
    private com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment fragment;

    // Forwards the received result to the fragment's dispatcher.
    @Override
    public void accept(Object obj) {
        // The cast throws ClassCastException when obj is not an
        // AttachmentsPreviewCarouselActivity.Result. Dispatch gets the fragment first and the
        // result second, plus the clock narrowed to int.
        com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment.dispatch(new Object[]{this.fragment, (AttachmentsPreviewCarouselActivity.Result) obj}, -227044088, 227044107, (int) System.currentTimeMillis());
    }

    public AddWorkResultCallback(com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment addWorkFragment) {
        this.fragment = addWorkFragment;
    }
}
