package com.branedex.kmm.data.materialtemplate

import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.data.Repository

/**
 * Fixes the generic repository contract to material templates and their params type, adding no
 * members.
 */
interface MaterialTemplateRepository : Repository<MaterialTemplate, MaterialTemplateParams>
