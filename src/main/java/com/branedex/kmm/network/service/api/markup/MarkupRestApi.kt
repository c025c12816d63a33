/*
 * Binds RestApi to Markup results and MarkUpParams inputs, with no extra members.
 */
package com.branedex.kmm.network.service.api.markup

import com.branedex.kmm.common.params.MarkUpParams
import com.branedex.kmm.core.interfaces.data.Markup
import com.branedex.kmm.network.service.api.RestApi

interface MarkupRestApi : RestApi<Markup, MarkUpParams>
