/*
 * Declares the upsert contract used to send a Message described by a MessageParam.
 */
package com.branedex.kmm.core.domain.usecase.message

import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCase
import com.branedex.kmm.core.interfaces.data.Message

interface SendMessageUseCase: UpsertComponentUseCase<Message, MessageParam>
