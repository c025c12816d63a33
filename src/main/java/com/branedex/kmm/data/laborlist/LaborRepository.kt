/*
 * Contract for labor data: the generic Repository specialised to Labor and LaborParams, with no
 * members of its own.
 */
package com.branedex.kmm.data.laborlist

import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.data.Repository

interface LaborRepository: Repository<Labor, LaborParams> {

}
