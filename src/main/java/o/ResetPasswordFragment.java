/*
 * Android IInterface declaring one method that receives a TabRecyclerFragment.
 */
package o;


import com.branedex.prism1.phoenix.core.view.fragments.TabRecyclerFragment;

import android.os.IInterface;

public interface ResetPasswordFragment extends IInterface {
    void RemoteActionCompatParcelizer(TabRecyclerFragment tabRecyclerFragment);
}
