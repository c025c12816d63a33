/*
 * Declares the bill-to repository contract: Repository operations over BillToModel items and
 * BillToParams.
 */
package com.branedex.kmm.data.billto

import com.branedex.kmm.common.params.BillToParams
import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.kmm.data.Repository

interface BillToRepository : Repository<BillToModel, BillToParams>
