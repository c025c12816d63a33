/*
 * Describes a distribution audience entry by name and id only.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

interface DistributionAudiences : BusinessObject, HasNameAndId
