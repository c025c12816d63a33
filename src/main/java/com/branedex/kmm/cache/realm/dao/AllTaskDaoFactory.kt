package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.alltasks.AllTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.inspection.InspectionDao
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDao
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDao
import io.realm.kotlin.Realm
import logging.Logger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Factory class for creating an instance of [AllTaskDaoImpl].
 */
internal object AllTaskDaoFactory : (Scope, ParametersHolder) -> AllTaskDaoImpl {
    /**
     * Besides Logger and Realm, the scope must hold WorkOrderDao, PmTaskDao and
     * InspectionDao, because this DAO takes all three.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AllTaskDaoImpl {
        // Named arguments are evaluated in the order written, so the lookups follow that order.
        return AllTaskDaoImpl(
            logger = scope.get(Logger::class, null, null),
            realm = scope.get(Realm::class, null, null),
            workOrderDao = scope.get(WorkOrderDao::class, null, null),
            pmTaskDao = scope.get(PmTaskDao::class, null, null),
            inspectionDao = scope.get(InspectionDao::class, null, null),
        )
    }
}
