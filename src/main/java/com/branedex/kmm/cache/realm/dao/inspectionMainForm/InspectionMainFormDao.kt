/*
 * Binds the generic DaoEntity contract to the inspection main form domain type, its Realm entity
 * class and its query parameter type.
 */
package com.branedex.kmm.cache.realm.dao.inspectionMainForm

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.InspectionMainFormEntity
import com.branedex.kmm.common.params.InspectionMainFormParams
import com.branedex.kmm.core.interfaces.data.InspectionMainForm

interface InspectionMainFormDao :
    DaoEntity<InspectionMainForm, InspectionMainFormEntity, InspectionMainFormParams>
