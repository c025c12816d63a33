package o;

public final class LocalChangeHolder {
    public static InspectionSyncErrorsTransform dao;
}
