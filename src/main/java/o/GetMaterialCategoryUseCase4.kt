/*
 * Posts each received assignee list to the given use case's mobileAssigneesFlow; postValue lets
 * any thread call it.
 */
package o

import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject

class GetMaterialCategoryUseCase4(private val useCase: GetMaterialCategoryUseCase) :
    Function1<List<AssigneeObject>, Unit> {
    override fun invoke(assignees: List<AssigneeObject>) {
        useCase.mobileAssigneesFlow.postValue(assignees)
    }
}
