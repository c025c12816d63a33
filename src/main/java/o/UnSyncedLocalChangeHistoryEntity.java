package o;

/**
 * Final generic EntityBase subclass, parameterized by PMTaskStepsSectionEntityCompanion of E,
 * adding nothing.
 */
public final class UnSyncedLocalChangeHistoryEntity<E> extends EntityBase<PMTaskStepsSectionEntityCompanion<E>> {
}
