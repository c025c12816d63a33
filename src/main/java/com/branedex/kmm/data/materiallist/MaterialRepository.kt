/*
 * Declares the material repository contract by binding the generic Repository to Material items
 * and MaterialParams.
 */
package com.branedex.kmm.data.materiallist

import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.data.Repository

interface MaterialRepository : Repository<Material, MaterialParams>
