package o

/**
 * Removes finished work specs that are past their retention time and that no unfinished work depends on.
 */
public final class PruneWork(private val clock: Clock) : DatabaseManager.Task() {
    override fun onOpen(db: Database) {
        super.onOpen(db)
        db.beginTransaction()
        try {
            // A spec is deleted only if its retention ended before the clock time minus
            // PRUNE_THRESHOLD and every spec depending on it is also in state 2, 3 or 5.
            db.execSql(
                "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " +
                    (clock.toTimestamp() - RetentionConfig.PRUNE_THRESHOLD) +
                    " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))"
            )
            db.markTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
