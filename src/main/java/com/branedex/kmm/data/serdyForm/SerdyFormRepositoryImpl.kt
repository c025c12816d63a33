/*
 * Binds the generic RepositoryBase to form data by handing it the REST API, logger, form DAO and
 * proxy-info DAO, then filling in the hooks the base class declares. Items are wrapped in
 * FormWrapperRepr, params are rebuilt through a constructor, and offline upsert is a no-op.
 */
package com.branedex.kmm.data.serdyForm

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.serdyForm.SerdyFormDaoImpl
import com.branedex.kmm.common.params.SerdyFormParams
import com.branedex.kmm.core.interfaces.data.FormWrapper
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.FormWrapperRepr
import com.branedex.kmm.network.service.api.serdyForm.SerdyFormRestApiImpl
import com.branedex.kmm.cache.realm.objects.FormWrapperEntity

class SerdyFormRepositoryImpl(
    restApi: SerdyFormRestApiImpl,
    logger: Logger,
    dao: SerdyFormDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl
) :
    RepositoryBase<FormWrapper, FormWrapperEntity, SerdyFormParams>(
        restApi,
        logger,
        dao,
        proxyInfoDaoImpl
    ),
    SerdyFormRepository {

    /**
     * Wraps each FormWrapper in a FormWrapperRepr in the same order; an empty list gives an empty
     * list.
     */
    override fun mapFunction(list: List<FormWrapper>): List<FormWrapper> =
        list.map { FormWrapperRepr(it) }

    override fun mapFunction(item: FormWrapper): FormWrapper = FormWrapperRepr(item)

    /**
     * Returns a new SerdyFormParams built from the given one.
     */
    override fun cloneParams(params: SerdyFormParams) = SerdyFormParams(params)

    /**
     * Fixed name given to RepositoryBase through this hook; each repository supplies its own, e.g.
     * SERVICE_HISTORY.
     */
    override val proxyEntityName: String
        get() = "SERDY_FORM"

    override val tag: String
        get() = "SerdyForm_Repository"

    /**
     * Offline upsert does nothing for forms and just returns Unit.
     */
    override suspend fun upsertLocalOffLine(params: SerdyFormParams) = Unit
}
