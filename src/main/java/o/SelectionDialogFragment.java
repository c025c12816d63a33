/*
 * ServiceHistoryFragment subclass whose RemoteActionCompatParcelizer override ignores its
 * TabRecyclerFragment argument.
 */
package o;

public class SelectionDialogFragment extends ServiceHistoryFragment {
    @Override
    public void RemoteActionCompatParcelizer(TabRecyclerFragment tabRecyclerFragment) {
    }
}
