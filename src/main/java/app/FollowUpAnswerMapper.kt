/*
 * Converts the follow-up answers stored on a RealmField into network representations, grouped by
 * follow-up answer map. Guard checks return an empty list first. The answers are then indexed by a
 * string from RealmField.dispatch, and each answer map's entries are looked up by id in that index
 * and converted to InspectionQuestionAnsRepr. Maps with no matches are dropped, and the others
 * keep the order of getFollowUpAnswerMaps.
 */
package app

import com.branedex.kmm.network.representation.FollowUpInspectionQuestionAnsMapRepr
import com.branedex.kmm.network.representation.InspectionQuestionAnsRepr

/**
 * The object holds no state, and JvmStatic lets Java call the mapper as a static method.
 */
public object FollowUpAnswerMapper {
    /**
     * Maps the follow-up answers of [items] to their network representation, grouped by follow-up form.
     */
    @JvmStatic
    public fun toFollowUpInspectionQuestionAnsMapReprs(items: RealmField?): List<FollowUpInspectionQuestionAnsMapRepr> {
        if (items == null)
            return emptyList()

        // A null field, a field reporting no follow-up answers, or a null or empty answer list
        // each give an empty result rather than an error.
        if (items.hasFollowUpAnswers().not())
            return emptyList()

        val inspectionList = items.getFollowUpAnswers() ?: return emptyList()

        if (inspectionList.isNullOrEmpty())
            return emptyList()

        // Follow-up answers keyed by their id
        val listMap =
            items.getFollowUpAnswers()?.associateBy {
                // associateBy keeps the last answer for a repeated key, so if two answers are both
                // keyed "a", only the second can be matched below.
                RealmField.dispatch(
                    arrayOf<Any?>(it),
                    -410581271,
                    410581275,
                    System.identityHashCode(it)
                ) as String
            } ?: return emptyList()

        val domainArrayList = arrayListOf<FollowUpInspectionQuestionAnsMapRepr>()
        items.getFollowUpAnswerMaps()
            ?.forEach { ansMap ->
                val inspectionAnswerList = arrayListOf<InspectionQuestionAnsRepr>()
                // A map whose answer list is null collects nothing and is left out of the result.
                ansMap.followUpInspectionQuestionAnsList
                    ?.forEach { ans ->
                        if (listMap.containsKey(ans.id))
                            // Entries whose id is missing from listMap are skipped silently; a
                            // found answer becomes the receiver that the getters below read from.
                            listMap[ans.id]
                                ?.apply {
                                    // The first argument reuses the dispatch call and arguments
                                    // that built the key, while choicesList is another dispatch
                                    // result cast unchecked to List<String>.
                                    inspectionAnswerList.add(
                                        InspectionQuestionAnsRepr(
                                            RealmField.dispatch(
                                                arrayOf<Any?>(this),
                                                -410581271,
                                                410581275,
                                                System.identityHashCode(this)
                                            ) as String,
                                            answerText = getAnswerText(),
                                            answerValue = getAnswerValue(),
                                            mediaUrlList = getMediaUrlList(),
                                            multiSelectedAnswerValue = getMultiSelectedAnswerValue(),
                                            choicesList = RealmField.dispatch(
                                                arrayOf<Any?>(this),
                                                1132889499,
                                                -1132889497,
                                                System.identityHashCode(this)
                                            ) as List<String>,
                                            sketchImagePath = getSketchImagePath(),
                                            offlineDrawingLinkedRepr = AnswerReprMapper.toLinkedRepr(this),
                                            metaDataRepr = AnswerReprMapper.toMetaDataRepr(this)
                                        )
                                    )
                                }
                    }
                // Only add the sub form to the list if it had questions answered ...
                if (inspectionAnswerList.isNotEmpty())
                    domainArrayList.add(
                        FollowUpInspectionQuestionAnsMapRepr(
                            followUpInspectionQuestionAnsName = ansMap.followUpInspectionQuestionAnsName,
                            followUpInspectionQuestionAnsList = inspectionAnswerList
                        )
                    )
            }
        // The mutable ArrayList is returned typed as a read-only List.
        return domainArrayList
    }
}
