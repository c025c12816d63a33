/*
 * Room migration from version 17 to 18 that adds two non-null columns to WorkSpec.
 */
package o;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class WorkSpecMigration17To18 extends Migration {
    public WorkSpecMigration17To18() {
        super(17, 18);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // A NOT NULL column needs a default; existing rows get Long.MAX_VALUE here and 0 below.
        db.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807");
        db.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
    }
}
