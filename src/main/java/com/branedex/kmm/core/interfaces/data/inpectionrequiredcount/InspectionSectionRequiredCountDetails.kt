package com.branedex.kmm.core.interfaces.data.inpectionrequiredcount

/**
 * Counts one section's required questions, photos, work orders and inspection sections; the fields
 * are mutable, so callers can update the counts in place.
 */
data class InspectionSectionRequiredCountDetails(var requiredQuestionCount: Int = 0,
                                                  var requiredPhotoCount: Int = 0,
                                                  var requiredWorkOrderCount: Int = 0,
                                                  var requiredInspectionSectionCount: Int = 0)
