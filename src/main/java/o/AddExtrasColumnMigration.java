/*
 * Schema migration that adds a nullable extras BLOB column to transport_contexts and widens its
 * unique index from backend and priority to backend, priority and extras.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class AddExtrasColumnMigration implements WorkflowStatusRepository.Migration {
    @Override
    public final void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // Created before the old index is dropped, so the table carries one of the two indexes at
        // each step. Existing rows get NULL extras, which SQLite treats as distinct from one
        // another in a unique index.
        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        database.execSQL("DROP INDEX contexts_backend_priority");
    }
}
