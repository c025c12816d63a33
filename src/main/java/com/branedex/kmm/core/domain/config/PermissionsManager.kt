/*
 * Stateless permission checks for a signed-in user: each public check reads the CurrentUser's
 * rights strings, its modules and, for some actions, its accountRights, and answers true or false.
 * All lookups go through hasRights, hasModule and hasAccountRights, which scan a list for an exact
 * match and treat a null list as no permission. hasModuleAndRights joins a module entry with an
 * access right. Some checks accept a right from either the user's own rights or any account right.
 * Pin editing adds floor-plan and pinning rights on top of either the edit right or the user's
 * role on the given work order.
 */
package com.branedex.kmm.core.domain.config

import com.branedex.kmm.core.interfaces.data.AccountRight
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.JobFunction
import com.branedex.kmm.core.interfaces.data.Module
import com.branedex.kmm.core.interfaces.data.WorkOrder

object PermissionsManager {
    //Modules
    private const val CAN_ACCESS_MODULE_ENTERPRISE_SECURITY = "can_access_module_enterprise_security"
    /**
     * Right keys are compared by exact, case-sensitive string equality, so each value must match
     * the stored key character for character.
     */
    private const val CAN_ACCESS_MODULE_INSPECTIONS = "can_access_module_inspections"
    private const val CAN_ACCESS_MODULE_READINGS = "can_access_module_readings"
    private const val CAN_ACCESS_MODULE_PINNING = "can_access_module_pinning"
    private const val CAN_ACCESS_MODULE_FLOOR_PLANS = "can_access_module_floor_plans"

    /**
     * These few keys are public so callers can check them directly through hasRights; the rest are
     * only reachable through the named checks below.
     */
    const val CAN_ACCESS_PREVENTIVE_MAINTENANCE_MODULE = "can_access_module_preventive"
    const val CAN_ACCESS_WORK_ORDER_MODULE = "can_access_module_work_order"
    const val CAN_VIEW_WORK_ORDER_EQUIPMENT = "can_view_work_order_equipment"
    private const val CAN_ACCESS_MODULE_ASSETS = "can_access_module_assets"
    private const val CAN_ACCESS_MODULE_TIME_TRACKING = "can_access_module_time_tracking"
    const val CAN_ACCESS_EQUIPMENT = "can_access_equipment"
    private const val CAN_EDIT_WORK_ORDER_EQUIPMENT = "can_edit_work_order_equipment"

    // Rights
    private const val CAN_CREATE_WORK_ORDERS = "can_create_work_orders"
    const val CAN_EDIT_WORK_ORDERS = "can_edit_work_orders"
    private const val CAN_CHANGE_WORK_ORDER_PRIORITY = "can_change_work_order_priority"
    private const val CAN_EDIT_LABOR_AND_MATERIAL_CHARGES = "can_edit_labor_and_material_charges"
    private const val CAN_CHANGE_LABOR_RATE = "can_change_labor_rate"
    private const val CAN_MANAGE_MATERIALS = "can_manage_materials"
    private const val CAN_CHANGE_WORK_STATUS = "can_change_work_status"
    private const val CAN_REJECT_WORK_ORDERS = "can_reject_work_orders"
    private const val CAN_BE_ASSIGNED_TASKS = "can_be_assigned_tasks"
    private const val CAN_CHANGE_WORK_ORDER_STATUS = "can_change_work_order_status"
    private const val CAN_REASSIGN_WORK_ORDER = "can_reassign_work_order"
    private const val IS_SUPERUSER = "is_superuser"
    private const val CAN_CANCEL_WORK = "can_cancel_work"
    private const val CAN_CLOSE_WORK = "can_close_work"
    /**
     * The constant names say labor but the stored keys say hours; checks use the string value, not
     * the name.
     */
    private const val CAN_VIEW_ESTIMATED_LABOR = "can_view_estimated_hours"
    private const val CAN_EDIT_ESTIMATED_LABOR = "can_edit_estimated_hours"
    private const val CAN_MANAGE_USER_TEAMS = "can_manage_user_teams"
    private const val CAN_VIEW_COMPANY_WORK_ORDERS = "can_view_company_work_orders"
    private const val CAN_VIEW_COST = "can_view_costs"
    private const val CAN_PUT_WORK_ON_HOLD = "can_put_work_on_hold"
    private const val CAN_VIEW_ALL_COMMUNICATIONS = "can_view_all_communications"
    private const val CAN_EDIT_NTE = "can_edit_nte"
    private const val CAN_REQUEST_NTE = "can_request_nte"
    const val HAS_PERMISSION_DEFAULT = true

