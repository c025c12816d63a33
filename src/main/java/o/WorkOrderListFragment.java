/*
 * Holds an immutable snapshot of a list's paging state: id, name, offsets, page size, total count,
 * position, three optional timestamps and a sync flag. Each with method returns a new instance
 * with some fields replaced and the rest copied. Every copy goes through the full constructor, so
 * the null and range checks run again. Because every field is final, a snapshot can be shared
 * freely. A change means building a new snapshot through one of the with methods.
 */
package o;

final class WorkOrderListFragment {

    final String id;

    final String name;

    final long startOffset;

    final long endOffset;

    final long pageSize;

    final long totalCount;

    final long position;

    /**
     * Boxed Long, so null is allowed here and in updatedAt and deletedAt.
     */
    final Long createdAt;

    final Long updatedAt;

    final Long deletedAt;

    /**
     * Three states are possible, null, true and false, though withTimestamps never stores false.
     */
    final Boolean synced;

    // a false flag is kept as null
    final WorkOrderListFragment withTimestamps(Long updatedAt,
                                                  Long deletedAt,
                                                  Boolean synced) {
        // createdAt and the other fields are kept. true and null pass through unchanged.
        return new WorkOrderListFragment(id, name, startOffset, endOffset, pageSize, totalCount,
                position,
                createdAt, updatedAt, deletedAt, synced == null || synced ? synced : null);
    }

    final WorkOrderListFragment withPosition(long newPosition, long id) {
        // newPosition is checked again by the constructor, so a negative value throws.
        return new WorkOrderListFragment(this.id, name, startOffset, endOffset, pageSize,
                totalCount, newPosition, id, updatedAt, deletedAt, synced);
    }

    final WorkOrderListFragment withTotalCount(long newTotalCount) {
        // totalCount is not range-checked, so any long, negative included, is accepted.
        return new WorkOrderListFragment(id, name, startOffset, endOffset, pageSize,
                newTotalCount, position, createdAt, updatedAt, deletedAt, synced);
    }

    WorkOrderListFragment(String id, String name, long startOffset, long endOffset, long totalCount,
            long position, Long createdAt, Long updatedAt, Long deletedAt, Boolean synced) {
        this(id, name, 0, 0, 0, totalCount, 0, null, null, null, null);
    }

    WorkOrderListFragment(String id, String name, long startOffset, long endOffset,
            long pageSize, long totalCount, long position, Long createdAt, Long updatedAt,
            Long deletedAt, Boolean synced) {
        // id and name go to Preconditions.checkNotNull. Offsets, pageSize and position must be non-negative,
        // and totalCount and timestamps are unchecked.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(id);
        // The gms Preconditions throw NullPointerException here and IllegalArgumentException from
        // checkArgument.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(name);
        com.google.android.gms.common.internal.Preconditions.checkArgument(startOffset >= 0);
        com.google.android.gms.common.internal.Preconditions.checkArgument(endOffset >= 0);
        com.google.android.gms.common.internal.Preconditions.checkArgument(pageSize >= 0);
        com.google.android.gms.common.internal.Preconditions.checkArgument(position >= 0);
        this.id = id;
        this.name = name;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.position = position;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.synced = synced;
    }
}
