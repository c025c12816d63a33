/*
 * Binds the generic DaoEntity contract to Account objects, AccountEntity Realm rows and
 * AccountParams filters.
 */
package com.branedex.kmm.cache.realm.dao.account

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.AccountEntity
import com.branedex.kmm.common.params.AccountParams
import com.branedex.kmm.core.interfaces.data.Account

interface AccountDao : DaoEntity<Account, AccountEntity, AccountParams>
