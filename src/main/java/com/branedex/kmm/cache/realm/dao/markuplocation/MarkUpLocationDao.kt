/*
 * Declares the markup-location data-access contract over DaoEntity, tying the domain
 * MarkupLocation to its Realm entity MarkupLocationEntity and its MarkupLocationParams filter.
 */
package com.branedex.kmm.cache.realm.dao.markuplocation

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.MarkupLocationEntity
import com.branedex.kmm.common.params.MarkupLocationParams
import com.branedex.kmm.core.interfaces.data.MarkupLocation

interface MarkUpLocationDao: DaoEntity<MarkupLocation, MarkupLocationEntity, MarkupLocationParams>
