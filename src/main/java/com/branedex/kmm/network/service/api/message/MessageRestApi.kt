/*
 * Specializes RestApi for Message records, using MessageParam as the request parameter type.
 */
package com.branedex.kmm.network.service.api.message

import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.kmm.network.service.api.RestApi

interface MessageRestApi : RestApi<Message, MessageParam>
