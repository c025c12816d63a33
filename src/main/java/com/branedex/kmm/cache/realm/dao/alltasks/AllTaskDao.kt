/*
 * Binds the AllTask data-access contract to DaoEntity with the AllTaskEntity Realm class and
 * AllTaskParams.
 */
package com.branedex.kmm.cache.realm.dao.alltasks

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.AllTaskEntity
import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.core.interfaces.data.AllTask

interface AllTaskDao : DaoEntity<AllTask, AllTaskEntity, AllTaskParams>
