/*
 * Declares the callback-driven load contract for message audience entries, driven by
 * MessageAudienceParam.
 */
package com.branedex.kmm.core.domain.usecase.messageaudience

import com.branedex.kmm.common.params.MessageAudienceParam
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.MessageAudience

interface LoadMessageAudienceUseCase : LoadUseCase<MessageAudience,MessageAudienceParam>
