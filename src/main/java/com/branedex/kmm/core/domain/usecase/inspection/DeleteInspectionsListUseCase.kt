/*
 * Declares list deletion for Inspection records, typed by InspectionParams, with no members of its
 * own.
 */
package com.branedex.kmm.core.domain.usecase.inspection

import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.domain.usecase.base.DeleteListUseCase
import com.branedex.kmm.core.interfaces.data.Inspection

interface DeleteInspectionsListUseCase : DeleteListUseCase<Inspection, InspectionParams>
