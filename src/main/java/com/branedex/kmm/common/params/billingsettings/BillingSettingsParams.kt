/*
 * Options for a BillingSetting request. The constructor argument goes only to ObjectParams, so
 * organizationType starts null in every new instance, even when copying one.
 */
package com.branedex.kmm.common.params.billingsettings

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.global.OrganizationType
import com.branedex.kmm.core.interfaces.data.billingsetting.BillingSetting

class BillingSettingsParams(params: BillingSettingsParams? = null) : ObjectParams<BillingSetting>(params) {

    var organizationType: OrganizationType? = null
}
