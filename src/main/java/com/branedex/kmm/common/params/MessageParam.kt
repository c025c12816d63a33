package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.AccountListScope
import com.branedex.kmm.common.params.scope.MessageTypeScope
import com.branedex.kmm.core.global.MessageStatus
import com.branedex.kmm.core.interfaces.data.Message

class MessageParam(param: MessageParam? = null) :
    ObjectParams<Message>(param), AccountListScope, MessageTypeScope {

    var messageStatus: MessageStatus? = null
    /**
     * False for a new instance unless a source instance supplies it.
     */
    var isFileInclude: Boolean = false

    override var accountScope: List<String>? = null
    override var messageType: String? = null

    /**
     * When copying, only the status, the file flag, the account scope and saveToLocalDb come from
     * the source.
     */
    init {
        param?.let {
            messageStatus = it.messageStatus
            isFileInclude = it.isFileInclude
            accountScope = it.accountScope
            saveToLocalDb = it.saveToLocalDb
        }
    }
}
