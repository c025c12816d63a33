/*
 * Derives progress counters for an inspection form by walking its sections and each section's
 * questions. getRequiredCount tallies what still blocks completion: unanswered required questions,
 * unanswered follow-ups, and missing photos or work orders. getTotalQuestionCount tallies
 * questions and answers instead. Both use the same answered test and the same answer
 * normalization, which selects the follow-up group whose name matches the first answer value.
 * Per-section results are summed into totals and also stored under the section id.
 */
package com.branedex.kmm.core.domain.config

import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.core.interfaces.data.inpectionrequiredcount.InspectionQuestionCountDetails
import com.branedex.kmm.core.interfaces.data.inpectionrequiredcount.InspectionRequiredCountDetails
import com.branedex.kmm.core.interfaces.data.inpectionrequiredcount.InspectionSectionQuestionCountDetails
import com.branedex.kmm.core.interfaces.data.inpectionrequiredcount.InspectionSectionRequiredCountDetails

object InspectionUtils {


    /**
     * Builds per-section required counts and sums them; a section without an id still adds to the
     * totals but gets no sectionDetails entry. Example: a required question answered "Yes" maps to
     * "positive". If its "positive" follow-up group holds three questions and one is answered,
     * requiredQuestionCount and requiredInspectionSectionCount each rise by 2.
     */
    fun getRequiredCount(inspection: Inspection): InspectionRequiredCountDetails {
        val inspectionRequiredCountDetails = InspectionRequiredCountDetails()

        // A null form, inner form or children list returns the freshly created details object
        // untouched.
        inspection.form?.form?.children?.forEach { section ->
            val inspectionSectionRequiredCountDetails = InspectionSectionRequiredCountDetails()
            section.children?.forEach { question ->
                var isRequiredPhoto = false
                var isRequiredWorkOrder = false
                var isRequiredQuestion = false
                var requiredFollowUpQuestion = 0
                var positive = ""
                // Follow-ups are only checked for answered questions that are themselves required;
                // an answered required question adds nothing for itself.
                if (isQuestionAnswered(question)) {
                    if (question.meta?.required == true) {
                        // Only the first value decides the follow-up branch. The answered check
                        // ensures the list is non-empty. If that first value is null, positive
                        // stays empty, and only a group named with an empty string can match.
                        question.fieldValue?.get(0)?.lowercase()
                            ?.let { positive = getStandardAnsweredType(it) }
                        question.followUpQuestionList?.forEach {
                            if (it.followUpInspectionQuestionAnsName == positive) {
                                it.followUpInspectionQuestionAnsList?.forEach {
                                    if (!isFollowUpQuestionAnswered(it)) {
                                        requiredFollowUpQuestion++
                                        inspectionSectionRequiredCountDetails.requiredQuestionCount++
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // An unanswered required question counts once as required, and its follow-ups
                    // are not inspected.
                    if (question.meta?.required == true) {
                        isRequiredQuestion = true
                        inspectionSectionRequiredCountDetails.requiredQuestionCount++
                    }
                }
                // Without a linked record, photo and work-order requirements come straight from
                // meta.
                if (question.linked == null) {
                    if (question.meta?.requirePhoto == true) {
                        isRequiredPhoto = true
                        inspectionSectionRequiredCountDetails.requiredPhotoCount++
                    }
                    if (question.meta?.requireWorkOrder == true) {
                        isRequiredWorkOrder = true
                        inspectionSectionRequiredCountDetails.requiredWorkOrderCount++
                    }
                } else {
                    // With a linked record, a required photo counts only when it has no
                    // attachments, and a required work order only when it has no workOrderIds.
                    if (question.linked?.attachments?.isNotEmpty() != true &&
                        question.meta?.requirePhoto == true
                    ) {
                        isRequiredPhoto = true
                        inspectionSectionRequiredCountDetails.requiredPhotoCount++
                    }
                    if ((question.linked?.workOrderIds.isNullOrEmpty()) &&
                        question.meta?.requireWorkOrder == true
                    ) {
                        isRequiredWorkOrder = true
                        inspectionSectionRequiredCountDetails.requiredWorkOrderCount++
                    }
                }

                // The question adds at most one to the section count however many flags are set,
                // while each missing follow-up adds one more. Example: an unanswered required
                // question with requirePhoto and no linked record gives requiredQuestionCount 1,
                // requiredPhotoCount 1 and requiredInspectionSectionCount 1.
                if (isRequiredPhoto || isRequiredWorkOrder || isRequiredQuestion) {
                    inspectionSectionRequiredCountDetails.requiredInspectionSectionCount++
                }
                if (requiredFollowUpQuestion > 0)
                    inspectionSectionRequiredCountDetails.requiredInspectionSectionCount += requiredFollowUpQuestion
            }
            // A section's tallies are folded into the inspection totals only after all of its
            // questions are visited.
            inspectionRequiredCountDetails.totalRequiredInspection += inspectionSectionRequiredCountDetails.requiredInspectionSectionCount
            inspectionRequiredCountDetails.totalRequiredPhoto += inspectionSectionRequiredCountDetails.requiredPhotoCount
            inspectionRequiredCountDetails.totalRequiredWorkOrder += inspectionSectionRequiredCountDetails.requiredWorkOrderCount
            inspectionRequiredCountDetails.totalRequiredQuestion += inspectionSectionRequiredCountDetails.requiredQuestionCount

            section.id?.let {
                inspectionRequiredCountDetails.sectionDetails[it] = inspectionSectionRequiredCountDetails
            }
        }
        return inspectionRequiredCountDetails
    }

    /**
     * Lowercased answers from known vocabularies collapse to positive, negative or neutral, so
     * follow-up groups can be keyed by sentiment. Any other answer is returned as is, so a group
     * can also be keyed by the literal lowercased answer.
     */
    private fun getStandardAnsweredType(type: String): String {
        when (type) {
            "satisfactory", "complete", "yes", "good", "pass", "true"-> { return "positive" }
            "unsatisfactory", "incomplete", "no", "fail", "poor"-> { return "negative" }
            "fair" -> { return "neutral" }
            else -> { return type }
        }
    }

    /**
     * A checkbox question counts as answered only if some value equals "true" ignoring case. Other
     * types need at least one non-null, non-empty value, and a null fieldValue means unanswered.
     */
    private fun isQuestionAnswered(question: InspectionQuestionAns): Boolean {
        return if (question.fieldType == "customcheckboxes") {
            question.fieldValue?.any { it?.lowercase() == "true" } ?: false
        } else {
            question.fieldValue?.any { it != null && it.isNotEmpty() } ?: false
        }
    }

    /**
     * Applies the same rule as isQuestionAnswered to follow-up questions.
     */
    private fun isFollowUpQuestionAnswered(question: InspectionQuestionAns): Boolean {
        return if (question.fieldType == "customcheckboxes") {
            question.fieldValue?.any { it?.lowercase() == "true" } ?: false
        } else {
            question.fieldValue?.any { it != null && it.isNotEmpty() } ?: false
        }
    }

    /**
     * Counts every top-level question once and, for answered ones, each follow-up in the matching
     * group; required flags play no part. Example: an answer "No" maps to negative. A negative
     * group with two follow-ups, one of them answered, adds 3 to questionCount and 2 to
     * answeredQuestionCount.
     */
    fun getTotalQuestionCount(inspection: Inspection): InspectionQuestionCountDetails {
        val inspectionQuestionCountDetails = InspectionQuestionCountDetails()

        inspection.form?.form?.children?.forEach { section ->
            val inspectionSectionQuestionCountDetails = InspectionSectionQuestionCountDetails()
            section.children?.forEach { question ->
                var positive = ""
                if (isQuestionAnswered(question)) {
                    question.fieldValue?.get(0)?.lowercase()
                        ?.let { positive = getStandardAnsweredType(it) }
                    // The parent counts as one answered node, and followUpQuestionNodeCount starts
                    // at 1 so that questionCount includes the parent.
                    val questionNodeCount = 1
                    var followUpQuestionNodeCount = 1
                    question.followUpQuestionList?.forEach {
                        if (it.followUpInspectionQuestionAnsName == positive) {
                            it.followUpInspectionQuestionAnsList?.forEach {
                                followUpQuestionNodeCount++
                                if (isFollowUpQuestionAnswered(it)){
                                    inspectionSectionQuestionCountDetails.answeredQuestionCount++
                                }
                            }
                        }
                    }
                    inspectionSectionQuestionCountDetails.questionCount += followUpQuestionNodeCount
                    inspectionSectionQuestionCountDetails.answeredQuestionCount += questionNodeCount
                } else {
                    // Follow-ups of an unanswered question are not counted at all.
                    inspectionSectionQuestionCountDetails.questionCount++
                }
            }
            inspectionQuestionCountDetails.totalQuestion += inspectionSectionQuestionCountDetails.questionCount
            inspectionQuestionCountDetails.totalAnsweredQuestion += inspectionSectionQuestionCountDetails.answeredQuestionCount
            section.id?.let {
                inspectionQuestionCountDetails.sectionDetails[it] = inspectionSectionQuestionCountDetails
            }
        }
        return inspectionQuestionCountDetails
    }
}
