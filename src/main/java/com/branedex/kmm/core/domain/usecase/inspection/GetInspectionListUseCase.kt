/*
 * Declares the pageable list contract for Inspection records filtered by InspectionParams, with no
 * extra members.
 */
package com.branedex.kmm.core.domain.usecase.inspection

import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.Inspection

interface GetInspectionListUseCase : GetPageableUseCase<Inspection, InspectionParams>
