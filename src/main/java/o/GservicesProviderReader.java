/*
 * Reads settings from a content provider through a ContentResolver, either one value by key or a
 * set of key and value rows selected by the given arguments. Both methods query a fixed URI, close
 * the cursor through try-with-resources, and throw GservicesException when the resolver returns no
 * cursor at all.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.Map;

public final class GservicesProviderReader implements GservicesQuery {
    @Override // o.GservicesQuery
    public final String getGservicesValue(ContentResolver contentResolver, String str) throws GservicesException {
        try (Cursor query = contentResolver.query(GservicesUris.VALUE_URI, null, null, new String[]{str}, null)) {
            if (query == null) {
                throw new GservicesException("Failed to connect to GservicesProvider");
            }
            // A key with no row yields null rather than an exception; otherwise column 1 of the
            // first row holds the value.
            if (!query.moveToFirst()) {
                return null;
            }
            return query.getString(1);
        }
    }

    @Override // o.GservicesQuery
    public final <T extends Map<String, String>> T queryGservicesMap(ContentResolver contentResolver, String[] strArr, MapFactory<T> mapFactory) throws GservicesException {
        try (Cursor query = contentResolver.query(GservicesUris.PREFIX_URI, null, null, strArr, null)) {
            if (query == null) {
                throw new GservicesException("Failed to connect to GservicesProvider");
            }
            // The factory receives the cursor's row count. Column 0 becomes the key and column 1
            // the value, so a repeated key keeps the value from its last row.
            T map = mapFactory.create(query.getCount());
            while (query.moveToNext()) {
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        }
    }
}
