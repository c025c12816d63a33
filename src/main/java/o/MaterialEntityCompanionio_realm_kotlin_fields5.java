/*
 * A Callable that, when run, appends what the source store's getAll().query(key) returns to the
 * shared results list, then returns the store index's lookup for the same key. The list is changed
 * in place, so callers read the matches from it after call returns.
 */
package o;

public final class MaterialEntityCompanionio_realm_kotlin_fields5 implements java.util.concurrent.Callable {

    public final MaterialEntityCompanionio_realm_kotlin_fields8 source;
    public final java.util.ArrayList results;
    public final String key;

    @Override
    public final Object call() {
        MaterialEntityCompanionio_realm_kotlin_fields8 q2pioInfoDb = source;
        java.util.ArrayList arrayList = results;
        String str = key;
        // ArrayList is not synchronized, so nothing else may touch the list while this runs.
        arrayList.addAll(q2pioInfoDb.store.getAll().query(str));
        return q2pioInfoDb.store.index().lookup(str);
    }

    public MaterialEntityCompanionio_realm_kotlin_fields5(MaterialEntityCompanionio_realm_kotlin_fields8 q2pioInfoDb, java.util.ArrayList arrayList, String str) {
        source = q2pioInfoDb;
        results = arrayList;
        key = str;
    }
}
