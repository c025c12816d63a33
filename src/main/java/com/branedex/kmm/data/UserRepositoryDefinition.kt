/*
 * Koin definition that builds the user repository from a REST API, the user DAO and a logger,
 * without the proxy info DAO that the other definitions pass.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.user.UserDaoImpl
import com.branedex.kmm.data.user.UserRepositoryImpl
import com.branedex.kmm.network.service.RestApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserRepositoryDefinition :
    Function2<Scope, ParametersHolder, UserRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserRepositoryImpl {
        // Resolved as the general RestApi type, not as a dedicated implementation class.
        val userRestApi: RestApi = scope.get()
        val userDao: UserDaoImpl = scope.get()
        val logger: Logger = scope.get()
        return UserRepositoryImpl(userRestApi, userDao,logger)
    }

}
