/*
 * Deletes lists of inspections entirely through DeleteListUseCaseImpl. It is given only the
 * inspection repository and no connectivity-profile lookup.
 */
package com.branedex.kmm.core.domain.usecase.inspection

import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.domain.usecase.base.DeleteListUseCaseImpl
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.data.inspection.InspectionRepository

class DeleteInspectionsListUseCaseImpl(
  inspectionsRepository: InspectionRepository
) : DeleteListUseCaseImpl<Inspection, InspectionParams>(inspectionsRepository),
  DeleteInspectionsListUseCase
