/*
 * Repository contract for FormWrapper items selected by SerdyFormParams, adding nothing to
 * Repository.
 */
package com.branedex.kmm.data.serdyForm

import com.branedex.kmm.common.params.SerdyFormParams
import com.branedex.kmm.core.interfaces.data.FormWrapper
import com.branedex.kmm.data.Repository

interface SerdyFormRepository : Repository<FormWrapper, SerdyFormParams>
