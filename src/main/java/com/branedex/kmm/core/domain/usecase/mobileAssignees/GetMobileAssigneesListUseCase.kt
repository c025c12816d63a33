/*
 * Declares the pageable fetch contract for mobile assignees, filtered by MobileAssigneesParams.
 */
package com.branedex.kmm.core.domain.usecase.mobileAssignees

import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.MobileAssignees

interface GetMobileAssigneesListUseCase : GetPageableUseCase<MobileAssignees, MobileAssigneesParams>
