/*
 * Declares the operations of a SQLite database connection: compiling statements, executing SQL
 * with bind arguments, running queries, updating rows, controlling transactions, setting the
 * version and reporting whether it is open or read-only. Closeable lets it be released with
 * close().
 */
package o;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Closeable;
import java.util.List;

public interface SqlDatabase extends Closeable {
    SupportSQLiteStatement compileStatement(String sql);

    void execute(String sql, Object[] bindArgs);

    List<Pair<String, String>> getAttachedDatabases();

    String getDatabasePath();

    boolean isOpen();

    boolean isReadOnly();

    boolean inTransaction();

    Cursor query(SupportSQLiteQuery query);

    Cursor rawQuery(String sql);

    void setVersion(int version);

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    int updateRows(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    void open(String sql);

    void open();
}
