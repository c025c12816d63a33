/*
 * Specializes RestApi for FormWrapper records, using SerdyFormParams as the request parameter
 * type.
 */
package com.branedex.kmm.network.service.api.serdyForm

import com.branedex.kmm.common.params.SerdyFormParams
import com.branedex.kmm.core.interfaces.data.FormWrapper
import com.branedex.kmm.network.service.api.RestApi

interface SerdyFormRestApi : RestApi<FormWrapper, SerdyFormParams>
