/*
 * Billing target: a business object with a name, an id and an organization type. It declares no
 * members of its own.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import com.branedex.kmm.core.interfaces.data.common.HasOrganizationType

interface BillToModel :  BusinessObject, HasNameAndId, HasOrganizationType
