/*
 * Declares the item-count contract for Inspection records filtered by InspectionParams, adding no
 * members.
 */
package com.branedex.kmm.core.domain.usecase.inspection

import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.domain.usecase.base.CountItemsUseCase
import com.branedex.kmm.core.interfaces.data.Inspection

interface CountInspectionsUseCase : CountItemsUseCase<Inspection, InspectionParams>
