/*
 * Forwards a tap to StatusModule.performAction with the module, status object and callback
 * captured at construction. The clicked View is not used.
 */
package o;

import android.view.View;
import com.branedex.prism1.phoenix.core.datalayer.model.StatusObject;

public final class StatusClickListener implements View.OnClickListener {
    private StatusModule.Callback $callback;
    private StatusObject $loadingStatus;
    private StatusModule $this_messageUseCaseModule;

    public StatusClickListener(StatusModule statusModule, StatusObject statusObject, StatusModule.Callback callback) {
        this.$this_messageUseCaseModule = statusModule;
        this.$loadingStatus = statusObject;
        this.$callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Arguments keep the constructor's order: module, status object, then callback.
        StatusModule.performAction(this.$this_messageUseCaseModule, this.$loadingStatus, this.$callback);
    }
}
