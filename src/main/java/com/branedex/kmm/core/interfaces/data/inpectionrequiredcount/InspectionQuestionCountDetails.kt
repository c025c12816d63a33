/*
 * Question counts per section, keyed by a String, with overall totals; the totals are stored
 * fields, not sums computed from the map.
 */
package com.branedex.kmm.core.interfaces.data.inpectionrequiredcount

data class InspectionQuestionCountDetails(var sectionDetails: MutableMap<String, InspectionSectionQuestionCountDetails> = mutableMapOf(),
                                          var totalQuestion: Int = 0,
                                          var totalAnsweredQuestion: Int = 0)
