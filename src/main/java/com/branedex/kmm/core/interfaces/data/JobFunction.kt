/*
 * A job function is a business object that adds no members to its inherited name and id.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

interface JobFunction : BusinessObject, HasNameAndId
