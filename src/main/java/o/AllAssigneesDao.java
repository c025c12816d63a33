/*
 * Holds a public, mutable, insertion-ordered map from integer keys to AddressDaoImpl instances,
 * also returned by getCache.
 */
package o;


import com.branedex.kmm.cache.realm.dao.address.AddressDaoImpl;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AllAssigneesDao {
    public final Map<Integer, AddressDaoImpl> cache = new LinkedHashMap();

    public final Map<Integer, AddressDaoImpl> getCache() {
        return this.cache;
    }
}
