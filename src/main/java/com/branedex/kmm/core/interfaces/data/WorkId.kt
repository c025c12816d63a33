/*
 * Defines a business object that carries only an id.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId

interface WorkId : BusinessObject, HasId
