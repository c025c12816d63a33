/*
 * Tears down an end-icon behaviour. It clears one field of the EndCompoundLayout given to the
 * constructor and removes long-click handling from that layout's checkable icon button.
 */
package o;

public final class CenteredLayoutState extends EndIconBehavior {
    public CenteredLayoutState(com.google.android.material.textfield.EndCompoundLayout endCompoundLayout) {
        super(endCompoundLayout);
    }

    @Override
    final void tearDown() {
        // endLayout is the layout passed to the constructor and stored by EndIconBehavior.
        com.google.android.material.textfield.EndCompoundLayout endCompoundLayout = this.endLayout;
        endCompoundLayout.MediaBrowserCompatSearchResultReceiver = null;
        com.google.android.material.internal.CheckableImageButton checkableImageButton = endCompoundLayout.RatingCompat;
        checkableImageButton.setOnLongClickListener(null);
        IconViewHelper.applyIconInteraction(checkableImageButton, null);
    }
}
