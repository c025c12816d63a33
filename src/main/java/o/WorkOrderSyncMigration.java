/*
 * DatabaseHelper migration step that adds a text column payload_encoding to the events table.
 * Existing rows read null in that column.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class WorkOrderSyncMigration implements
        DatabaseHelper.Migration {

    @Override
    public final void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }

}
