/*
 * Creates a SyncRepositoryImpl for Koin from four Realm DAOs resolved from the scope: work order,
 * PmTask, inspection and all-task. Unlike the other repository factories here, it fetches no REST
 * API, proxy-info DAO or Logger, so the repository is built only from these local DAOs.
 */
package com.branedex.kmm.data

import com.branedex.kmm.cache.realm.dao.alltasks.AllTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.inspection.InspectionDaoImpl
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDaoImpl
import com.branedex.kmm.data.synctask.SyncRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Sync repository factory that will inject the repository with its
 * dependencies.
 */
@Suppress("UNCHECKED_CAST")
internal object SyncRepositoryFactory :
        Function2<Scope, ParametersHolder, SyncRepositoryImpl> {
        /**
         * The parameters holder is ignored; only the scope supplies dependencies.
         */
        override fun invoke(
                scope: Scope,
                parameters: ParametersHolder
        ): SyncRepositoryImpl {
                // Each lookup uses no qualifier, and an unregistered DAO class makes Koin throw
                // before the repository exists.
                val workOrderDaoImpl =
                        scope.get(WorkOrderDaoImpl::class, null, null) as
                                WorkOrderDaoImpl
                val pmTaskDaoImpl =
                        scope.get(PmTaskDaoImpl::class, null, null) as
                                PmTaskDaoImpl
                val inspectionDaoImpl =
                        scope.get(InspectionDaoImpl::class, null, null) as
                                InspectionDaoImpl
                val allTaskDaoImpl =
                        scope.get(AllTaskDaoImpl::class, null, null) as
                                AllTaskDaoImpl

                // Named arguments pair each DAO with the matching constructor parameter.
                return SyncRepositoryImpl(
                        workOrderDaoImpl = workOrderDaoImpl,
                        pmTaskDaoImpl = pmTaskDaoImpl,
                        inspectionDaoImpl = inspectionDaoImpl,
                        allTaskDaoImpl = allTaskDaoImpl
                )
        }
}
