package app;

public interface RefrigerantChargeListener {
    /**
     * Listeners receive Integer values; remove a listener with the same instance that was added.
     */
    void addOnTrimMemoryListener(ValueListener<Integer> listener);

    void removeOnTrimMemoryListener(ValueListener<Integer> listener);
}
