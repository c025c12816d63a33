/*
 * Declares the billing-settings repository contract: the shared Repository operations specialised
 * to BillingSetting items and BillingSettingsParams.
 */
package com.branedex.kmm.data.billingsettings

import com.branedex.kmm.common.params.billingsettings.BillingSettingsParams
import com.branedex.kmm.core.interfaces.data.billingsetting.BillingSetting
import com.branedex.kmm.data.Repository

interface BillingSettingsRepository : Repository<BillingSetting, BillingSettingsParams>
