/*
 * Captures a query request made of the owning DatabaseAccess, a name, a parameter map and a result
 * callback. When it is applied to an SQLiteDatabase, it passes those values together with the
 * database to DatabaseAccess.dispatch and returns the result cast to QueryResult.
 */
package app;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public final class DatabaseQueryOperation implements DatabaseAccess.Operation {
    private DatabaseAccess owner;
    private String name;
    private Map params;
    private QueryResult.Callback receiver;

    /**
     * The database cast runs while the array is built, so a non-SQLiteDatabase argument fails
     * before dispatch is called.
     */
    @Override
    public final Object apply(Object database) {
        // resolved through DatabaseAccess's numeric dispatch table
        return (QueryResult) DatabaseAccess.dispatch(new Object[]{
                this.owner,
                this.name,
                this.params,
                this.receiver,
                (SQLiteDatabase) database
        },2095497976,-2095497975, System.identityHashCode(this.owner));
    }

    public DatabaseQueryOperation(DatabaseAccess owner, String name, Map params, QueryResult.Callback receiver) {
        this.owner = owner;
        this.name = name;
        this.params = params;
        this.receiver = receiver;
    }
}
