/*
 * Loads reading history for one equipment and an optional field, then hands the results to a
 * callback. loadReadings starts a job through the inherited launchJob, and that job runs
 * fetchReadings. fetchReadings builds ReadingParams from the user's connectivity profile and
 * queries a repository that Koin supplies. A successful response passes its results on, and the
 * two error responses are only logged.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import timber.log.Timber
import app.SingleJobScope as ShouldSendBuidlingIdsScope
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

import com.branedex.kmm.common.params.ReadingParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.global.ContentTypeModel
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.kmm.data.reading.ReadingRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse

class StoreRulesScope : ShouldSendBuidlingIdsScope(), KoinComponent {
    // Resolved lazily from the component's scope, or from the root scope of the Koin instance
    private val readingRepository : Lazy<ReadingRepositoryImpl> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Inside the lazy block, this is the StoreRulesScope instance. The lookup runs the first
        // time value is read, not when the object is built.
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(ReadingRepositoryImpl::class, null, null)
    }
    /**
     * With a synchronized lazy, threads that read the value at the same moment for the first time
     * resolve it once and share it.
     */
    private val userConnectivityProfile : Lazy<GetUserConnectivityProfileImpl> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(GetUserConnectivityProfileImpl::class, null, null)
    }

    /**
     * When the component has no scope of its own, both lazy lookups fall back to this global
     * context, so Koin must be started before either value is read.
     */
    override fun getKoin(): Koin =
        KoinPlatformTools.defaultContext().get()


    private suspend fun fetchReadings(scope:StoreRulesScope, equipmentId: String, fieldId: String?, limit : Int, onResult: (List<Reading>) -> Unit) {
        Timber.d("Pulling reading values for equipment " + equipmentId + ", field " + fieldId + ", limit " + limit)

        val readingRepository =   scope.readingRepository.value
        val getReadings = ReadingParams().apply {
            this.equipmentId = equipmentId
            this.fieldId = fieldId
            // The use case is invoked again on every call, so each request carries the profile as
            // it is at that moment.
            this.profile = scope.userConnectivityProfile.value.invoke()
        }
        // Only Success reaches onResult; after either error type the callback is never called.
        when (val pagedResponse = readingRepository.getItemsCore(getReadings)) {
            is KmmDataResponse.Success -> {
                Timber.i("Fetching Readings History successful:")
                onResult(pagedResponse.data.results)
            }
            is KmmDataResponse.Error -> {
                Timber.e(pagedResponse.exception,"Error in fetching Readings History")
            }
            is KmmDataResponse.ErrorWithMessage -> {
                Timber.e("Error in fetching Readings History: ${pagedResponse.message}")
            }
        }
    }

    fun loadReadings(scope: ContentTypeModel, equipmentId: String, fieldId: String?, limit: Int, onResult: (List<Reading>) -> Unit) {
        launchJob {
            fetchReadings(this@StoreRulesScope, equipmentId, fieldId,5, onResult)
        }
    }
}
