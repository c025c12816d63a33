/*
 * Binds the generic RestApi contract to Material records queried with MaterialParams, adding no
 * operations of its own.
 */
package com.branedex.kmm.network.service.api.material

import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.network.service.api.RestApi

interface MaterialRestApi : RestApi<Material, MaterialParams>
