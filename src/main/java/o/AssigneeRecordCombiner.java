package o;

/**
 * Combines an {@link AssigneeRecord} with a {@link CategoryRecord}.
 */
public final class AssigneeRecordCombiner {
    /**
     * Combine AssigneeRecord with CategoryRecord.
     *
     * @param assigneeRecord AssigneeRecord to combine with CategoryRecord.
     * @param categoryRecord CategoryRecord used for the assignable user.
     * @return the combined record
     */
    public static AssigneeRecord combine(final AssigneeRecord assigneeRecord, final CategoryRecord categoryRecord) {
        // A null assigneeRecord fails here. The entity and assignable user are rebuilt, the latter
        // from the category record, while the key is passed through.
        final AssigneeEntity entity = CompanyConverter.toEntity(assigneeRecord.getEntity());
        final AssignableUserRecord assignableUser = AssignableUserRecordFactory.create(assigneeRecord.getAssignableUser(), categoryRecord);

        final RecordKey key = assigneeRecord.getKey();
        return new AssigneeRecord(entity, assignableUser, key);
    }
}
