package o;

public final class WorkSpecMigration17To18 extends LaborRateEntityCompanionio_realm_kotlin_fields6 {
    public WorkSpecMigration17To18() {
        // Applies only when upgrading the schema from version 17 to 18.
        super(17, 18);
    }

    @Override
    public final void read(LinkedEntityCompanionio_realm_kotlin_fields3 db) {
        // A NOT NULL column added by ALTER TABLE needs a default; existing rows get
        // Long.MAX_VALUE.
        db.read("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807");
        db.read("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
    }
}
