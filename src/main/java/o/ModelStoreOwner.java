package o;

import androidx.lifecycle.ViewModelStore;

public interface ModelStoreOwner {

    /**
     * The single method, which returns this owner's ViewModelStore.
     */
    ViewModelStore getViewModelStore();
}
