/*
 * Backs a view of one field on one piece of equipment. On creation it subscribes to readings
 * through ReadingsStore and launches a single equipment-details fetch in viewModelScope. Each
 * readings update goes through updateField, which fills _readings and _field. The public readings
 * list is derived from _readings with non-finite values removed.
 */
package o

import app.AppLogger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentDetailsUseCaseImpl
import com.branedex.kmm.core.global.ContentTypeModel
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.Field
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.launch
import o.KeywordLiteral
import o.cancelImpersonationdefault
import o.getChildScopes
import o.isBooleanLiteral
import o.isDownloading
import o.setFormId
import o.setUpdatedBy

class EquipmentFieldViewModel(
    private val equipmentId: String,
    private val fieldId: String
) : ViewModel(), LoadingResettable, isBooleanLiteral {

    /**
     * Built on first access, under a lock, by EquipmentUseCaseProvider given this view model; the
     * fetch in init is the first use shown.
     */
    private val equipmentUseCase: GetEquipmentDetailsUseCaseImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED, EquipmentUseCaseProvider(this))

    private val _loading = setFormId<Boolean?>()
    private val _equipment = cancelImpersonationdefault<Equipment?>()
    private val _field = cancelImpersonationdefault<Field?>()
    private val _readings = setFormId<List<Reading>?>()

    private val readingsStore = ReadingsStore()

    val loading: isDownloading<Boolean?> = _loading

    val equipment: isDownloading<Equipment?> = _equipment

    val field: isDownloading<Field?> = _field

    /**
     * Derived from _readings through FiniteReadingFilter, so readings whose value is null or not
     * finite never reach observers of readings.
     */
    private val finiteReadings: isDownloading<List<Reading>?> = setUpdatedBy.write(_readings, FiniteReadingFilter)

    val readings: isDownloading<List<Reading>?> = finiteReadings

    init {
        readingsStore.observeReadings(ContentTypeModel.PMTask, equipmentId,
            fieldId, 5) { updateField(it) }
        viewModelScope.launch {
            val params = EquipmentParams().also {
                it.itemId = equipmentId
            }
            // NoOpErrorHandler discards any Throwable it receives. Only the Success branch touches
            // _equipment; both error branches just log, leaving it unset.
            when (val response = equipmentUseCase.invoke(params, NoOpErrorHandler)) {
                is KmmDataResponse.Success -> {AppLogger.info("Fetching Equipment Detail successful: ")
                    _equipment.IconCompatParcelizer(response.data)}
                is KmmDataResponse.Error -> {AppLogger.error(
                    response.exception, "Error in Fetching Equipment Detail"
                )}
                is KmmDataResponse.ErrorWithMessage -> {
                    AppLogger.error("Error in Fetching Equipment Detail ${response.message}")
                }
            }
        }
    }

    override fun reset() {
        _loading.write(true)
        _loading.IconCompatParcelizer(null)
    }

    private fun updateField(readings: List<Reading>?) {
        _readings.IconCompatParcelizer(readings)
        // Takes the first reading whose fieldId matches; a null list or no match sets null. With
        // fieldIds A, B, B and fieldId B, the first B reading's field wins.
        _field.IconCompatParcelizer(readings?.find { it.fieldId == fieldId }?.field)
    }

    class Factory(private val equipmentId: String, private val fieldId: String) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast holds only when EquipmentFieldViewModel is requested, since
            // modelClass is ignored.
            return EquipmentFieldViewModel(equipmentId, fieldId) as T
        }
    }

    override fun getKoin(): KeywordLiteral {
        return getChildScopes.write().MediaBrowserCompatCustomActionResultReceiver()
    }

    companion object
}
