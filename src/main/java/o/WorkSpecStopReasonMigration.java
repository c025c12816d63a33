package o;

public final class WorkSpecStopReasonMigration extends DatabaseMigration {
   public WorkSpecStopReasonMigration() {
      super(18, 19);
   }

   @Override
   public final void migrate(SqlDatabase database) {
      // NOT NULL needs a default, so every existing row gets -256.
      database.execSql("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
   }
}
