/*
 * Names the pageable use case type for bill-to records, pairing BillToModel items with
 * BillToParams.
 */
package com.branedex.kmm.core.domain.usecase.billto

import com.branedex.kmm.common.params.BillToParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.BillToModel

interface GetBillToUseCase: GetPageableUseCase<BillToModel, BillToParams>