    /**
     * Scans rights in order and returns true on the first entry equal to rightName; a null or
     * empty list gives false, and duplicates change nothing. Example: rights ["a",
     * "can_edit_work_orders"] with rightName "can_edit_work_orders" returns true at the second
     * entry.
     */
    fun hasRights(rights: List<String>?, rightName: String): Boolean {
        rights?.forEach { right ->
            if (rightName == right) {
                return true
            }
        }
        return false
    }

    /**
     * True when any account right's permissions contains permission; an account right whose
     * permissions is null counts as no match, because null == true is false, and a null list gives
     * false.
     */
    private fun hasAccountRights(
        accountRights: List<AccountRight>?,
        permission: String
    ): Boolean {
        accountRights?.forEach { accountRight ->
            if (accountRight.permissions?.contains(permission) == true) {
                return true
            }
        }
        return false
    }

    /**
     * Matches on module.name by exact equality; a null list gives false.
     */
    fun hasModule(modules: List<Module>?, moduleName: String): Boolean {
        modules?.forEach { module ->
            if (moduleName == module.name) {
                return true
            }
        }
        return false
    }

    /**
     * Needs both the module entry and the access right; because && short-circuits, rights are
     * scanned only when the module is found. Module names and right keys differ, e.g.
     * "module_preventive" pairs with "can_access_module_preventive".
     */
    fun hasModuleAndRights(
        modules: List<Module>?,
        rights: List<String>?,
        moduleName: String,
        canAccess: String
    ): Boolean {
        return hasModule(modules, moduleName) && hasRights(rights, canAccess)
    }

    /**
     * True when the user's id equals the work order's creator id, assigneeId or requesterId; a
     * null user or work order yields false through the elvis default.
     */
    private fun hasPinWOPrimaryEditionPermissions(user: CurrentUser?, workOrder: WorkOrder?) =
        user?.let { currentUser ->
            workOrder?.let { wo ->
                wo.createdBy?.id == currentUser.id
                        || wo.assigneeId == currentUser.id
                        || wo.requesterId == currentUser.id
            }
        } ?: false


    /**
     * Reads only the user's own rights, not accountRights.
     */
    fun isSuperUser(userEntity: CurrentUser) =
        hasRights(userEntity.rights, IS_SUPERUSER)

    /**
     * Module checks of this form require the named module entry and its matching access right
     * together.
     */
    fun userHasPreventiveModule(userEntity: CurrentUser): Boolean {
        return hasModuleAndRights(
            userEntity.modules,
            userEntity.rights,
            "module_preventive",
            CAN_ACCESS_PREVENTIVE_MAINTENANCE_MODULE
        )
    }

    fun userHasWorkOrderModule(userEntity: CurrentUser): Boolean {
        return hasModuleAndRights(
            userEntity.modules,
            userEntity.rights,
            "module_work_order",
            CAN_ACCESS_WORK_ORDER_MODULE
        )
    }

    fun userHasInspectionsModule(userEntity: CurrentUser): Boolean {
        return hasModuleAndRights(
            userEntity.modules,
            userEntity.rights,
            "module_inspections",
            CAN_ACCESS_MODULE_INSPECTIONS
        )
    }

