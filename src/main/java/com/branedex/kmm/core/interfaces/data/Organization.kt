/*
 * An organization combines name, id, account id and organization type, and declares no members of
 * its own.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasAccountId
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import com.branedex.kmm.core.interfaces.data.common.HasOrganizationType

interface Organization : BusinessObject, HasNameAndId, HasAccountId, HasOrganizationType
