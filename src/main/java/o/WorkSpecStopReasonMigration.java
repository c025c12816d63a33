/*
 * Room migration from schema 18 to 19 that adds a non-null stop_reason column to WorkSpec, filling
 * existing rows with -256.
 */
package o;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class WorkSpecStopReasonMigration extends Migration {
   public WorkSpecStopReasonMigration() {
      super(18, 19);
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
   }
}
