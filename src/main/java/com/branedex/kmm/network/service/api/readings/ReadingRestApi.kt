/*
 * Specializes RestApi for Reading records, using ReadingParams as the request parameter type.
 */
package com.branedex.kmm.network.service.api.readings

import com.branedex.kmm.common.params.ReadingParams
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.kmm.network.service.api.RestApi

interface ReadingRestApi : RestApi<Reading, ReadingParams>
