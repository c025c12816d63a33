/*
 * Declares the suspend network operations a REST client offers beyond CloudService: paged loading
 * of buildings, building groups, work orders, PM tasks and inspections, counts of items assigned
 * to a user, device registration, SSO callback handling, impersonation and password reset. Every
 * method wraps its result in KmmDataResponse. Every method is also marked
 * @Throws(Throwable::class), so on Kotlin/Native an exception reaches Swift or Objective-C callers
 * as an error instead of aborting. Most methods also take an onError callback. The paged loaders
 * hand each page of items to onPage or onPageIndexed rather than returning the items.
 */
package com.branedex.kmm.network.interfaces

import com.branedex.kmm.common.params.DeviceParam
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.ImpersonatedUserResponse
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.representation.SsoCallbackResponseRepr
import com.branedex.kmm.network.service.KmmDataResponse

interface RestApiService : CloudService {

    /**
     * Buildings arrive page by page through the optional onPage or onPageIndexed callbacks, and
     * onPageIndexed also receives an Int index. isArchived is the only flag without a default, so
     * every caller must choose it; limit defaults to 200 and offset to 0.
     */
    @Throws(Throwable::class)
    suspend fun loadBuildingsWithSuspendCallbacks(
        page: Int,
        pageSize: Int,
        limit: Int = 200,
        query: String,
        isFiltered: Boolean = false,
        offset: Long = 0L,
        isActive: Boolean = false,
        isArchived: Boolean,
        isDeleted: Boolean = false,
        onPage: (suspend (List<Building>?) -> Unit)? = null,
        onPageIndexed: (suspend (List<Building>?, Int) -> Unit)? = null,
        onError: (suspend (e: Throwable) -> Unit)? = null
    ): KmmDataResponse<Boolean>

    /**
     * Same paging contract as the building loader, but without the archived and deleted flags.
     */
    @Throws(Throwable::class)
    suspend fun loadBuildingGroupsWithSuspendCallbacks(
        page: Int,
        pageSize: Int,
        limit: Int = 200,
        query: String,
        isFiltered: Boolean = false,
        offset: Long = 0L,
        isActive: Boolean = false,
        onPage: (suspend (List<BuildingTag>?) -> Unit)? = null,
        onPageIndexed: (suspend (List<BuildingTag>?, Int) -> Unit)? = null,
        onError: (suspend (e: Throwable) -> Unit)? = null
    ): KmmDataResponse<Boolean>

    /**
     * The three count queries take a required, non-suspending onError and yield a nullable Int.
     */
    @Throws(Throwable::class)
    suspend fun getInspectionCountAssignedTo(
        userId: String,
        onError: (e: Throwable) -> Unit
    ): KmmDataResponse<Int?>

    @Throws(Throwable::class)
    suspend fun getWorkOrdersCountAssignedTo(
        userId: String,
        onError: (e: Throwable) -> Unit
    ): KmmDataResponse<Int?>

    @Throws(Throwable::class)
    suspend fun getPmTasksCountAssignedTo(userId: String, onError: (e: Throwable) -> Unit): KmmDataResponse<Int?>

    /**
     * Unlike the building loaders, limit, isFiltered, sortBy, isAscending and all three callbacks
     * have no defaults and must be passed, even if only as null.
     */
    @Throws(Throwable::class)
    suspend fun loadWorkOrdersWithSuspendCallbacks(
        page: Int,
        pageSize: Int,
        query: String,
        isFiltered: Boolean,
        limit: Int,
        sortBy: String,
        isAscending: Boolean,
        offset: Long = 0L,
        isActive: Boolean = false,
        onPage: (suspend (List<WorkOrder>?) -> Unit)?,
        onPageIndexed: (suspend (List<WorkOrder>?, Int) -> Unit)?,
        onError: (suspend (error: Throwable) -> Unit)?
    ): KmmDataResponse<Boolean>


    /**
     * Same parameter shape as the work-order loader, typed to PMTask.
     */
    @Throws(Throwable::class)
    suspend fun loadPMTasksWithSuspendCallbacks(
        page: Int,
        pageSize: Int,
        query: String,
        isFiltered: Boolean,
        limit: Int,
        sortBy: String,
        isAscending: Boolean,
        offset: Long = 0L,
        isActive: Boolean = false,
        onPage: (suspend (List<PMTask>?) -> Unit)?,
        onPageIndexed: (suspend (List<PMTask>?, Int) -> Unit)?,
        onError: (suspend (error: Throwable) -> Unit)?
    ): KmmDataResponse<Boolean>

    @Throws(Throwable::class)
    suspend fun loadInspectionsWithSuspendCallbacks(
        page: Int,
        pageSize: Int,
        query: String,
        isFiltered: Boolean,
        limit: Int,
        sortBy: String,
        isAscending: Boolean,
        offset: Long = 0L,
        isActive: Boolean = false,
        onPage: (suspend (List<Inspection>?) -> Unit)?,
        onPageIndexed: (suspend (List<Inspection>?, Int) -> Unit)?,
        onError: (suspend (error: Throwable) -> Unit)?
    ): KmmDataResponse<Boolean>

    @Throws(Throwable::class)
    suspend fun registerDevice(
        device: DeviceParam,
        onError: (e: Throwable) -> Unit
    ): KmmDataResponse<ServerResponse?>

    @Throws(Throwable::class)
    suspend fun unRegisterDevice(
        deviceId: String,
        onError: (e: Throwable) -> Unit
    ): KmmDataResponse<ServerResponse?>

    @Throws(Throwable::class)
    suspend fun performSsoCallback(
        code: String,
        state: String,
        clientId: String,
        redirectUri: String,
        onError: (e: Throwable) -> Unit
    ): KmmDataResponse<SsoCallbackResponseRepr?>

    @Throws(Throwable::class)
    suspend fun postAuthImpersonate(
        userId: String,
        onError: (e: Throwable) -> Unit
    ): KmmDataResponse<ImpersonatedUserResponse?>

    /**
     * This request and the following reset are the only methods with no onError, so a failure can
     * reach the caller only through the returned response or a thrown exception.
     */
    @Throws(Throwable::class)
    suspend fun passwordResetRequest(
        email: String
    ): KmmDataResponse<ServerResponse?>

    @Throws(Throwable::class)
    suspend fun passwordReset(
        email: String,
        token: String,
        password: String
    ): KmmDataResponse<ServerResponse?>

    /**
     * onError here is nullable and defaults to null, so the call can be made with no arguments.
     */
    @Throws(Throwable::class)
    suspend fun cancelImpersonation(
        onError: ((e: Throwable) -> Unit)? = null
    ): KmmDataResponse<CurrentUser?>


}
