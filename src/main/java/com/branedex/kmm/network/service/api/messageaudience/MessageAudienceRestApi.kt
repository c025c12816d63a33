/*
 * Specializes RestApi for MessageAudience records, using MessageAudienceParam as the request
 * parameter type, with nothing added.
 */
package com.branedex.kmm.network.service.api.messageaudience

import com.branedex.kmm.common.params.MessageAudienceParam
import com.branedex.kmm.core.interfaces.data.MessageAudience
import com.branedex.kmm.network.service.api.RestApi

interface MessageAudienceRestApi : RestApi<MessageAudience, MessageAudienceParam>
