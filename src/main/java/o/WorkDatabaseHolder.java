/*
 * Wraps one WorkDatabase in a public final field set at construction.
 */
package o;

public final class WorkDatabaseHolder {
    public final androidx.work.impl.WorkDatabase database;

    public WorkDatabaseHolder(androidx.work.impl.WorkDatabase database) {
        this.database = database;
    }
}
