package app;

@Deprecated
public interface ComponentLifecycleRegistryOwner extends ComponentLifecycleOwner {
    ComponentLifecycleRegistry getRegistry();

    @Override
    default ComponentLifecycle getLifecycle() {
        // The registry serves as the lifecycle, so implementers supply only getRegistry.
        return getRegistry();
    }
}
