/*
 * Screen state for adding or updating a single material on an item, built as a ViewModel on top of
 * LoadAssigneesUseCase. The nested Factory gathers constructor arguments and fills the service
 * dependencies from DependencyLookup. saveMaterial copies a MaterialRepr into MaterialParams,
 * calls either the update or the add use case, and then branches on the KmmDataResponse. Only a
 * success calls saveWrite and sets the shared submitting LiveData, which SaveCallback can also
 * set. Failures are only logged, so no error state reaches observers.
 */
package o

import app.AppLogger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.material.AddMaterialUseCaseImpl
import com.branedex.kmm.core.domain.usecase.material.UpdateMaterialUseCaseImpl
import com.branedex.kmm.core.global.MarkupMode
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.core.domain.usecase.isTaxable.IsTaxableUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.network.representation.MaterialRepr
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.koin.core.component.inject

class GetOrgTenantSearchUseCase(
    private val itemId: String,
    params: ReportedByUserParams,
    organizationId: String,
    val template: MaterialTemplate?,
    private val category: MaterialCategory?,
    val material: Material?,
    userId: String?,
    parentId: String?,
    isChange: Boolean,
    connectivityProfile: GetUserConnectivityProfileImpl,
    impersonateUseCase: AuthImpersonateUseCaseImpl,
    latestStatus: LatestStatusProvider,
    isTaxableUseCase: IsTaxableUseCaseImpl,
    clearLocalDataUseCase: ClearLocalDataUseCase
) : LoadAssigneesUseCase(
    params, organizationId, parentId, userId, isChange, connectivityProfile,
    impersonateUseCase, latestStatus, isTaxableUseCase, material, clearLocalDataUseCase
) {
    /**
     * Both material use cases come from Koin's lazy inject, so they are resolved on first access
     * inside saveMaterial rather than at construction.
     */
    private val addMaterialUseCase: AddMaterialUseCaseImpl by inject()
    private val updateMaterialUseCase: UpdateMaterialUseCaseImpl by inject()
    val isLoading = MutableLiveData<Boolean>()
    var isSynced: MutableLiveData<Boolean> = MutableLiveData()
    private val errorMessage = MutableLiveData<String>()
    var templateLive: MutableLiveData<MaterialTemplate?> = MutableLiveData()
    val isDone: MutableLiveData<Boolean> = MutableLiveData()
    var query: MutableLiveData<String> = MutableLiveData()
    val isValid: MutableLiveData<Boolean> = MutableLiveData()
    val isEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private val categoryLive: MutableLiveData<MaterialCategory?> = MutableLiveData()
    val categoryLiveData: LiveData<MaterialCategory?> = categoryLive
    /**
     * Starts false and only ever becomes true, either after a successful save here or from
     * SaveCallback; isSubmitting exposes the same object read-only.
     */
    val submitting = MutableLiveData(false)
    val isSubmitting: LiveData<Boolean> = submitting
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()
    private var orgId: String? = organizationId

    /**
     * The constructor category is mirrored into categoryLive so observers of categoryLiveData see
     * it at once.
     */
    init {
        try {
            // LiveData.setValue throws if called off the main thread; the catch logs that case
            // instead of failing construction.
            categoryLive.value = category
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    val sortOrderScope = SortOrderScope()

    /**
     * Logs only the exception's localized message, so the stack trace does not reach the log.
     */
    private class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.error("Exception: " + exception.localizedMessage)
        }
    }

    /**
     * Default arguments are evaluated when the Factory itself is constructed, so DependencyLookup
     * runs then, not in create. template and category are var, so reassigning them before create
     * changes what the new instance receives.
     */
    class Factory(
        private val itemId: String,
        private val params: ReportedByUserParams,
        private val tenantId: String,
        var template: MaterialTemplate?,
        var category: MaterialCategory?,
        private val material: Material?,
        private val parentId: String?,
        private val userId: String?,
        private val isChange: Boolean,
        private val connectivityProfile: GetUserConnectivityProfileImpl = DependencyLookup.get(GetUserConnectivityProfileImpl::class.java),
        private val impersonateUseCase: AuthImpersonateUseCaseImpl = DependencyLookup.get(AuthImpersonateUseCaseImpl::class.java),
        private val latestStatus: LatestStatusProvider = DependencyLookup.get(LatestStatusProvider::class.java),
        private val isTaxableUseCase: IsTaxableUseCaseImpl = DependencyLookup.get(IsTaxableUseCaseImpl::class.java),
        private val clearLocalDataUseCase: ClearLocalDataUseCase = DependencyLookup.get(ClearLocalDataUseCase::class.java)
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored and this class is always built; the cast is unchecked, so a
         * request for a different type fails only where the caller uses the result. tenantId
         * becomes the organizationId argument.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return GetOrgTenantSearchUseCase(
                itemId,
                params,
                tenantId,
                template,
                category,
                material,
                userId,
                parentId,
                isChange,
                connectivityProfile,
                impersonateUseCase,
                latestStatus,
                isTaxableUseCase,
                clearLocalDataUseCase
            ) as T
        }
    }

    /**
     * The isChange argument, not the constructor flag, chooses between update and add and sets
     * changeType.
     */
    fun saveMaterial(materialRepr: MaterialRepr, moduleName: String, isChange: Boolean) {
        val moduleType = toModuleType(moduleName)
        AppLogger.debug(
            "Adding/Updating Material for " + moduleType + "(" +
                    itemId + "): " + materialRepr
        )
        // viewModelScope runs on the main dispatcher, so the LiveData writes below are allowed,
        // and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val params = MaterialParams()
                params.itemId = itemId
                params.moduleType = moduleType
                params.materialId = materialRepr.id
                params.notes = materialRepr.notes
                // A null quantity stays null rather than becoming zero.
                params.quantity = materialRepr.quantity?.toInt()
                params.materialName = materialRepr.name
                params.cost = materialRepr.cost
                params.costCurrency = materialRepr.costCurrency
                params.templateId = materialRepr.templateId
                params.createdAt = materialRepr.createdAt
                // Only the exact string "markup_fixed" selects fixed mode; null or any other value
                // falls back to percentage.
                params.markUpType = if ((materialRepr.markupMode == "markup_fixed")) MarkupMode.MARK_UP_MODE_FIXED else MarkupMode.MARK_UP_MODE_PERCENTAGE
                params.changeType = if (isChange) "CHANGE" else "NEW"
                // Taxable and billable come from the inherited use cases and are evaluated again
                // on every save.
                params.taxable = taxableUseCase();
                params.billable = billableUseCase();
                params.chargeCodeId = materialRepr.chargeCodeId
                params.billToOrganizationId = materialRepr.billToOrganizationId

                // The update path receives the params cast to ObjectParams<Material>, while the
                // add path receives them as they are.
                val response = if (isChange) {
                    updateMaterialUseCase(params as ObjectParams<Material>, null, null)
                } else {
                    addMaterialUseCase(params, null, null)
                }
                AppLogger.debug("Adding/Updating Material API Response: $response")
                // Only Success records the write and flips submitting, so after either error
                // branch observers see no change.
                when (response) {
                    is KmmDataResponse.Success -> {
                        AppLogger.debug(
                            "Success in Adding/Updating Material for " +
                                    moduleType.name + ": " + itemId
                        )
                        // Passes the module type's name; SaveCallback passes the item id to the
                        // same function instead.
                        saveWrite(moduleType.name)
                        submitting.value = true
                    }

                    is KmmDataResponse.Error -> {
                        AppLogger.warn(
                            response.exception as Throwable,
                            "Error in Adding/Updating Material for " + moduleType.name
                        )
                    }

                    is KmmDataResponse.ErrorWithMessage -> {
                        AppLogger.warn(
                            "Error in Adding/Updating Material for ${moduleType.name}: ${response.message}"
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown while building the params or calling the use cases end up here
                // and are only logged.
                AppLogger.warn(e, "Error in Adding/Updating Material for " + moduleType.name)
            }
        }
    }

}
