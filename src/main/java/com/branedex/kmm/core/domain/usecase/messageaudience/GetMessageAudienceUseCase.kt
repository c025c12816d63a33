/*
 * Declares the pageable fetch contract for message audience entries, filtered by a
 * MessageAudienceParam.
 */
package com.branedex.kmm.core.domain.usecase.messageaudience

import com.branedex.kmm.common.params.MessageAudienceParam
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.MessageAudience

interface GetMessageAudienceUseCase: GetPageableUseCase<MessageAudience,MessageAudienceParam >