    fun userHasEquipmentModule(userEntity: CurrentUser): Boolean {
        return hasModuleAndRights(
            userEntity.modules,
            userEntity.rights,
            "module_assets",
            CAN_ACCESS_MODULE_ASSETS
        )
    }

    /**
     * Either right alone is enough to view equipment on a work order.
     */
    fun userCanViewWorkOrderEquipment(userEntity: CurrentUser): Boolean {

        return hasRights(userEntity.rights, CAN_VIEW_WORK_ORDER_EQUIPMENT)
                || hasRights(userEntity.rights, CAN_ACCESS_EQUIPMENT)
    }

    /**
     * This and the single-right checks that follow consult only user.rights, so a permission
     * granted only through accountRights does not count here.
     */
    fun userCanEditWorkOrderDetails(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights, CAN_EDIT_WORK_ORDERS)
    }

    fun userCanChangeWorkOrderPriority(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights, CAN_CHANGE_WORK_ORDER_PRIORITY)
    }

    fun userCanEditLaborAndMaterials(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights, CAN_EDIT_LABOR_AND_MATERIAL_CHARGES)
    }

    fun userCanChangeLaborRate(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights, CAN_CHANGE_LABOR_RATE)
    }

    fun userCanManageMaterials(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights, CAN_MANAGE_MATERIALS)
    }

    fun userCanChangeWorkStatus(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights, CAN_CHANGE_WORK_STATUS)
    }

    fun userCanRejectWorkOrder(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights, CAN_REJECT_WORK_ORDERS)
    }

    fun canUserBeAssignedWork(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights, CAN_BE_ASSIGNED_TASKS)
    }

    fun canUserReassignWork(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights, CAN_REASSIGN_WORK_ORDER)
    }

    fun userCanCancelWork(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights, CAN_CANCEL_WORK)
    }

    fun userCanCloseWork(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights, CAN_CLOSE_WORK)
    }

    fun userCanViewEstimatedLabor(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights,CAN_VIEW_ESTIMATED_LABOR)
    }

    fun userCanEditEstimatedLabor(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights,CAN_EDIT_ESTIMATED_LABOR)
    }

    fun userHasEnterpriseSecurityModule(userEntity: CurrentUser): Boolean {
        return hasModuleAndRights(
            userEntity.modules,
            userEntity.rights,
            "module_enterprise_security",
            CAN_ACCESS_MODULE_ENTERPRISE_SECURITY
        )
    }

    fun userCanEditWorkOrderEquipment(userEntity: CurrentUser): Boolean {

        return hasRights(userEntity.rights, CAN_EDIT_WORK_ORDER_EQUIPMENT)
    }

    /**
     * Returns the job function's name, or an empty string when the function is null or its name is
     * null, empty or whitespace; a name of three spaces yields "". The elvis default only
     * satisfies the nullable type, since name was already checked.
     */
    fun jobFunction(jobFunction: JobFunction?) : String{
        return if (jobFunction != null && !jobFunction.name.isNullOrBlank())
            jobFunction.name ?: ""
        else ""
    }

    /**
     * Granted by the user's own right or by the same key in any account right.
     */
    fun canCreateWorkOrders(user: CurrentUser) : Boolean{
        return hasRights(user.rights,CAN_CREATE_WORK_ORDERS)
                || hasAccountRights(user.accountRights, CAN_CREATE_WORK_ORDERS)
    }

    /**
     * Either the reassign right or the team-management right lets teams be loaded.
     */
    fun canLoadUserTeams(user: CurrentUser): Boolean {
        return hasRights(user.rights,CAN_REASSIGN_WORK_ORDER)
                || hasRights(user.rights,CAN_MANAGE_USER_TEAMS)
    }

    fun canViewCompanyWorkOrders(user: CurrentUser): Boolean {
        return hasRights(user.rights,CAN_VIEW_COMPANY_WORK_ORDERS)
                || hasAccountRights(user.accountRights, CAN_VIEW_COMPANY_WORK_ORDERS)
    }

    fun canViewCost(user: CurrentUser): Boolean {
        return hasRights(user.rights,CAN_VIEW_COST)
                || hasAccountRights(user.accountRights,CAN_VIEW_COST)
    }

    fun userCanPutOnHold(user: CurrentUser): Boolean {
        return hasRights(user.rights,CAN_PUT_WORK_ON_HOLD)
                || hasAccountRights(user.accountRights,CAN_PUT_WORK_ON_HOLD)
    }

    /**
     * Unlike the module checks above, this needs only the right, with no module entry.
     */
    fun userHasTimeTrackingModule(user: CurrentUser): Boolean {
        return hasRights(user.rights,CAN_ACCESS_MODULE_TIME_TRACKING)
    }

    fun userCanAccessFloorsPlansModule(user: CurrentUser):Boolean{
        return hasRights(user.rights, CAN_ACCESS_MODULE_FLOOR_PLANS)
    }

    fun userCanChangeStatus(user: CurrentUser): Boolean {
        return hasRights(user.rights,CAN_CHANGE_WORK_ORDER_STATUS)
                || hasAccountRights(user.accountRights,CAN_CHANGE_WORK_ORDER_STATUS)
    }

    /**
     * Needs only the readings module entry, no right; a null user gives false because hasModule
     * gets a null list.
     */
    fun userCanSeeReadings(user: CurrentUser?): Boolean {
        return hasModule(user?.modules, "module_readings")
    }

    /**
     * Adding readings needs the module entry plus the readings access right; a null user fails the
     * first check.
     */
    fun userCanAddReadings(user: CurrentUser?): Boolean {

        return userCanSeeReadings(user) && hasRights(user?.rights, CAN_ACCESS_MODULE_READINGS)
    }

    /**
     * Checks only the pinning right; kept private and used inside the pin-edit check.
     */
    private fun userCanAddPins(user: CurrentUser): Boolean {

        return hasRights(user.rights, CAN_ACCESS_MODULE_PINNING)
    }

    /**
     * Delegates to the pin check, so seeing a floor plan requires both the floor-plan and pinning
     * rights.
     */
    fun userCanSeeFloorPlan(user: CurrentUser?): Boolean {

        return userCanSeePinOnFloorPlan(user)
    }

    /**
     * Both rights are required; a null user gives false via null rights.
     */
    fun userCanSeePinOnFloorPlan(user: CurrentUser?): Boolean {

        return hasRights(user?.rights, CAN_ACCESS_MODULE_FLOOR_PLANS)
                && hasRights(user?.rights, CAN_ACCESS_MODULE_PINNING)
    }

    /**
     * Returns false for a null user or work order up front, so the helper's own null branches are
     * not reached from here.
     */
    fun userCanEditPinOnWorkOrder(user: CurrentUser?, workOrder: WorkOrder?) : Boolean {
        if (user == null || workOrder == null) {
            return false
        }

        // Either the general work-order edit right or being creator, assignee or requester of this
        // work order counts as the primary edit permission.
        val hasPinWOPrimaryEditionPermissions = userCanEditWorkOrderDetails(user)
                || hasPinWOPrimaryEditionPermissions(user, workOrder)

        // All three must hold. Example: a user with floor-plan and pinning rights but no edit
        // right, who is the work order's assignee, gets true; with no role on the order, false.
        return userCanSeePinOnFloorPlan(user)
                && userCanAddPins(user)
                && hasPinWOPrimaryEditionPermissions
    }

    fun userHasCommunicationModule(userEntity: CurrentUser): Boolean {

        return hasModuleAndRights(
            userEntity.modules,
            userEntity.rights,
            "module_communication",
            CAN_VIEW_ALL_COMMUNICATIONS
        )
    }

    fun userCanRequestNTE(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights, CAN_REQUEST_NTE)
    }

    fun userCanEditNTE(userEntity: CurrentUser): Boolean {
        return hasRights(userEntity.rights, CAN_EDIT_NTE)
    }
}
