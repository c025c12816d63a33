/*
 * Bundles the labor entries and materials kept under one identified record.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId

interface LaborMaterialsWrapper : BusinessObject, HasId {
    val labor : List<Labor>?
    val materials : List<Material>?
}
