/*
 * Clears the local database while keeping saved filters and the current user's info. The code
 * reads each module's saved filter in parallel, wipes the database through the user repository,
 * writes the found filters back, then requests the current user's info with an online profile.
 * invoke runs these steps strictly in order on a private dispatcher and reports the outcome both
 * through callbacks and its Boolean result. Filters must be read before the wipe, or there would
 * be nothing left to restore.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.CurrentUserParams
import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.utils.getLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.newFixedThreadPoolContext
import org.koin.core.component.KoinComponent

class ClearLocalDataUseCaseImpl(
    private val getFilterUseCase: GetFilterUseCase,
    val saveFilterUseCase: SaveFilterUseCase,
    private val userRepository: UserRepository,
) : ClearLocalDataUseCase, KoinComponent {

    /**
     * Returns true when all steps finish and false when any step throws. onSuccess is called
     * inside the scope after step 4, and onError is called from the catch block.
     */
    override suspend operator fun invoke(
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ): Boolean {
        // Each call gets its own four-thread dispatcher and scope. The scope is cancelled and the
        // dispatcher closed once the job completes.
        val privateDispatcher = newFixedThreadPoolContext(4, "clear_data")
        val privateScope = CoroutineScope(privateDispatcher)

        val job = privateScope.async {
            var isSuccess = true
            try {
                // coroutineScope waits for every child async, and a failure in any child is
                // rethrown here. That lets the catch below see it, and it cancels the remaining
                // steps.
                coroutineScope {
                // Step 1: Get all saved filters
                val allFiltersDeferred = getAllSavedFilters(this)
                // Drops modules whose lookup failed or found no filter. For example, if three of
                // five modules have saved filters, only those three are written back in step 3.
                val allFiltersResults = allFiltersDeferred.awaitAll().filter { (_, saveFilterObj) ->
                    saveFilterObj != null
                }
                // Step 2: Clear the database
                clearDb(this).await()

                // Step 3: Re-save the complete filter list
                reSaveAllFilters(this, allFiltersResults).await()

                // Step 4: Re-insert current user info, retrying once if it failed
                var shouldRetryFetchAndReInsert = false
                val fetchAndReInsertCurrentUserInfoDeferred = fetchAndReInsertCurrentUserInfo(this) {
                    getLogger().withTag(this@async::class.simpleName.toString())
                        .e("Error fetching current user info: $it")
                    // The flag is set from the error callback, so the retry decision is made only
                    // after await returns. Without the await, the check below could run before the
                    // callback fires.
                    shouldRetryFetchAndReInsert = true
                }
                fetchAndReInsertCurrentUserInfoDeferred.await()

                if (shouldRetryFetchAndReInsert) {
                    // The single retry passes null, so a second failure reaches a no-op handler
                    // and is not logged here.
                    val fetchAndReInsertCurrentUserInfoRetryDeferred = fetchAndReInsertCurrentUserInfo(this, null)
                    fetchAndReInsertCurrentUserInfoRetryDeferred.await()
                }

                onSuccess(true)
                }
            } catch (error: Exception) {
                getLogger().withTag(this::class.simpleName.toString())
                    .e("Error in ClearLocalDataUseCase: $error")
                onError(error)
                isSuccess = false
            }
            isSuccess
        }
        // Runs on success, failure or cancellation, so the dispatcher's threads are always
        // released.
        job.invokeOnCompletion {
            getLogger().withTag(this::class.simpleName.toString())
                .v("Closing privateDispatcher and privateScope")
            privateScope.cancel()
            privateDispatcher.close()
        }
        // Yields isSuccess from the async block.
        return job.await()
    }

    private fun getAllSavedFilters(scope: CoroutineScope): List<Deferred<Pair<ModuleType, SaveFilterObj?>>> {
        getLogger().d("Step1: getAllSavedFilters")

        // Starts one async per ModuleType entry. All of them begin before any is awaited, so the
        // lookups run concurrently.
        return ModuleType.entries.map { moduleType ->
            val filterParams = FilterParams()
            filterParams.moduleType = moduleType
            scope.async {
                // Any response other than Success becomes null for that module.
                val saveFilterObj = when (val filterResponse = getFilterUseCase.getFilter(filterParams)) {
                    is KmmDataResponse.Success -> filterResponse.data as SaveFilterObj?
                    else -> null
                }
                moduleType to saveFilterObj
            }
        }
    }

    private fun clearDb(scope: CoroutineScope): Deferred<Boolean> {
        getLogger().d("Step2: clearDb")
        return scope.async {
            // The Boolean from clearDatabase is passed through, but invoke only awaits it and
            // ignores the value.
            userRepository.clearDatabase()
        }
    }

    private fun reSaveAllFilters(
        scope: CoroutineScope,
        allFiltersResults: List<Pair<ModuleType, SaveFilterObj?>>
    ): Deferred<Unit> {
        getLogger().d("Step3: reSaveAllFilters")

        return scope.async {
            // Saves filters one after another within a single coroutine, in ModuleType order.
            allFiltersResults
                .forEach { (moduleType, saveFilterObj) ->
                    val filterParams = FilterParams()
                    filterParams.moduleType = moduleType
                    filterParams.saveFilterObj = saveFilterObj
                    saveFilterUseCase.saveFilter(filterParams)
                }
        }
    }

    private fun fetchAndReInsertCurrentUserInfo(
        scope: CoroutineScope,
        onError: ((Throwable) -> Unit)?
    ): Deferred<Unit> {
        getLogger().d("Step4: fetchAndReInsertCurrentUserInfo")
        return scope.async {
            val currentUserParams = CurrentUserParams()
            currentUserParams.profile = ConnectivityProfile.ONLINE
            userRepository.getCurrentUserInfo(
                param = currentUserParams,
                onError = onError ?: {}
            )
        }
    }
}
