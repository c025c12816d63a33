package o;

import android.os.IInterface;

public interface ResetPasswordFragment extends IInterface {
    void RemoteActionCompatParcelizer(TabRecyclerFragment tabRecyclerFragment);
}
