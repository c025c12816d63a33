/*
 * Declares the use-case contract for fetching one Message detail, keyed by a MessageParam.
 */
package com.branedex.kmm.core.domain.usecase.message

import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCase
import com.branedex.kmm.core.interfaces.data.Message

interface GetMessageDetailUseCase: GetDetailUseCase<Message, MessageParam>
