package o;

public interface ModelStoreOwner {

    /**
     * The single method, which returns this owner's ModelStore.
     */
    ModelStore getViewModelStore();
}
