/*
 * Markup repository contract: the generic Repository narrowed to Markup items queried by
 * MarkUpParams.
 */
package com.branedex.kmm.data.markup

import com.branedex.kmm.common.params.MarkUpParams
import com.branedex.kmm.core.interfaces.data.Markup
import com.branedex.kmm.data.Repository

interface MarkupRepository : Repository<Markup, MarkUpParams>{

}
