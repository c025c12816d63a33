/*
 * Binds RestApi to BuildingTag results for BuildingGroupParams inputs, so results come back typed
 * as BuildingTag.
 */
package com.branedex.kmm.network.service.api.buildinggroups

import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.network.service.api.RestApi

interface BuildingGroupRestApi : RestApi<BuildingTag, BuildingGroupParams>
