/*
 * Binds RestApi to BillingSetting results and BillingSettingsParams inputs, both from
 * billingsetting subpackages, and adds no members of its own.
 */
package com.branedex.kmm.network.service.api.billingsettings

import com.branedex.kmm.common.params.billingsettings.BillingSettingsParams
import com.branedex.kmm.core.interfaces.data.billingsetting.BillingSetting
import com.branedex.kmm.network.service.api.RestApi

interface BillingSettingsRestApi : RestApi<BillingSetting, BillingSettingsParams>
