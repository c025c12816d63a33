/*
 * Required-item counts per section plus four overall totals, all starting at zero; the totals are
 * plain fields, so whoever adds a section must update them too. A data class copy shares the same
 * map.
 */
package com.branedex.kmm.core.interfaces.data.inpectionrequiredcount

data class InspectionRequiredCountDetails(var sectionDetails: MutableMap<String, InspectionSectionRequiredCountDetails> = mutableMapOf(),
                                          var totalRequiredQuestion: Int = 0,
                                          var totalRequiredPhoto: Int = 0,
                                          var totalRequiredWorkOrder: Int = 0,
                                          var totalRequiredInspection: Int = 0)
