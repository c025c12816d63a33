/*
 * Binds the generic DaoEntity contract to Address objects, AddressEntity Realm rows and
 * AddressParams filters.
 */
package com.branedex.kmm.cache.realm.dao.address

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.AddressEntity
import com.branedex.kmm.common.params.AddressParams
import com.branedex.kmm.core.interfaces.data.Address

interface AddressDao : DaoEntity<Address, AddressEntity, AddressParams>
