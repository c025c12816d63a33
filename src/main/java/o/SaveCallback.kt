/*
 * Callback that, when shouldProceed is true, calls saveWrite with the item id and sets the use
 * case's submitting flag to true.
 */
package o

class SaveCallback constructor(
    private val itemId: String,
    private val useCase: GetOrgTenantSearchUseCase
) :
    Function2<Boolean, String, Unit> {
    override fun invoke(shouldProceed: Boolean, moduleName: String): Unit {
        if (shouldProceed) {
            saveWrite(itemId)
            useCase.submitting.value = true
        }
    }
}
