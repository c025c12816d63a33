/*
 * Labor-rate repository contract: the generic Repository narrowed to LaborRate items queried by
 * LaborRateParams.
 */
package com.branedex.kmm.data.laborrate

import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.data.Repository

interface LaborRateRepository : Repository<LaborRate, LaborRateParams>{

}
