/*
 * Declares the markup-location repository contract by binding the generic Repository to
 * MarkupLocation items and MarkupLocationParams.
 */
package com.branedex.kmm.data.markuplocation

import com.branedex.kmm.common.params.MarkupLocationParams
import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.data.Repository

interface MarkupLocationRepository : Repository<MarkupLocation, MarkupLocationParams>
