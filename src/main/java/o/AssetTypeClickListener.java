/*
 * Forwards a tap to MessageUseCaseModule.performAction with the module, callback and asset type
 * captured at construction. The clicked View is not passed on.
 */
package o;

import android.view.View;
import com.branedex.prism1.phoenix.core.datalayer.model.AssetTypeObject;

public final class AssetTypeClickListener implements View.OnClickListener {
    private AssetTypeObject $assetType;
    private MessageUseCaseModule.Callback $callback;
    private MessageUseCaseModule $this_messageUseCaseModule;

    public AssetTypeClickListener(MessageUseCaseModule messageUseCaseModule, MessageUseCaseModule.Callback callback, AssetTypeObject assetTypeObject) {
        this.$this_messageUseCaseModule = messageUseCaseModule;
        this.$callback = callback;
        this.$assetType = assetTypeObject;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in the order the static method takes them: module, callback, then asset
        // type. This differs from the constructor's order.
        MessageUseCaseModule.performAction(this.$this_messageUseCaseModule, this.$callback, this.$assetType);
    }
}
