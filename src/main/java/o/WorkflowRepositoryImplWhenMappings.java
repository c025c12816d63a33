/*
 * Adapts a DatabaseStore to its Operation interface. apply casts the input to SQLiteDatabase and
 * packs it with the store into a two-element array. It returns whatever DatabaseStore.dispatch
 * yields for fixed integer keys plus the store's identity hash.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class WorkflowRepositoryImplWhenMappings implements DatabaseStore.Operation {
    private DatabaseStore delegate;

    @Override
    public final Object apply(Object input) {
        Object[] args = new Object[2];
        DatabaseStore store = this.delegate;
        args[0] = store;
        // Any input that is not a SQLiteDatabase fails here with ClassCastException.
        SQLiteDatabase database = (SQLiteDatabase) input;
        args[1] = database;
        // The store resolves the actual operation from the given keys
        Object result = DatabaseStore.dispatch(args, -189974412, 189974423, System.identityHashCode(store));
        return result;
    }

    public WorkflowRepositoryImplWhenMappings(DatabaseStore store) {
        this.delegate = store;
    }
}
