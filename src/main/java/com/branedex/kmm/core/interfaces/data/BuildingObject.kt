/*
 * Marker contract that combines BusinessObject with a name and an id.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

interface BuildingObject : BusinessObject, HasNameAndId
