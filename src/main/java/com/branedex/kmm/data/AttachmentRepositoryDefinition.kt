/*
 * Builds the attachment repository for Koin by resolving its REST API, four DAOs, the current-user
 * use case, a file manager, a named coroutine dispatcher and a logger from the calling scope, then
 * passing them positionally to the constructor. The object has the shape of a function from Scope
 * and ParametersHolder to a result, which is the form Koin uses for definitions, so a module can
 * hand it straight to a registration call.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.attachment.AttachmentDaoImpl
import com.branedex.kmm.cache.realm.dao.inspectionMainForm.InspectionMainFormDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.data.attachment.AttachmentRepositoryImpl
import com.branedex.kmm.images.KMMFileManager
import com.branedex.kmm.network.service.api.attachment.AttachmentRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.named

internal object AttachmentRepositoryDefinition :
    Function2<Scope, ParametersHolder, AttachmentRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AttachmentRepositoryImpl {
        // Each unqualified get resolves by the concrete type written on the left, so these classes
        // must be registered under that exact type or bound to it; if one is missing, Koin throws
        // and no repository is built.
        val attachmentRestApiImpl: AttachmentRestApiImpl = scope.get()
        val attachmentDaoImpl: AttachmentDaoImpl = scope.get()
        val inspectionMainFormDaoImpl: InspectionMainFormDaoImpl = scope.get()
        val proxyInfoDaoImpl: ProxyInfoDaoImpl = scope.get()
        val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl = scope.get()
        val getCurrentUserUseCase: GetCurrentUserUseCase = scope.get()
        val fileManager: KMMFileManager = scope.get()
        // This is the only qualified lookup here. The string must exactly match the qualifier the
        // the dispatcher was registered under, or resolution fails.
        val attachmentScope =
            scope.get<CoroutineDispatcher>(named("Attachment_Scope"))
        val logger: Logger = scope.get()
        // Nine positional arguments. attachmentScope goes before logger to match the
        // constructor.
        return AttachmentRepositoryImpl(attachmentRestApiImpl, attachmentDaoImpl,
            inspectionMainFormDaoImpl,proxyInfoDaoImpl,
            localChangeHistoryDaoImpl,
            getCurrentUserUseCase,
            fileManager,
            attachmentScope,logger
        )
    }

}
