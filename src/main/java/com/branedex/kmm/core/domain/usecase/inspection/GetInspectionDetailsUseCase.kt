/*
 * Declares single-record detail retrieval for Inspection, looked up with InspectionParams, adding
 * no members.
 */
package com.branedex.kmm.core.domain.usecase.inspection

import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCase
import com.branedex.kmm.core.interfaces.data.Inspection

interface GetInspectionDetailsUseCase: GetDetailUseCase<Inspection, InspectionParams>
