/*
 * Static slot for an InspectionSyncErrorsTransform, null until some caller assigns it.
 */
package o;


import com.branedex.kmm.cache.realm.dao.localchangehistory.InspectionSyncErrorsTransform;
public final class LocalChangeHolder {
    public static InspectionSyncErrorsTransform dao;
}
