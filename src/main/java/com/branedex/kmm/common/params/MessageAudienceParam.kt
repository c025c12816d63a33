package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.AccountListScope
import com.branedex.kmm.core.interfaces.data.MessageAudience

class MessageAudienceParam(param: MessageAudienceParam? = null) :
    ObjectParams<MessageAudience>(param), AccountListScope {

    var isDistributionList: Boolean = false
    override var accountScope: List<String>? = null

    /**
     * Only the distribution-list flag, the account scope and saveToLocalDb are taken from the source
     * instance.
     */
    init {
        param?.let {
            isDistributionList = it.isDistributionList
            accountScope = it.accountScope
            saveToLocalDb = it.saveToLocalDb
        }
    }
}
