/*
 * Declares the callback-driven load contract for mobile assignees, driven by
 * MobileAssigneesParams.
 */
package com.branedex.kmm.core.domain.usecase.mobileAssignees

import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.MobileAssignees

interface LoadAssigneesUseCase : LoadUseCase<MobileAssignees,MobileAssigneesParams>
