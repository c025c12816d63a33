/*
 * Binds the generic RestApi contract to MaterialTemplate records, selected through
 * MaterialTemplateParams, and declares no further operations.
 */
package com.branedex.kmm.network.service.api.materialtemplate

import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.network.service.api.RestApi

interface MaterialTemplateRestApi : RestApi<MaterialTemplate, MaterialTemplateParams>
