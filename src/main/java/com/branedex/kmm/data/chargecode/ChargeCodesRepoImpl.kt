/*
 * Plugs charge codes into the shared RepositoryBase by handing it the REST API, the charge code
 * and proxy info DAOs and a logger, then filling in the hooks the base class calls. Items are
 * converted to ChargeCodeRepr instances, and parameters are copied through the ChargeCodeParams
 * copy constructor. Two fixed strings give the entity name and the log tag.
 */
package com.branedex.kmm.data.chargecode

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.chargecode.ChargeCodeDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.ChargeCodeEntity
import com.branedex.kmm.common.params.ChargeCodeParams
import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.ChargeCodeRepr
import com.branedex.kmm.network.service.api.chargecodes.ChargeCodesRestApiImpl

class ChargeCodesRepoImpl(
    restApi: ChargeCodesRestApiImpl,
    chargeCodeDaoImpl: ChargeCodeDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl,
    logger: Logger
) : RepositoryBase<ChargeCode, ChargeCodeEntity, ChargeCodeParams>(
    restApi,
    logger,
    chargeCodeDaoImpl,
    proxyInfoDaoImpl
), ChargeCodesRepo {

    override suspend fun upsertLocalOffLine(params: ChargeCodeParams) {
    }

    /**
     * Wraps every element in a ChargeCodeRepr, keeping the order, so an empty list gives an empty
     * list.
     */
    override fun mapFunction(list: List<ChargeCode>): List<ChargeCode> {
        return list.map { ChargeCodeRepr(it) }
    }

    override fun mapFunction(item: ChargeCode): ChargeCode {
        return ChargeCodeRepr(item)
    }

    /**
     * Hands back a new ChargeCodeParams built from the given one rather than the same instance.
     */
    override fun cloneParams(params: ChargeCodeParams): ChargeCodeParams {
        return ChargeCodeParams(params)
    }

    /**
     * Fixed key string exposed to RepositoryBase; the log tag below is fixed the same way.
     */
    override val proxyEntityName: String
        get() = "CHARGE_CODE"
    override val tag: String
        get() = "Charge_Code_Repo"
}
