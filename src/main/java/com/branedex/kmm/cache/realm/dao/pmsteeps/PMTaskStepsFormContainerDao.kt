/*
 * Declares the PMTaskStepsFormContainer data-access contract over DaoEntity. DaoEntity binds the
 * domain type together with its Realm entity class and its params type, not the domain type alone.
 */
package com.branedex.kmm.cache.realm.dao.pmsteeps

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.PMTaskStepsFormContainerEntity
import com.branedex.kmm.common.params.PMTaskStepsFormContainerParams
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer

interface PMTaskStepsFormContainerDao :
    DaoEntity<PMTaskStepsFormContainer, PMTaskStepsFormContainerEntity, PMTaskStepsFormContainerParams>
