package o

/**
 * The assignee ids that a work order takes for one picked assignee (a person, an organisation or a
 * team): GetSerdyFormUseCaseImpl.toApiModule builds it from an AssigneeObject, and the new-work-order
 * form reads assigneeId, teamAssigneeId and organizationAssigneeId from it. App-own, declared nowhere
 * in the tree; written from those callers.
 */
data class ApiModuleKtapiModule113(
    val assigneeId: String?,
    val organizationAssigneeId: String?,
    val teamAssigneeId: String?,
)
