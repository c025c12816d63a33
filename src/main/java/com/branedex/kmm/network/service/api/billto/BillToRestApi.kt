/*
 * Binds RestApi to BillToModel results and BillToParams inputs, with no extra members.
 */
package com.branedex.kmm.network.service.api.billto

import com.branedex.kmm.common.params.BillToParams
import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.kmm.network.service.api.RestApi

interface BillToRestApi : RestApi<BillToModel, BillToParams>
