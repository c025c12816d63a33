package o;

public final class LaborOfflineHelper {
    String label;
    MessageAudienceRepositoryImpl repository;
    String offlineId;
}
