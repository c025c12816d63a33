/*
 * Counts one section's questions and how many were answered, both starting at zero.
 */
package com.branedex.kmm.core.interfaces.data.inpectionrequiredcount

data class InspectionSectionQuestionCountDetails(var questionCount: Int = 0, var answeredQuestionCount: Int = 0)
