/*
 * Declares the load contract for Inspection items keyed by InspectionParams, with no members of
 * its own.
 */
package com.branedex.kmm.core.domain.usecase.inspection

import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.Inspection

interface LoadInspectionsUseCase : LoadUseCase<Inspection, InspectionParams>
