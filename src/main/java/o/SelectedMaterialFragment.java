/*
 * Extends deleteFile.MediaBrowserCompatItemReceiver with a no-argument method and one taking a
 * ResetPasswordFragment.
 */
package o;

public interface SelectedMaterialFragment extends deleteFile.MediaBrowserCompatItemReceiver {
    void accessgetReportFullyDrawnExecutorp();

    void IconCompatParcelizer(ResetPasswordFragment resetPasswordFragment);
}
