/*
 * Binds the Organization domain type to its Realm entity and its query params through the
 * DaoEntity contract.
 */
package com.branedex.kmm.cache.realm.dao.organization

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.OrganizationEntity
import com.branedex.kmm.common.params.OrganizationParams
import com.branedex.kmm.core.interfaces.data.Organization

public interface OrganizationDao : DaoEntity<Organization, OrganizationEntity, OrganizationParams>
