/*
 * Declares the DAO contract for SimplePerson, pairing it with SimplePersonEntity storage and
 * SimplePersonParams filters.
 */
package com.branedex.kmm.cache.realm.dao.simpleperson

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.SimplePersonEntity
import com.branedex.kmm.common.params.SimplePersonParams
import com.branedex.kmm.core.interfaces.data.SimplePerson

interface SimplePersonDao: DaoEntity<SimplePerson, SimplePersonEntity, SimplePersonParams>
