package app;


import com.branedex.kmm.cache.realm.dao.material.MaterialDao;
/**
 * Holds a reference to {@link MaterialDao}.
 */
public final class MaterialDaoHolder {

    /**
     * Package-private and unset here; it stays null until assigned.
     */
    MaterialDao dao;
}
