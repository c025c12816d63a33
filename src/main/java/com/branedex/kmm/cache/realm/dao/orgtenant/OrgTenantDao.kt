/*
 * Declares the data-access contract for OrgTenant records through the generic Dao type.
 */
package com.branedex.kmm.cache.realm.dao.orgtenant

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.OrgTenant

public interface OrgTenantDao : Dao<OrgTenant>
