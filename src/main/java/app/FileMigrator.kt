/*
 * Runs the migrations that a caller's block configures, on the given coroutine context, and
 * returns the final file. Migrations run in list order, and each one keeps upgrading the current
 * file until it is up to date, so each migration starts from the output of the one before it.
 */
package app

import android.content.Context

import java.io.File

import kotlin.coroutines.CoroutineContext

object FileMigrator {

    @JvmStatic
    suspend fun migrate(context: Context, file: File, coroutineContext: CoroutineContext, block: MigrationBuilder.() -> Unit): File =
        CoroutineRunner.runIn(coroutineContext) {
            val migrator = MigrationBuilder().apply(block)
            var migratedFile = FileLocator.resolve(context, file)

            // Each migration is applied repeatedly until it reports the file as up to date.
            migrator.migrations.forEach { migration ->
                while (!migration.isUpToDate(migratedFile)) {
                    // The loop exits only after isUpToDate returns true for the file that upgrade
                    // returned.
                    migratedFile = migration.upgrade(migratedFile)
                }
            }

            migratedFile
        }
}
