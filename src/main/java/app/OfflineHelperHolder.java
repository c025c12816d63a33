package app;

/**
 * Holds references to offline-related components.
 */
public final class OfflineHelperHolder {
    /**
     * Package-private and unset here; each stays null until assigned.
     */
    ChildEntries childEntries;
    OfflineHelper laborOfflineHelper;
    OfflineChildRepositoryImpl offlineRepository;
}
