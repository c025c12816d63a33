/*
 * Defines the charge code repository as a Repository keyed by ChargeCodeParams.
 */
package com.branedex.kmm.data.chargecode

import com.branedex.kmm.common.params.ChargeCodeParams
import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.data.Repository

interface ChargeCodesRepo: Repository<ChargeCode, ChargeCodeParams>
