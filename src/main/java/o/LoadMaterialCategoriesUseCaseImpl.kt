/*
 * Loads message audiences and message distributions through two injected use cases, both sorted by
 * name ascending, and publishes each result into one shared holder. Errors are logged and never
 * rethrown.
 */
package o

import com.branedex.kmm.common.params.MessageAudienceParam
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.domain.usecase.messageaudience.LoadMessageAudienceUseCaseImpl
import com.branedex.kmm.core.domain.usecase.messageaudience.LoadMessageDistributionUseCaseImpl
import com.branedex.kmm.core.interfaces.data.MessageAudience

class LoadMaterialCategoriesUseCaseImpl(
    private val read: LoadMessageAudienceUseCaseImpl,
    private val write: LoadMessageDistributionUseCaseImpl
) : LoadMaterialCategoriesUseCase (){
    /**
     * Both load methods write into this one holder, so after calling both it holds whichever
     * result was delivered last.
     */
    override val audiences = MessageAudienceHolder<List<MessageAudience>>()

    override suspend fun loadAudiences() {
        try {
            // The third argument's lambda pushes a successful result into audiences, and the fifth
            // logs the reported error, whose message may be null.
            read.invoke(read.getParams(MessageAudienceParam().apply {
                sort = SortBy.NAME
                order = SortOrder.ASCENDING
            }), null, { audiences.update(it) }, null, { e ->
                AppLog.logger.log(
                    "Error in load message distribution use case----->${e?.message}"
                )
            })

        } catch (ex: Exception) {
            // Exceptions are logged and swallowed, so callers return normally and audiences is not
            // cleared.
            AppLog.logger.log(ex)
        }
    }

    override suspend fun loadDistributions() {
        try {
            write.invoke(write.getParams(MessageAudienceParam().apply {
                sort = SortBy.NAME
                order = SortOrder.ASCENDING
            }), null, { audiences.update(it) }, null, { e ->
                AppLog.logger.log(
                    "Error in load message distribution use case----->${e?.message}"
                )
            })

        } catch (ex: Exception) {
            AppLog.logger.log(ex)
        }
    }
}
