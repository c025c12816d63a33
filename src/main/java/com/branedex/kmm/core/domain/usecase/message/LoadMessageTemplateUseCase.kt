/*
 * Declares the paged-loading contract for message templates, returning Message pages from a
 * MessageParam.
 */
package com.branedex.kmm.core.domain.usecase.message

import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.Message

interface LoadMessageTemplateUseCase: GetPageableUseCase<Message, MessageParam>
