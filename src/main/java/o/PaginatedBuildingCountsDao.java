/*
 * Holder that pairs a long id with a list of OrgTenantDaoImpl items and a MotionEvent.
 */
package o;


import com.branedex.kmm.cache.realm.dao.orgtenant.OrgTenantDaoImpl;
import android.view.MotionEvent;

import java.util.List;

public final class PaginatedBuildingCountsDao {
    private final long id;
    private final List<OrgTenantDaoImpl> items;
    private final MotionEvent event;

    /**
     * Stores the list and event references exactly as passed, with no copy or null check.
     */
    public PaginatedBuildingCountsDao(long id, List<OrgTenantDaoImpl> list, MotionEvent motionEvent) {
        this.id = id;
        this.items = list;
        this.event = motionEvent;
    }

    public final List<OrgTenantDaoImpl> getItems() {
        return this.items;
    }

    public final MotionEvent getEvent() {
        return this.event;
    }
}
