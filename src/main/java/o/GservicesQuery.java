/*
 * Contract for reading provider-backed settings: one string value by key, or a map of entries
 * created through a caller-supplied MapFactory.
 */
package o;

import android.content.ContentResolver;

import java.util.Map;

public interface GservicesQuery {
    String getGservicesValue(ContentResolver contentResolver, String str) throws GservicesException;

    <T extends Map<String, String>> T queryGservicesMap(ContentResolver contentResolver, String[] strArr, MapFactory<T> mapFactory) throws GservicesException;
}
