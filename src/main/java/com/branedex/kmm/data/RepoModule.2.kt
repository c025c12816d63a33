package com.branedex.kmm.data

import org.koin.dsl.module

/**
 * Each entry hands single an object whose invoke builds one repository from dependencies it takes
 * from the scope.
 */
val repoModule = module {
    single(definition = UserRepositoryDefinition)
    single(definition = MaterialRepositoryDefinition)
    single(definition = MarkupLocationRepositoryDefinition)
    single(definition = AttachmentRepositoryDefinition)
    single(definition = MarkupRepositoryDefinition)
    single(definition = FloorPlanRepositoryDefinition)
    single(definition = ReportedUsersRepositoryDefinition)
    single(definition = OrgTenantRepositoryDefinition)
}
