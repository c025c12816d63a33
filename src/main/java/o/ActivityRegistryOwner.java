package o;

public interface ActivityRegistryOwner {
    /**
     * Implementers expose the registry used for activity results.
     */
    ResultRegistry getActivityResultRegistry();
}
