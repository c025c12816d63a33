/*
 * Parameters for material template requests that add search text, taken from the source when one
 * is given.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.SearchScope
import com.branedex.kmm.core.interfaces.data.MaterialTemplate

class MaterialTemplateParams(params: MaterialTemplateParams? = null) :
    ObjectParams<MaterialTemplate>(params), SearchScope {
    override var searchText: String? = params?.searchText
}
