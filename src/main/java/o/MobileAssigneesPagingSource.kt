/*
 * Loads one page of assignees for a paged list. Each load picks the parameter type from the user's
 * connectivity profile and fills it with the current search text, building ids, limit and offset.
 * It then calls the matching use case, reports the total count through the callback and returns
 * the page with its neighbouring keys. The inherited isLoading flag stays true for the whole call
 * and is cleared on every exit path.
 */
package o

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.AllAssigneesParams
import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.domain.usecase.allassignees.AllAssigneesUseCaseImpl
import com.branedex.kmm.core.domain.usecase.mobileAssignees.GetMobileAssigneesListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.network.service.KmmDataResponse
import org.koin.core.component.inject

class MobileAssigneesPagingSource(private val onCountLoaded: (Int) -> Unit) :
    BasePagingSource<MobileAssignees>() {

    private val mobileAssigneesListUseCase: GetMobileAssigneesListUseCaseImpl by inject()

    private val allAssigneesUseCase: AllAssigneesUseCaseImpl by inject()

    private val connectivityProfileUseCase: GetUserConnectivityProfile by inject()

    /**
     * Read at the start of each load, so a change applies only to loads made afterwards.
     */
    var searchText = ""

    override suspend fun RemoteActionCompatParcelizer(params: getBillable.write<Int>): getBillable.RemoteActionCompatParcelizer<Int, MobileAssignees> {
        try {
            isLoading = true
            // A null key means the first load, which starts at page 0.
            val pageNumber = params.IconCompatParcelizer() ?: 0
            var assigneesList: List<MobileAssignees> = listOf()
            // Online profiles search all assignees, offline ones the mobile assignees list
            val objectParams =
                if (connectivityProfileUseCase() != ConnectivityProfile.OFFLINE) AllAssigneesParams()
                    .apply { this.setSearchText(this@MobileAssigneesPagingSource.searchText) }
                else MobileAssigneesParams().apply { setSearchText(this@MobileAssigneesPagingSource.searchText) }
            // The dispatched result is cast unchecked to a list of Ints and used as the building
            // ids.
            objectParams.setBuildingIds(
                ClearDbAccess.dispatch(
                    arrayOf<Any?>(WorkOrderAssigneeIds.currentId()), 1242623066, -1242623054, System.currentTimeMillis().toInt()
                ) as List<Int>
            )
            objectParams.setLimit(params.RemoteActionCompatParcelizer())
            // The offset gets the page key itself, not the key multiplied by the limit.
            objectParams.setOffset(pageNumber)
            objectParams.setSaveToLocalDb(false)
            // The use case follows the type of objectParams, so each cast matches the check
            // that built objectParams.
            val resultCommentsList =
                if (objectParams is AllAssigneesParams) allAssigneesUseCase(
                    objectParams as AllAssigneesParams,
                    null
                )
                else mobileAssigneesListUseCase(objectParams as MobileAssigneesParams)
            // On either error branch the list stays empty and onCountLoaded is not called, yet a
            // normal page with empty data is still returned.
            when (resultCommentsList) {
                is KmmDataResponse.Success -> {
                    val assigneesResponse = resultCommentsList.data
                    onCountLoaded(assigneesResponse.count)
                    assigneesList = assigneesResponse.results
                }
                is KmmDataResponse.Error -> {
                    resultCommentsList.exception.printStackTrace()
                    Logger.log("Error in fetching Assignees: ${resultCommentsList.exception}")
                }
                is KmmDataResponse.ErrorWithMessage -> {
                    Logger.log("Error in fetching Assignees: ${resultCommentsList.message}")
                }
            }
            // Key 0 gives previous null and next 1; key 3 gives previous 2 and next 4, unless the
            // inherited isLastPage is true, which makes next null.
            return getBillable.RemoteActionCompatParcelizer.read(
                assigneesList,
                if (pageNumber == 0) null else pageNumber - 1,
                if (isLastPage.not()) pageNumber + 1 else null
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Any exception thrown in the try block is returned as an error result rather than
            // rethrown.
            return getBillable.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer_2(exception)
        } finally {
            isLoading = false
        }
    }
}
